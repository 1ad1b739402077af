package com.syvirio.jjgs.persistence.model;

import com.common.lib.base.IBaseInfo;

/**
 * 用户信息
 */
public class UserInfo implements IBaseInfo {

    public int user_id;         // 用户ID
    public int is_guest;        // 是否是游客用户 1=是
    public String avatar; // 用户头像
    public String name; // 用户昵称
    public int bind_mobile; // 是否绑定了手机号
    public int bind_apple; // 是否绑定了苹果id
    public int bind_wechat; // 是否绑定了微信
    public int is_switch_account; // 是否支持切换账号
    public String vip_type_label; // 会员类型
    public String vip_expire_time; // 会员过期时间
    public String agreement_url; // 用户协议地址
    public String privacy_url; // 隐私协议地址
    public String online_customer_url; // 在线客服地址
    public int vip_type;    // 会员类型
    public boolean is_member; // 是否会员
    public int is_account;// 是否绑定了账号密码
    public String mobile;
    public String token;

    /**
     * user_id as a decimal string, which is "0" when unset.
     */
    public String getUidStr(){
        return String.valueOf(user_id);
    }

    public boolean isGuest(){
        // Only the value 1 counts as a guest. 0 or any other number means a regular user.
        return is_guest == 1;
    }
}
