/*
 * Declares the binding for one invoice-format row that holds a TextView. It keeps a position, an
 * adapter and a UrlInfo, whose setters a subclass must implement. Static factories either inflate
 * R.layout.adapter_invoice_format or bind an existing view to it.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.cost.model.CostDetailInfo;
import com.zalrara.tax.app.adapter.CommonListAdapter;

public abstract class AdapterInvoiceFormatBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvFormatName;
    /**
     * These bindable fields are only read here. The subclass setters assign them and schedule the
     * rebind.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected CommonListAdapter mAdapter;
    @Bindable
    protected CostDetailInfo.UrlInfo mUrlInfo;
    protected AdapterInvoiceFormatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvFormatName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFormatName = tvFormatName;
    }
    /**
     * The setter is abstract so the implementation can record a dirty bit and request a rebind
     * along with storing the value.
     */
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    public abstract void setAdapter(@Nullable CommonListAdapter adapter);
    @Nullable
    public CommonListAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setUrlInfo(@Nullable CostDetailInfo.UrlInfo urlInfo);
    @Nullable
    public CostDetailInfo.UrlInfo getUrlInfo() {
        return mUrlInfo;
    }
    /**
     * Uses the default DataBindingComponent. attachToRoot decides whether the new view is added to
     * root.
     */
    @NonNull
    public static AdapterInvoiceFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterInvoiceFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterInvoiceFormatBinding>inflateInternal(inflater, R.layout.adapter_invoice_format, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterInvoiceFormatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterInvoiceFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view is inflated detached, so the caller must add it
        // to a parent.
        return ViewDataBinding.<AdapterInvoiceFormatBinding>inflateInternal(inflater, R.layout.adapter_invoice_format, null, false, component);
    }
    public static AdapterInvoiceFormatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterInvoiceFormatBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that bind finds for this view and this layout id to this type.
        return (AdapterInvoiceFormatBinding)bind(component, view, R.layout.adapter_invoice_format);
    }
}
