/*
 * Spaces grid items by giving each one a left and a bottom offset, except items in the first
 * column, which get no left offset.
 */
package com.zalrara.tax.app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CommonGridDecoration extends RecyclerView.ItemDecoration{

    private int left;
    private int bottom;
    private int count;
    public CommonGridDecoration(int left,int bottom,int count){
        this.left = left;
        this.bottom = bottom;
        this.count = count;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = left;
        outRect.bottom = bottom;
        int itemPosition = parent.getChildLayoutPosition(view);
        // With count 3, positions 0, 3 and 6 start rows and get left 0; count must not be 0, or
        // the modulo throws.
        if (itemPosition % count == 0) {
            outRect.left = 0;
        }
    }
}
