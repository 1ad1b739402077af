/*
 * One recommended story: cover URL, title, description and story id.
 */
package com.syvirio.jjgs.module.search;

public class SearchRecommendItem {
    public String cover_img_full;
    public String title;
    public String desc;
    public int story_id;
}
