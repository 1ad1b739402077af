/*
 * Search index payload: recommended items and hot search words, kept in separate lists.
 */
package com.syvirio.jjgs.module.search;

import java.util.List;

public class SearchIndexResp {
    public List<SearchRecommendItem> search_recommend;
    public List<SearchHotItem> hot_search_words;
}
