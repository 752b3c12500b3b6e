/*
 * Declares the view handles and the one bindable value, a PublicRechargeDto, of the payment info
 * layout. Every handle is final and is passed in once by the subclass constructor. It therefore
 * stays fixed for the binding's life and can be reached without findViewById. The subclass also
 * implements the setter.
 */
package com.zalrara.tax.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.app.repository.dto.PublicRechargeDto;

/**
 * Base binding for R.layout.layout_payment_info: the payer and payee rows of a public
 * recharge.
 */
public abstract class LayoutPaymentInfoBinding extends ViewDataBinding {
    /**
     * Typed only as View, so callers must cast to use anything beyond the View API.
     */
    @NonNull
    public final View include;

    @NonNull
    public final TextView textView27;

    @NonNull
    public final TextView textView28;

    @NonNull
    public final TextView textView29;

    @NonNull
    public final TextView textView30;

    @NonNull
    public final TextView textView31;

    @NonNull
    public final TextView textView32;

    @NonNull
    public final TextView textView33;

    /**
     * These are also plain View handles, so only the View API is available without a cast.
     */
    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @Bindable
    protected PublicRechargeDto mPublicRechargeDto;

    protected LayoutPaymentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View include,
            TextView textView27,
            TextView textView28,
            TextView textView29,
            TextView textView30,
            TextView textView31,
            TextView textView32,
            TextView textView33,
            View view2,
            View view3,
            View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    /**
     * Implementations decide how the DTO's fields reach the text views; null is accepted.
     */
    public abstract void setPublicRechargeDto(@Nullable PublicRechargeDto publicRechargeDto);
}
