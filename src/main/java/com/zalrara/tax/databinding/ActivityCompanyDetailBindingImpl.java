/*
 * Fills the company detail screen from a CompanyDetailInfo and wires click handling on eleven
 * views. The values it fills are the name, id, company type, tax rate, last-month invoice amount
 * and setting label. The view-model, click-handler and detail-info setters store their value, set
 * a bit in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits
 * and refreshes only the views whose inputs changed. Nine listeners built in the constructor send
 * clicks by numeric id to _internalCallbackOnClick, which forwards them to the CompanyDetailClick
 * stored at click time; two other views take the view model's onViewClick listener directly.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrara.tax.R;

/**
 * Implementing the callback Listener lets each OnClickListener built in the constructor call back
 * into _internalCallbackOnClick on this binding with its own source id.
 */
public class ActivityCompanyDetailBindingImpl extends ActivityCompanyDetailBinding implements com.zalrara.tax.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings has no included sub-layouts to bind separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps Android view ids to slots 20 to 46 of the bindings array for views that have an id but
     * no binding expression; mapBindings fills those slots by id, while slots 0 to 19 are found by
     * their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 20);
        sViewsWithIds.put(R.id.nav_back_img, 21);
        sViewsWithIds.put(R.id.nav_title, 22);
        sViewsWithIds.put(R.id.nav_right_img, 23);
        sViewsWithIds.put(R.id.nav_bottom_line, 24);
        sViewsWithIds.put(R.id.content_ll, 25);
        sViewsWithIds.put(R.id.tvRemindNum, 26);
        sViewsWithIds.put(R.id.round_img, 27);
        sViewsWithIds.put(R.id.status_tv, 28);
        sViewsWithIds.put(R.id.time_front_tv, 29);
        sViewsWithIds.put(R.id.normal_last_time, 30);
        sViewsWithIds.put(R.id.top_alert_tv, 31);
        sViewsWithIds.put(R.id.close_tips_img, 32);
        sViewsWithIds.put(R.id.tax_layout, 33);
        sViewsWithIds.put(R.id.upgrade_tv, 34);
        sViewsWithIds.put(R.id.tax_ll, 35);
        sViewsWithIds.put(R.id.ll_tax_rate, 36);
        sViewsWithIds.put(R.id.count_layout, 37);
        sViewsWithIds.put(R.id.num_rv, 38);
        sViewsWithIds.put(R.id.contract_container, 39);
        sViewsWithIds.put(R.id.contract_title, 40);
        sViewsWithIds.put(R.id.finance_title, 41);
        sViewsWithIds.put(R.id.has_finance_abnormal, 42);
        sViewsWithIds.put(R.id.tvCost, 43);
        sViewsWithIds.put(R.id.bottom_layout, 44);
        sViewsWithIds.put(R.id.bottom_left_layout, 45);
        sViewsWithIds.put(R.id.bottom_right_layout, 46);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These bound views, at slots 13 and 8 (and slot 0 above), are kept here rather than passed to
     * the superclass; the constructor only uses them to clear their tags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * The number in a field name is not the source id it carries; for example, mCallback20 carries
     * id 1 and mCallback28 carries id 9.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks the view tree under root into an array of 47 slots, one past the highest
     * index 46 used in sViewsWithIds and the casts below. A smaller count would leave index 46 out
     * of range.
     */
    public ActivityCompanyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must hold a view of the type it is cast to, so a layout change that swaps a
     * view's class makes construction throw ClassCastException. The local field count of 0 means
     * no observable fields are tracked.
     */
    private ActivityCompanyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.Button) bindings[18]
            , (com.zalrara.tax.app.widget.ShadowContainer) bindings[45]
            , (android.widget.Button) bindings[19]
            , (com.zalrara.tax.app.widget.ShadowContainer) bindings[46]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (com.zalrara.tax.app.widget.ShadowContainer) bindings[15]
            , (com.zalrara.tax.app.widget.ShadowContainer) bindings[25]
            , (com.zalrara.tax.app.widget.ShadowContainer) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (com.zalrara.tax.app.widget.ShadowContainer) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.zalrara.tax.app.widget.CircleView) bindings[27]
            , (com.zalrara.tax.app.widget.ShadowContainer) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (com.zalrara.tax.app.widget.ShadowContainer) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[34]
            );
        // Clears the layout tags by which mapBindings found the bound views at slots 0 to 19, so
        // the views no longer carry those tags once binding is set up.
        this.bottomLeftBtn.setTag(null);
        this.bottomRightBtn.setTag(null);
        this.companyTypeTv.setTag(null);
        this.containerFinance.setTag(null);
        this.idTv.setTag(null);
        this.llRemind.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mineContractLayout.setTag(null);
        this.monthLastTv.setTag(null);
        this.nameTv.setTag(null);
        this.navBackLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.rlCost.setTag(null);
        this.scCost.setTag(null);
        this.showSettingTv.setTag(null);
        this.taxRateTv.setTag(null);
        this.tipsLl.setTag(null);
        this.upgradeLayout.setTag(null);
        // Stores this binding on the root view so that later lookups from the root, such as
        // DataBindingUtil.getBinding, return this instance.
        setRootTag(root);
        // listeners
        mCallback27 = new com.zalrara.tax.generated.callback.OnClickListener(this, 8);
        // Each id given here is the case number that _internalCallbackOnClick switches on: 1 back,
        // 2 popup, 3 tips, 4 upgrade, 5 contract, 6 and 7 finance, 8 bottom-left, 9 bottom-right.
        // executeBindings decides which view gets which callback.
        mCallback23 = new com.zalrara.tax.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.zalrara.tax.generated.callback.OnClickListener(this, 9);
        mCallback24 = new com.zalrara.tax.generated.callback.OnClickListener(this, 5);
        mCallback25 = new com.zalrara.tax.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.zalrara.tax.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.zalrara.tax.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.zalrara.tax.generated.callback.OnClickListener(this, 7);
        mCallback22 = new com.zalrara.tax.generated.callback.OnClickListener(this, 3);
        // Runs last so that every view field and callback exists before the first pass is
        // scheduled. The 0x10 bit it sets makes that pass attach all nine listeners and fill every
        // detail view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone matches every mask in
                // executeBindings (0x10, 0x12 and 0x18) and so implies a full refresh. It also
                // replaces the all-ones initial value, since field initializers run before the
                // constructor body.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; executeBindings zeroes the field. setConstants sets no bit,
        // so a call to it alone never makes this true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The numeric ids match the ones each setter passes to notifyPropertyChanged: 18
        // constants, 12 view model, 58 click handler, 30 detail info. A known id with a value of
        // the wrong type throws ClassCastException. An unknown id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (18 == variableId) {
            setConstants((com.zalrara.tax.constants.Constants) variable);
        }
        else if (12 == variableId) {
            setCompanyDetailViewModel((com.zalrara.tax.app.activity.company.viewmodel.CompanyDetailViewModel) variable);
        }
        else if (58 == variableId) {
            setOnClick((com.zalrara.tax.app.activity.company.CompanyDetailActivity.CompanyDetailClick) variable);
        }
        else if (30 == variableId) {
            setDetailInfo((com.zalrara.tax.net.entity.CompanyDetailInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConstants(@Nullable com.zalrara.tax.constants.Constants Constants) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // never reads mConstants.
        this.mConstants = Constants;
    }
    @Override
    public void setCompanyDetailViewModel(@Nullable com.zalrara.tax.app.activity.company.viewmodel.CompanyDetailViewModel CompanyDetailViewModel) {
        this.mCompanyDetailViewModel = CompanyDetailViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x12, so the next pass reads onViewClick again and sets it
            // on llRemind and rlCost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.zalrara.tax.app.activity.company.CompanyDetailActivity.CompanyDetailClick OnClick) {
        // No listener has to be attached again, because _internalCallbackOnClick reads mOnClick
        // when a click arrives, so the new handler applies from the next click on.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setDetailInfo(@Nullable com.zalrara.tax.net.entity.CompanyDetailInfo DetailInfo) {
        this.mDetailInfo = DetailInfo;
        synchronized(this) {
            // Bit 0x8 falls inside mask 0x18, so the next pass recomputes and sets all seven text
            // and visibility values; a null detail info still triggers that pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
        // during this pass sets bits for a later pass instead of having them wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so the whole pass works on one consistent set of
        // inputs.
        com.zalrara.tax.app.activity.company.viewmodel.CompanyDetailViewModel companyDetailViewModel = mCompanyDetailViewModel;
        com.zalrara.tax.app.activity.company.CompanyDetailActivity.CompanyDetailClick onClick = mOnClick;
        com.zalrara.tax.net.entity.CompanyDetailInfo detailInfo = mDetailInfo;
        android.view.View.OnClickListener companyDetailViewModelOnViewClick = null;
        java.lang.String companyIdString = null;
        java.lang.String showSettingText = null;
        java.lang.String taxRateText = null;
        java.lang.String monthLastText = null;
        boolean customerTypeNotEmpty = false;
        java.lang.String detailInfoTaxRate = null;
        int companyTypeVisibility = 0;
        boolean showSettingIs1001 = false;
        int detailInfoShowSetting = 0;
        java.lang.String idText = null;
        java.lang.String companyTypeText = null;
        java.lang.String detailInfoMonthLastInvoiceAmt = null;
        java.lang.String goodsTypePrefix = null;
        java.lang.String detailInfoCompanyName = null;
        java.lang.String detailInfoCompanyTypeStr = null;
        java.lang.String detailInfoCustomerTypeStr = null;
        int detailInfoCompanyId = 0;
        boolean companyTypeShown = false;
        java.lang.String detailInfoCustomerGoodsTypeStr = null;
        boolean taxRateNotEmpty = false;
        boolean monthLastNotEmpty = false;

        // Mask 0x12 means the view model changed or a full refresh is due. With a null view model
        // the listener stays null, and that null is what both views receive.
        if ((dirtyFlags & 0x12L) != 0) {
            if (companyDetailViewModel != null) {
                // read companyDetailViewModel.onViewClick
                companyDetailViewModelOnViewClick = companyDetailViewModel.onViewClick;
            }
        }
        // Mask 0x18 means the detail info changed or a full refresh is due. With a null detailInfo
        // the getters are skipped, the strings stay null, showSetting is 0 and companyId is 0,
        // which formats as "0" into R.string.home_id.
        if ((dirtyFlags & 0x18L) != 0) {

                if (detailInfo != null) {
                    // read detailInfo.getCustomerTypeStr()
                    detailInfoCustomerTypeStr = detailInfo.getCustomerTypeStr();
                    // read detailInfo.getShowSetting()
                    detailInfoShowSetting = detailInfo.getShowSetting();
                    // read detailInfo.getCompanyId()
                    detailInfoCompanyId = detailInfo.getCompanyId();
                    // read detailInfo.getTaxRate()
                    detailInfoTaxRate = detailInfo.getTaxRate();
                    // read detailInfo.getMonthLastInvoiceAmt()
                    detailInfoMonthLastInvoiceAmt = detailInfo.getMonthLastInvoiceAmt();
                    // read detailInfo.getCompanyName()
                    detailInfoCompanyName = detailInfo.getCompanyName();
                    // read detailInfo.getCustomerGoodsTypeStr()
                    detailInfoCustomerGoodsTypeStr = detailInfo.getCustomerGoodsTypeStr();
                    // read detailInfo.getCompanyTypeStr()
                    detailInfoCompanyTypeStr = detailInfo.getCompanyTypeStr();
                }

                // read com.zalrara.tax.utils.StringUtil.isNotEmpty(detailInfo.getCustomerTypeStr())
                customerTypeNotEmpty = com.zalrara.tax.utils.StringUtil.isNotEmpty(detailInfoCustomerTypeStr);
                // read (detailInfo.getShowSetting()) == (1001)
                showSettingIs1001 = (detailInfoShowSetting) == (1001);
            // Bits 0x80 and above exist only in the local dirtyFlags and decide which lazily
            // computed values are needed. Bit 0x80 (customer type empty) later causes the company
            // type string to be checked.
            if((dirtyFlags & 0x18L) != 0) {
                if(customerTypeNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Example: getShowSetting() returning 1001 selects R.string.home_last_time; any other
            // value, including 0 when detailInfo is null, selects R.string.home_last_time2.
            if((dirtyFlags & 0x18L) != 0) {
                if(showSettingIs1001) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read String.valueOf(detailInfo.getCompanyId())
                companyIdString = java.lang.String.valueOf(detailInfoCompanyId);
                // read com.zalrara.tax.utils.StringUtil.isNotEmpty(detailInfo.getTaxRate())
                taxRateNotEmpty = com.zalrara.tax.utils.StringUtil.isNotEmpty(detailInfoTaxRate);
            // Tax rate example: an empty rate later shows "-" and a rate of "6%" shows unchanged;
            // companyId 42 becomes "42" before it is formatted into R.string.home_id.
            if((dirtyFlags & 0x18L) != 0) {
                if(taxRateNotEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read com.zalrara.tax.utils.StringUtil.isNotEmpty(detailInfo.getMonthLastInvoiceAmt())
                monthLastNotEmpty = com.zalrara.tax.utils.StringUtil.isNotEmpty(detailInfoMonthLastInvoiceAmt);
                // read detailInfo.getCustomerGoodsTypeStr() + " | "
                goodsTypePrefix = detailInfoCustomerGoodsTypeStr + " | ";
            // Bit 0x1000 makes the amount parse only when isNotEmpty is true. A non-numeric string
            // that passes that check still makes Double.parseDouble throw NumberFormatException
            // during binding.
            if((dirtyFlags & 0x18L) != 0) {
                if(monthLastNotEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read detailInfo.getShowSetting() == 1001 ? R.string.home_last_time : R.string.home_last_time2
                showSettingText = showSettingTv.getResources().getString(showSettingIs1001 ? R.string.home_last_time : R.string.home_last_time2);
                // read String.valueOf(detailInfo.getCompanyId())
                idText = idTv.getResources().getString(R.string.home_id, companyIdString);
                // read (detailInfo.getCustomerGoodsTypeStr() + " | ") + (detailInfo.getCompanyTypeStr())
                companyTypeText = goodsTypePrefix + detailInfoCompanyTypeStr;
        }
        // Runs only when the customer type is empty, so in that case the company type string alone
        // decides visibility. The text joins goods type and company type: "A" and "B" give "A |
        // B", and a null part is concatenated as the literal "null".
        if ((dirtyFlags & 0x80L) != 0) {
                // read com.zalrara.tax.utils.StringUtil.isNotEmpty(detailInfo.getCompanyTypeStr())
                companyTypeShown = com.zalrara.tax.utils.StringUtil.isNotEmpty(detailInfoCompanyTypeStr);
        }
        // Example: "1234.5" is parsed to 1234.5 and then formatted by Utils.twoDecimal; an empty
        // amount skips this step.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read com.zalrara.tax.utils.Utils.twoDecimal(Double.parseDouble(detailInfo.getMonthLastInvoiceAmt()))
                monthLastText = com.zalrara.tax.utils.Utils.twoDecimal(java.lang.Double.parseDouble(detailInfoMonthLastInvoiceAmt));
        }
        // Applies the fallbacks: an empty tax rate shows "-", and an empty amount shows "-"
        // instead of the still-null monthLastText.
        if ((dirtyFlags & 0x18L) != 0) {

                // read com.zalrara.tax.utils.StringUtil.isNotEmpty(detailInfo.getTaxRate()) ? (detailInfo.getTaxRate()) : ("-")
                taxRateText = taxRateNotEmpty ? detailInfoTaxRate : "-";
                // shown when either the customer type or the company type is present
                companyTypeShown = customerTypeNotEmpty ? true : companyTypeShown;
            // Bits 0x400 and 0x200 record the visibility choice. The hidden state uses INVISIBLE,
            // so companyTypeTv keeps its space in the layout.
            if((dirtyFlags & 0x18L) != 0) {
                if(companyTypeShown) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read com.zalrara.tax.utils.StringUtil.isNotEmpty(detailInfo.getMonthLastInvoiceAmt()) ? (com.zalrara.tax.utils.Utils.twoDecimal(...)) : ("-")
                monthLastText = monthLastNotEmpty ? monthLastText : "-";
                // View.VISIBLE : View.INVISIBLE
                companyTypeVisibility = companyTypeShown ? 0 : 4;
        }
        // Bit 0x10 is set only by invalidateAll, so the nine listeners are attached at
        // construction and again only after a later full invalidation. They never need replacing,
        // because they delegate at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.bottomLeftBtn.setOnClickListener(mCallback27);
            this.bottomRightBtn.setOnClickListener(mCallback28);
            this.containerFinance.setOnClickListener(mCallback25);
            this.mineContractLayout.setOnClickListener(mCallback24);
            this.navBackLayout.setOnClickListener(mCallback20);
            this.rightLayout.setOnClickListener(mCallback21);
            this.scCost.setOnClickListener(mCallback26);
            this.tipsLl.setOnClickListener(mCallback22);
            this.upgradeLayout.setOnClickListener(mCallback23);
        }
        // All seven values are applied together whenever the detail info changes, so no view shows
        // a mix of old and new data.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.companyTypeTv, companyTypeText);
            this.companyTypeTv.setVisibility(companyTypeVisibility);
            TextViewBindingAdapter.setText(this.idTv, idText);
            TextViewBindingAdapter.setText(this.monthLastTv, monthLastText);
            TextViewBindingAdapter.setText(this.nameTv, detailInfoCompanyName);
            TextViewBindingAdapter.setText(this.showSettingTv, showSettingText);
            TextViewBindingAdapter.setText(this.taxRateTv, taxRateText);
        }
        // llRemind and rlCost share the view model's listener, which is replaced each time a view
        // model is set.
        if ((dirtyFlags & 0x12L) != 0) {

            this.llRemind.setOnClickListener(companyDetailViewModelOnViewClick);
            this.rlCost.setOnClickListener(companyDetailViewModelOnViewClick);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mOnClick is read once into a local so that the null check and the call use the same
        // reference. Cases 6 and 7 both call toFinance, so the finance container and the cost
        // container lead to the same action. A null handler, or an id outside 1 to 9, makes the
        // click do nothing.
        com.zalrara.tax.app.activity.company.CompanyDetailActivity.CompanyDetailClick callbackDataOnClick = mOnClick;

        boolean callbackArgIfNull = false;

        switch(sourceId) {
        // case 1
        case 1 : {
            callbackArgIfNull  = (callbackDataOnClick) == (((com.zalrara.tax.app.activity.company.CompanyDetailActivity.CompanyDetailClick) null));

            if (!callbackArgIfNull) {
                callbackDataOnClick.back();
            }
            break;
        }
        // case 2
        case 2 : {
            callbackArgIfNull  = (callbackDataOnClick) == (((com.zalrara.tax.app.activity.company.CompanyDetailActivity.CompanyDetailClick) null));

            if (!callbackArgIfNull) {
                callbackDataOnClick.showPopup();
            }
            break;
        }
        // case 3
        case 3 : {
            callbackArgIfNull  = (callbackDataOnClick) == (((com.zalrara.tax.app.activity.company.CompanyDetailActivity.CompanyDetailClick) null));

            if (!callbackArgIfNull) {
                callbackDataOnClick.tips();
            }
            break;
        }
        // case 4
        case 4 : {
            callbackArgIfNull  = (callbackDataOnClick) == (((com.zalrara.tax.app.activity.company.CompanyDetailActivity.CompanyDetailClick) null));

            if (!callbackArgIfNull) {
                callbackDataOnClick.upgrade();
            }
            break;
        }
        // case 5
        case 5 : {
            callbackArgIfNull  = (callbackDataOnClick) == (((com.zalrara.tax.app.activity.company.CompanyDetailActivity.CompanyDetailClick) null));

            if (!callbackArgIfNull) {
                callbackDataOnClick.myContract();
            }
            break;
        }
        // case 6
        case 6 : {
            callbackArgIfNull  = (callbackDataOnClick) == (((com.zalrara.tax.app.activity.company.CompanyDetailActivity.CompanyDetailClick) null));

            if (!callbackArgIfNull) {
                callbackDataOnClick.toFinance();
            }
            break;
        }
        // case 7
        case 7 : {
            callbackArgIfNull  = (callbackDataOnClick) == (((com.zalrara.tax.app.activity.company.CompanyDetailActivity.CompanyDetailClick) null));

            if (!callbackArgIfNull) {
                callbackDataOnClick.toFinance();
            }
            break;
        }
        // case 8
        case 8 : {
            callbackArgIfNull  = (callbackDataOnClick) == (((com.zalrara.tax.app.activity.company.CompanyDetailActivity.CompanyDetailClick) null));

            if (!callbackArgIfNull) {
                callbackDataOnClick.buttonLeft();
            }
            break;
        }
        // case 9
        case 9 : {
            callbackArgIfNull  = (callbackDataOnClick) == (((com.zalrara.tax.app.activity.company.CompanyDetailActivity.CompanyDetailClick) null));

            if (!callbackArgIfNull) {
                callbackDataOnClick.bottomRight();
            }
            break;
        }
        } // switch
    } // method

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false never marks anything dirty, because no observable fields are registered
        // (count 0). Only the setters and invalidateAll schedule bindings.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
