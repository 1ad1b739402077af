package com.kunminx.player.bean.dto;

/**
 * Stand-in for the KunMinX player library's progress data: the track's duration and the play
 * position, both in ms.
 */
public class PlayingMusic extends ChangeMusic {
    private final int duration;
    private final int playerPosition;

    public PlayingMusic(String img, int duration, int playerPosition) {
        super(img);
        this.duration = duration;
        this.playerPosition = playerPosition;
    }

    public int getDuration() {
        return duration;
    }

    public int getPlayerPosition() {
        return playerPosition;
    }
}
