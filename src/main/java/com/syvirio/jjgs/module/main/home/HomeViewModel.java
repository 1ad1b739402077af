/*
 * Loads the home page list and the user's member info for HomeFragment. loadData and loadDataMore
 * post the same signed form request with a page number and turn the HomeIndex response into
 * adapter rows through toMultipleItemList; a first page goes to setData and later pages to
 * setDataMore. The isRequest flag is shared by both loads so only one runs at a time, and loadData
 * can cancel a pending next-page request. loadUserInfo stores the member info, hands the welfare
 * to WelfareTime and posts it to dataWelfare while it is not overdue.
 */
package com.syvirio.jjgs.module.main.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.WelfareTime;
import com.syvirio.jjgs.module.audio.PlayerRecorder;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.module.main.home.model.HomeIndex;
import com.syvirio.jjgs.module.main.home.model.Template;
import com.syvirio.jjgs.net.EncryptHttpParams;
import com.syvirio.jjgs.net.Url;
import com.syvirio.jjgs.net.entity.ErrorInfo;
import com.syvirio.jjgs.net.entity.OnError;
import com.syvirio.jjgs.persistence.model.MeInfo;
import com.blankj.utilcode.util.CollectionUtils;
import com.common.lib.base.PageViewModel;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;
import rxhttp.RxHttp;

public class HomeViewModel extends PageViewModel<MultipleItem> {
    /**
     * Each callback clears this flag on success and on error alike, so a failed request never
     * blocks the next one.
     */
    private boolean isRequest = false;
    /**
     * Gets a value from loadUserInfo only when the welfare is not overdue; the fragment opens
     * NewMemberDialog for each value.
     */
    public MutableLiveData<MeInfo.Welfare> dataWelfare = new MutableLiveData<>();

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadData() {
        // A refresh takes the place of a next-page load still pending.
        if (endMoreRequest()) isRequest = false;
        // A single flag guards both first-page and next-page loads: a refresh issued while the
        // first page is loading is dropped, as that page ends the refresh too.
        if (isRequest) return;
        isRequest = true;
        // Resetting to 1 here means the conversion adds the header row before the "more" books.
        page = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // page is put before sign runs and the same map is then sent, so any new parameter has to
        // be added before this call.
        EncryptHttpParams.sign(map);
        RxHttp.postForm(Url.story_index)
                .addAll(map)
                .toObservableResponse(HomeIndex.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<HomeIndex>() {
                    @Override
                    public void accept(HomeIndex homeIndex) throws Exception {
                        isRequest = false;
                        List<MultipleItem> itemList = toMultipleItemList(homeIndex);
                        setData(itemList);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo errorInfo) throws Exception {
                        isRequest = false;
                        errorInfo.show();
                        // A failed first page swaps the screen to the network error view, unlike
                        // loadDataMore, which only shows the message.
                        showNetErrorView(true);
                    }
                });
    }

    /**
     * Rows come in order: one slides row if slides exist, a title row and a data row for each
     * template, a header on page 1, then one row per "more" book. For one slides list, 3 templates
     * and 5 books on page 1 this gives 1+6+1+5 = 13 rows; the same response on page 2 gives 12.
     */
    public List<MultipleItem> toMultipleItemList(HomeIndex homeIndex) {
        List<MultipleItem> itemList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(homeIndex.slides)) {
            MultipleItem multipleItem = new MultipleItem();
            multipleItem.setSlides(homeIndex.slides);
            itemList.add(multipleItem);
        }
        BookInfo defaultBook = null;
        for (Template template : homeIndex.templates) {
            // Only the first template with story_type 2 sets the default audio; once defaultBook
            // is set, later matches are skipped.
            if (defaultBook == null) {
                if (template.story_type == 2) {
                    defaultBook = template.list.get(0);
                    PlayerRecorder.setDefaultAudio(defaultBook);
                }
            }
            MultipleItem item1 = new MultipleItem();
            item1.setTemplateTitle(template);
            itemList.add(item1);
            MultipleItem item = new MultipleItem();
            item.setTemplateData(template);
            itemList.add(item);
        }
        if (!CollectionUtils.isEmpty(homeIndex.more)) {
            // Reads the page field when the response is converted, so the header appears only in
            // page-1 results.
            if (page == 1) {
                final MultipleItem moreItem = new MultipleItem();
                moreItem.setTitle("更多好故事", false);
                itemList.add(moreItem);
            }
            for (BookInfo bookInfo : homeIndex.more) {
                MultipleItem item = new MultipleItem();
                item.setMore(bookInfo);
                itemList.add(item);
            }
        }
        return itemList;
    }

    @Override
    public void loadDataMore() {
        if (isRequest) return;
        isRequest = true;
        Map<String, Object> map = new HashMap<>();
        // Unlike loadData the page is not reset; whatever the field holds is sent.
        map.put("page", page);
        EncryptHttpParams.sign(map);
        // The subscription is kept in moreRequest, which loadData checks through endMoreRequest
        // before starting a refresh.
        moreRequest = RxHttp.postForm(Url.story_index)
                .addAll(map)
                .toObservableResponse(HomeIndex.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<HomeIndex>() {
                               @Override
                               public void accept(HomeIndex homeIndex) throws Exception {
                                   isRequest = false;
                                   List<MultipleItem> itemList = toMultipleItemList(homeIndex);
                                   setDataMore(itemList);
                               }
                           }, new OnError() {
                               @Override
                               public void onError(ErrorInfo errorInfo) throws Exception {
                                   isRequest = false;
                                   // A failed next page only shows the message; the rows already
                                   // shown stay.
                                   errorInfo.show();
                               }
                           }
                );
    }

    public void loadUserInfo() {
        HashMap<String, Object> params = new HashMap<>();
        EncryptHttpParams.sign(params);
        RxHttp.postForm(Url.member_get_info)
                .addAll(params)
                .toObservableResponse(MeInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<MeInfo>() {
                    @Override
                    public void accept(MeInfo meInfo) throws Exception {
                        // WelfareTime receives the welfare even when overdue; only the post to
                        // dataWelfare is gated by isOverdue.
                        UserInfoHelper.saveMeInfoBean(meInfo);

                        WelfareTime.getInstance().setWelfare(meInfo.welfare);
                        if (!WelfareTime.getInstance().isOverdue()) {
                            // setValue must run on the main thread, which RxLife.asOnMain
                            // provides.
                            dataWelfare.setValue(meInfo.welfare);
                        }
                    }
                }, new OnError() {
                    // Errors are dropped with no retry, so the list still loads and dataWelfare
                    // simply gets no value.
                    @Override
                    public void onError(ErrorInfo errorInfo) throws Exception {
                        // 忽略错误
                    }
                });

    }
}
