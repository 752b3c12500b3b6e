/*
 * Declares the binding for list_file_item, which has no view fields and one bindable FileInfoVo.
 * The static inflate and bind overloads call ViewDataBinding.inflateInternal or bind with the
 * list_file_item layout id, passing DataBindingUtil.getDefaultComponent() when no component is
 * given. The subclass implements setFilesVm and writes the view.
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

public abstract class ListFileItemBinding extends ViewDataBinding {
    /**
     * Null until setFilesVm runs; getFilesVm returns it exactly as stored.
     */
    @Bindable
    protected FileInfoVo mFilesVm;

    protected ListFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setFilesVm(@Nullable FileInfoVo FilesVm);
    public FileInfoVo getFilesVm() {
        return mFilesVm;
    }
    @NonNull
    public static ListFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, which may be null.
        return ViewDataBinding.<ListFileItemBinding>inflateInternal(inflater, R.layout.list_file_item, root, attachToRoot, component);
    }
    @NonNull
    public static ListFileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the result anywhere.
        return ViewDataBinding.<ListFileItemBinding>inflateInternal(inflater, R.layout.list_file_item, null, false, component);
    }
    public static ListFileItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListFileItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from list_file_item.
        return (ListFileItemBinding)bind(component, view, R.layout.list_file_item);
    }
}
