/*
 * Holds typed references to the order-status dialog's close icon, indicator list, right-hand text,
 * count text and pager so the dialog can reach them directly. DialogOrderStatusBindingImpl finds
 * them and passes them in, and the final fields never change after construction.
 */
package com.zalrara.tax.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Base binding for R.layout.dialog_order_status: the order pager, its indicator row, the
 * order count and the two ways out.
 */
public abstract class DialogOrderStatusBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView rightTxt;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final ViewPager viewPager;

    protected DialogOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose,
            RecyclerView recyclerView,
            TextView rightTxt,
            TextView tvNumber,
            ViewPager viewPager) {
        // The superclass is given the root and the observed-field count before any view field is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.rightTxt = rightTxt;
        this.tvNumber = tvNumber;
        this.viewPager = viewPager;
    }
}
