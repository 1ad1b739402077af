/*
 * Liked-items screen with an audio tab and a text tab over one RecyclerView. Tapping a tab sets
 * the view model's url through an overridable hook, installs a fresh adapter, connects it to the
 * view model's load-more paging and reloads page 1. The view model publishes a full first page or
 * an extra page through two LiveData streams, and the observers apply them to whichever adapter is
 * current. Subclasses change the screen by overriding the title and the two url hooks.
 */
package com.syvirio.jjgs.module.main.mine.like;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.databinding.ActivityLikeRecycleviewBinding;
import com.syvirio.jjgs.databinding.ItemLikeAudioListBinding;
import com.syvirio.jjgs.databinding.ItemStoryListBinding;
import com.syvirio.jjgs.module.audio.AudioPlayerActivity;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.module.search.moreText.TextListAdapter;
import com.syvirio.jjgs.module.text.TextViewerActivity;
import com.syvirio.jjgs.net.Url;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.common.lib.ui.BaseActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class LikeListActivity<T extends LikeListViewModel> extends BaseActivity<LikeListViewModel, ActivityLikeRecycleviewBinding> {

    /**
     * Raw type because it holds either LikeAudioAdapter or TextListAdapter, depending on the
     * selected tab. It is replaced on every tab switch, so the observers always write to the
     * adapter now on screen.
     */
    private BaseQuickAdapter mAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, LikeListActivity.class);
        context.startActivity(starter);
    }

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
        setContentView(R.layout.activity_like_recycleview);
    }

    @Override
    public void init() {
        // Subclasses call this and then set their own title.
        setTitleText("我喜欢的");
        mBaseBinding.topBg.setImageResource(R.mipmap.my_bg);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Hook for subclasses to change the audio endpoint. It must run before loadData, because
     * loadData posts to whatever url holds.
     */
    protected void setAudioUrl() {
        viewModel.url = Url.like_audio_story;
    }

    protected void setTextUrl() {
        viewModel.url = Url.like_story;
    }

    /**
     * Keeps the content visible instead of a page-level empty state, so the adapter's own empty
     * view, layout_empty_like, appears inside the list.
     */
    @Override
    protected void showEmptyPageView() {
        showContentView();
    }

    private void checkAudio() {
        // The url is set before loadData runs. loadData also disposes the request still pending
        // from the other tab, so its late response cannot fill this new adapter.
        setAudioUrl();
        mAdapter = new LikeAudioAdapter() {
            @Override
            protected void convert(BaseDataBindingHolder<ItemLikeAudioListBinding> holder, BookInfo item) {
                super.convert(holder, item);
                holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            }
        };
        bindingView.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_like);
        // Each new adapter has its own load-more module, so paging must be reconnected after every
        // switch.
        viewModel.adaptLoadMoreStatus(mAdapter.getLoadMoreModule());
        viewModel.loadData();

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Cast needed because mAdapter is raw. The position indexes the current adapter's
                // data.
                BookInfo book = (BookInfo) mAdapter.getData().get(position);
                AudioPlayerActivity.start(view.getContext(), book);
            }
        });

        // Returns the list to the top after a tab switch.
        bindingView.recyclerView.scrollToPosition(0);
    }

    private void checkText() {
        setTextUrl();
        // Same sequence as checkAudio, but with the text endpoint, the text row adapter and the
        // text viewer.
        mAdapter = new TextListAdapter() {
            @Override
            protected void convert(BaseDataBindingHolder<ItemStoryListBinding> holder, BookInfo item) {
                super.convert(holder, item);
                holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            }
        };
        bindingView.recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_like);
        viewModel.adaptLoadMoreStatus(mAdapter.getLoadMoreModule());
        viewModel.loadData();

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BookInfo book = (BookInfo) mAdapter.getData().get(position);
                TextViewerActivity.start(view.getContext(), book);
            }
        });

        bindingView.recyclerView.scrollToPosition(0);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reloads page 1 from the current tab's url.
        viewModel.loadData();
    }

    @Override
    public void setListeners() {
        bindingView.ctvAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected does nothing, so it does not reload.
                if (bindingView.ctvAudio.isChecked()) return;

                bindingView.ctvAudio.setChecked(true);
                bindingView.ctvText.setChecked(false);
                checkAudio();
            }
        });

        bindingView.ctvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bindingView.ctvText.isChecked()) return;

                bindingView.ctvText.setChecked(true);
                bindingView.ctvAudio.setChecked(false);
                checkText();
            }
        });

        // Simulates a tap so the audio tab is selected and its first load runs through checkAudio.
        bindingView.ctvAudio.performClick();


        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1 of the current url.
                viewModel.loadData();
            }
        });

    }

    @Override
    public void onObserveViewModel() {
        viewModel.getMutableLiveData().observe(this, new Observer<List<BookInfo>>() {
            @Override
            public void onChanged(List<BookInfo> data) {
                // Stops the refresh spinner, then replaces the whole list with the first page.
                bindingView.refreshLayout.finishRefresh();
                mAdapter.setNewInstance(data);
            }
        });

        viewModel.getMutableLiveDataMore().observe(this, new Observer<List<BookInfo>>() {
            @Override
            public void onChanged(List<BookInfo> data) {
                // Appends a later page to the list already shown.
                mAdapter.addData(data);
            }
        });
    }

    @Override
    public void registerLiveEventBus() {

    }
}
