package com.syvirio.jjgs.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid, across its spans and between its lines; with includeEdge
 * also around it. The last items, as many as setEndFromSize gives, get no gaps.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final boolean includeEdge;
    private int endFromSize;

    public GridSpaceItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    public void setEndFromSize(int endFromSize) {
        this.endFromSize = endFromSize;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0 || position >= state.getItemCount() - endFromSize
                || !(parent.getLayoutManager() instanceof GridLayoutManager)) return;
        GridLayoutManager layout = (GridLayoutManager) parent.getLayoutManager();
        int spans = layout.getSpanCount();
        int span = position % spans;
        // Across the spans every cell gives up the same width, so the cells stay one size.
        int before = includeEdge ? spacing - span * spacing / spans : span * spacing / spans;
        int after = includeEdge ? (span + 1) * spacing / spans : spacing - (span + 1) * spacing / spans;
        boolean firstLine = position < spans;
        int lineBefore = includeEdge ? (firstLine ? spacing : 0) : (firstLine ? 0 : spacing);
        int lineAfter = includeEdge ? spacing : 0;
        if (layout.getOrientation() == RecyclerView.VERTICAL) {
            outRect.set(before, lineBefore, after, lineAfter);
        } else {
            outRect.set(lineBefore, before, lineAfter, after);
        }
    }
}
