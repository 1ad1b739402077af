package com.syvirio.jjgs.player;

import androidx.annotation.NonNull;

import com.kunminx.player.domain.PlayerEvent;

/**
 * Receives every player event on the main thread; see PlayerManager.setPlayerEventListener.
 */
public interface PlayerEventListener<B, M, A> {

    void onEvent(@NonNull PlayerEvent<B, M, A> event);
}
