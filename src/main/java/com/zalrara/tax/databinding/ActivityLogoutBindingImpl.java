/*
 * Keeps the logout screen's visibilities and arrow icons in step with two Boolean toggles and with
 * the view model's progress list. Setters store their value, mark a bit and request a rebind. The
 * view model's progressList LiveData is watched in local slot 0, so a change to its value marks
 * bit 0x1 and schedules a rebind. executeBindings snapshots the bits, computes values in groups by
 * mask (0x13 for list or view model, 0x14 for showProcess, 0x18 for showNotice, each including
 * full-refresh bit 0x10), then applies each group to its views.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.tax.R;

public class ActivityLogoutBindingImpl extends ActivityLogoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 9 to 13, after the tagged views at slots 0 to 8.
        sViewsWithIds.put(R.id.progress_rv, 9);
        sViewsWithIds.put(R.id.logout_process_container, 10);
        sViewsWithIds.put(R.id.space2, 11);
        sViewsWithIds.put(R.id.logout_notice_container, 12);
        sViewsWithIds.put(R.id.space4, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * These views are kept private because only this class updates them: 4 and 7 get end arrows,
     * and 8's visibility follows showNotice.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public ActivityLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the highest index used, 13 for space4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for the progressList LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.zalrara.tax.app.widget.ShadowContainer) bindings[12]
            , (com.zalrara.tax.app.widget.ShadowContainer) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.zalrara.tax.app.widget.ShadowContainer) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[11]
            , (android.widget.Space) bindings[6]
            , (android.widget.Space) bindings[13]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.processImg.setTag(null);
        this.progressContainer.setTag(null);
        this.progressTitle.setTag(null);
        this.space1.setTag(null);
        this.space3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and falls inside every mask that executeBindings
                // tests. The other bits are 0x1 list value, 0x2 view model, 0x4 showProcess and
                // 0x8 showNotice.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 55, 90 and 89 select the view model, showProcess and showNotice; an unknown id
        // returns false.
        if (55 == variableId) {
            setLogoutViewModel((com.zalrara.tax.app.activity.company.viewmodel.LogoutViewModel) variable);
        }
        else if (90 == variableId) {
            setShowProcess((java.lang.Boolean) variable);
        }
        else if (89 == variableId) {
            setShowNotice((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogoutViewModel(@Nullable com.zalrara.tax.app.activity.company.viewmodel.LogoutViewModel LogoutViewModel) {
        this.mLogoutViewModel = LogoutViewModel;
        synchronized(this) {
            // A new view model sets 0x2 so the next pass reads its progressList and moves the
            // slot-0 observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setShowProcess(@Nullable java.lang.Boolean ShowProcess) {
        this.mShowProcess = ShowProcess;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setShowNotice(@Nullable java.lang.Boolean ShowNotice) {
        this.mShowNotice = ShowNotice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, and it is the LiveData registered by
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeLogoutViewModelProgressList((androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.tax.net.entity.LogoutProgressInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogoutViewModelProgressList(androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.tax.net.entity.LogoutProgressInfo>> LogoutViewModelProgressList, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls in mask 0x13, so the list section's visibility is recomputed;
                    // returning true tells the base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits that setters add during this pass stay for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.tax.app.activity.company.viewmodel.LogoutViewModel logoutViewModel = mLogoutViewModel;
        java.lang.Boolean showProcess = mShowProcess;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.tax.net.entity.LogoutProgressInfo>> logoutViewModelProgressList = null;
        java.util.List<com.zalrara.tax.net.entity.LogoutProgressInfo> logoutViewModelProgressListGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowProcess = false;
        java.lang.Boolean showNotice = mShowNotice;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowNotice = false;
        boolean comPaatTaxUtilsUtilsIsListNotEmptyLogoutViewModelProgressListGetValue = false;

        // 0x13 is list bit 0x1, view model bit 0x2 and full bit 0x10.
        if ((dirtyFlags & 0x13L) != 0) {



                    // A null view model leaves the list null, so slot 0 registers nothing and the
                    // list value stays null.
                    if (logoutViewModel != null) {
                        // read logoutViewModel.progressList
                        logoutViewModelProgressList = logoutViewModel.getProgressList();
                    }
                    // This runs on each 0x13 pass, so the observed LiveData always matches the
                    // current view model's list.
                    updateLiveDataRegistration(0, logoutViewModelProgressList);


                    if (logoutViewModelProgressList != null) {
                        // read logoutViewModel.progressList.value
                        logoutViewModelProgressListGetValue = logoutViewModelProgressList.getValue();
                    }


                    // read com.zalrara.tax.utils.Utils.isListNotEmpty(logoutViewModel.progressList.value)
                    comPaatTaxUtilsUtilsIsListNotEmptyLogoutViewModelProgressListGetValue = com.zalrara.tax.utils.Utils.isListNotEmpty(logoutViewModelProgressListGetValue);
                // The isListNotEmpty result sets the list section's visibility below: true gives 0
                // (View.VISIBLE) and false gives 8 (View.GONE).
                if((dirtyFlags & 0x13L) != 0) {
                    if(comPaatTaxUtilsUtilsIsListNotEmptyLogoutViewModelProgressListGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
        }
        // 0x14 is showProcess bit 0x4 plus full bit 0x10; safeUnbox turns null into false.
        if ((dirtyFlags & 0x14L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(showProcess)
                    androidxDatabindingViewDataBindingSafeUnboxShowProcess = androidx.databinding.ViewDataBinding.safeUnbox(showProcess);
                if((dirtyFlags & 0x14L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowProcess) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        // 0x18 is showNotice bit 0x8 plus full bit 0x10; null unboxes to false.
        if ((dirtyFlags & 0x18L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(showNotice)
                    androidxDatabindingViewDataBindingSafeUnboxShowNotice = androidx.databinding.ViewDataBinding.safeUnbox(showNotice);
                if((dirtyFlags & 0x18L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowNotice) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
        }

        int androidxDatabindingViewDataBindingSafeUnboxShowProcessInt8Int0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowProcessInt8 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowNoticeInt0Int8 = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxShowProcessMboundView4AndroidGetDrawableMboundView4ContextRDrawableIcBottomArrowMboundView4AndroidGetDrawableMboundView4ContextRDrawableIcRightArrow = null;
        // Example: showProcess true puts ic_bottom_arrow on mboundView4, shows processImg (0) and
        // hides space3 (8). False or null puts ic_right_arrow on mboundView4, hides processImg and
        // shows space3. The two ints are always opposite.
        if ((dirtyFlags & 0x14L) != 0) {

                // read (showProcess) ? (mboundView4.context, R.drawable.ic_bottom_arrow) : (mboundView4.context, R.drawable.ic_right_arrow)
                androidxDatabindingViewDataBindingSafeUnboxShowProcessMboundView4AndroidGetDrawableMboundView4ContextRDrawableIcBottomArrowMboundView4AndroidGetDrawableMboundView4ContextRDrawableIcRightArrow = ((androidxDatabindingViewDataBindingSafeUnboxShowProcess) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_bottom_arrow)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_right_arrow)));

                // read (showProcess) ? (8) : (0)
                androidxDatabindingViewDataBindingSafeUnboxShowProcessInt8Int0 = ((androidxDatabindingViewDataBindingSafeUnboxShowProcess) ? (8) : (0));
                // read (showProcess) ? (0) : (8)
                androidxDatabindingViewDataBindingSafeUnboxShowProcessInt8 = ((androidxDatabindingViewDataBindingSafeUnboxShowProcess) ? (0) : (8));
        }
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxShowNoticeMboundView7AndroidGetDrawableMboundView7ContextRDrawableIcBottomArrowMboundView7AndroidGetDrawableMboundView7ContextRDrawableIcRightArrow = null;
        // showNotice true shows mboundView8 with ic_bottom_arrow on mboundView7. False or null
        // hides mboundView8 and uses ic_right_arrow.
        if ((dirtyFlags & 0x18L) != 0) {

                // read (showNotice) ? (mboundView7.context, R.drawable.ic_bottom_arrow) : (mboundView7.context, R.drawable.ic_right_arrow)
                androidxDatabindingViewDataBindingSafeUnboxShowNoticeMboundView7AndroidGetDrawableMboundView7ContextRDrawableIcBottomArrowMboundView7AndroidGetDrawableMboundView7ContextRDrawableIcRightArrow = ((androidxDatabindingViewDataBindingSafeUnboxShowNotice) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_bottom_arrow)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_right_arrow)));

                // read (showNotice) ? (0) : (8)
                androidxDatabindingViewDataBindingSafeUnboxShowNoticeInt0Int8 = ((androidxDatabindingViewDataBindingSafeUnboxShowNotice) ? (0) : (8));
        }
        int androidxDatabindingViewDataBindingSafeUnboxComPaatTaxUtilsUtilsIsListNotEmptyLogoutViewModelProgressListGetValueInt8Int0 = 0;
        if ((dirtyFlags & 0x13L) != 0) {

                // read (com.zalrara.tax.utils.Utils.isListNotEmpty(logoutViewModel.progressList.value)) ? (0) : (8)
                androidxDatabindingViewDataBindingSafeUnboxComPaatTaxUtilsUtilsIsListNotEmptyLogoutViewModelProgressListGetValueInt8Int0 = ((comPaatTaxUtilsUtilsIsListNotEmptyLogoutViewModelProgressListGetValue) ? (0) : (8));
        }
        // Each apply block is guarded by the same mask as the block that computed its values, so
        // the 0 and null defaults never reach a view.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxShowProcessMboundView4AndroidGetDrawableMboundView4ContextRDrawableIcBottomArrowMboundView4AndroidGetDrawableMboundView4ContextRDrawableIcRightArrow);
            this.processImg.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowProcessInt8);
            this.space3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowProcessInt8Int0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxShowNoticeMboundView7AndroidGetDrawableMboundView7ContextRDrawableIcBottomArrowMboundView7AndroidGetDrawableMboundView7ContextRDrawableIcRightArrow);
            this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowNoticeInt0Int8);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // All three views share one value, so the progress section appears or hides as a unit.
            // Example: an empty or null list gives 8 and hides all three.
            this.progressContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxComPaatTaxUtilsUtilsIsListNotEmptyLogoutViewModelProgressListGetValueInt8Int0);
            this.progressTitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxComPaatTaxUtilsUtilsIsListNotEmptyLogoutViewModelProgressListGetValueInt8Int0);
            this.space1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxComPaatTaxUtilsUtilsIsListNotEmptyLogoutViewModelProgressListGetValueInt8Int0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
