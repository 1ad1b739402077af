package com.syvirio.jjgs.module.login.model;

/**
 * Plain holder for LoginViewModel.login; unset fields stay null.
 */
public class WXLoginParam {

    public String open_id;

    public String union_id;

    public String name;

    public String img;

    /** The one-time code of WeChat's sign-in answer, which the server exchanges for the user. */
    public String code;

}
