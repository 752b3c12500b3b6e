package com.zalrara.tax.app.widget;

import com.zalrara.tax.app.adapter.decoration.GridSpacingItemDecoration;

/**
 * Gaps of space pixels between the cells of a grid, none at the outer edges.
 */
public class SpaceItemDecoration extends GridSpacingItemDecoration {

    public SpaceItemDecoration(int spanCount, int space) {
        super(spanCount, space, false);
    }
}
