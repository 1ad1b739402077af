package rxhttp;

/**
 * Stand-in for the RxHttp library's entry class: starts a form POST to a full URL.
 */
public final class RxHttp {

    private RxHttp() {
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(url);
    }
}
