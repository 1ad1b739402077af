package com.kunminx.player.bean.dto;

/**
 * Stand-in for the KunMinX player library's track-change data: the new track's cover.
 */
public class ChangeMusic {
    private final String img;

    public ChangeMusic(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }
}
