/*
 * Loads a paged list of BookInfo by posting a signed form, with the page number, to url. loadData
 * resets page to 1 and publishes the result through setData, while loadDataMore posts the current
 * page value and publishes through setDataMore. On success or failure both clear isRequest, and
 * failures show an error message and the network-error view.
 */
package com.syvirio.jjgs.module.main.mine.like;

import android.app.Application;

import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.net.EncryptHttpParams;
import com.syvirio.jjgs.net.entity.ListData;
import com.syvirio.jjgs.net.entity.OnError;
import com.syvirio.jjgs.net.parser.ResponseParser;
import com.common.lib.base.PageViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import rxhttp.RxHttp;

public class LikeListViewModel extends PageViewModel<BookInfo> {
    /**
     * Only one request runs at a time. loadData drops the pending one (a tab switch changes url);
     * loadDataMore returns while one is pending. Both callbacks clear this flag.
     */
    private boolean isRequest = false;

    /**
     * Latest subscription, kept so loadData can cancel it.
     */
    private Disposable request;

    public String url;

    /**
     * A single parser shared by both requests; it reads the ListData response whose list field is
     * published.
     */
    private ResponseParser<ListData<BookInfo>> parser = ResponseParser.getListData(BookInfo.class);

    public LikeListViewModel(Application application) {
        super(application);
    }

    @Override
    public void loadData() {
        // Cancels any pending request so that a stale response from an earlier url cannot
        // overwrite the new list.
        if (request != null) request.dispose();
        isRequest = true;
        page = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // Signing runs after every parameter is in the map, and the whole map is then posted.
        EncryptHttpParams.sign(map);

        request = RxHttp.postForm(url)
                .addAll(map)
                .toObservable(parser)
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    isRequest = false;
                    setData(data.list);
                }, (OnError) info -> {
                    isRequest = false;
                    info.show();
                    showNetErrorView(true);
                });
    }

    @Override
    public void loadDataMore() {
        if (isRequest) return;
        isRequest = true;
        Map<String, Object> map = new HashMap<>();
        // Unlike loadData, page is not reset here; whatever value page holds is requested.
        map.put("page", page);
        EncryptHttpParams.sign(map);

        request = RxHttp.postForm(url)
                .addAll(map)
                .toObservable(parser)
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    isRequest = false;
                    setDataMore(data.list);
                }, (OnError) info -> {
                    isRequest = false;
                    info.show();
                    showNetErrorView(true);
                });
    }
}
