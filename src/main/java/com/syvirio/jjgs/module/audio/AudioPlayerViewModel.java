/*
 * Fetches the story list and single-story detail into LiveData for the audio player screen, and
 * posts like, play progress and unlock requests. Every request signs its parameter map with
 * EncryptHttpParams before posting. loadData and loadDetail share one isRequest flag, so while
 * either is in flight, a call to the other returns at once. Detail results are written into the
 * PlayerManager album entry at the same index as the story in list, then published on itemUpdate.
 */
package com.syvirio.jjgs.module.audio;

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
import com.syvirio.jjgs.player.PlayerManager;
import com.syvirio.jjgs.player.bean.TestAlbum;
import com.blankj.utilcode.util.CollectionUtils;
import com.common.lib.base.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;
import rxhttp.wrapper.cache.CacheMode;

public class AudioPlayerViewModel extends BaseViewModel {
    public MutableLiveData<List<BookInfo>> list = new MutableLiveData<>();
    public MutableLiveData<BookInfo> itemUpdate = new MutableLiveData<>();
    public MutableLiveData<Boolean> unlockResult = new MutableLiveData<>();
    /**
     * Cleared in both the success and error callbacks, so a failure does not block later loads.
     */
    private boolean isRequest = false;

    private ResponseParser<ListData<BookInfo>> parser = ResponseParser.getListData(BookInfo.class);

    public AudioPlayerViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadData() {
        if (isRequest) {
            return;
        }
        isRequest = true;
        Map<String, Object> params = new HashMap<>();
        EncryptHttpParams.sign(params);
        // RxLife.asOnMain delivers on the main thread and ties the subscription to this ViewModel.
        RxHttp.postForm(Url.audio_all).addAll(params).toObservable(parser).as(RxLife.asOnMain(this)).subscribe(data -> {
            isRequest = false;
            // A null or empty list shows the empty page and leaves list unchanged.
            if (CollectionUtils.isEmpty(data.list)) {
                showEmptyPageView(true);
            } else {
                list.setValue(data.list);
                showContentView(true);
            }
        }, (OnError) info -> {
            isRequest = false;
            showNetErrorView(true);
            info.show();
        });
    }

    public void loadDetail(final int position, int storyID) {
        if (isRequest) {
            return;
        }
        isRequest = true;
        showDialogLoading();
        final Map<String, Object> map = new HashMap<>();
        map.put("story_id", storyID);
        EncryptHttpParams.sign(map);
        RxHttp.postForm(Url.audio_detail).addAll(map).toObservableResponse(BookInfo.class).as(RxLife.asOnMain(this))
                .subscribe(info -> {
                    updateBookInfo(info);
                    itemUpdate.setValue(info);
                    isRequest = false;
                    cancelDialogLoading();
                }, (OnError) info -> {
                    isRequest = false;
                    info.show();
                    cancelDialogLoading();
                });
    }

    /**
     * Index i in list is also used as the index into PlayerManager's album musics, so both lists
     * must share the same order.
     */
    private void updateBookInfo(BookInfo info) {
        if (CollectionUtils.isEmpty(list.getValue())) return;
        for (int i = 0; i < list.getValue().size(); i++) {
            if (list.getValue().get(i).story_id == info.story_id) {
                TestAlbum.TestMusic testMusic = PlayerManager.getInstance().getAlbumMusics().get(i);
                testMusic.setArtist(new TestAlbum.TestArtist(info.author_name));
                testMusic.bookInfo = info;
            }
        }
    }

    public void like(int storyID, boolean like) {
        Map<String, Object> map = new HashMap<>();
        map.put("story_id", storyID);
        // type is 1 for like and 2 for unlike.
        map.put("type", like ? 1 : 2);
        EncryptHttpParams.sign(map);
        RxHttpFormParam param = RxHttp.postForm(Url.like).setCacheMode(CacheMode.ONLY_NETWORK);
        param.addAll(map);
        // The response and any error are ignored, so the user gets no feedback.
        param.toObservableResponse(String.class).as(RxLife.asOnMain(this)).subscribe(response -> {

        }, (OnError) info -> {

        });
    }

    public void uploadProgress(int storyID, long playTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("story_id", storyID);
        // Milliseconds become whole seconds, e.g. 95500 becomes 95.
        map.put("playtime", playTime / 1000);
        EncryptHttpParams.sign(map);
        RxHttpFormParam param = RxHttp.postForm(Url.user_audio_playtime).setCacheMode(CacheMode.ONLY_NETWORK);
        param.addAll(map);
        // This call has no RxLife binding, so it is not tied to this ViewModel's lifecycle.
        param.toObservableResponse(String.class).subscribe(response -> {

        }, (OnError) info -> {

        });
    }

    public void unlock(int position, int storyID, int awardID, int isAward, boolean showLoading) {
        if (showLoading) {
            showDialogLoading();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("story_id", storyID);
        map.put("gg_id", awardID);
        map.put("is_award", isAward);
        // showLoading also picks is_unlock: 20 when true, 10 when false.
        map.put("is_unlock", showLoading ? 20 : 10);
        EncryptHttpParams.sign(map);
        RxHttpFormParam param = RxHttp.postForm(Url.story_unlock).setCacheMode(CacheMode.ONLY_NETWORK);
        param.addAll(map);
        param.toObservableResponse(Result.class).as(RxLife.asOnMain(this)).subscribe(result -> {
            // When showLoading is false, a success does nothing: no detail reload and no
            // unlockResult.
            if (showLoading) {
                cancelDialogLoading();
                if (result.result) {
                    // The reload is dropped if another load still has isRequest set.
                    loadDetail(position, storyID);
                    unlockResult.setValue(true);
                } else {
                    unlockResult.setValue(false);
                }
            }

        }, (OnError) info -> {
            if (showLoading) {
                cancelDialogLoading();
            }
            info.show();
        });
    }
}
