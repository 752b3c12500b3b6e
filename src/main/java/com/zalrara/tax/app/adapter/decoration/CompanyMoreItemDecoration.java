/*
 * Adds the same gap, in pixels from the constructor, above every item of a RecyclerView.
 */
package com.zalrara.tax.app.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 存放视图的间隙
 */
public class CompanyMoreItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public CompanyMoreItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the top edge is set, so the first item also gets the gap above it and nothing is
        // added below the last item.
        outRect.top = space;
    }
}
