/*
 * Builds the home screen list and wires it to HomeViewModel. init sets up the RecyclerView with a
 * MultipleAdapter and starts the first-page and user-info requests. Results come back through
 * LiveData: a first page replaces the adapter's data, later pages append to it, and a welfare
 * value opens NewMemberDialog. Listeners open search, history and membership screens, and
 * pull-to-refresh reloads. The VIP tip banner is recomputed in showVipTip from VIP status and a
 * persisted close flag on resume, when the fragment is unhidden and when user info changes.
 */
package com.syvirio.jjgs.module.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.WelfareTime;
import com.syvirio.jjgs.databinding.FragmentHomeBinding;
import com.syvirio.jjgs.dialog.audio.NewMemberDialog;
import com.syvirio.jjgs.module.main.mine.history.HistoryActivity;
import com.syvirio.jjgs.module.premium.MemberCardActivity;
import com.syvirio.jjgs.module.search.SearchActivity;
import com.syvirio.jjgs.persistence.model.MeInfo;
import com.syvirio.jjgs.utils.MMKVUtil;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.common.lib.ui.BaseFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class HomeFragment extends BaseFragment<HomeViewModel, FragmentHomeBinding> {
    private final static String TAG = "HomeFragment";

    private MultipleAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Holds the last dialog opened so onResume can dismiss it before opening another.
     */
    private NewMemberDialog newMemberDialog;

    @Override
    protected void onCreateViewProxy(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.fragment_home);
    }

    @Override
    protected void onActivityCreatedProxy(Bundle savedInstanceState) {

    }

    @Override
    public void init() {
        layoutManager = new LinearLayoutManager(getContext());
        bindingView.recyclerView.setLayoutManager(layoutManager);
        mAdapter = new MultipleAdapter(getViewLifecycleOwner().getLifecycle());
        bindingView.recyclerView.setAdapter(mAdapter);
        bindingView.recyclerView.setNestedScrollingEnabled(false);
        // Keeps up to 100 scrolled-off rows bound in the cache, so scrolling back shows them
        // without rebinding; the new pool belongs to this list alone rather than being shared.
        bindingView.recyclerView.setItemViewCacheSize(100);
        bindingView.recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        bindingView.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 第一个可见条目类型为 MultipleItem.TYPE_MORE 时显示标题
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(layoutManager.findFirstVisibleItemPosition());
                // The floating title is shown only while the first visible row is of view type TYPE_MORE;
                // before layout the holder can be null, and the title stays hidden.
                if (holder != null && holder.getItemViewType() == MultipleItem.TYPE_MORE) {
                    bindingView.title.setVisibility(View.VISIBLE);
                } else {
                    bindingView.title.setVisibility(View.GONE);
                }
            }
        });
        //增加滑动距离
        final ViewConfiguration viewConfiguration = ViewConfiguration.get(getActivity());
        // RecyclerView only starts a scroll once a drag passes mTouchSlop; writing four times the
        // scaled slop through reflection makes a drag travel that much farther before the list
        // takes it, for example 8px becomes 32px.
        ReflectUtils.reflect(bindingView.recyclerView).field("mTouchSlop", viewConfiguration.getScaledTouchSlop() * 4);
        // Both requests start together, and their results arrive independently through the
        // LiveData observed in onObserveViewModel.
        viewModel.loadData();
        viewModel.loadUserInfo();
    }

    /**
     * Starts false, so a first call with false changes nothing.
     */
    boolean mIsLight = false;

    /**
     * Returns early when the mode already matches, so repeated calls don't rebuild the search
     * background; light mode gives dark status-bar icons and an opaque white toolbar, the other
     * mode a translucent search box and a fully transparent toolbar.
     */
    private void switchActionbarMode(boolean isLight) {
        if (mIsLight == isLight) return;
        mIsLight = isLight;
        if (isLight) {
            BarUtils.setStatusBarLightMode(getActivity(), true);
            bindingView.llSearch.getShapeDrawableBuilder().setSolidColor(0xfff7f7f7).intoBackground();
            bindingView.flToolbar.setBackgroundColor(0xffffffff);
        } else {
            BarUtils.setStatusBarLightMode(getActivity(), false);
            bindingView.llSearch.getShapeDrawableBuilder().setSolidColor(0x1cffffff).intoBackground();
            bindingView.flToolbar.setBackgroundColor(0x00000000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both base-class refresh hooks reload only page 1 of the list, unlike pull-to-refresh, which
     * also refreshes user info.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        viewModel.loadData();
    }

    @Override
    public void onEmptyRefresh() {
        super.onEmptyRefresh();
        viewModel.loadData();
    }

    @Override
    public void setListeners() {
        bindingView.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchActivity.start(getContext());
            }
        });

        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner started by this swipe is stopped in the first-page observer through
                // finishRefresh.
                UserInfoHelper.refreshUser();
                viewModel.loadData();
            }
        });
        bindingView.tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HistoryActivity.start(getContext());
            }
        });
        // Reads mAdapter, so init must have created it before this runs, or the call fails on
        // null; the view model then drives the adapter's load-more state.
        viewModel.adaptLoadMoreStatus(mAdapter.getLoadMoreModule());
        bindingView.btBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MemberCardActivity.start(getContext());
            }
        });
        bindingView.goVip.setOnClickListener(view -> {
            MemberCardActivity.start(getContext());
        });

        bindingView.vipTipsClose.setOnClickListener(view -> {
            bindingView.vipTip.setVisibility(View.GONE);
            // The flag is persisted and nothing here clears it, so after one close showVipTip
            // never shows the tip again to a non-VIP user.
            MMKVUtil.putBoolean("IS_CLOSE_VIP_TIPS", true);
        });
    }

    @Override
    public void onObserveViewModel() {
        viewModel.getMutableLiveData().observe(this, new Observer<List<MultipleItem>>() {
            @Override
            public void onChanged(List<MultipleItem> itemList) {
                // A first-page result ends the pull-to-refresh spinner and replaces the whole
                // list, while later pages only append below.
                bindingView.refreshLayout.finishRefresh();
                mAdapter.setNewInstance(itemList);
            }
        });
        viewModel.getMutableLiveDataMore().observe(this, new Observer<List<MultipleItem>>() {
            @Override
            public void onChanged(List<MultipleItem> itemList) {
                mAdapter.addData(itemList);
            }
        });
        viewModel.dataWelfare.observe(this, new Observer<MeInfo.Welfare>() {
            @Override
            public void onChanged(MeInfo.Welfare welfare) {
                // create may return null, in which case nothing is shown and the field becomes
                // null.
                newMemberDialog = NewMemberDialog.create(welfare);
                if (newMemberDialog != null) {
                    newMemberDialog.show();
                }
            }
        });
    }

    @Override
    public void registerLiveEventBus() {
        // Recomputes the tip on every user-info change, for example hiding it once the user
        // becomes VIP.
        UserInfoHelper.userInfoLiveData.observe(this, userInfo -> {
            showVipTip();
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment toggled with hide and show gets no onResume when shown again, so the tip is
        // rechecked here.
        if (!hidden) {
            showVipTip();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the welfare condition matches, any dialog still showing is dismissed first so only
        // one stays on screen, then a new one is built from the stored welfare.
        if (WelfareTime.getInstance().matchLastCondition()) {
            if (newMemberDialog != null && newMemberDialog.isShow()) {
                newMemberDialog.dismiss();
            }
            newMemberDialog = NewMemberDialog.create(WelfareTime.getInstance().getWelfare());
            newMemberDialog.show();
        }
        showVipTip();
    }

    private void showVipTip() {
        // For a non-VIP user whose tip was closed, visibility is left untouched, since the close
        // click already set it to GONE.
        boolean isCloseVipTips = MMKVUtil.getBoolean("IS_CLOSE_VIP_TIPS", false);
        if (UserInfoHelper.isVip()) {
            bindingView.vipTip.setVisibility(View.GONE);
        } else {
            if (!isCloseVipTips) {
                bindingView.vipTip.setVisibility(View.VISIBLE);
            }
        }
    }

}
