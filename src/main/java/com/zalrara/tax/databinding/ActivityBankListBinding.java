/*
 * Exposes the views of the activity_bank_list layout together with two bound inputs, a
 * BankListViewModel and a showEmpty flag. The binding is built either by inflating that layout or
 * by binding an existing view tree. All factory overloads reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The concrete subclass implements the setters,
 * which store the inputs and trigger rebinding.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.invoice.viewmodel.BankListViewModel;

public abstract class ActivityBankListBinding extends ViewDataBinding {

    /**
     * The constructor fills these once from views the subclass found in the layout, and they never
     * change afterwards.
     */
    @NonNull
    public final RecyclerView bankRv;
    @NonNull
    public final Button chooseBtn;
    @NonNull
    public final LinearLayout linCode;
    @NonNull
    public final ImageView qrImg;
    @Bindable
    protected BankListViewModel mBankListVM;
    /**
     * Holds the Java default of false until setShowEmpty is called.
     */
    @Bindable
    protected boolean mShowEmpty;

    /**
     * _localFieldCount is the number of observer slots the base class reserves for watched data.
     */
    protected ActivityBankListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView bankRv, Button chooseBtn, LinearLayout linCode, ImageView qrImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankRv = bankRv;
        this.chooseBtn = chooseBtn;
        this.linCode = linCode;
        this.qrImg = qrImg;
    }

    /**
     * The subclass implements this to store the model and schedule a rebind of the views that
     * depend on it.
     */
    public abstract void setBankListVM(@Nullable BankListViewModel bankListVM);

    @Nullable
    public BankListViewModel getBankListVM() {
        return mBankListVM;
    }

    public abstract void setShowEmpty(boolean showEmpty);

    /**
     * Returns the flag as last set, or false if it was never set.
     */
    public boolean getShowEmpty() {
        return mShowEmpty;
    }

    @NonNull
    public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     *
     * @param inflater    a <code>LayoutInflater</code>
     * @param root        a <code>ViewGroup</code> to attach
     * @param attachToRoot a <code>boolean</code>
     * @param bindingComponent a <code>DataBindingComponent</code>
     * @return ActivityBankListBinding
     */
    @NonNull
    @Deprecated
    public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityBankListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bank_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     *
     * @param inflater a <code>LayoutInflater</code>
     * @param bindingComponent a <code>DataBindingComponent</code>
     * @return ActivityBankListBinding
     */
    @NonNull
    @Deprecated
    public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityBankListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bank_list, null, false, bindingComponent);
    }

    /**
     * Expects a view inflated from activity_bank_list, because the lookup is keyed by that layout
     * id.
     */
    public static ActivityBankListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #bind(View)}
     *
     * @param view a <code>View</code>
     * @param bindingComponent a <code>DataBindingComponent</code>
     * @return ActivityBankListBinding
     */
    @Deprecated
    public static ActivityBankListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result to this
        // binding type.
        return (ActivityBankListBinding)bind(bindingComponent, view, R.layout.activity_bank_list);
    }
}
