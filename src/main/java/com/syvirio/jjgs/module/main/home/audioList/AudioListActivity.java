/*
 * Screen that lists audio stories under a banner header. init builds the list adapter, inflates
 * the header and banner, hands the load-more module to the view model and asks for page one.
 * onObserveViewModel routes the view model's three streams: the first page replaces the list and
 * stops the refresh spinner, later pages are appended, and head recommendations refill the banner.
 * Tapping a row or a banner page opens AudioPlayerActivity. setListeners and onObserveViewModel
 * use audioListAdapter and headerBinding, so init must run before them.
 */
package com.syvirio.jjgs.module.main.home.audioList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.databinding.ActivityAudioListBinding;
import com.syvirio.jjgs.databinding.HeaderAudioListBinding;
import com.syvirio.jjgs.module.audio.AudioPlayerActivity;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.lib.ui.BaseActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

public class AudioListActivity extends
        BaseActivity<AudioListViewModel, ActivityAudioListBinding> {

    /**
     * Starts the screen with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AudioListActivity.class);
        context.startActivity(starter);
    }

    private AudioListAdapter audioListAdapter;
    private HeaderAudioListBinding headerBinding;
    private AudioBannerAdapter bannerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_audio_list);
    }

    @Override
    public void init() {
        setTitleText("听故事");
        audioListAdapter = new AudioListAdapter();
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(audioListAdapter);
        // Passes recyclerView as the parent so layout params resolve, with attach set to false;
        // addHeaderView does the attaching.
        headerBinding =
                DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.header_audio_list,
                        bindingView.recyclerView, false);
        // The header is not attached yet, so getRootView climbs to the top of the inflated header
        // tree, and the whole header becomes the list header.
        audioListAdapter.addHeaderView(headerBinding.bannerView.getRootView());
        // Must come after the header is inflated, because initBanner reads headerBinding.
        initBanner();
        // Wired before the first load so the view model has the load-more module from the first
        // request on.
        viewModel.adaptLoadMoreStatus(audioListAdapter.getLoadMoreModule());
        viewModel.loadData();
    }

    private void initBanner() {
        bannerAdapter = new AudioBannerAdapter();
        BannerViewPager<BookInfo> bannerViewPager = headerBinding.bannerView;
        // The banner is given its adapter and created here, before slideData can deliver pages
        // through refreshData.
        bannerViewPager
                .registerLifecycleObserver(getLifecycle())
                .setAdapter(bannerAdapter)
                .create();
        bannerViewPager.setIndicatorSliderWidth(SizeUtils.dp2px(4), SizeUtils.dp2px(6))
        ;
        bannerViewPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
                // Indexes the banner's current data, which is the list last delivered by
                // slideData.
                final BookInfo bookInfo = (BookInfo) headerBinding.bannerView.getData().get(position);
                AudioPlayerActivity.start(clickedView.getContext(), bookInfo);
            }
        });
    }

    /**
     * Both this override and the refreshLayout listener call loadData. A repeat call made while
     * page one is still loading is dropped by the view model's isRequest check.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        viewModel.loadData();
    }

    @Override
    public void setListeners() {
        audioListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                final BookInfo bookInfo = audioListAdapter.getData().get(position);
                AudioPlayerActivity.start(view.getContext(), bookInfo);
            }
        });
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.loadData();
            }
        });
    }

    @Override
    public void onObserveViewModel() {
        viewModel.getMutableLiveData().observe(this, new Observer<List<BookInfo>>() {
            @Override
            public void onChanged(List<BookInfo> bookInfos) {
                // A first-page result also ends a pull-to-refresh, and setNewInstance swaps in the
                // given list as the adapter's data.
                bindingView.refreshLayout.finishRefresh();
                audioListAdapter.setNewInstance(bookInfos);
            }
        });
        viewModel.getMutableLiveDataMore().observe(this, new Observer<List<BookInfo>>() {
            @Override
            public void onChanged(List<BookInfo> bookInfos) {
                // Appends each later page after the rows already shown.
                audioListAdapter.addData(bookInfos);
            }
        });
        viewModel.slideData.observe(this, new Observer<List<BookInfo>>() {
            @Override
            public void onChanged(List<BookInfo> bookInfos) {
                // Each page-one load replaces the banner pages with head_recommend.
                headerBinding.bannerView.refreshData(bookInfos);
            }
        });
    }

    @Override
    public void registerLiveEventBus() {

    }
}
