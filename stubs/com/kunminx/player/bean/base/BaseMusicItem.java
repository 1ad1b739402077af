package com.kunminx.player.bean.base;

/**
 * Stand-in for the KunMinX player library's music item: one track, played from its url.
 */
public class BaseMusicItem<A extends BaseArtistItem> {
    private String musicId;
    private String coverImg;
    private String url;
    /**
     * The library's music item also offers getters for the title and artist; this stub keeps both
     * fields but gives no way to read them.
     */
    private String title;
    private A artist;

    public String getMusicId() {
        return musicId;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setArtist(A artist) {
        this.artist = artist;
    }
}
