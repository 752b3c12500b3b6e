/*
 * Declares a row binding with no view fields and one bindable InvoiceRevokeReasonInfo. Static
 * factories either inflate R.layout.adapter_invoice_revoke or bind an existing view to it.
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
import com.zalrara.tax.net.entity.InvoiceRevokeReasonInfo;

public abstract class AdapterInvoiceRevokeBinding extends ViewDataBinding {
    /**
     * This field is assigned only by the subclass's setter. This class just exposes it through the
     * getter.
     */
    @Bindable
    protected InvoiceRevokeReasonInfo mInvoiceRevokeReasonInfo;
    /**
     * No view references are taken here, so this class offers only the root view it inherits from
     * ViewDataBinding.
     */
    protected AdapterInvoiceRevokeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The setter is abstract so the implementation can record a dirty bit and request a rebind
     * along with storing the value.
     */
    public abstract void setInvoiceRevokeReasonInfo(@Nullable InvoiceRevokeReasonInfo invoiceRevokeReasonInfo);
    @Nullable
    public InvoiceRevokeReasonInfo getInvoiceRevokeReasonInfo() {
        return mInvoiceRevokeReasonInfo;
    }
    /**
     * Delegates with the default DataBindingComponent.
     */
    @NonNull
    public static AdapterInvoiceRevokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterInvoiceRevokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterInvoiceRevokeBinding>inflateInternal(inflater, R.layout.adapter_invoice_revoke, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterInvoiceRevokeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterInvoiceRevokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the view to a
        // parent.
        return ViewDataBinding.<AdapterInvoiceRevokeBinding>inflateInternal(inflater, R.layout.adapter_invoice_revoke, null, false, component);
    }
    public static AdapterInvoiceRevokeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterInvoiceRevokeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that bind finds for this view and this layout id to this type.
        return (AdapterInvoiceRevokeBinding)bind(component, view, R.layout.adapter_invoice_revoke);
    }
}
