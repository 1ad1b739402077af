/*
 * Response for the listen_story_list request: list holds the page's rows, and head_recommend holds
 * the banner items, which only loadData reads.
 */
package com.syvirio.jjgs.module.main.home.audioList;

import com.syvirio.jjgs.module.main.home.model.BookInfo;

import java.util.List;

public class AudioListResp {
    public List<BookInfo> list;
    public List<BookInfo> head_recommend;
}
