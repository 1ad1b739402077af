package com.syvirio.jjgs.net.entity;

/**
 * The envelope of every reply: code 1 is success with the result in data; otherwise errCode and
 * msg tell what went wrong.
 */
public class Response<T> {
    public int code;
    public int errCode;
    private String msg;
    private T data;

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
