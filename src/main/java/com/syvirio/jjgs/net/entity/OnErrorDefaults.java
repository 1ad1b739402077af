package com.syvirio.jjgs.net.entity;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(kind = 8, versionHash = "ea87655719898b9807d7a88878e9de051d12af172d2fab563c9881b5e404e7d4")
public final class OnErrorDefaults {
    /**
     * Static form of OnError's default accept. It wraps the throwable in ErrorInfo and hands it to
     * the receiver.
     */
    public static void accept(OnError receiver, Throwable throwable) throws Exception {
        receiver.onError(new ErrorInfo(throwable));
    }
}
