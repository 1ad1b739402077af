package com.syvirio.jjgs.net.entity;

public final class OnErrorDefaults {
    /**
     * Static form of OnError's default accept. It wraps the throwable in ErrorInfo and hands it to
     * the receiver.
     */
    public static void accept(OnError receiver, Throwable throwable) throws Exception {
        receiver.onError(new ErrorInfo(throwable));
    }
}
