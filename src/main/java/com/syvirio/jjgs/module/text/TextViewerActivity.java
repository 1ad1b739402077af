/*
 * Shows stories in a horizontally paged, snapping RecyclerView, starting from the book passed to
 * start, and drives loading, unlocking and paging through the view model. init sets up the pager
 * and requests the first detail. The list observer then fills the adapter, makes page 0 current
 * and may play a one-time swipe hint. Scroll-state changes detect page switches and send them to
 * onPageChange, which records mPosition, reports the view, prefetches more items and reloads pages
 * that need it. Item child clicks handle likes, ad unlocks, membership purchase and going back,
 * and event bus messages refresh the current page after welfare ticks or a payment.
 */
package com.syvirio.jjgs.module.text;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.activityResult.ActResultRequest;
import com.syvirio.jjgs.ad.AdRewardWrapper;
import com.syvirio.jjgs.databinding.ActivityTextViewerBinding;
import com.syvirio.jjgs.module.audio.FloatControl;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.module.premium.MemberCardActivity;
import com.syvirio.jjgs.persistence.AppConfigHelper;
import com.syvirio.jjgs.persistence.model.AdConfig;
import com.syvirio.jjgs.player.PlayerManager;
import com.syvirio.jjgs.utils.MMKVUtil;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.common.lib.ui.BaseActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollState;
import me.everything.android.ui.overscroll.IOverScrollStateListener;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class TextViewerActivity extends BaseActivity<TextViewerViewModel, ActivityTextViewerBinding> {

    private ActResultRequest actResultRequest;
    private TextViewerAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    private PagerSnapHelper mPagerSnapHelper;
    /**
     * Adapter position of the page the reader is on; it starts at 0 and is set only in
     * onPageChange, and the welfare, payment and itemUpdate handlers all act on it.
     */
    private int mPosition;
    private BookInfo bookInfo;
    /**
     * Read by the layout manager's canScrollHorizontally, so setting it false blocks user swiping;
     * the hint animation turns it off while it runs.
     */
    private boolean canScroll = true;
    /**
     * Last header visibility of the snapped page, reapplied to FloatControl in onResume so the
     * floating control matches the page after returning to this screen.
     */
    private int headerVisibility = View.VISIBLE;
    public void setHeaderVisibility(int visible) {
        headerVisibility = visible;
        FloatControl.setVisibility(headerVisibility);
    }

    /**
     * The book travels as a Serializable extra under "BookInfo", the same key init reads back and
     * casts, so both sides must keep that key.
     */
    public static void start(Context context, BookInfo bookInfo) {
        Intent intent = new Intent(context, TextViewerActivity.class);
        intent.putExtra("BookInfo", bookInfo);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actResultRequest = new ActResultRequest(this);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setStatusBarDarkFont(true);
        setContentView(R.layout.activity_text_viewer);
    }

    @Override
    public void init() {
        // The story_id of this book is the one loaded on create and on refresh, always at position
        // 0.
        bookInfo = (BookInfo) getIntent().getSerializableExtra("BookInfo");
        mBaseBinding.flRoot.setBackgroundColor(0xfffcf6f1);
        mBaseBinding.viewTb.setBackgroundColor(0xfffff3e6);
        getHeadView().setVisibility(View.GONE);

        mAdapter = new TextViewerAdapter();
        // Wraps the horizontal manager so horizontal scrolling is allowed only while canScroll is
        // true and the base manager also allows it.
        layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return canScroll && super.canScrollHorizontally();
            }
        };
        bindingView.recyclerView.setLayoutManager(layoutManager);
        bindingView.recyclerView.setAdapter(mAdapter);
        bindingView.recyclerView.clearAnimation();
        ViewConfiguration viewConfiguration = ViewConfiguration.get(this);
        //设置四倍的触摸判定值
        ReflectUtils.reflect(bindingView.recyclerView).field("mTouchSlop", viewConfiguration.getScaledTouchSlop()*4);
        try {
            /**
             * 实例化Helper，同SnapHelper#attachToRecyclerView(RecyclerView)
             */
            mPagerSnapHelper = new PagerSnapHelper();
            // attachToRecyclerView throws IllegalStateException when a fling listener is already
            // set, so the helper is attached only when none exists, and the catch covers the
            // throw.
            if (bindingView.recyclerView.getOnFlingListener() == null) {
                mPagerSnapHelper.attachToRecyclerView(bindingView.recyclerView);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        viewModel.loadDetail(0, bookInfo.story_id);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        viewModel.loadDetail(0, bookInfo.story_id);
    }

    /*
     *查看广告解锁
     */
    private void viewAdsUnlock(int position) {
        // With no ad configuration for text videos, the method returns before the loading dialog
        // or any unlock call.
        AdConfig adConfig = AppConfigHelper.getInstance().findAdConfigByName(AdConfig.ad_text_video);
        if (adConfig == null) {
            return;
        }
        BookInfo currentBook = mAdapter.getItem(position);
        // unlock is called twice: with false before the ad is shown, and again with true only if
        // the ad callback reports success.
        viewModel.unlock(position, currentBook.story_id, adConfig.getId(), 1, false);
        showLoadingDialog();
        boolean isPause = false;
        // Audio is paused only if it was playing, and finalIsPause makes the callback resume it
        // only in that case, whether or not the ad was completed.
        if (PlayerManager.getInstance().isPlaying()) {
            PlayerManager.getInstance().pauseAudio();
            isPause = true;
        }
        boolean finalIsPause = isPause;
        new AdRewardWrapper(this).show(AdConfig.ad_text_video, success -> {
            cancelLoadingDialog();
            if (finalIsPause) {
                PlayerManager.getInstance().playAudio();
            }
            if (success) {
                viewModel.unlock(position, currentBook.story_id, adConfig.getId(), 1, true);
            } else {
                ToastUtils.show("未完成观看，暂未获得免费阅读资格");
            }
        });
    }

    /*
     购买会员
     */
    private void buyMemberCard(int position) {
        Intent intent = new Intent(this, MemberCardActivity.class);
        BookInfo currentBook = mAdapter.getItem(position);
        intent.putExtra("story_id", currentBook.story_id);
        // Opens the membership screen for this story and, only on RESULT_OK, reloads the detail at
        // the same position so the page can show its new state.
        actResultRequest.startForResult(intent, new ActResultRequest.Callback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == RESULT_OK) {
                    viewModel.loadDetail(position, currentBook.story_id);
                }
            }
        });
    }


    @Override
    public void setListeners() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The like is flipped locally and redrawn with a partial payload before the view
                // model is told, so the checkbox updates without waiting for the request.
                if (view.getId() == R.id.check_like) {
                    BookInfo book = mAdapter.getItem(position);
                    book.is_like = !book.is_like;
                    mAdapter.notifyItemChanged(position, TextViewerAdapter.PAYLOAD_UPDATE_LIKE_STATE);
                    viewModel.like(book.story_id, book.is_like);
                } else if (view.getId() == R.id.bt_ad || view.getId() == R.id.bt_ad1 || view.getId() == R.id.lookAd) {
                    viewAdsUnlock(position);
                } else if (view.getId() == R.id.bt_confirm || view.getId() == R.id.bt_confirm2 || view.getId() == R.id.bt_welfare) {
                    buyMemberCard(position);
                } else if (view.getId() == R.id.iv_return || view.getId() == R.id.header_title) {
                    onBackPressed();
                }
            }
        });

        bindingView.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Adapter position of the page snapped when the drag began, compared with the page
            // snapped once scrolling stops.
            int currentPosition = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // Captured at drag start so a swipe that snaps back to the same page does
                        // not count as a page change.
                        currentPosition = recyclerView.getChildAdapterPosition(mPagerSnapHelper.findSnapView(layoutManager));
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        View snapView = mPagerSnapHelper.findSnapView(layoutManager);
                        int targetPosition = recyclerView.getChildAdapterPosition(snapView);
                        if (currentPosition != targetPosition) {
                            // onPageChange runs only when the settled page differs from the one at
                            // drag start. For example, dragging from 2 and landing on 3 calls it
                            // with 3, while landing back on 2 calls nothing.
                            onPageChange(targetPosition);
                        }
                        View llHeader = snapView.findViewById(R.id.ll_header);
                        // Copies the settled page's own header visibility to the floating control
                        // through setHeaderVisibility.
                        setHeaderVisibility(llHeader.getVisibility());
                        break;
                }
            }
        });

        IOverScrollDecor overScrollDecorator = OverScrollDecoratorHelper.setUpOverScroll(bindingView.recyclerView, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
        overScrollDecorator.setOverScrollStateListener(new IOverScrollStateListener() {
            @Override
            public void onOverScrollStateChange(IOverScrollDecor decor, int oldState, int newState) {
                //拖动超过末端时加载更多
                if (newState == IOverScrollState.STATE_DRAG_END_SIDE) {
                    // Dragging past the last page loads more as well, alongside the prefetch in
                    // onPageChange.
                    viewModel.loadMore();
                }
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        // Reapplied before the base onResume so the floating control matches the last header state
        // after returning.
        FloatControl.setVisibility(headerVisibility);
        super.onResume();

    }



    public void onPageChange(int position) {
        mPosition = position;
        BookInfo book = mAdapter.getItem(position);
        viewModel.textBrowse(book.story_id);
        // Prefetches when three or fewer items remain from the current one. With 10 items, landing
        // on position 7 gives 10 - 7 = 3 and calls loadMore.
        if (mAdapter.getItemCount() - mPosition <= 3) {
            viewModel.loadMore();
        }
        //整篇页面跳过
        if (book.isEntireText()) {
            return;
        }
        // When the page's member flag no longer matches the user's VIP status, its detail is
        // reloaded at the current position.
        if (book.is_member != UserInfoHelper.isVip()) {
            viewModel.loadDetail(mPosition, mAdapter.getItem(mPosition).story_id);
        }
        if (book.isCountdown) {
            mAdapter.notifyItemChanged(mPosition, TextViewerAdapter.PAYLOAD_UPDATE_LOCK_COVER);
        }
    }

    @Override
    public void registerLiveEventBus() {
        LiveEventBus.get("update_welfare", Long.class)
                .observe(this, new Observer<Long>() {
                    @Override
                    public void onChanged(Long o) {
                        // Welfare updates refresh only the current page, and only when it is in
                        // countdown; ticks before the list arrives find no page.
                        if (mPosition >= mAdapter.getData().size()) return;
                        BookInfo book = mAdapter.getItem(mPosition);
                        if (book.isCountdown) {
                            mAdapter.notifyItemChanged(mPosition, TextViewerAdapter.PAYLOAD_UPDATE_LOCK_COVER);
                        }
                    }
                });
        LiveEventBus.get("PAYMENT_STATE", Boolean.class)
                .observe(this, isPaySuccess -> {
                    // On a successful payment, the current page's detail is reloaded so its lock
                    // state reflects the purchase.
                    if (isPaySuccess) {
                        BookInfo book = mAdapter.getItem(mPosition);
                        viewModel.loadDetail(mPosition, book.story_id);
                    }
                });
    }

    @Override
    public void onObserveViewModel() {
        viewModel.list.observe(this, new Observer<List<BookInfo>>() {
            @Override
            public void onChanged(List<BookInfo> list) {
                // A new list replaces all pages, and page 0 becomes current because the scroll
                // listener fires no page change for the first page shown.
                mAdapter.setNewInstance(list);
                onPageChange(0);
                horizontalScrollAuto();
            }
        });
        viewModel.moreList.observe(this, new Observer<List<BookInfo>>() {
            @Override
            public void onChanged(List<BookInfo> mList) {
                // Extra pages are appended without changing the current page.
                mAdapter.addData(mList);
            }
        });
        viewModel.itemUpdate.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // The current page is redrawn with only the lock-state payload, while any other
                // position gets a full rebind.
                if (position == mPosition) {
                    mAdapter.notifyItemChanged(position, TextViewerAdapter.PAYLOAD_UPDATE_LOCK_STATE);
                } else {
                    mAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * 首次打开，自动滑动
     * */
    private void horizontalScrollAuto() {
        //提示只展示一次
        if (MMKVUtil.getBoolean("slide_tips", false)) {
            return;
        }
        MMKVUtil.putBoolean("slide_tips", true);
        bindingView.tipMask.setVisibility(View.VISIBLE);
        // The hint shifts the first page left by 20% of the screen width, for example 216 px on a
        // 1080 px wide screen.
        int senWidth = (int) (ScreenUtils.getScreenWidth() * 0.2f);
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator va1 = ValueAnimator.ofInt(0, -senWidth);
        va1.setDuration(1000);
        ValueAnimator.AnimatorUpdateListener listener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int offset = (Integer) animation.getAnimatedValue();
                // Each animation frame repositions page 0 at the animated offset, so the page
                // slides left to -senWidth and then back to 0.
                layoutManager.scrollToPositionWithOffset(0, offset);
            }
        };
        va1.addUpdateListener(listener);

        ValueAnimator va2 = ValueAnimator.ofInt(-senWidth, 0);
        va2.setDuration(1000);
        va2.addUpdateListener(listener);

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                canScroll = true;
                bindingView.tipMask.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                canScroll = false;
            }
        });
        // va1 starts right away. va2 waits until va1 has ended after 1000 ms and the 1500 ms delay
        // has passed, so it runs from 1500 ms to 2500 ms, when the mask hides and swiping is
        // allowed again.
        animatorSet.play(va2).after(1500).after(va1).after(600);
        animatorSet.start();
    }
}
