/*
 * Holds one text entry and one audio entry as a pair.
 */
package com.syvirio.jjgs.module.search;

import com.syvirio.jjgs.module.main.home.model.BookInfo;

public class SearchKeywordHead {
    public BookInfo text;
    public BookInfo audio;
}
