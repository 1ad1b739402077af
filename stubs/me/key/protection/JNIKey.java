package me.key.protection;

/**
 * Stand-in for the native key/signature library (me.key.protection): no native library and no key
 * exist here, so init() reports that nothing was set up and getKey() gives an empty string.
 */
public class JNIKey {

    public static boolean init() {
        return false;
    }

    public static String getKey() {
        return "";
    }
}
