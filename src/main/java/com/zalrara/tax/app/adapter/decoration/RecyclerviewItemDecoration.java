/*
 * Gives every item a bottom gap of the constructor's pixel size, and adds the same gap above the
 * first item only, so the space at both ends matches the space between items.
 */
package com.zalrara.tax.app.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 存放视图的间隙
 */
public class RecyclerviewItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public RecyclerviewItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = space;
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
