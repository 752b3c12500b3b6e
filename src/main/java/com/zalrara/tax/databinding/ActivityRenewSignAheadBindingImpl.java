/*
 * Binds a renew-sign screen to a RenewSignAheadViewModel and a CorporationOrCompanyInfo. The
 * constructors locate the views in the inflated tree. Each setter stores its variable, sets a bit
 * in mDirtyFlags and requests a rebind, and executeBindings later reads those bits to pick which
 * views to refresh. Bit 0x1 tracks the view model, bit 0x2 the corporation and bit 0x4 a full
 * refresh. The view model supplies only the click listener shared by three views, while the
 * corporation supplies name, id card, mobile and email texts, each shown in two views.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRenewSignAheadBindingImpl extends ActivityRenewSignAheadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound value are found by resource id and stored at indexes 12 to 27 of the
        // bindings array; the library fills the lower indexes from the layout's tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrara.tax.R.id.ll_self_choose_sign, 12);
        sViewsWithIds.put(com.zalrara.tax.R.id.tv_link_time, 13);
        sViewsWithIds.put(com.zalrara.tax.R.id.cl_tip, 14);
        sViewsWithIds.put(com.zalrara.tax.R.id.ll_all_tip, 15);
        sViewsWithIds.put(com.zalrara.tax.R.id.tv_tip, 16);
        sViewsWithIds.put(com.zalrara.tax.R.id.ll_company, 17);
        sViewsWithIds.put(com.zalrara.tax.R.id.ll_company_name, 18);
        sViewsWithIds.put(com.zalrara.tax.R.id.tv_company_name_left, 19);
        sViewsWithIds.put(com.zalrara.tax.R.id.ll_company_id_card, 20);
        sViewsWithIds.put(com.zalrara.tax.R.id.tv_company_id_card_left, 21);
        sViewsWithIds.put(com.zalrara.tax.R.id.ll_company_phone, 22);
        sViewsWithIds.put(com.zalrara.tax.R.id.tv_company_phone_left, 23);
        sViewsWithIds.put(com.zalrara.tax.R.id.ll_company_email, 24);
        sViewsWithIds.put(com.zalrara.tax.R.id.tv_company_email_left, 25);
        sViewsWithIds.put(com.zalrara.tax.R.id.ll_corporation, 26);
        sViewsWithIds.put(com.zalrara.tax.R.id.rv_back_sign_choose, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRenewSignAheadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 28 passed to mapBindings lets the array hold indexes 0 to 27, so it reaches the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityRenewSignAheadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing the tags on the bound views and the root drops the layout markers used during
        // mapping, and setRootTag then ties the root view to this binding.
        this.btSign.setTag(null);
        this.etCompanyEmail.setTag(null);
        this.etCompanyPhone.setTag(null);
        this.etEmail.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompanyGo.setTag(null);
        this.tvCompanyIdCard.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvCorporationGo.setTag(null);
        this.tvIdCard.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Setting the full-refresh bit makes the first executeBindings fill every bound view even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are overwritten rather than ORed because 0x4 alone matches both masks in
        // executeBindings (0x4 & 0x5 and 0x4 & 0x6 are both non-zero).
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two known ids return true; any other id changes nothing and returns false, and
        // a variable of the wrong type throws ClassCastException from the cast.
        if (74 == variableId) {
            setRenewSignAheadViewModel((com.zalrara.tax.app.activity.company.viewmodel.RenewSignAheadViewModel) variable);
        }
        else if (20 == variableId) {
            setCorporation((com.zalrara.tax.app.bean.CorporationOrCompanyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRenewSignAheadViewModel(@Nullable com.zalrara.tax.app.activity.company.viewmodel.RenewSignAheadViewModel RenewSignAheadViewModel) {
        this.mRenewSignAheadViewModel = RenewSignAheadViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setCorporation(@Nullable com.zalrara.tax.app.bean.CorporationOrCompanyInfo Corporation) {
        this.mCorporation = Corporation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.tax.app.activity.company.viewmodel.RenewSignAheadViewModel renewSignAheadViewModel = mRenewSignAheadViewModel;
        com.zalrara.tax.app.bean.CorporationOrCompanyInfo corporation = mCorporation;
        java.lang.String corporationMobile = null;
        java.lang.String corporationEmail = null;
        android.view.View.OnClickListener onViewClickRenewSignAheadViewModel = null;
        java.lang.String corporationIdCard = null;
        java.lang.String corporationName = null;

        // Mask 0x5 is the view-model bit plus the full-refresh bit; a null view model leaves the
        // listener null, and that null is then set on the three clickable views.
        if ((dirtyFlags & 0x5L) != 0) {
            if (renewSignAheadViewModel != null) {
                // read renewSignAheadViewModel.onViewClick
                onViewClickRenewSignAheadViewModel = renewSignAheadViewModel.onViewClick;
            }
        }
        // Mask 0x6 is the corporation bit plus full refresh. For example, setCorporation alone
        // gives flags 0x2: 0x2 & 0x5 is 0, so the listeners are skipped, while 0x2 & 0x6 is 2, so
        // the texts are rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null corporation, all four strings stay null and the eight views below
            // receive null text.
            if (corporation != null) {
                // read corporation.mobile
                corporationMobile = corporation.getMobile();
                // read corporation.idCard
                corporationIdCard = corporation.getIdCard();
                // read corporation.email
                corporationEmail = corporation.getEmail();
                // read corporation.name
                corporationName = corporation.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // One listener serves the sign button and both go views, so telling the three clicks
            // apart is left to the listener.
            this.btSign.setOnClickListener(onViewClickRenewSignAheadViewModel);
            this.tvCompanyGo.setOnClickListener(onViewClickRenewSignAheadViewModel);
            this.tvCorporationGo.setOnClickListener(onViewClickRenewSignAheadViewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each corporation value feeds two views: email and mobile fill both pairs of edit
            // fields, and name and id card fill both pairs of text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCompanyEmail, corporationEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCompanyPhone, corporationMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, corporationEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, corporationMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyIdCard, corporationIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, corporationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdCard, corporationIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, corporationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): renewSignAheadViewModel
        flag 1 (0x2L): corporation
        flag 2 (0x4L): null
    flag mapping end*/
}
