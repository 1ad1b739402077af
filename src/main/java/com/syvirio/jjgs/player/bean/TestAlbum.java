package com.syvirio.jjgs.player.bean;

import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.kunminx.player.bean.base.BaseAlbumItem;
import com.kunminx.player.bean.base.BaseArtistItem;
import com.kunminx.player.bean.base.BaseMusicItem;

/**
 * The album handed to the player: every story of the audio list, in list order.
 */
public class TestAlbum extends BaseAlbumItem<TestAlbum.TestMusic, TestAlbum.TestArtist> {

    /**
     * One story; the music id is its story_id as a string.
     */
    public static class TestMusic extends BaseMusicItem<TestArtist> {
        /**
         * The story's detail, set once it has been loaded.
         */
        public BookInfo bookInfo;
    }

    public static class TestArtist extends BaseArtistItem {

        public TestArtist() {
        }

        public TestArtist(String name) {
            setName(name);
        }
    }
}
