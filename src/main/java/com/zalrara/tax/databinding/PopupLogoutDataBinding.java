/*
 * Declares the popup's three view handles and two bindable strings, fileName and fileUrl. The
 * subclass passes the views in once and implements both setters, so callers set the strings
 * through those setters rather than through the protected fields.
 */
package com.zalrara.tax.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.popup_logout_data: the termination papers to sign for, with
 * their file, the express details and the confirm button.
 */
public abstract class PopupLogoutDataBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final TextView expressTv;

    @NonNull
    public final TextView fileTv;

    @Bindable
    protected String mFileName;

    @Bindable
    protected String mFileUrl;

    protected PopupLogoutDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button confirmBtn,
            TextView expressTv,
            TextView fileTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.expressTv = expressTv;
        this.fileTv = fileTv;
    }

    /**
     * Both setters accept null; the subclass decides which of them cause a rebind.
     */
    public abstract void setFileName(@Nullable String fileName);

    public abstract void setFileUrl(@Nullable String fileUrl);
}
