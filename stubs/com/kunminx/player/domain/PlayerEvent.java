package com.kunminx.player.domain;

import com.kunminx.player.bean.dto.ChangeMusic;
import com.kunminx.player.bean.dto.PlayingMusic;

/**
 * Stand-in for the KunMinX player library's player event. eventId 1: the track changed
 * (changeMusic); 2: progress while playing (playingMusic); 3: play or pause (toPause).
 */
public class PlayerEvent<B, M, A> {
    public final int eventId;
    public final ChangeMusic changeMusic;
    public final PlayingMusic playingMusic;
    public final boolean toPause;

    public PlayerEvent(int eventId, ChangeMusic changeMusic, PlayingMusic playingMusic, boolean toPause) {
        this.eventId = eventId;
        this.changeMusic = changeMusic;
        this.playingMusic = playingMusic;
        this.toPause = toPause;
    }
}
