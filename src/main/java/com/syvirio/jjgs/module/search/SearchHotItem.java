/*
 * Hot search word: the title shown and the story it opens.
 */
package com.syvirio.jjgs.module.search;

public class SearchHotItem {
    public String title;
    public int story_id;
}
