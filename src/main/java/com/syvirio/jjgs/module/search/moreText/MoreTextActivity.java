/*
 * Lists every text result for a search word, launched through start with that word. init passes
 * the word to MoreTextViewModel, attaches a TextListAdapter and loads the first page. The view
 * model's first-page stream resets the list and ends the refresh animation, and its next-page
 * stream appends rows. Selecting a row opens TextViewerActivity with that BookInfo.
 */
package com.syvirio.jjgs.module.search.moreText;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.databinding.ActivityRefreshRecycleviewBinding;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.module.text.TextViewerActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.lib.ui.BaseActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MoreTextActivity extends BaseActivity<MoreTextViewModel , ActivityRefreshRecycleviewBinding> {
    private TextListAdapter mAdapter;

    public static void start(Context context , String word){
        Intent intent = new Intent(context , MoreTextActivity.class);
        // The word is stored under "word", the same key init reads it back from.
        intent.putExtra("word", word);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreateProxy(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_refresh_recycleview);
    }

    @Override
    public void init() {
        String word = getIntent().getStringExtra("word");
        // setWord has to come before loadData, since the request parameters are built from the
        // stored word.
        viewModel.setWord(word);
        setTitleText("更多");
        setHeaderColor(Color.WHITE);

        mAdapter = new TextListAdapter();
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(mAdapter);
        // The load-more module is handed over before the first request so the view model can drive
        // paging from the start.
        viewModel.adaptLoadMoreStatus(mAdapter.getLoadMoreModule());
        viewModel.loadData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A base-class refresh also triggers a first-page reload.
        viewModel.loadData();
    }

    @Override
    public void setListeners() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Indexes into the adapter's data list, which grows as pages are appended.
                BookInfo bookInfo = mAdapter.getData().get(position);
                TextViewerActivity.start(view.getContext() , bookInfo);
            }
        });

        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pulling down reloads page one. finishRefresh in the first-page observer ends the
                // animation.
                viewModel.loadData();
            }
        });
    }

    @Override
    public void registerLiveEventBus() {

    }

    @Override
    public void onObserveViewModel() {
        viewModel.getMutableLiveData().observe(this, new Observer<List<BookInfo>>() {
            @Override
            public void onChanged(List<BookInfo> data) {
                bindingView.refreshLayout.finishRefresh();
                // The adapter contents are replaced entirely with the first-page result.
                mAdapter.setNewInstance(data);
            }
        });

        viewModel.getMutableLiveDataMore().observe(this, new Observer<List<BookInfo>>() {
            @Override
            public void onChanged(List<BookInfo> data) {
                // Load-more results are added to the end of the list.
                mAdapter.addData(data);
            }
        });
    }

}
