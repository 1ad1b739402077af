/*
 * Loads audio story pages from listen_story_list for AudioListActivity. loadData fetches page 1,
 * sending head_recommend to slideData and the rows to setData. loadDataMore sends the current
 * value of the inherited page field and passes the rows to setDataMore. One isRequest flag allows
 * at most one request in flight, and both the success and error paths clear it so that later loads
 * can run.
 */
package com.syvirio.jjgs.module.main.home.audioList;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.net.EncryptHttpParams;
import com.syvirio.jjgs.net.Url;
import com.syvirio.jjgs.net.entity.ErrorInfo;
import com.syvirio.jjgs.net.entity.OnError;
import com.common.lib.base.PageViewModel;
import com.rxjava.rxlife.RxLife;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.RxHttp;

public class AudioListViewModel extends PageViewModel<BookInfo> {

    public AudioListViewModel(Application application) {
        super(application);
    }

    /**
     * Set when a request is sent and cleared in both of its callbacks.
     */
    private boolean isRequest = false;

    /**
     * Banner items from head_recommend, observed by AudioListActivity.
     */
    public MutableLiveData<List<BookInfo>> slideData = new MutableLiveData();

    @Override
    public void loadData() {
        // A refresh takes the place of a next-page load still pending.
        if (endMoreRequest()) isRequest = false;
        // Refresh requests made while the first page is loading are dropped, not queued.
        if (isRequest) return;
        isRequest = true;
        // page is reset before the parameter map is built, so the request asks for page 1.
        page = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // The map is signed after it holds every parameter that will be sent.
        EncryptHttpParams.sign(map);
        RxHttp.postForm(Url.listen_story_list)
                .addAll(map)
                .toObservableResponse(AudioListResp.class)
                .as(RxLife.asOnMain(this))
                .subscribe(resp -> {
                    isRequest = false;
                    // The banner data is published before the rows, in the same callback.
                    slideData.setValue(resp.head_recommend);
                    setData(resp.list);
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo info) {
                        // On failure the banner and list keep their old contents; the message is
                        // shown and the network error view is turned on.
                        isRequest = false;
                        info.show();
                        showNetErrorView(true);
                    }
                });
    }

    @Override
    public void loadDataMore() {
        if (isRequest) return;
        isRequest = true;
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        EncryptHttpParams.sign(map);
        // The subscription is kept in moreRequest so that loadData's endMoreRequest can reach a
        // next-page load still pending.
        moreRequest = RxHttp.postForm(Url.listen_story_list)
                .addAll(map)
                .toObservableResponse(AudioListResp.class)
                .as(RxLife.asOnMain(this))
                .subscribe(resp -> {
                    isRequest = false;
                    // setDataMore adds this page after the rows already loaded.
                    setDataMore(resp.list);
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo info) {
                        isRequest = false;
                        info.show();
                        showNetErrorView(true);
                    }
                });
    }
}
