/*
 * Each turn is a main-thread Runnable that moves one page on and posts itself again. startLoop
 * first cancels any pending turn and then posts again only while an adapter is set, the view is
 * attached and any registered lifecycle is resumed. Unlike the library, this stub has a fixed
 * three-second interval with no setter. The indicator's gap equals the normal slider width and its
 * height is the smaller of the two widths. Its colours are fixed whites, and there are no setters
 * for the gap, height or colours.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Stand-in for BannerViewPager (com.zhpan.bannerview), on androidx ViewPager2: pages from a
 * BaseBannerAdapter that loop endlessly and turn by themselves every few seconds (paused while the
 * user drags, while the view is detached and while a registered lifecycle is not resumed), with a
 * row of slider marks at the bottom showing the current page.
 */
public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {

    private static final long INTERVAL_MS = 3000;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mIndicatorRect = new RectF();
    private BaseBannerAdapter<T> mAdapter;
    private OnPageClickListener mPageClickListener;
    private float mNormalSliderWidth;
    private float mCheckedSliderWidth;
    private Lifecycle mLifecycle;

    private final Runnable mTurnPage = new Runnable() {
        @Override
        public void run() {
            if (mAdapter != null && mAdapter.isLooping()) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                mHandler.postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public BannerViewPager(@NonNull Context context) {
        this(context, null);
    }

    public BannerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        mNormalSliderWidth = 8 * density;
        mCheckedSliderWidth = 8 * density;
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    stopLoop();
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    startLoop();
                }
            }
        });
    }

    /** Follows the lifecycle: pages turn only while it is resumed. */
    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        mLifecycle = lifecycle;
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    /** Shows the adapter's pages, from the first, and starts turning them. */
    public void create() {
        mAdapter.setPageClickListener(mPageClickListener);
        mViewPager.setAdapter(mAdapter);
        resetCurrentItem();
        startLoop();
    }

    /** Replaces the pages and starts again from the first. */
    public void refreshData(List<? extends T> list) {
        stopLoop();
        mAdapter.setData(list);
        resetCurrentItem();
        invalidate();
        startLoop();
    }

    public List<T> getData() {
        return mAdapter.getData();
    }

    /** Widths of the slider marks of the other pages and of the current page, in px. */
    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mNormalSliderWidth = normalWidth;
        mCheckedSliderWidth = checkedWidth;
        invalidate();
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mPageClickListener = listener;
        if (mAdapter != null) {
            mAdapter.setPageClickListener(listener);
        }
        return this;
    }

    private void resetCurrentItem() {
        int size = mAdapter.getData().size();
        int start = 0;
        if (mAdapter.isLooping()) {
            int middle = BaseBannerAdapter.LOOP_COUNT / 2;
            start = middle - middle % size;
        }
        mViewPager.setCurrentItem(start, false);
    }

    private void startLoop() {
        mHandler.removeCallbacks(mTurnPage);
        if (mAdapter == null || !isAttachedToWindow()
                || (mLifecycle != null && !mLifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED))) {
            return;
        }
        mHandler.postDelayed(mTurnPage, INTERVAL_MS);
    }

    private void stopLoop() {
        mHandler.removeCallbacks(mTurnPage);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        startLoop();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        stopLoop();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        stopLoop();
        owner.getLifecycle().removeObserver(this);
        mLifecycle = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mAdapter == null) {
            return;
        }
        int size = mAdapter.getData().size();
        if (size < 2) {
            return;
        }
        int current = mAdapter.getRealPosition(mViewPager.getCurrentItem());
        float height = Math.min(mNormalSliderWidth, mCheckedSliderWidth);
        float gap = mNormalSliderWidth;
        float total = mNormalSliderWidth * (size - 1) + mCheckedSliderWidth + gap * (size - 1);
        float left = (getWidth() - total) / 2f;
        float bottom = getHeight() - 10 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < size; i++) {
            float width = i == current ? mCheckedSliderWidth : mNormalSliderWidth;
            mIndicatorPaint.setColor(i == current ? 0xFFFFFFFF : 0x88FFFFFF);
            mIndicatorRect.set(left, bottom - height, left + width, bottom);
            canvas.drawRoundRect(mIndicatorRect, height / 2f, height / 2f, mIndicatorPaint);
            left += width + gap;
        }
    }
}
