package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/**
 * Stand-in for RxHttp's ParseException: a reply that arrived but reports a failure.
 * getMessage() is the message; getLocalizedMessage() is the error code.
 */
public class ParseException extends IOException {

    private final String errorCode;

    /** The reply itself is not kept; only the code and the message are. */
    public ParseException(String code, String message, Response response) {
        super(message);
        this.errorCode = code;
    }

    @Override
    public String getLocalizedMessage() {
        return errorCode;
    }
}
