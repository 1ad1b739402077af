/*
 * Plain data holder for a WeChat access token, its lifetime and the user's ids.
 */
package com.syvirio.jjgs.module.login.model;

public class WXTokenModel {
    public String access_token;
    public int expires_in;
    public String refresh_token;
    public String openid;
    public String unionid;
    public String scope;
}
