/*
 * Declares the binding for the item_selected_company layout. It provides static inflate and bind
 * factories that create or attach an instance, a public final reference to the tvDelete ImageView,
 * and a bindable CompanyNameVo that the concrete subclass displays. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones.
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
import com.zalrara.tax.app.repository.vo.CompanyNameVo;

public abstract class ItemSelectedCompanyBinding extends ViewDataBinding {
    @NonNull
    public static ItemSelectedCompanyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectedCompanyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent false, the parent only provides layout parameters and the root is
        // not added to it.
        return (ItemSelectedCompanyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_selected_company, parent, attachToParent, bindingComponent);
        }
    @NonNull
    public static ItemSelectedCompanyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectedCompanyBinding inflate(LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, the root gets no layout parameters from a container.
        return (ItemSelectedCompanyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_selected_company, null, false, bindingComponent);
        }
    public static ItemSelectedCompanyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSelectedCompanyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view of this layout that is already inflated.
        return (ItemSelectedCompanyBinding)bind(bindingComponent, view, R.layout.item_selected_company);
    }

    /**
     * tvDelete comes from the subclass, which takes it from slot 2 of the mapped views.
     */
    protected ItemSelectedCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView tvDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.tvDelete = tvDelete;
    }
    public final android.widget.ImageView tvDelete;
    @Nullable
    public CompanyNameVo getCompanyNameVo() {
        return mCompanyNameVo;
    }

    public abstract void setCompanyNameVo(@Nullable CompanyNameVo companyNameVo);
    @Bindable
    protected CompanyNameVo mCompanyNameVo;
}
