/*
 * Profile data for the current user, with membership expiry given as both a raw timestamp and a
 * formatted string, plus an optional welfare offer.
 */
package com.syvirio.jjgs.persistence.model;

public class MeInfo {

    public String avatar; // 用户头像
    public String name; // 用户昵称
    public int sex; // 性别
    public String sex_label;
    public long member_expired_at; //会员到期时间戳
    public String member_expired_at_format; // 会员到期时间
    public int user_id; // 用户ID
    public int member_type;
    public String member_type_label;

    public Welfare welfare;
    public boolean is_member;

    /**
     * A nested offer; the welfare field stays null if the response leaves it out.
     */
    public static class Welfare{
        public String price;
        public int limit_time_seconds;
        public int limit_time_expired;

        // 是否已第一次弹出
        public boolean has_first_pop;
        // 是否已最后一次弹出
        public boolean has_last_pop;
    }
}
