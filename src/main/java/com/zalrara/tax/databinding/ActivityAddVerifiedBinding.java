/*
 * Holds typed references to the views of the activity_add_verified layout and the
 * AddVerifiedViewModel bound to it, and offers static factories that build the binding by
 * inflating that layout or by attaching to a view tree already inflated from it. Every factory
 * overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id. The concrete subclass supplies the model setter and the rebinding logic.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.person.viewmodel.AddVerifiedViewModel;
import com.zalrara.tax.app.widget.EditTextLayout;

public abstract class ActivityAddVerifiedBinding extends ViewDataBinding {

    @NonNull
    public final TextView chooseCompanyTv;
    @NonNull
    public final TextView exampleTv;
    @NonNull
    public final EditTextLayout mobileEdit;
    @NonNull
    public final EditTextLayout nameEdit;
    @NonNull
    public final TextView receiptTv;
    @NonNull
    public final Button submitBtn;
    @NonNull
    public final TextView titleTv1;
    @NonNull
    public final TextView titleTv2;
    @NonNull
    public final TextView titleTv3;
    @Bindable
    protected AddVerifiedViewModel mAddVerifiedViewModel;

    /**
     * The subclass passes each view it located in the inflated tree. _localFieldCount tells the
     * base class how many observable fields it will watch.
     */
    protected ActivityAddVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chooseCompanyTv, TextView exampleTv, EditTextLayout mobileEdit, EditTextLayout nameEdit, TextView receiptTv, Button submitBtn, TextView titleTv1, TextView titleTv2, TextView titleTv3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseCompanyTv = chooseCompanyTv;
        this.exampleTv = exampleTv;
        this.mobileEdit = mobileEdit;
        this.nameEdit = nameEdit;
        this.receiptTv = receiptTv;
        this.submitBtn = submitBtn;
        this.titleTv1 = titleTv1;
        this.titleTv2 = titleTv2;
        this.titleTv3 = titleTv3;
    }

    /**
     * The subclass implements this and decides whether a new model marks views for rebinding.
     */
    public abstract void setAddVerifiedViewModel(@Nullable AddVerifiedViewModel addVerifiedViewModel);

    /**
     * Returns the reference that was last set, or null if no model has been set yet.
     */
    @Nullable
    public AddVerifiedViewModel getAddVerifiedViewModel() {
        return mAddVerifiedViewModel;
    }

    /**
     * Uses the application-wide default DataBindingComponent. When attachToRoot is true the new
     * views are added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityAddVerifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     *
     * @param inflater    a <code>LayoutInflater</code>
     * @param root        a <code>ViewGroup</code> to attach
     * @param attachToRoot a <code>boolean</code>
     * @param bindingComponent a <code>DataBindingComponent</code>
     * @return ActivityAddVerifiedBinding
     */
    @NonNull
    @Deprecated
    public static ActivityAddVerifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAddVerifiedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_verified, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the returned root view is not attached to any view group.
     */
    @NonNull
    public static ActivityAddVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     *
     * @param inflater a <code>LayoutInflater</code>
     * @param bindingComponent a <code>DataBindingComponent</code>
     * @return ActivityAddVerifiedBinding
     */
    @NonNull
    @Deprecated
    public static ActivityAddVerifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAddVerifiedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_verified, null, false, bindingComponent);
    }

    /**
     * Expects a view inflated from activity_add_verified, because the lookup is keyed by that
     * layout id.
     */
    public static ActivityAddVerifiedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #bind(View)}
     *
     * @param view a <code>View</code>
     * @param bindingComponent a <code>DataBindingComponent</code>
     * @return ActivityAddVerifiedBinding
     */
    @Deprecated
    public static ActivityAddVerifiedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with the layout id and narrows the result to this
        // type.
        return (ActivityAddVerifiedBinding)bind(bindingComponent, view, R.layout.activity_add_verified);
    }
}
