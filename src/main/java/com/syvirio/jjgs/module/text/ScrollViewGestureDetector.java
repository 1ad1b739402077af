/*
 * Turns NestedScrollView scroll changes into up or down callbacks, ignoring vertical moves of 2 dp
 * or less so slight finger jitter doesn't count. The up and down methods do nothing here; a
 * subclass can override them.
 */
package com.syvirio.jjgs.module.text;

import android.content.Context;

import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.SizeUtils;

public class ScrollViewGestureDetector implements NestedScrollView.OnScrollChangeListener {

    //为了不灵敏，避免手指轻微移动被认为是移动了
    private int mScaleTouchSlop;
    public ScrollViewGestureDetector(Context context) {
        mScaleTouchSlop = SizeUtils.dp2px(2f);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // At a density of 3, the 2 dp threshold is 6 px, so a 5 px move is dropped and a 7 px move
        // is reported.
        int disY = Math.abs(scrollY - oldScrollY);
        if (disY > mScaleTouchSlop) {
            if (scrollY > oldScrollY) {
                //向上滚
                up();
            } else {
                //向下滚
                down();
            }
        }
    }

    public void up() {

    }

    public void down() {

    }
}
