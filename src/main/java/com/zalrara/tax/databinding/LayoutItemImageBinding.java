/*
 * Declares the one bindable string, imageUrl, for the image item layout; the subclass implements
 * the setter, and there are no public view fields because the root image view is kept privately
 * there.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.layout_item_image: one picked image shown from its path.
 */
public abstract class LayoutItemImageBinding extends ViewDataBinding {
    @Bindable
    protected String mImageUrl;

    protected LayoutItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setImageUrl(@Nullable String imageUrl);
}
