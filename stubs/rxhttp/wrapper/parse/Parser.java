package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

/**
 * Stand-in for RxHttp's parser type: turns a successful OkHttp reply into the value the
 * Observable emits.
 */
public interface Parser<T> {
    T onParse(Response response) throws IOException;
}
