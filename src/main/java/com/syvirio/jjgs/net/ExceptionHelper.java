/*
 * Maps a request failure to a user message from the library's strings. The checks run from
 * specific to general, and any throwable outside them gives null.
 */
package com.syvirio.jjgs.net;

import com.blankj.utilcode.util.NetworkUtils;
import com.common.lib.LibraryManager;
import com.common.lib.R;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

/**
 * The message to show for a failed request, or null when the failure is not a network one.
 */
public class ExceptionHelper {

    public static String handleNetworkException(Throwable throwable) {
        int message;
        // An unknown host while the device is connected points at a bad address; otherwise it
        // means there is no network.
        if (throwable instanceof UnknownHostException) {
            message = NetworkUtils.isConnected() ? R.string.net_not_found_path : R.string.net_no_network;
        } else if (throwable instanceof ConnectException) {
            message = R.string.net_connect_fail;
        } else if (throwable instanceof InterruptedIOException) {
            message = R.string.net_time_out;
        } else if (throwable instanceof JsonParseException) {
            message = R.string.data_parser_error;
        } else if (throwable instanceof IOException) {
            // This generic IOException branch comes after the three checks above because their
            // types are its subclasses and would all land here if it were tested first.
            message = R.string.net_error;
        } else {
            return null;
        }
        return LibraryManager.getContext().getString(message);
    }
}
