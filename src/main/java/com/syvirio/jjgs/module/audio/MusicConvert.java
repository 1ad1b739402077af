/*
 * Builds a player track from a BookInfo by copying its id, author, audio URL, title and cover, and
 * keeps the BookInfo itself on the track.
 */
package com.syvirio.jjgs.module.audio;

import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.player.bean.TestAlbum;

public class MusicConvert {

    public static TestAlbum.TestMusic toMusic(BookInfo bookInfo) {
        TestAlbum.TestMusic music = new TestAlbum.TestMusic();
        // The numeric story id becomes the track's string id, so 42 becomes "42".
        music.setMusicId(String.valueOf(bookInfo.story_id));
        TestAlbum.TestArtist artist = new TestAlbum.TestArtist();
        artist.setName(bookInfo.author_name);
        music.setArtist(artist);
        music.setUrl(bookInfo.audio_file_full);
        music.setTitle(bookInfo.title);
        music.setCoverImg(bookInfo.cover_img_full);
        music.bookInfo = bookInfo;

        return music;
    }

}
