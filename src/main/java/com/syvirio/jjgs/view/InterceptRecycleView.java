package com.syvirio.jjgs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that leaves a drag to its child while intercept is true, e.g. to a ScrollView
 * that can still scroll; the press itself always reaches it, so paging works afterwards.
 */
public class InterceptRecycleView extends RecyclerView {

    public boolean intercept;

    public InterceptRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (intercept && e.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }
}
