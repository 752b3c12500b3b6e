/*
 * Holds typed references to the five text rows of the attachment sheet so the dialog can reach
 * them directly. DialogSelectDataBindingImpl finds the views and passes them in, and the final
 * fields never change after construction.
 */
package com.zalrara.tax.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.dialog_select_data: the bottom sheet of ways to pick an
 * attachment.
 */
public abstract class DialogSelectDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView cameraTv;

    @NonNull
    public final TextView fileTv;

    @NonNull
    public final TextView galleryTv;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView videoTv;

    protected DialogSelectDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cameraTv,
            TextView fileTv,
            TextView galleryTv,
            TextView tvCancel,
            TextView videoTv) {
        // The superclass is set up before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraTv = cameraTv;
        this.fileTv = fileTv;
        this.galleryTv = galleryTv;
        this.tvCancel = tvCancel;
        this.videoTv = videoTv;
    }
}
