/*
 * Declares the single name TextView and the bindable proof-file entry of one logout-proof row,
 * plus factories that inflate or bind its layout. The entry is a ProcessFilesBean nested in
 * LogoutProgressInfo. It is written only through the abstract setter, which a subclass implements,
 * and read back through the getter.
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
import com.zalrara.tax.net.entity.LogoutProgressInfo;

public abstract class AdapterLogoutProveBinding extends ViewDataBinding {

    public final TextView nameTv;

    @Bindable
    protected LogoutProgressInfo.ProcessFilesBean mLogoutProveInfo;

    protected AdapterLogoutProveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView nameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameTv = nameTv;
    }

    public abstract void setLogoutProveInfo(@Nullable LogoutProgressInfo.ProcessFilesBean LogoutProveInfo);

    @Nullable
    public LogoutProgressInfo.ProcessFilesBean getLogoutProveInfo() {
        return mLogoutProveInfo;
    }

    /**
     * Uses the default binding component. attachToRoot controls whether the row is added to root.
     */
    @NonNull
    public static AdapterLogoutProveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterLogoutProveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates adapter_logout_prove and creates the binding object that
        // matches it.
        return ViewDataBinding.<AdapterLogoutProveBinding>inflateInternal(inflater, R.layout.adapter_logout_prove, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterLogoutProveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterLogoutProveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned row is detached.
        return ViewDataBinding.<AdapterLogoutProveBinding>inflateInternal(inflater, R.layout.adapter_logout_prove, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from adapter_logout_prove instead of inflating
     * a new one.
     */
    public static AdapterLogoutProveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterLogoutProveBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (AdapterLogoutProveBinding)bind(component, view, R.layout.adapter_logout_prove);
    }
}
