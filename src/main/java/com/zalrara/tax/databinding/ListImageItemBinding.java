/*
 * Declares the binding for list_image_item: no view fields and one bindable FileInfoVo. The static
 * inflate and bind overloads use the list_image_item layout id with
 * ViewDataBinding.inflateInternal or bind. When no component is passed they default to
 * DataBindingUtil.getDefaultComponent(). A subclass must implement setImgsVm and write the views.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.repository.vo.FileInfoVo;

public abstract class ListImageItemBinding extends ViewDataBinding {
    /**
     * Null until setImgsVm is called; getImgsVm returns it exactly as stored.
     */
    @Bindable
    protected FileInfoVo mImgsVm;

    protected ListImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setImgsVm(@Nullable FileInfoVo ImgsVm);
    public FileInfoVo getImgsVm() {
        return mImgsVm;
    }
    @NonNull
    public static ListImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, which may be null.
        return ViewDataBinding.<ListImageItemBinding>inflateInternal(inflater, R.layout.list_image_item, root, attachToRoot, component);
    }
    @NonNull
    public static ListImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the result anywhere.
        return ViewDataBinding.<ListImageItemBinding>inflateInternal(inflater, R.layout.list_image_item, null, false, component);
    }
    public static ListImageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListImageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from list_image_item.
        return (ListImageItemBinding)bind(component, view, R.layout.list_image_item);
    }
}
