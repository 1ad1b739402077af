/*
 * Liked-list view model whose url starts at the text-history endpoint; the screen's tab handlers
 * set url again before each load.
 */
package com.syvirio.jjgs.module.main.mine.history;

import android.app.Application;

import com.syvirio.jjgs.module.main.mine.like.LikeListViewModel;
import com.syvirio.jjgs.net.Url;

public class HistoryViewModel extends LikeListViewModel {

    public HistoryViewModel(Application application) {
        super(application);
        url = Url.text_browse_record;
    }
}
