package com.galnovik.doctor.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Leaves a gap of the given pixels under every item of a vertical list. */
public class MyDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public MyDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last item gets the gap too. space is in pixels, so convert dp before passing it.
        outRect.set(0, 0, 0, space);
    }
}
