/*
 * Declares the bound views and two bindable values of the setup reject layout: a
 * SetUpRejectViewModel and an Integer reject status. Setting either value is left abstract for the
 * implementing class, which marks the binding dirty. The getters just return the stored fields.
 * Each inflate overload ends in inflateInternal with R.layout.activity_setup_reject, and the bind
 * overloads cast the binding made for an existing view to this type. The overloads without a
 * component pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.setup.viewmodel.SetUpRejectViewModel;

public abstract class ActivitySetupRejectBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rejectReasonRv;
    @NonNull
    public final TextView rejectReasonTv;
    @NonNull
    public final Button submitBtn;
    @NonNull
    public final TextView titleTv;
    /**
     * Holds whatever the subclass setter last stored; it stays null until a setter runs.
     */
    @Bindable
    protected SetUpRejectViewModel mSetUpRejectViewModel;
    @Bindable
    protected Integer mRejectStatus;
    /**
     * Receives views already found by the subclass; _localFieldCount tells the parent how many
     * observed fields to keep slots for.
     */
    protected ActivitySetupRejectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rejectReasonRv, TextView rejectReasonTv
            , Button submitBtn, TextView titleTv) {
        super( _bindingComponent, _root, _localFieldCount);
        this.rejectReasonRv = rejectReasonRv;
        this.rejectReasonTv = rejectReasonTv;
        this.submitBtn = submitBtn;
        this.titleTv = titleTv;
    }
    public abstract void setSetUpRejectViewModel( @Nullable SetUpRejectViewModel SetUpRejectViewModel);

    @Nullable
    public SetUpRejectViewModel getSetUpRejectViewModel() {
        return mSetUpRejectViewModel;
    }

    public abstract void setRejectStatus( @Nullable Integer RejectStatus);

    @Nullable
    public Integer getRejectStatus() {
        return mRejectStatus;
    }

    @NonNull
    public static ActivitySetupRejectBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetupRejectBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the reject layout id, so the returned binding always matches this layout.
        return inflateInternal(inflater, R.layout.activity_setup_reject, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetupRejectBinding inflate( @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetupRejectBinding inflate( @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return inflateInternal(inflater, R.layout.activity_setup_reject, null, false, component);
    }

    public static ActivitySetupRejectBinding bind( @NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetupRejectBinding bind( @NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from the reject layout and casts the result to
        // this type.
        return (ActivitySetupRejectBinding)bind(component, view, R.layout.activity_setup_reject);
    }
}
