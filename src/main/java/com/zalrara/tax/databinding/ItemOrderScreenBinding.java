/*
 * Declares the binding for the item_order_screen layout. Static inflate and bind methods create or
 * attach an instance, and the OrderScreenInfo it shows is held in a bindable field that the
 * concrete subclass sets and renders. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.net.entity.OrderScreenInfo;

public abstract class ItemOrderScreenBinding extends ViewDataBinding {
    @NonNull
    public static ItemOrderScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent false, the parent only supplies layout parameters and the caller
        // adds the root itself.
        return (ItemOrderScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_order_screen, parent, attachToParent, bindingComponent);
        }
    @NonNull
    public static ItemOrderScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderScreenBinding inflate(LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root is created without layout parameters from a container.
        return (ItemOrderScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_order_screen, null, false, bindingComponent);
        }
    public static ItemOrderScreenBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view of this layout that is already inflated, instead of inflating a new one.
        return (ItemOrderScreenBinding)bind(bindingComponent, view, R.layout.item_order_screen);
    }

    /**
     * The count tells the base class how many observable fields the subclass will register.
     */
    protected ItemOrderScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    @Nullable
    public OrderScreenInfo getOrderScreenInfo() {
        return mOrderScreenInfo;
    }

    public abstract void setOrderScreenInfo(@Nullable OrderScreenInfo orderScreenInfo);
    @Bindable
    protected OrderScreenInfo mOrderScreenInfo;
}
