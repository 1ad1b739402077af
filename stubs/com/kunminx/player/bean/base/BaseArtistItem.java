package com.kunminx.player.bean.base;

/**
 * Stand-in for the KunMinX player library's artist item: the artist's name.
 */
public class BaseArtistItem {
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
