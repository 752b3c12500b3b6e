/*
 * Holds the code field and the send button as typed, non-null handles passed in by the generated
 * subclass; nothing here is bound from data, so the owner reads and writes these views directly.
 */
package com.zalrara.tax.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.layout_input_code: an SMS code field with its send button.
 */
public abstract class LayoutInputCodeBinding extends ViewDataBinding {
    @NonNull
    public final EditText codeEdit;

    @NonNull
    public final TextView sendCodeTv;

    protected LayoutInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText codeEdit,
            TextView sendCodeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeEdit = codeEdit;
        this.sendCodeTv = sendCodeTv;
    }
}
