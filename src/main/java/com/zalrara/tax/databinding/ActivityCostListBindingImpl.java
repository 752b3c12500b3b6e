/*
 * Keeps a cost list screen's views in step with a CostListViewModel through Android data binding.
 * The constructor splits the inflated layout into typed view fields, including a nested
 * MenuCostOptionBinding, and schedules a first pass. setCostListViewModel, invalidateAll and the
 * LiveData change handlers reached through onFieldChange each OR a bit into the shared mDirtyFlags
 * under the object's lock. executeBindings then takes and clears those bits and re-reads only the
 * view model values whose bits are set, re-registering their LiveData observers. It then writes
 * text colours, backgrounds, drawables, texts, visibilities and click listeners onto the views,
 * while the nested menu binding gets the same view model, lifecycle owner and invalidation.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.zalrara.tax.R;

@SuppressWarnings("unchecked,deprecation")
public class ActivityCostListBindingImpl extends ActivityCostListBinding  {

    /**
     * Tells mapBindings which binding slots hold nested layouts; it is filled once in the static
     * block below and read only by the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry an id but no bound expression to their slots in the
     * bindings array, so mapBindings can place them by id instead of by layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots, the same count passed to mapBindings: indices 0 to 16 are tagged views, 17 is
        // the included menu binding, and 18 to 23 are the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The include sits inside the view at slot 14, the LinearLayout kept as mboundView14, and
        // its MenuCostOptionBinding is stored in slot 17, which the constructor casts and hands to
        // the superclass as the menu binding.
        sIncludes.setIncludes(14, 
            new String[] {"menu_cost_option"},
            new int[] {17},
            new int[] {R.layout.menu_cost_option});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vHeadLine, 18);
        sViewsWithIds.put(R.id.clNoCost, 19);
        sViewsWithIds.put(R.id.tvTitle, 20);
        sViewsWithIds.put(R.id.rvCost, 21);
        sViewsWithIds.put(R.id.rvCompany, 22);
        sViewsWithIds.put(R.id.rvCostState, 23);
    }
    /**
     * Root view (slot 0) and the include's parent (slot 14) are not among the views handed to the
     * superclass constructor, so this class keeps its own references to them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView14;

    /**
     * mapBindings walks the root view once and fills a 24-element array using tags, the include
     * description and the id table; the private constructor then splits that array into typed
     * fields.
     */
    public ActivityCostListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCostListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, matching localFieldId 0 to 12 in onFieldChange.
        // The casts must follow the superclass constructor's parameter order exactly; a wrong slot
        // index would show up as a ClassCastException or as a view bound to the wrong field.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.zalrara.tax.databinding.MenuCostOptionBinding) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[13]
            );
        // Ties the included menu binding to this one; its pending work is also checked in
        // hasPendingBindings and run by executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.includeCostMenu);
        // The layout tags that mapBindings used to locate each bound view are cleared once the
        // view is held in a field; the views found by id (slots 18 to 23) are not in this list and
        // keep theirs.
        this.ivCostOption.setTag(null);
        this.llCompany.setTag(null);
        this.llCompanyOption.setTag(null);
        this.llCostState.setTag(null);
        this.llCostStateOption.setTag(null);
        this.llCostTips.setTag(null);
        this.llNoCost.setTag(null);
        this.llOrderTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvAddCost.setTag(null);
        this.tvCompany.setTag(null);
        this.tvContent.setTag(null);
        this.tvCostState.setTag(null);
        this.tvOrderTime.setTag(null);
        this.vTransparentBg.setTag(null);
        // Tags the root with this binding, then invalidateAll sets bit 0x4000 and requests the
        // first pass. With no view model yet, that pass still runs on defaults: llNoCost GONE,
        // refreshLayout VISIBLE, tip text cost_detail_tip1, and both option panels and the overlay
        // GONE.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x4000 is part of every change-driven mask tested
                // in executeBindings, so one full pass covers any partial bits set before. The
                // included menu is invalidated as well, and requestRebind schedules the pass.
                mDirtyFlags = 0x4000L;
        }
        includeCostMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding holds any dirty bit or the nested menu has its own pending work;
        // the lock is the same one every writer of mDirtyFlags takes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCostMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the only variable id accepted here, the same id setCostListViewModel reports
        // through notifyPropertyChanged; a non-null value of another type would fail the cast. Any
        // other id leaves the binding untouched and returns false.
        if (24 == variableId) {
            setCostListViewModel((com.zalrara.tax.app.activity.cost.viewmodel.CostListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCostListViewModel(@Nullable com.zalrara.tax.app.activity.cost.viewmodel.CostListViewModel CostListViewModel) {
        // The field is stored before the bit is set; bit 0x2000 is in every mask that reads the
        // view model, so the next pass re-reads all of its fields and re-registers each LiveData
        // slot against the new instance.
        this.mCostListViewModel = CostListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to the included menu too, so LiveData observers in both bindings
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeCostMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // with slot 6 standing for the included menu binding. Each handler ORs in bit 1 <<
        // localFieldId; for example slot 11, isShowStateOption, sets 0x800. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCostListViewModelIsCompanyChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCostListViewModelIsNoData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCostListViewModelCompanyArrowImg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeCostListViewModelDateArrowImg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeCostListViewModelIsShowCompanyOption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeCostListViewModelIsStateChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeIncludeCostMenu((com.zalrara.tax.databinding.MenuCostOptionBinding) object, fieldId);
            case 7 :
                return onChangeCostListViewModelCostImg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeCostListViewModelIsDisabledCompany((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeCostListViewModelStateArrowImg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 10 :
                return onChangeCostListViewModelIsDateChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeCostListViewModelIsShowStateOption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeCostListViewModelIsShowCostOption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCostListViewModelIsCompanyChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CostListViewModelIsCompanyChecked, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; any other field id is ignored
        // and returns false, so no rebind is asked for. Each handler below follows this same rule
        // with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCostListViewModelIsNoData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CostListViewModelIsNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCostListViewModelCompanyArrowImg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> CostListViewModelCompanyArrowImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCostListViewModelDateArrowImg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> CostListViewModelDateArrowImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCostListViewModelIsShowCompanyOption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CostListViewModelIsShowCompanyOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCostListViewModelIsStateChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CostListViewModelIsStateChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCostMenu(com.zalrara.tax.databinding.MenuCostOptionBinding IncludeCostMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 is left out of the 0x7fbf mask in executeBindings, so a change
                    // reported by the included menu recomputes no values here; its own bindings
                    // run through executeBindingsOn.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCostListViewModelCostImg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> CostListViewModelCostImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCostListViewModelIsDisabledCompany(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CostListViewModelIsDisabledCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCostListViewModelStateArrowImg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> CostListViewModelStateArrowImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCostListViewModelIsDateChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CostListViewModelIsDateChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCostListViewModelIsShowStateOption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CostListViewModelIsShowStateOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCostListViewModelIsShowCostOption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CostListViewModelIsShowCostOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving while this pass runs
        // sets a new bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, and every block below works on this single
        // reference.
        com.zalrara.tax.app.activity.cost.viewmodel.CostListViewModel costListViewModel = mCostListViewModel;
        // Each local keeps its default when its block is skipped; the apply steps at the end use
        // the same masks, so a default is written to a view only when the block that computes it
        // ran.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> costListViewModelIsCompanyChecked = null;
        boolean safeUnboxCostListViewModelIsCompanyChecked = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> costListViewModelIsNoData = null;
        boolean safeUnboxCostListViewModelIsNoData = false;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> costListViewModelCompanyArrowImg = null;
        android.graphics.drawable.Drawable costListViewModelCompanyArrowImgValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> costListViewModelDateArrowImg = null;
        android.graphics.drawable.Drawable costListViewModelDateArrowImgValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> costListViewModelIsShowCompanyOption = null;
        java.lang.Boolean boxedCostListViewModelIsShowCompanyOption = null;
        boolean safeUnboxCostListViewModelIsShowCompanyOption = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> costListViewModelIsStateChecked = null;
        boolean safeUnboxCostListViewModelIsStateChecked = false;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> costListViewModelCostImg = null;
        android.graphics.drawable.Drawable costListViewModelCostImgValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> costListViewModelIsDisabledCompany = null;
        boolean safeUnboxCostListViewModelIsDisabledCompany = false;
        android.view.View.OnClickListener costListViewModelOnViewClick = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> costListViewModelStateArrowImg = null;
        android.graphics.drawable.Drawable costListViewModelStateArrowImgValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> costListViewModelIsDateChecked = null;
        boolean safeUnboxCostListViewModelIsDateChecked = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> costListViewModelIsShowStateOption = null;
        java.lang.Boolean boxedCostListViewModelIsShowStateOption = null;
        boolean safeUnboxCostListViewModelIsShowStateOption = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> costListViewModelIsShowCostOption = null;
        boolean safeUnboxCostListViewModelIsShowCostOption = false;
        int tvCompanyTextColor = 0;
        android.graphics.drawable.Drawable llCompanyBackground = null;
        int llNoCostVisibility = 0;
        int refreshLayoutVisibility = 0;
        int llCompanyOptionVisibility = 0;
        int tvCostStateTextColor = 0;
        android.graphics.drawable.Drawable llCostStateBackground = null;
        int llCostTipsVisibility = 0;
        int tvContentText = 0;
        int tvOrderTimeTextColor = 0;
        android.graphics.drawable.Drawable llOrderTimeBackground = null;
        int llCostStateOptionVisibility = 0;
        int vTransparentBgVisibility = 0;

        // 0x7fbf is every change bit from 0x1 to 0x4000 except 0x40, the included menu's bit.
        if ((dirtyFlags & 0x7fbfL) != 0) {


            // 0x6001 combines isCompanyChecked (0x1) with the view model bit (0x2000) and the
            // invalidate bit (0x4000); each block below follows the same pattern with its own slot
            // bit.
            if ((dirtyFlags & 0x6001L) != 0) {
                        if (costListViewModel != null) {
                            // read costListViewModel.isCompanyChecked
                            costListViewModelIsCompanyChecked = costListViewModel.isCompanyChecked;
                        }
                        // Re-points slot 0 at the current LiveData; when the view model was
                        // replaced or is null this moves or drops the observer, so later changes
                        // reach onFieldChange case 0 for the right object.
                        updateLiveDataRegistration(0, costListViewModelIsCompanyChecked);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(costListViewModel.isCompanyChecked.getValue())
                        safeUnboxCostListViewModelIsCompanyChecked = androidx.databinding.ViewDataBinding.safeUnbox(costListViewModelIsCompanyChecked != null ? costListViewModelIsCompanyChecked.getValue() : null);
                // Bits from 0x8000 upward are never written back to mDirtyFlags; they live only in
                // this local and record, for this pass, which branch a condition took.
                if((dirtyFlags & 0x6001L) != 0) {
                    if(safeUnboxCostListViewModelIsCompanyChecked) {
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                        // Checked: text color_f4a000 on bg_round_fff1c9_15dp; unchecked:
                        // color_333333 on bg_round_f5f5f5_15dp. A null LiveData or null value
                        // counts as unchecked through safeUnbox, which turns a null Boolean into
                        // false.
                        tvCompanyTextColor = safeUnboxCostListViewModelIsCompanyChecked ? getColorFromResource(tvCompany, R.color.color_f4a000) : getColorFromResource(tvCompany, R.color.color_333333);
                        llCompanyBackground = safeUnboxCostListViewModelIsCompanyChecked ? AppCompatResources.getDrawable(llCompany.getContext(), R.drawable.bg_round_fff1c9_15dp) : AppCompatResources.getDrawable(llCompany.getContext(), R.drawable.bg_round_f5f5f5_15dp);
            }

            if ((dirtyFlags & 0x6002L) != 0) {
                        if (costListViewModel != null) {
                            // read costListViewModel.isNoData
                            costListViewModelIsNoData = costListViewModel.isNoData;
                        }
                        updateLiveDataRegistration(1, costListViewModelIsNoData);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(costListViewModel.isNoData.getValue())
                        safeUnboxCostListViewModelIsNoData = androidx.databinding.ViewDataBinding.safeUnbox(costListViewModelIsNoData != null ? costListViewModelIsNoData.getValue() : null);
                if((dirtyFlags & 0x6002L) != 0) {
                    if(safeUnboxCostListViewModelIsNoData) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }


                        // isNoData true shows llNoCost and hides refreshLayout; false or null does
                        // the reverse, so exactly one of the two is visible.
                        llNoCostVisibility = safeUnboxCostListViewModelIsNoData ? View.VISIBLE : View.GONE;
                        refreshLayoutVisibility = safeUnboxCostListViewModelIsNoData ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x6004L) != 0) {
                        if (costListViewModel != null) {
                            // read costListViewModel.companyArrowImg
                            costListViewModelCompanyArrowImg = costListViewModel.companyArrowImg;
                        }
                        updateLiveDataRegistration(2, costListViewModelCompanyArrowImg);


                        // A null LiveData or null value leaves the drawable null, and that null is
                        // still applied to tvCompany later, clearing its right-hand drawable.
                        if (costListViewModelCompanyArrowImg != null) {
                            // read costListViewModel.companyArrowImg.getValue()
                            costListViewModelCompanyArrowImgValue = costListViewModelCompanyArrowImg.getValue();
                        }
            }

            if ((dirtyFlags & 0x6008L) != 0) {
                        if (costListViewModel != null) {
                            // read costListViewModel.dateArrowImg
                            costListViewModelDateArrowImg = costListViewModel.dateArrowImg;
                        }
                        updateLiveDataRegistration(3, costListViewModelDateArrowImg);


                        if (costListViewModelDateArrowImg != null) {
                            // read costListViewModel.dateArrowImg.getValue()
                            costListViewModelDateArrowImgValue = costListViewModelDateArrowImg.getValue();
                        }
            }

            if ((dirtyFlags & 0x6010L) != 0) {
                        if (costListViewModel != null) {
                            // read costListViewModel.isShowCompanyOption
                            costListViewModelIsShowCompanyOption = costListViewModel.isShowCompanyOption;
                        }
                        updateLiveDataRegistration(4, costListViewModelIsShowCompanyOption);


                        // The boxed value is kept because the overlay step further down falls back
                        // to it when the LiveData is null.
                        if (costListViewModelIsShowCompanyOption != null) {
                            // read costListViewModel.isShowCompanyOption.getValue()
                            boxedCostListViewModelIsShowCompanyOption = costListViewModelIsShowCompanyOption.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(costListViewModel.isShowCompanyOption.getValue())
                        safeUnboxCostListViewModelIsShowCompanyOption = androidx.databinding.ViewDataBinding.safeUnbox(boxedCostListViewModelIsShowCompanyOption);
                if((dirtyFlags & 0x6010L) != 0) {
                    if(safeUnboxCostListViewModelIsShowCompanyOption) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                        // Computed here, before the overlay logic below reuses
                        // safeUnboxCostListViewModelIsShowCompanyOption as a running OR.
                        llCompanyOptionVisibility = safeUnboxCostListViewModelIsShowCompanyOption ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x6020L) != 0) {
                        if (costListViewModel != null) {
                            // read costListViewModel.isStateChecked
                            costListViewModelIsStateChecked = costListViewModel.isStateChecked;
                        }
                        updateLiveDataRegistration(5, costListViewModelIsStateChecked);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(costListViewModel.isStateChecked.getValue())
                        safeUnboxCostListViewModelIsStateChecked = androidx.databinding.ViewDataBinding.safeUnbox(costListViewModelIsStateChecked != null ? costListViewModelIsStateChecked.getValue() : null);
                if((dirtyFlags & 0x6020L) != 0) {
                    if(safeUnboxCostListViewModelIsStateChecked) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                        // Same checked and unchecked colour and background pair as the company
                        // filter, driven by isStateChecked.
                        tvCostStateTextColor = safeUnboxCostListViewModelIsStateChecked ? getColorFromResource(tvCostState, R.color.color_f4a000) : getColorFromResource(tvCostState, R.color.color_333333);
                        llCostStateBackground = AppCompatResources.getDrawable(llCostState.getContext(), safeUnboxCostListViewModelIsStateChecked ? R.drawable.bg_round_fff1c9_15dp : R.drawable.bg_round_f5f5f5_15dp);
            }

            if ((dirtyFlags & 0x6080L) != 0) {
                        if (costListViewModel != null) {
                            // read costListViewModel.costImg
                            costListViewModelCostImg = costListViewModel.costImg;
                        }
                        updateLiveDataRegistration(7, costListViewModelCostImg);


                        // The cost option image follows the same null rule: a missing LiveData or
                        // value leaves ivCostOption with a null drawable.
                        if (costListViewModelCostImg != null) {
                            // read costListViewModel.costImg.getValue()
                            costListViewModelCostImgValue = costListViewModelCostImg.getValue();
                        }
            }

            if ((dirtyFlags & 0x6100L) != 0) {
                        if (costListViewModel != null) {
                            // read costListViewModel.isDisabledCompany
                            costListViewModelIsDisabledCompany = costListViewModel.isDisabledCompany;
                        }
                        updateLiveDataRegistration(8, costListViewModelIsDisabledCompany);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(costListViewModel.isDisabledCompany.getValue())
                        safeUnboxCostListViewModelIsDisabledCompany = androidx.databinding.ViewDataBinding.safeUnbox(costListViewModelIsDisabledCompany != null ? costListViewModelIsDisabledCompany.getValue() : null);
                if((dirtyFlags & 0x6100L) != 0) {
                    if(safeUnboxCostListViewModelIsDisabledCompany) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }


                        // isDisabledCompany true hides llCostTips and, through the same value,
                        // tvAddCost, and selects cost_detail_tip2; false or null shows both and
                        // selects cost_detail_tip1.
                        llCostTipsVisibility = safeUnboxCostListViewModelIsDisabledCompany ? View.GONE : View.VISIBLE;
                        tvContentText = safeUnboxCostListViewModelIsDisabledCompany ? R.string.cost_detail_tip2 : R.string.cost_detail_tip1;
            }

            // onViewClick is a plain field, not LiveData, so no observer is registered for it; it
            // is re-read only when the view model is set again or everything is invalidated.
            if ((dirtyFlags & 0x6000L) != 0) {
                        if (costListViewModel != null) {
                            // read costListViewModel.onViewClick
                            costListViewModelOnViewClick = costListViewModel.onViewClick;
                        }
            }

            if ((dirtyFlags & 0x6200L) != 0) {
                        if (costListViewModel != null) {
                            // read costListViewModel.stateArrowImg
                            costListViewModelStateArrowImg = costListViewModel.stateArrowImg;
                        }
                        updateLiveDataRegistration(9, costListViewModelStateArrowImg);


                        if (costListViewModelStateArrowImg != null) {
                            // read costListViewModel.stateArrowImg.getValue()
                            costListViewModelStateArrowImgValue = costListViewModelStateArrowImg.getValue();
                        }
            }

            if ((dirtyFlags & 0x6400L) != 0) {
                        if (costListViewModel != null) {
                            // read costListViewModel.isDateChecked
                            costListViewModelIsDateChecked = costListViewModel.isDateChecked;
                        }
                        updateLiveDataRegistration(10, costListViewModelIsDateChecked);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(costListViewModel.isDateChecked.getValue())
                        safeUnboxCostListViewModelIsDateChecked = androidx.databinding.ViewDataBinding.safeUnbox(costListViewModelIsDateChecked != null ? costListViewModelIsDateChecked.getValue() : null);
                if((dirtyFlags & 0x6400L) != 0) {
                    if(safeUnboxCostListViewModelIsDateChecked) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }


                        // Same checked and unchecked pair again, driven by isDateChecked for the
                        // order time filter.
                        tvOrderTimeTextColor = safeUnboxCostListViewModelIsDateChecked ? getColorFromResource(tvOrderTime, R.color.color_f4a000) : getColorFromResource(tvOrderTime, R.color.color_333333);
                        llOrderTimeBackground = AppCompatResources.getDrawable(llOrderTime.getContext(), safeUnboxCostListViewModelIsDateChecked ? R.drawable.bg_round_fff1c9_15dp : R.drawable.bg_round_f5f5f5_15dp);
            }

            if ((dirtyFlags & 0x6800L) != 0) {
                        if (costListViewModel != null) {
                            // read costListViewModel.isShowStateOption
                            costListViewModelIsShowStateOption = costListViewModel.isShowStateOption;
                        }
                        updateLiveDataRegistration(11, costListViewModelIsShowStateOption);


                        if (costListViewModelIsShowStateOption != null) {
                            // read costListViewModel.isShowStateOption.getValue()
                            boxedCostListViewModelIsShowStateOption = costListViewModelIsShowStateOption.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(costListViewModel.isShowStateOption.getValue())
                        safeUnboxCostListViewModelIsShowStateOption = androidx.databinding.ViewDataBinding.safeUnbox(boxedCostListViewModelIsShowStateOption);
                if((dirtyFlags & 0x6800L) != 0) {
                    if(safeUnboxCostListViewModelIsShowStateOption) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                        // Computed before the overlay logic below reuses
                        // safeUnboxCostListViewModelIsShowStateOption as a running OR.
                        llCostStateOptionVisibility = safeUnboxCostListViewModelIsShowStateOption ? View.VISIBLE : View.GONE;
            }

            // 0x7810 joins isShowCompanyOption, isShowStateOption and isShowCostOption with the
            // view model and invalidate bits: the overlay depends on all three options, so a
            // change to any one re-evaluates the whole chain.
            if ((dirtyFlags & 0x7810L) != 0) {
                        if (costListViewModel != null) {
                            // read costListViewModel.isShowCostOption
                            costListViewModelIsShowCostOption = costListViewModel.isShowCostOption;
                        }
                        updateLiveDataRegistration(12, costListViewModelIsShowCostOption);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(costListViewModel.isShowCostOption.getValue())
                        safeUnboxCostListViewModelIsShowCostOption = androidx.databinding.ViewDataBinding.safeUnbox(costListViewModelIsShowCostOption != null ? costListViewModelIsShowCostOption.getValue() : null);
                if((dirtyFlags & 0x7810L) != 0) {
                    if(safeUnboxCostListViewModelIsShowCostOption) {
                            // 0x1000000000 marks the cost menu as open and 0x800000000 as closed;
                            // only the closed case goes on to read isShowCompanyOption below.
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
            }
        }
        // the cost option menu is closed, so the company option decides the overlay
        if ((dirtyFlags & 0x800000000L) != 0) {
                if (costListViewModel != null) {
                    // read costListViewModel.isShowCompanyOption
                    costListViewModelIsShowCompanyOption = costListViewModel.isShowCompanyOption;
                }
                // Re-reading here covers the case where only isShowCostOption or isShowStateOption
                // changed, so the 0x6010 block above was skipped and the company flag still held
                // false. When that block did run, slot 4 is registered again with the same view
                // model field.
                updateLiveDataRegistration(4, costListViewModelIsShowCompanyOption);


                // read androidx.databinding.ViewDataBinding.safeUnbox(costListViewModel.isShowCompanyOption.getValue())
                safeUnboxCostListViewModelIsShowCompanyOption = androidx.databinding.ViewDataBinding.safeUnbox(costListViewModelIsShowCompanyOption != null ? costListViewModelIsShowCompanyOption.getValue() : boxedCostListViewModelIsShowCompanyOption);
            if((dirtyFlags & 0x6010L) != 0) {
                if(safeUnboxCostListViewModelIsShowCompanyOption) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        if ((dirtyFlags & 0x7810L) != 0) {

                // isShowCostOption || isShowCompanyOption
                if (safeUnboxCostListViewModelIsShowCostOption) {
                    // Short-circuit OR: an open cost menu stands in for the company result, so the
                    // company value is not needed. From here the variable holds cost or company,
                    // no longer the company flag alone.
                    safeUnboxCostListViewModelIsShowCompanyOption = true;
                }
            if((dirtyFlags & 0x7810L) != 0) {
                if(safeUnboxCostListViewModelIsShowCompanyOption) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        // 0x2000000000 means neither of the first two menus is open, which
                        // triggers the read of isShowStateOption below.
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }
        else {
                safeUnboxCostListViewModelIsShowCompanyOption = false;
        }
        // neither the cost nor the company option menu is open, so the state option decides the overlay
        if ((dirtyFlags & 0x2000000000L) != 0) {
                if (costListViewModel != null) {
                    // read costListViewModel.isShowStateOption
                    costListViewModelIsShowStateOption = costListViewModel.isShowStateOption;
                }
                // As with the company flag, this read covers a pass where the 0x6800 block was
                // skipped because only the cost or company option changed.
                updateLiveDataRegistration(11, costListViewModelIsShowStateOption);


                // read androidx.databinding.ViewDataBinding.safeUnbox(costListViewModel.isShowStateOption.getValue())
                safeUnboxCostListViewModelIsShowStateOption = androidx.databinding.ViewDataBinding.safeUnbox(costListViewModelIsShowStateOption != null ? costListViewModelIsShowStateOption.getValue() : boxedCostListViewModelIsShowStateOption);
            if((dirtyFlags & 0x6800L) != 0) {
                if(safeUnboxCostListViewModelIsShowStateOption) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x7810L) != 0) {

                // isShowCostOption || isShowCompanyOption || isShowStateOption
                if (safeUnboxCostListViewModelIsShowCompanyOption) {
                    // From here the variable holds cost or company or state, the full condition
                    // for the overlay.
                    safeUnboxCostListViewModelIsShowStateOption = true;
                }
            if((dirtyFlags & 0x7810L) != 0) {
                if(safeUnboxCostListViewModelIsShowStateOption) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }


                // Example: cost menu closed, company option true, state option false. 0x800000000
                // leads to the company read (true), the OR sets 0x4000000000, the state read is
                // skipped, the state variable is forced true, and vTransparentBg becomes VISIBLE.
                // With all three false it is GONE.
                vTransparentBgVisibility = safeUnboxCostListViewModelIsShowStateOption ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x6000L) != 0) {

            // Hands the same view model to the included menu and one shared listener to every
            // clickable view, the transparent overlay included; with a null view model each of
            // them gets a null listener.
            this.includeCostMenu.setCostListViewModel(costListViewModel);
            this.ivCostOption.setOnClickListener(costListViewModelOnViewClick);
            this.llCompany.setOnClickListener(costListViewModelOnViewClick);
            this.llCostState.setOnClickListener(costListViewModelOnViewClick);
            this.llCostTips.setOnClickListener(costListViewModelOnViewClick);
            this.llOrderTime.setOnClickListener(costListViewModelOnViewClick);
            this.tvAddCost.setOnClickListener(costListViewModelOnViewClick);
            this.vTransparentBg.setOnClickListener(costListViewModelOnViewClick);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // Only the costImg bit, the view model bit or invalidation updates this image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCostOption, costListViewModelCostImgValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // Background and text colour of each filter chip are applied together, under the same
            // mask as the checked flag they come from.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llCompany, llCompanyBackground);
            this.tvCompany.setTextColor(tvCompanyTextColor);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // The company and state option panels use the values computed before the OR chain
            // changed their flag variables.
            this.llCompanyOption.setVisibility(llCompanyOptionVisibility);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llCostState, llCostStateBackground);
            this.tvCostState.setTextColor(tvCostStateTextColor);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.llCostStateOption.setVisibility(llCostStateOptionVisibility);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            this.llCostTips.setVisibility(llCostTipsVisibility);
            // tvAddCost shares llCostTips' visibility, so both appear or disappear together with
            // isDisabledCompany.
            this.tvAddCost.setVisibility(llCostTipsVisibility);
            this.tvContent.setText(tvContentText);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            this.llNoCost.setVisibility(llNoCostVisibility);
            // Both views are updated under one mask, which keeps their opposite visibilities
            // consistent.
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llOrderTime, llOrderTimeBackground);
            this.tvOrderTime.setTextColor(tvOrderTimeTextColor);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // Arrow drawables go on the right of each filter's text: companyArrowImg on tvCompany,
            // stateArrowImg on tvCostState and dateArrowImg on tvOrderTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvCompany, costListViewModelCompanyArrowImgValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvCostState, costListViewModelStateArrowImgValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvOrderTime, costListViewModelDateArrowImgValue);
        }
        if ((dirtyFlags & 0x7810L) != 0) {

            // Written whenever any of the three option flags, the view model or invalidation is
            // dirty, using the OR result computed above.
            this.vTransparentBg.setVisibility(vTransparentBgVisibility);
        }
        // Runs the included menu's pending bindings last, after it has been handed the view model
        // in this same pass.
        executeBindingsOn(includeCostMenu);
    }
    /**
     * Starts with every bit set; the field initializer runs after the superclass constructor
     * returns, and the constructor's invalidateAll then replaces the value with 0x4000.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
