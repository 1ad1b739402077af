/*
 * Models the full search reply: one matched keyword entry for each of text and audio, plus an
 * audio section and a text section of results.
 */
package com.syvirio.jjgs.module.search;

import com.syvirio.jjgs.module.main.home.model.BookInfo;

import java.util.ArrayList;

public class SearchResp {

    public SearchKeywordModule keyword;
    public SearchModule audio;
    public SearchModule text;

    public class SearchKeywordModule {
        public BookInfo audio;
        public BookInfo text;
    }

    public class SearchModule {
        /**
         * SearchViewModel uses this flag as the section header's more flag.
         */
        public boolean is_more;
        public int limit;
        public ArrayList<BookInfo> list;
    }
}
