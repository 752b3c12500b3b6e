/*
 * Declares the popup's confirm button and reason text handles, plus two bindable values: the
 * reason string and an Integer stage. The subclass passes the views in once and implements both
 * setters.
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
 * Base binding for R.layout.popup_logout_reason: why a cancellation stage was rejected.
 */
public abstract class PopupLogoutReasonBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final TextView reasonTv;

    @Bindable
    protected String mReason;

    /**
     * A boxed Integer, so the stage can be null as well as any int.
     */
    @Bindable
    protected Integer mStage;

    protected PopupLogoutReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button confirmBtn,
            TextView reasonTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.reasonTv = reasonTv;
    }

    public abstract void setReason(@Nullable String reason);

    public abstract void setStage(@Nullable Integer stage);
}
