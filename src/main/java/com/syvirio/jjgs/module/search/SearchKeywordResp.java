/*
 * Holds the keyword-match reply: one head entry plus matching items.
 */
package com.syvirio.jjgs.module.search;

import java.util.List;

public class SearchKeywordResp {
    public SearchKeywordHead keyword;
    public List<SearchKeywordItem> list;
}
