/*
 * Fetches ranking categories, and the books of one category, through signed form posts, and
 * publishes the results through two LiveData fields. A single isRequest flag guards both requests.
 * While either request is in flight, any further call to loadData or loadList returns without
 * doing anything.
 */
package com.syvirio.jjgs.module.rank;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.net.EncryptHttpParams;
import com.syvirio.jjgs.net.Url;
import com.syvirio.jjgs.net.entity.ListData;
import com.syvirio.jjgs.net.entity.OnError;
import com.syvirio.jjgs.net.parser.ResponseParser;
import com.common.lib.base.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.RxHttp;

public class RankViewModel extends BaseViewModel {

    private boolean isRequest = false;
    private final ResponseParser<ListData<Category>> categoryParser = ResponseParser.getListData(Category.class);
    private final ResponseParser<ListData<BookInfo>> bookParser = ResponseParser.getListData(BookInfo.class);

    public MutableLiveData<List<Category>> dataCategory = new MutableLiveData<>();
    public MutableLiveData<List<BookInfo>> dataBookInfo = new MutableLiveData<>();

    public RankViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadData() {
        if (isRequest) return;
        isRequest = true;

        Map<String, Object> map = new HashMap<>();
        // The parameter map is passed to EncryptHttpParams.sign before it is added to the request.
        // In loadList, category_id is put in first so it is already in the map when sign runs.
        EncryptHttpParams.sign(map);

        // Results are delivered on the main thread, and the subscription is tied to this view
        // model's lifetime.
        RxHttp.postForm(Url.category_list)
                .addAll(map)
                .toObservable(categoryParser)
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    // The flag is cleared before setValue because the dataCategory observer calls
                    // loadList right away, and that call would otherwise be ignored.
                    isRequest = false;
                    dataCategory.setValue(data.list);
                    showContentView(true);
                }, (OnError) info -> {
                    isRequest = false;
                    info.show();
                    // A category failure switches to the network error view; a book failure in
                    // loadList only shows the message.
                    showNetErrorView(true);
                });
    }

    public void loadList(int categoryId) {
        if (isRequest) return;
        isRequest = true;

        Map<String, Object> map = new HashMap<>();
        map.put("category_id", categoryId);
        EncryptHttpParams.sign(map);

        // Both outcomes of the book request close the loading dialog opened here.
        showDialogLoading();
        RxHttp.postForm(Url.ranking_list)
                .addAll(map)
                .toObservable(bookParser)
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    isRequest = false;
                    cancelDialogLoading();
                    dataBookInfo.setValue(data.list);
                }, (OnError) info -> {
                    isRequest = false;
                    cancelDialogLoading();
                    info.show();
                });
    }
}
