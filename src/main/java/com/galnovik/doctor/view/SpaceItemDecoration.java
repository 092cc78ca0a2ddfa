/*
 * Spaces the cells of a grid RecyclerView evenly, working out from each item's adapter position
 * its column and whether it sits in the first row.
 */
package com.galnovik.doctor.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing between the cells of a grid of spanCount columns; with includeEdge the grid's
 * outer edges get the same spacing too.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public SpaceItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            // Column c of n gets left spacing - c*spacing/n and right (c+1)*spacing/n, so
            // neighbouring gaps add up to spacing. With n 3 and spacing 30, columns get 30/10,
            // 20/20, 10/30. Only the first row gets top spacing, every row gets it at the bottom.
            outRect.set(spacing - column * spacing / spanCount, position < spanCount ? spacing : 0,
                    (column + 1) * spacing / spanCount, spacing);
        } else {
            // Without edges the outer sides get 0, and each row after the first gets the spacing
            // on top.
            outRect.set(column * spacing / spanCount, position >= spanCount ? spacing : 0,
                    spacing - (column + 1) * spacing / spanCount, 0);
        }
    }
}
