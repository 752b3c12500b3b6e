/*
 * Declares the views and bindable inputs of one logout-progress row, and the factories that
 * inflate or bind its layout. The six view references are set once in the constructor. The
 * progress info, position and show-button values are changed through abstract setters, whose
 * implementation decides which views to refresh, while the getters return the last stored value.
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

public abstract class AdapterLogoutProgressBinding extends ViewDataBinding {

    public final TextView actionTv;

    /**
     * No bound expression writes to circleView or line; they are exposed as view references only.
     */
    public final View circleView;

    public final View line;

    public final TextView stateTv;

    public final TextView timeTv;

    public final TextView titleTv;

    @Bindable
    protected LogoutProgressInfo mLogoutProgressInfo;

    @Bindable
    protected Integer mPosition;

    @Bindable
    protected Boolean mShowButton;

    protected AdapterLogoutProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView actionTv, View circleView, View line, TextView stateTv, TextView timeTv,
        TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionTv = actionTv;
        this.circleView = circleView;
        this.line = line;
        this.stateTv = stateTv;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
    }

    public abstract void setLogoutProgressInfo(@Nullable LogoutProgressInfo LogoutProgressInfo);

    @Nullable
    public LogoutProgressInfo getLogoutProgressInfo() {
        return mLogoutProgressInfo;
    }

    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setShowButton(@Nullable Boolean ShowButton);

    @Nullable
    public Boolean getShowButton() {
        return mShowButton;
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the inflated row is added
     * to root.
     */
    @NonNull
    public static AdapterLogoutProgressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterLogoutProgressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterLogoutProgressBinding>inflateInternal(inflater, R.layout.adapter_logout_progress, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterLogoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterLogoutProgressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the row is inflated detached.
        return ViewDataBinding.<AdapterLogoutProgressBinding>inflateInternal(inflater, R.layout.adapter_logout_progress, null, false, component);
    }

    /**
     * Binds a view already inflated from adapter_logout_progress instead of inflating a new one.
     */
    public static AdapterLogoutProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterLogoutProgressBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (AdapterLogoutProgressBinding)bind(component, view, R.layout.adapter_logout_progress);
    }
}
