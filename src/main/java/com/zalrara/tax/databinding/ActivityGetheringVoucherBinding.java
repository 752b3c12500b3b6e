/*
 * Holds typed references to the five image views of the voucher layout so the screen can reach
 * them without searching the view tree. ActivityGetheringVoucherBindingImpl finds the views and
 * passes them in, and the fields are final, so they never change after construction.
 */
package com.zalrara.tax.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.activity_gethering_voucher: five sample voucher images.
 */
public abstract class ActivityGetheringVoucherBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView iv4;

    @NonNull
    public final ImageView iv5;

    protected ActivityGetheringVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iv1,
            ImageView iv2,
            ImageView iv3,
            ImageView iv4,
            ImageView iv5) {
        // The superclass takes the root and the count of observed fields before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
    }
}
