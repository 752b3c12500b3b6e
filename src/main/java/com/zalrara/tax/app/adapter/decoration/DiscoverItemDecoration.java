/*
 * Sets left and right item offsets so that each inner item overlaps its neighbours by 10 dp, while
 * the first and last items get an outer offset computed from the screen width.
 */
package com.zalrara.tax.app.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.utils.DensityUtil;

/**
 * 服务
 */
public class DiscoverItemDecoration extends RecyclerView.ItemDecoration {

    public DiscoverItemDecoration() {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        // itemCount now holds the last adapter position. For a one-item list it is 0, so position
        // 0 takes both outer-edge branches below.
        itemCount -= 1;
        // These negative inner offsets pull each item into its neighbour. The outer-edge branches
        // below overwrite them on the first and last items.
        int space = -DensityUtil.dp2px(view.getContext(), 10);
        if (itemPosition != 0){
            outRect.left = space;
        }
        if (itemPosition != itemCount){
            outRect.right = space;
        }
        if (itemPosition == 0){
            int widthPixels = view.getContext().getResources().getDisplayMetrics().widthPixels;
            int childWidth = DensityUtil.dp2px(view.getContext(), 10);
            int childItemWidth = (int) (widthPixels * 0.883f);
            // Example: widthPixels 1080 and childWidth 30 give childItemWidth 953, so left is 1080
            // - (953 + 60) = 67 and the outer offset is 33 px.
            int left = widthPixels - (childItemWidth + childWidth * 2);
            outRect.left = left / 2;
        }
        if (itemPosition == itemCount){
            int widthPixels = view.getContext().getResources().getDisplayMetrics().widthPixels;
            int childWidth = DensityUtil.dp2px(view.getContext(), 10);
            int childItemWidth = (int) (widthPixels * 0.883f);
            int left = widthPixels - (childItemWidth + childWidth * 2);
            outRect.right = left / 2;
        }
    }
}
