/*
 * Declares the binding for the item_selected_company2 layout. It provides static inflate and bind
 * factories, a public reference to the tvDelete ImageView, and a bindable EditNameVo that the
 * concrete subclass renders. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones.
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
import com.zalrara.tax.app.repository.vo.EditNameVo;

public abstract class ItemSelectedCompany2Binding extends ViewDataBinding {
    @NonNull
    public static ItemSelectedCompany2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectedCompany2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent false, the parent only supplies layout parameters and is not given
        // the new root.
        return (ItemSelectedCompany2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_selected_company2, parent, attachToParent, bindingComponent);
        }
    @NonNull
    public static ItemSelectedCompany2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectedCompany2Binding inflate(LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root is inflated without layout parameters from a container.
        return (ItemSelectedCompany2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_selected_company2, null, false, bindingComponent);
        }
    public static ItemSelectedCompany2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSelectedCompany2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view of this layout that already exists rather than inflating one.
        return (ItemSelectedCompany2Binding)bind(bindingComponent, view, R.layout.item_selected_company2);
    }

    /**
     * The subclass passes tvDelete, taken from slot 4 of the mapped views. It is public and final,
     * so callers can reach the view but not replace it.
     */
    protected ItemSelectedCompany2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView tvDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.tvDelete = tvDelete;
    }
    public final android.widget.ImageView tvDelete;
    @Nullable
    public EditNameVo getEditNameVo() {
        return mEditNameVo;
    }

    public abstract void setEditNameVo(@Nullable EditNameVo editNameVo);
    @Bindable
    protected EditNameVo mEditNameVo;
}
