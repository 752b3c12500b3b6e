/*
 * Holds typed references to the SMS-code dialog's close icon, code input, confirm button, phone
 * text and send-code text so the dialog can reach them directly. DialogSendCodeBindingImpl finds
 * them by id and passes them in, and the final fields never change after construction.
 */
package com.zalrara.tax.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.dialog_send_code: the SMS code check sent to the legal person.
 */
public abstract class DialogSendCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImg;

    @NonNull
    public final EditText codeEdit;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final TextView mobileTv;

    @NonNull
    public final TextView sendCodeTv;

    protected DialogSendCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeImg,
            EditText codeEdit,
            Button confirmBtn,
            TextView mobileTv,
            TextView sendCodeTv) {
        // The superclass is set up with the root and the observed-field count before the view
        // fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImg = closeImg;
        this.codeEdit = codeEdit;
        this.confirmBtn = confirmBtn;
        this.mobileTv = mobileTv;
        this.sendCodeTv = sendCodeTv;
    }
}
