package rxhttp.wrapper.cache;

/**
 * Stand-in for RxHttp's cache modes: the one the app uses, where every request goes to the network.
 */
public enum CacheMode {
    ONLY_NETWORK
}
