/*
 * Browsing-history screen that reuses the liked-list screen and only changes its title and the
 * audio and text endpoints its two tabs load.
 */
package com.syvirio.jjgs.module.main.mine.history;

import android.content.Context;
import android.content.Intent;

import com.syvirio.jjgs.module.main.mine.like.LikeListActivity;
import com.syvirio.jjgs.module.main.mine.like.LikeListViewModel;
import com.syvirio.jjgs.net.Url;

// 浏览记录
public class HistoryActivity extends LikeListActivity<HistoryViewModel> {

    public static void start(Context context) {
        Intent starter = new Intent(context, HistoryActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void init() {
        // The base init runs first and sets the liked-list title, which the next line overwrites.
        super.init();
        setTitleText("浏览记录");
    }

    @Override
    protected void setAudioUrl() {
        // The inherited tab handlers call this before loadData, so the audio tab requests the
        // history endpoint instead of the liked one.
        viewModel.url = Url.audio_browse_record;
    }

    @Override
    protected void setTextUrl() {
        viewModel.url = Url.text_browse_record;
    }
}
