package com.melnonix.ardf.mock;

/**
 * The reply of the mock server's endpoints: code 0 with data, or an error code with its message.
 */
public class MockServerResponse<T> {
    public int code;
    public String msg;
    public T data;

    static <T> MockServerResponse<T> success(T data) {
        MockServerResponse<T> response = new MockServerResponse<>();
        response.msg = "ok";
        response.data = data;
        return response;
    }

    static <T> MockServerResponse<T> error(String msg, T data) {
        MockServerResponse<T> response = new MockServerResponse<>();
        response.code = 1;
        response.msg = msg;
        response.data = data;
        return response;
    }
}
