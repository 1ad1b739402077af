/*
 * Banner entry that adds jump type and target to the book fields.
 */
package com.syvirio.jjgs.module.main.home.model;

public class Slide extends BookInfo {
    private static final long serialVersionUID = 8435694797250479453L;
    /**
     * 轮播类型 1-http 2-阅读
     */
    public int jump_type;
    /**
     * 跳转地址
     */
    public String jump_url;
}
