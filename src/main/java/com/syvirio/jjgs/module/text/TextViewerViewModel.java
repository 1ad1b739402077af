package com.syvirio.jjgs.module.text;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syvirio.jjgs.model.Result;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.net.EncryptHttpParams;
import com.syvirio.jjgs.net.Url;
import com.syvirio.jjgs.net.entity.ListData;
import com.syvirio.jjgs.net.entity.OnError;
import com.syvirio.jjgs.net.parser.ResponseParser;
import com.common.lib.base.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.cache.CacheMode;

/**
 * The pages of the text viewer: the opened story first, then more stories as the reader goes on;
 * and the reader's unlocks, likes and reading records.
 */
public class TextViewerViewModel extends BaseViewModel {

    /** The first page; the screen's adapter keeps this same list. */
    public MutableLiveData<List<BookInfo>> list = new MutableLiveData<>();
    public MutableLiveData<List<BookInfo>> moreList = new MutableLiveData<>();
    /** The index of a page whose story was loaded again into the list. */
    public MutableLiveData<Integer> itemUpdate = new MutableLiveData<>();
    private boolean isLoadingMore;
    private int morePage = 1;

    public TextViewerViewModel(@NonNull Application application) {
        super(application);
    }

    /** Loads the story at the page: the first page when none is shown yet, else in its place. */
    public void loadDetail(int position, int storyId) {
        RxHttp.postForm(Url.audio_detail)
                .addAll(EncryptHttpParams.newInstance().put("story_id", storyId).sign())
                .toObservableResponse(BookInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(detail -> {
                    List<BookInfo> books = list.getValue();
                    if (books == null || books.isEmpty()) {
                        books = new ArrayList<>();
                        books.add(detail);
                        list.setValue(books);
                        showContentView(true);
                    } else {
                        books.set(position, detail);
                        itemUpdate.setValue(position);
                    }
                }, (OnError) error -> {
                    error.show();
                    if (list.getValue() == null) {
                        showNetErrorView(true);
                    }
                });
    }

    /**
     * Unlocks the story, by an ad watched when isAward is 1; is_unlock 20 asks for it now with the
     * loading dialog, 10 only announces it. A story unlocked now is loaded again.
     */
    public void unlock(int position, int storyId, int ggId, int isAward, boolean showLoading) {
        if (showLoading) {
            showDialogLoading();
        }
        RxHttp.postForm(Url.story_unlock)
                .addAll(EncryptHttpParams.newInstance()
                        .put("story_id", storyId)
                        .put("gg_id", ggId)
                        .put("is_award", isAward)
                        .put("is_unlock", showLoading ? 20 : 10)
                        .sign())
                .setCacheMode(CacheMode.ONLY_NETWORK)
                .toObservableResponse(Result.class)
                .as(RxLife.asOnMain(this))
                .subscribe(result -> {
                    if (showLoading) {
                        cancelDialogLoading();
                        if (result.result) {
                            loadDetail(position, storyId);
                        }
                    }
                }, (OnError) error -> {
                    if (showLoading) {
                        cancelDialogLoading();
                    }
                    error.show();
                });
    }

    public void like(int storyId, boolean like) {
        RxHttp.postForm(Url.like)
                .addAll(EncryptHttpParams.newInstance().put("story_id", storyId).put("type", like ? 1 : 2).sign())
                .setCacheMode(CacheMode.ONLY_NETWORK)
                .toObservableResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(response -> {
                }, (OnError) error -> {
                });
    }

    /** Records that the story was read, for the reading history. */
    public void textBrowse(int storyId) {
        RxHttp.postForm(Url.text_browse_record)
                .addAll(EncryptHttpParams.newInstance().put("story_id", storyId).sign())
                .setCacheMode(CacheMode.ONLY_NETWORK)
                .toObservableResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(response -> {
                }, (OnError) error -> {
                });
    }

    /** The next page of stories to read on; one request at a time. */
    public void loadMore() {
        if (isLoadingMore) return;
        isLoadingMore = true;
        ResponseParser<ListData<BookInfo>> parser = ResponseParser.getListData(BookInfo.class);
        RxHttp.postForm(Url.text_list)
                .addAll(EncryptHttpParams.newInstance().put("page", morePage).put("search", "").sign())
                .toObservable(parser)
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    isLoadingMore = false;
                    morePage++;
                    // Stories already shown (the opened one) are not paged twice: pages find
                    // their story by id.
                    if (list.getValue() != null) data.list.removeAll(list.getValue());
                    moreList.setValue(data.list);
                }, (OnError) error -> {
                    isLoadingMore = false;
                    error.show();
                });
    }
}
