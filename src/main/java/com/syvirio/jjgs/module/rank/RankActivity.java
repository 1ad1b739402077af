/*
 * Ranking screen with a category list and a book list. When category data arrives, the first
 * category is checked, an extra layout-only row is appended, and that category's books are
 * requested; the book data then fills the second list. Tapping a category moves the selection
 * flags and requests its books. Tapping a book opens it in TextViewerActivity, and a refresh
 * reloads the categories.
 */
package com.syvirio.jjgs.module.rank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.databinding.ActivityRankBinding;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.module.text.TextViewerActivity;
import com.syvirio.jjgs.utils.SpacesItemDecoration;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.DensityUtils;

import java.util.List;

public class RankActivity extends BaseActivity<RankViewModel, ActivityRankBinding> {
    private CategoryAdapter categoryAdapter;
    private CategoryListAdapter categoryListAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, RankActivity.class);
        context.startActivity(starter);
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
        setContentView(R.layout.activity_rank);
    }

    @Override
    public void init() {
        showContentView();
        setTitleText("完整榜单");
        mBaseBinding.flRoot.setBackgroundColor(0xFFFFFFFF);

        bindingView.category.setLayoutManager(new LinearLayoutManager(this));
        categoryAdapter = new CategoryAdapter();
        bindingView.category.setAdapter(categoryAdapter);
        // Starts the category request. The result arrives through the dataCategory observer, which
        // also triggers the first book request.
        viewModel.loadData();

        categoryListAdapter = new CategoryListAdapter();
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Separates the book rows with a transparent 15dp gap.
        SpacesItemDecoration decoration = new SpacesItemDecoration(this, RecyclerView.VERTICAL);
        decoration.setParam(android.R.color.transparent, DensityUtils.dp2px(15));
        bindingView.recyclerView.addItemDecoration(decoration);
        bindingView.recyclerView.setAdapter(categoryListAdapter);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reloading the categories resets the selection to the first one, through the same
        // observer.
        viewModel.loadData();
    }

    @Override
    public void setListeners() {
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Category category = categoryAdapter.getItem(position);
                int id = category.id;
                // The appended row carries Integer.MAX_VALUE and exists only for the layout, so
                // tapping it changes nothing.
                if (id == Integer.MAX_VALUE) return;//最后一个不能触发点击事件

                List<Category> categoryList = categoryAdapter.getData();
                // Clears every row's flags, then marks only the tapped row and its direct
                // neighbours; tapping position 2 of 5 checks row 2, sets isAbove on row 1 and sets
                // isBelow on row 3.
                for (int i = 0; i < categoryList.size(); i++) {
                    categoryList.get(i).isChecked = (position == i);
                    categoryList.get(i).isBelow = false;
                    categoryList.get(i).isAbove = false;
                }
                if (position > 0) {
                    categoryList.get(position - 1).isAbove = true;
                }
                // The bounds checks stop the first and last rows from reaching past the ends of
                // the list.
                if (position < categoryList.size() - 1) {
                    categoryList.get(position + 1).isBelow = true;
                }
                // A full redraw is needed because the previously checked row and its neighbours
                // must also lose their styling.
                categoryAdapter.notifyDataSetChanged();

                viewModel.loadList(id);

                // The new category's books start from the top rather than at the old scroll
                // offset.
                bindingView.recyclerView.scrollToPosition(0);
            }
        });

        categoryListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BookInfo bookInfo = categoryListAdapter.getItem(position);
                TextViewerActivity.start(view.getContext(), bookInfo);
            }
        });
    }

    @Override
    public void registerLiveEventBus() {

    }

    @Override
    public void onObserveViewModel() {
        viewModel.dataCategory.observe(this, new Observer<List<Category>>() {
            @Override
            public void onChanged(List<Category> list) {
                // firstId stays 0 for an empty list, and loadList is still called with that value.
                int firstId = 0;
                if (!CollectionUtils.isEmpty(list)) {
                    list.get(0).isChecked = true;
                    firstId = list.get(0).id;
                    //加一个用于ui
                    Category category = new Category();
                    category.id = Integer.MAX_VALUE;
                    // The list from LiveData is modified in place. After the add it holds at least
                    // two items, so index 1 exists.
                    list.add(category);
                    // The row under the first one is marked as a tap would mark it.
                    list.get(1).isBelow = true;
                }
                categoryAdapter.setNewInstance(list);

                // This runs after RankViewModel has already cleared its request flag, so this book
                // request is not dropped.
                viewModel.loadList(firstId);
            }
        });

        viewModel.dataBookInfo.observe(this, new Observer<List<BookInfo>>() {
            @Override
            public void onChanged(List<BookInfo> list) {
                categoryListAdapter.setNewInstance(list);
            }
        });
    }
}
