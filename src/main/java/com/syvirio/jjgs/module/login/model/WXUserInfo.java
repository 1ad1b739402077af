/*
 * Plain data holder for a WeChat user's profile: ids, nickname, sex, location, avatar address and
 * privileges.
 */
package com.syvirio.jjgs.module.login.model;

import java.util.List;

public class WXUserInfo {
    public String openid;
    public String unionid;
    public String nickname;
    public int sex;
    public String province;
    public String city;
    public String country;
    public String headimgurl;
    public List<String> privilege;
}
