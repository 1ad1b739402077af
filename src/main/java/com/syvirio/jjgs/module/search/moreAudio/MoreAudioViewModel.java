/*
 * Fetches audio search results page by page from Url.audio_list for the word given through
 * setWord. loadData restarts at page one and publishes its result through setData. loadDataMore
 * requests the current page and publishes through setDataMore. The isRequest flag is shared by
 * both methods and lets only one request run at a time. A refresh can clear that flag by ending a
 * pending next-page request.
 */
package com.syvirio.jjgs.module.search.moreAudio;

import android.app.Application;

import androidx.annotation.NonNull;

import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.net.EncryptHttpParams;
import com.syvirio.jjgs.net.Url;
import com.syvirio.jjgs.net.entity.ErrorInfo;
import com.syvirio.jjgs.net.entity.ListData;
import com.syvirio.jjgs.net.entity.OnError;
import com.syvirio.jjgs.net.parser.ResponseParser;
import com.common.lib.base.PageViewModel;
import com.rxjava.rxlife.RxLife;

import java.util.HashMap;
import java.util.Map;

import rxhttp.RxHttp;

public class MoreAudioViewModel extends PageViewModel<BookInfo> {
    /**
     * Stops requests from overlapping. A call made while one is in flight is dropped, except a
     * refresh during a load-more, which ends the load-more.
     */
    private boolean isRequest = false;
    /**
     * The same parser serves both requests. It turns a response into ListData, and only its list
     * field is used.
     */
    private ResponseParser<ListData<BookInfo>> parser = ResponseParser.getListData(BookInfo.class);

    private String word;

    public MoreAudioViewModel(@NonNull Application application) {
        super(application);
    }

    public void setWord(String word) {
        this.word = word;
    }

    @Override
    public void loadData() {
        // A refresh takes the place of a next-page load still pending.
        if (endMoreRequest()) isRequest = false;
        if (isRequest) return;
        isRequest = true;
        // Resetting page here makes every refresh start from the first page, whatever page the
        // load-more requests have reached.
        page = 1;

        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("search", word);
        // Signing runs after both keys are in the map, so it sees the final set of parameters.
        EncryptHttpParams.sign(map);

        RxHttp.postForm(Url.audio_list)
                .addAll(map)
                .toObservable(parser)
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    // The flag is cleared on both success and error. Otherwise one finished
                    // request would block every later call.
                    isRequest = false;
                    setData(data.list);
                }, (OnError) (ErrorInfo error) -> {
                    isRequest = false;
                    error.show();
                    showNetErrorView(true);
                });
    }

    @Override
    public void loadDataMore() {
        if (isRequest) return;
        isRequest = true;

        Map<String, Object> map = new HashMap<>();
        // The page is sent as it stands. This method does not change it.
        map.put("page", page);
        map.put("search", word);
        EncryptHttpParams.sign(map);

        // Keeping the disposable lets endMoreRequest end this request when a refresh arrives in
        // loadData.
        moreRequest = RxHttp.postForm(Url.audio_list)
                .addAll(map)
                .toObservable(parser)
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    isRequest = false;
                    setDataMore(data.list);
                }, (OnError) (ErrorInfo error) -> {
                    isRequest = false;
                    error.show();
                    showNetErrorView(true);
                });
    }

}
