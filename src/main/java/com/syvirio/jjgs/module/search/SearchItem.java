/*
 * One row of search results for SearchAdapter. Each setter stores its data and sets type, which
 * getItemType returns to pick the layout. Setters do not clear other fields, so the last setter
 * called decides the type. Until a setter runs, type is 0, which matches none of the four
 * constants.
 */
package com.syvirio.jjgs.module.search;

import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SearchItem implements MultiItemEntity {
    public static final int TYPE_AUDIO = 1;
    public static final int TYPE_TXT = 2;
    public static final int TYPE_TITLE = 3;
    public static final int TYPE_KEYWORD = 4;
    public String title;
    public boolean moreButtonEnable;
    public BookInfo txt;
    public BookInfo audio;
    int type;

    public void setTitle(String title, boolean moreButtonEnable) {
        type = TYPE_TITLE;
        this.title = title;
        this.moreButtonEnable = moreButtonEnable;
    }

    public void setTxt(BookInfo txt) {
        type = TYPE_TXT;
        this.txt = txt;
    }

    public void setAudio(BookInfo audio) {
        type = TYPE_AUDIO;
        this.audio = audio;
    }

    public void setKeyword(BookInfo txt, BookInfo audio) {
        type = TYPE_KEYWORD;
        this.txt = txt;
        this.audio = audio;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
