package com.kunminx.player.bean.base;

import java.util.List;

/**
 * Stand-in for the KunMinX player library's album item: the tracks the player goes through, in
 * order.
 */
public class BaseAlbumItem<M extends BaseMusicItem<A>, A extends BaseArtistItem> {
    private String albumId;
    private String title;
    private A artist;
    private List<M> musics;

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setArtist(A artist) {
        this.artist = artist;
    }

    public List<M> getMusics() {
        return musics;
    }

    public void setMusics(List<M> musics) {
        this.musics = musics;
    }
}
