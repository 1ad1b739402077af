/*
 * Paints a coloured gap between consecutive items of a RecyclerView. getItemOffsets reserves the
 * gap after each item except the last, to its right in a horizontal list and below it otherwise.
 * onDraw then fills the same strip beside each visible child with the paint. setParam supplies the
 * colour and the width in pixels, and must be called before layout for the gap to appear, because
 * space starts at 0.
 */
package com.syvirio.jjgs.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of one colour between the items of a list laid out in one direction.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final Context context;
    /**
     * Compared only against RecyclerView.HORIZONTAL, so any other value lays the gap out
     * vertically.
     */
    private final int orientation;
    private final Paint paint = new Paint();
    private int space;

    public SpacesItemDecoration(Context context, int orientation) {
        this.context = context;
        this.orientation = orientation;
    }

    /**
     * colorRes is a colour resource id, resolved through the stored context; space is in pixels.
     */
    public void setParam(int colorRes, int space) {
        paint.setColor(context.getColor(colorRes));
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Skipping the last adapter position leaves gaps only between items, never after the end:
        // 4 items give 3 gaps.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) return;
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.right = space;
        } else {
            outRect.bottom = space;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == RecyclerView.HORIZONTAL) {
                // Fills the strip from the child's right edge to space pixels beyond it, over the
                // child's full height, which is where getItemOffsets left room.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + space, child.getBottom(), paint);
            } else {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + space, paint);
            }
        }
    }
}
