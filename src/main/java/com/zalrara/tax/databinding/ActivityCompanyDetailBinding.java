/*
 * Holds typed references to the views of the activity_company_detail layout and four bound inputs:
 * a CompanyDetailViewModel, a CompanyDetailActivity.CompanyDetailClick, a CompanyDetailInfo and a
 * Constants object. Static factories create the binding by inflating that layout or by binding an
 * existing view tree, all through ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id. The setters are abstract, so storing an input and refreshing views from it
 * happen in the concrete subclass. The getters here only return the stored values.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.company.CompanyDetailActivity;
import com.zalrara.tax.app.activity.company.viewmodel.CompanyDetailViewModel;
import com.zalrara.tax.app.widget.CircleView;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.constants.Constants;
import com.zalrara.tax.net.entity.CompanyDetailInfo;

public abstract class ActivityCompanyDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final Button bottomLeftBtn;
    @NonNull
    public final ShadowContainer bottomLeftLayout;
    @NonNull
    public final Button bottomRightBtn;
    @NonNull
    public final ShadowContainer bottomRightLayout;
    @NonNull
    public final ImageView closeTipsImg;
    @NonNull
    public final TextView companyTypeTv;
    @NonNull
    public final ShadowContainer containerFinance;
    @NonNull
    public final ShadowContainer contentLl;
    @NonNull
    public final ShadowContainer contractContainer;
    @NonNull
    public final TextView contractTitle;
    @NonNull
    public final ShadowContainer countLayout;
    @NonNull
    public final TextView financeTitle;
    @NonNull
    public final ImageView hasFinanceAbnormal;
    @NonNull
    public final TextView idTv;
    @NonNull
    public final LinearLayout llRemind;
    @NonNull
    public final LinearLayout llTaxRate;
    @NonNull
    public final RelativeLayout mineContractLayout;
    @NonNull
    public final TextView monthLastTv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final ImageView navBackImg;
    @NonNull
    public final LinearLayout navBackLayout;
    /**
     * navBottomLine is typed as a plain View, so only View methods can be called on it without a
     * cast.
     */
    @NonNull
    public final View navBottomLine;
    @NonNull
    public final ImageView navRightImg;
    @NonNull
    public final TextView navTitle;
    @NonNull
    public final TextView normalLastTime;
    /**
     * Nothing in this class assigns an adapter or layout manager to numRv, so the owner of the
     * binding has to supply them.
     */
    @NonNull
    public final RecyclerView numRv;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final RelativeLayout rlCost;
    /**
     * CircleView and ShadowContainer are project widgets. This class only holds references to them
     * and calls none of their methods.
     */
    @NonNull
    public final CircleView roundImg;
    @NonNull
    public final ShadowContainer scCost;
    @NonNull
    public final TextView showSettingTv;
    @NonNull
    public final TextView statusTv;
    @NonNull
    public final ShadowContainer taxLayout;
    @NonNull
    public final LinearLayout taxLl;
    @NonNull
    public final TextView taxRateTv;
    @NonNull
    public final TextView timeFrontTv;
    @NonNull
    public final CardView tipsLl;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;
    @NonNull
    public final TextView topAlertTv;
    @NonNull
    public final TextView tvCost;
    @NonNull
    public final TextView tvRemindNum;
    @NonNull
    public final LinearLayout upgradeLayout;
    @NonNull
    public final TextView upgradeTv;
    /**
     * The four bindable inputs are protected so that only subclasses write them. Each one is null
     * until its setter runs.
     */
    @Bindable
    protected CompanyDetailViewModel mCompanyDetailViewModel;
    @Bindable
    protected CompanyDetailActivity.CompanyDetailClick mOnClick;
    @Bindable
    protected CompanyDetailInfo mDetailInfo;
    /**
     * Held as an instance field, so the layout sees a Constants value only after setConstants
     * supplies one.
     */
    @Bindable
    protected Constants mConstants;

    /**
     * The view parameters are in alphabetical order of field name, and the subclass must pass
     * views in that same order. Swapping two views of the same type would still compile but would
     * bind the wrong view.
     */
    protected ActivityCompanyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomLayout, Button bottomLeftBtn, ShadowContainer bottomLeftLayout, Button bottomRightBtn, ShadowContainer bottomRightLayout, ImageView closeTipsImg, TextView companyTypeTv, ShadowContainer containerFinance, ShadowContainer contentLl, ShadowContainer contractContainer, TextView contractTitle, ShadowContainer countLayout, TextView financeTitle, ImageView hasFinanceAbnormal, TextView idTv, LinearLayout llRemind, LinearLayout llTaxRate, RelativeLayout mineContractLayout, TextView monthLastTv, TextView nameTv, ImageView navBackImg, LinearLayout navBackLayout, View navBottomLine, ImageView navRightImg, TextView navTitle, TextView normalLastTime, RecyclerView numRv, LinearLayout rightLayout, RelativeLayout rlCost, CircleView roundImg, ShadowContainer scCost, TextView showSettingTv, TextView statusTv, ShadowContainer taxLayout, LinearLayout taxLl, TextView taxRateTv, TextView timeFrontTv, CardView tipsLl, androidx.constraintlayout.widget.ConstraintLayout titleLayout, TextView topAlertTv, TextView tvCost, TextView tvRemindNum, LinearLayout upgradeLayout, TextView upgradeTv) {
        // _localFieldCount reserves observer slots for whatever observable data the subclass
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.bottomLeftBtn = bottomLeftBtn;
        this.bottomLeftLayout = bottomLeftLayout;
        this.bottomRightBtn = bottomRightBtn;
        this.bottomRightLayout = bottomRightLayout;
        this.closeTipsImg = closeTipsImg;
        this.companyTypeTv = companyTypeTv;
        this.containerFinance = containerFinance;
        this.contentLl = contentLl;
        this.contractContainer = contractContainer;
        this.contractTitle = contractTitle;
        this.countLayout = countLayout;
        this.financeTitle = financeTitle;
        this.hasFinanceAbnormal = hasFinanceAbnormal;
        this.idTv = idTv;
        this.llRemind = llRemind;
        this.llTaxRate = llTaxRate;
        this.mineContractLayout = mineContractLayout;
        this.monthLastTv = monthLastTv;
        this.nameTv = nameTv;
        this.navBackImg = navBackImg;
        this.navBackLayout = navBackLayout;
        this.navBottomLine = navBottomLine;
        this.navRightImg = navRightImg;
        this.navTitle = navTitle;
        this.normalLastTime = normalLastTime;
        this.numRv = numRv;
        this.rightLayout = rightLayout;
        this.rlCost = rlCost;
        this.roundImg = roundImg;
        this.scCost = scCost;
        this.showSettingTv = showSettingTv;
        this.statusTv = statusTv;
        this.taxLayout = taxLayout;
        this.taxLl = taxLl;
        this.taxRateTv = taxRateTv;
        this.timeFrontTv = timeFrontTv;
        this.tipsLl = tipsLl;
        this.titleLayout = titleLayout;
        this.topAlertTv = topAlertTv;
        this.tvCost = tvCost;
        this.tvRemindNum = tvRemindNum;
        this.upgradeLayout = upgradeLayout;
        this.upgradeTv = upgradeTv;
    }

    /**
     * Implemented by the subclass, which decides which dirty bits the new model sets and whether a
     * rebind is requested.
     */
    public abstract void setCompanyDetailViewModel(@Nullable CompanyDetailViewModel companyDetailViewModel);

    /**
     * Returns the model last stored, or null before the first call to setCompanyDetailViewModel.
     */
    @Nullable
    public CompanyDetailViewModel getCompanyDetailViewModel() {
        return mCompanyDetailViewModel;
    }

    /**
     * Implemented by the subclass to store the handler, usually together with a rebind request.
     */
    public abstract void setOnClick(@Nullable CompanyDetailActivity.CompanyDetailClick onClick);

    @Nullable
    public CompanyDetailActivity.CompanyDetailClick getOnClick() {
        return mOnClick;
    }

    /**
     * Implemented by the subclass. Passing null is allowed by the annotation, so the subclass has
     * to cope with an absent detail object.
     */
    public abstract void setDetailInfo(@Nullable CompanyDetailInfo detailInfo);

    @Nullable
    public CompanyDetailInfo getDetailInfo() {
        // Returns the detail object last passed to setDetailInfo, or null.
        return mDetailInfo;
    }

    /**
     * Implemented by the subclass to store the Constants instance that the layout reads.
     */
    public abstract void setConstants(@Nullable Constants constants);

    @Nullable
    public Constants getConstants() {
        // Returns the stored Constants instance, or null if none was supplied.
        return mConstants;
    }

    @NonNull
    public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent. attachToRoot controls whether the
        // inflated tree is added to root or only takes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     *
     * @param inflater    a <code>LayoutInflater</code>
     * @param root        a <code>ViewGroup</code> to attach
     * @param attachToRoot a <code>boolean</code>
     * @param bindingComponent a <code>DataBindingComponent</code>
     * @return ActivityCompanyDetailBinding
     */
    @NonNull
    @Deprecated
    public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_company_detail and casts the result. The layout must map to
        // this binding type for the cast to succeed.
        return (ActivityCompanyDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_company_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view, for example
        // with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     *
     * @param inflater a <code>LayoutInflater</code>
     * @param bindingComponent a <code>DataBindingComponent</code>
     * @return ActivityCompanyDetailBinding
     */
    @NonNull
    @Deprecated
    public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attachment, which matches the single-argument
        // overload above.
        return (ActivityCompanyDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_company_detail, null, false, bindingComponent);
    }

    public static ActivityCompanyDetailBinding bind(@NonNull View view) {
        // Expects a view tree inflated from activity_company_detail, because the lookup is keyed
        // by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #bind(View)}
     *
     * @param view a <code>View</code>
     * @param bindingComponent a <code>DataBindingComponent</code>
     * @return ActivityCompanyDetailBinding
     */
    @Deprecated
    public static ActivityCompanyDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id and narrows the result to this
        // binding type.
        return (ActivityCompanyDetailBinding)bind(bindingComponent, view, R.layout.activity_company_detail);
    }
}
