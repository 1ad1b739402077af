package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/**
 * Stand-in for RxHttp's HttpStatusCodeException: the server answered with a non-2xx status;
 * the message gives the status, e.g. "HTTP 404 Not Found".
 */
public class HttpStatusCodeException extends IOException {

    public HttpStatusCodeException(Response response) {
        super("HTTP " + response.code() + " " + response.message());
    }
}
