package com.common.lib.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * A view model of a paged list. loadData fetches page 1 and hands it to setData; loadDataMore
 * fetches the current page and hands it to setDataMore. Each setter moves page on to the next one.
 */
public abstract class PageViewModel<T> extends BaseViewModel {

    protected int page = 1;
    private final MutableLiveData<List<T>> mutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<T>> mutableLiveDataMore = new MutableLiveData<>();
    private BaseLoadMoreModule loadMoreModule;
    /** The next-page request last sent, which a refresh ends if it is still pending. */
    protected Disposable moreRequest;

    public PageViewModel(@NonNull Application application) {
        super(application);
    }

    public abstract void loadData();

    public abstract void loadDataMore();

    /**
     * Ends a next-page load still pending, whose page would not follow a new first page.
     * Returns whether one was pending.
     */
    protected boolean endMoreRequest() {
        if (moreRequest == null || moreRequest.isDisposed()) return false;
        moreRequest.dispose();
        return true;
    }

    public MutableLiveData<List<T>> getMutableLiveData() {
        return mutableLiveData;
    }

    public MutableLiveData<List<T>> getMutableLiveDataMore() {
        return mutableLiveDataMore;
    }

    /** Lets the list's load-more module ask for the next page and shows where loading stands. */
    public void adaptLoadMoreStatus(BaseLoadMoreModule module) {
        loadMoreModule = module;
        module.setOnLoadMoreListener(this::loadDataMore);
    }

    /** The first page: the content, or the empty page when it has nothing. */
    public void setData(List<T> list) {
        page = 2;
        mutableLiveData.setValue(list);
        if (list == null || list.isEmpty()) {
            showEmptyPageView(true);
        } else {
            showContentView(true);
        }
        updateLoadMore(list);
    }

    /** A further page; an empty one ends loading more. */
    public void setDataMore(List<T> list) {
        page++;
        mutableLiveDataMore.setValue(list);
        updateLoadMore(list);
    }

    private void updateLoadMore(List<T> list) {
        if (loadMoreModule == null) return;
        if (list == null || list.isEmpty()) {
            loadMoreModule.loadMoreEnd();
        } else {
            loadMoreModule.loadMoreComplete();
        }
    }
}
