/*
 * Keeps the reminder-list screen's views in step with a ReminderListViewModel. It locates the
 * layout's views once, observes eight LiveData fields of the model, and on each rebind pass writes
 * visibility, text colour, right-hand drawable and click listeners to those views. Setting the
 * model, calling invalidateAll or a LiveData update each set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears the bits and touches only the views those bits
 * feed. 0x200 marks a full refresh, bits from 0x400 up exist only in executeBindings' local copy,
 * and every access to the shared flags is synchronized on the binding.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;

public class ActivityReminderListBindingImpl extends ActivityReminderListBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no binding expression to its slot in the array
        // mapBindings fills, so slots 10 to 14 are found by id; slots 0 to 9 are the views the
        // constructor later clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llOption, 10);
        sViewsWithIds.put(R.id.vHeadLine, 11);
        sViewsWithIds.put(R.id.rvReminder, 12);
        sViewsWithIds.put(R.id.rvTaskOption, 13);
        sViewsWithIds.put(R.id.rvCompanyOption, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 1, 3 and 6 hold views with no id, reachable only through these fields; 1 and 3 are
     * hidden together with tvCompany when the company id is positive, and 6 is shown only when the
     * list has no data.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the root view once and returns a 15-slot array (indices 0 to 14) that the
     * private constructor casts into typed fields.
     */
    public ActivityReminderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityReminderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData observer slots, matching cases 0 to 7 in onFieldChange; the
        // view arguments must follow the parent constructor's parameter order, so each array index
        // lands in the right field.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            );
        // mapBindings located these views through layout tags; clearing the tags leaves each
        // view's tag free once it has been found.
        this.llCompanyOption.setTag(null);
        this.llTaskOption.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvCompany.setTag(null);
        this.tvTaskType.setTag(null);
        this.vOptionBg.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Forces the first pass to apply every binding, so the views get defined values even while
        // the view model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x200 is part of every mask executeBindings
                // tests, so it alone makes every block run and any other bits would add nothing.
                // It also replaces the all-ones value the field starts with.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings for a later pass rather than running it here, so several
        // changes made in a row are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, whether it came from a LiveData change, a new view model or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 73 is the only variable id this binding accepts; the same id is passed to
        // notifyPropertyChanged in the setter.
        if (73 == variableId) {
            setReminderListViewModel((com.zalrara.tax.app.activity.cost.viewmodel.ReminderListViewModel) variable);
        }
        else {
            // Returning false tells the caller the id is not handled here, and the variable is
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReminderListViewModel(@Nullable com.zalrara.tax.app.activity.cost.viewmodel.ReminderListViewModel ReminderListViewModel) {
        // The field is written before the flag is set so the next executeBindings reads the new
        // model. Null is allowed: every LiveData then reads as null, booleans become false and the
        // listener and drawables become null.
        this.mReminderListViewModel = ReminderListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells property-change listeners registered on this binding that the model variable
        // changed.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // A true return means the change was recorded and a rebind is needed; an unknown slot
        // returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeReminderListViewModelTaskArrowImg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeReminderListViewModelIsNoData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeReminderListViewModelIsChooseType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeReminderListViewModelIsChooseCompany((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeReminderListViewModelCompanyArrowImg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeReminderListViewModelIsShowCompanyOption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeReminderListViewModelCompanyId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeReminderListViewModelIsShowTaskOption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReminderListViewModelTaskArrowImg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ReminderListViewModelTaskArrowImg, int fieldId) {
        // LiveData observers report changes with field id 0; any other id is ignored. Each handler
        // below follows the same pattern, with slot n setting bit 1 << n (this one sets 0x1, slot
        // 7 sets 0x80).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReminderListViewModelIsNoData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ReminderListViewModelIsNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReminderListViewModelIsChooseType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ReminderListViewModelIsChooseType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReminderListViewModelIsChooseCompany(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ReminderListViewModelIsChooseCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReminderListViewModelCompanyArrowImg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ReminderListViewModelCompanyArrowImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReminderListViewModelIsShowCompanyOption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ReminderListViewModelIsShowCompanyOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReminderListViewModelCompanyId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ReminderListViewModelCompanyId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReminderListViewModelIsShowTaskOption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ReminderListViewModelIsShowTaskOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while the views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand whenever the model or a LiveData is null: booleans false, drawables and
        // listener null. Each visibility or colour int is written to a view only under a mask
        // whose bits all lie inside the mask of the block that computes it, so a default 0 is
        // never applied by mistake.
        android.graphics.drawable.Drawable reminderListViewModelTaskArrowImgGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> reminderListViewModelTaskArrowImg = null;
        android.view.View.OnClickListener reminderListViewModelOnViewClick = null;
        int rvRemindVISIBLEViewGONE = 0;
        boolean reminderListViewModelIsNoDataGetValue = false;
        boolean reminderListViewModelIsChooseTypeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> reminderListViewModelIsNoData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> reminderListViewModelIsChooseType = null;
        com.zalrara.tax.app.activity.cost.viewmodel.ReminderListViewModel reminderListViewModel = mReminderListViewModel;
        int rvRemindGONEViewVISIBLE = 0;
        int llTaskOptionVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable reminderListViewModelCompanyArrowImgGetValue = null;
        boolean reminderListViewModelIsShowCompanyOptionGetValue = false;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> reminderListViewModelCompanyArrowImg = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> reminderListViewModelIsShowCompanyOption = null;
        int backGroundViewVISIBLEViewGONE = 0;
        int llCompanyOptionVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> reminderListViewModelCompanyId = null;
        int companyIdInt0ViewVISIBLEViewGONE = 0;
        boolean companyIdInt0 = false;
        java.lang.Integer reminderListViewModelCompanyIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> reminderListViewModelIsShowTaskOption = null;
        boolean reminderListViewModelIsShowTaskOptionGetValue = false;
        java.lang.Boolean reminderListViewModelIsShowCompanyOptionGetValueInt2131165309Int2131165305 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> reminderListViewModelIsChooseCompany = null;
        boolean reminderListViewModelIsChooseCompanyGetValue = false;
        int tvCompanyInt2131034250TvCompanyInt2131034249 = 0;
        boolean reminderListViewModelIsShowTaskOptionGetValueInt128 = false;
        int clTaskTypeInt2131034255ClTaskTypeInt2131034196 = 0;

        // 0x3ff covers all ten low bits; the three blocks nested here handle the task arrow, the
        // no-data state and the task-type choice.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is 0x300 (model replaced or full refresh) plus the bits of the LiveData
            // the result depends on; 0x301 is the task arrow alone.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (reminderListViewModel != null) {
                        // read reminderListViewModel.taskArrowImg
                        reminderListViewModelTaskArrowImg = reminderListViewModel.taskArrowImg;
                    }
                    // Points observer slot 0 at whatever LiveData the current model holds, or
                    // drops it when that is null, so a replaced model's old LiveData no longer
                    // triggers onFieldChange.
                    updateLiveDataRegistration(0, reminderListViewModelTaskArrowImg);


                    if (reminderListViewModelTaskArrowImg != null) {
                        // read reminderListViewModel.taskArrowImg.getValue()
                        reminderListViewModelTaskArrowImgGetValue = reminderListViewModelTaskArrowImg.getValue();
                    }
            }
            // Example: isNoData true gives mboundView6 VISIBLE and refreshLayout GONE; false or
            // null gives refreshLayout VISIBLE and mboundView6 GONE.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (reminderListViewModel != null) {
                        // read reminderListViewModel.isNoData
                        reminderListViewModelIsNoData = reminderListViewModel.isNoData;
                    }
                    updateLiveDataRegistration(1, reminderListViewModelIsNoData);


                    // safeUnbox turns a null Boolean into false, so an unset LiveData counts as
                    // having data.
                    if (reminderListViewModelIsNoData != null) {
                        // read reminderListViewModel.isNoData.getValue()
                        reminderListViewModelIsNoDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(reminderListViewModelIsNoData.getValue());
                    }
                if((dirtyFlags & 0x302L) != 0) {
                    if(reminderListViewModelIsNoDataGetValue) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read reminderListViewModel.isNoData.getValue() ? View.GONE : View.VISIBLE
                    rvRemindGONEViewVISIBLE = ((reminderListViewModelIsNoDataGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read reminderListViewModel.isNoData.getValue() ? View.VISIBLE : View.GONE
                    rvRemindVISIBLEViewGONE = ((reminderListViewModelIsNoDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The task-type colour depends on both isChooseType (0x4) and isShowTaskOption (0x80),
            // so a change to either, or to the model, comes through here.
            if ((dirtyFlags & 0x384L) != 0) {

                    if (reminderListViewModel != null) {
                        // read reminderListViewModel.isChooseType
                        reminderListViewModelIsChooseType = reminderListViewModel.isChooseType;
                    }
                    updateLiveDataRegistration(2, reminderListViewModelIsChooseType);


                    if (reminderListViewModelIsChooseType != null) {
                        // read reminderListViewModel.isChooseType.getValue()
                        reminderListViewModelIsChooseTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(reminderListViewModelIsChooseType.getValue());
                    }
                if((dirtyFlags & 0x384L) != 0) {
                    // When isChooseType is false the colour still depends on isShowTaskOption, so
                    // 0x10000000 marks that the block further down must read it. When true, the OR
                    // is already decided and that value is not needed.
                    if(reminderListViewModelIsChooseTypeGetValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
        }
        // onViewClick is a plain field, not LiveData, so it is read only when the model is set or
        // everything is invalidated. Reassigning it on the same model reaches the views only after
        // one of those.
        if ((dirtyFlags & 0x300L) != 0) {

                if (reminderListViewModel != null) {
                    // read reminderListViewModel.onViewClick
                    reminderListViewModelOnViewClick = reminderListViewModel.onViewClick;
                }
        }
        // The company arrow drawable comes from LiveData slot 4; a null LiveData or value clears
        // tvCompany's right drawable.
        if ((dirtyFlags & 0x310L) != 0) {

                if (reminderListViewModel != null) {
                    // read reminderListViewModel.companyArrowImg
                    reminderListViewModelCompanyArrowImg = reminderListViewModel.companyArrowImg;
                }
                updateLiveDataRegistration(4, reminderListViewModelCompanyArrowImg);


                if (reminderListViewModelCompanyArrowImg != null) {
                    // read reminderListViewModel.companyArrowImg.getValue()
                    reminderListViewModelCompanyArrowImgGetValue = reminderListViewModelCompanyArrowImg.getValue();
                }
        }
        // isShowCompanyOption feeds three results: the company option list's visibility (0x20),
        // the backdrop together with isShowTaskOption (0x80) and the company colour together with
        // isChooseCompany (0x8). A change to any of those bits re-reads it.
        if ((dirtyFlags & 0x3a8L) != 0) {

                if (reminderListViewModel != null) {
                    // read reminderListViewModel.isShowCompanyOption
                    reminderListViewModelIsShowCompanyOption = reminderListViewModel.isShowCompanyOption;
                }
                updateLiveDataRegistration(5, reminderListViewModelIsShowCompanyOption);


                if (reminderListViewModelIsShowCompanyOption != null) {
                    // read reminderListViewModel.isShowCompanyOption.getValue()
                    reminderListViewModelIsShowCompanyOptionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(reminderListViewModelIsShowCompanyOption.getValue());
                }
                if((dirtyFlags & 0x328L) != 0) {
                    // False marks 0x10000 so the block further down reads isChooseCompany for the
                    // colour OR; when true, the colour is decided without it.
                    if(reminderListViewModelIsShowCompanyOptionGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x320L) != 0) {
                    if(reminderListViewModelIsShowCompanyOptionGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read reminderListViewModel.isShowCompanyOption.getValue() ? View.VISIBLE : View.GONE
                llCompanyOptionVISIBLEViewGONE = ((reminderListViewModelIsShowCompanyOptionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The three views hide only for a positive id. Example: companyId 5 gives GONE; 0, a
        // negative value or null (safeUnbox gives 0) leaves them VISIBLE.
        if ((dirtyFlags & 0x340L) != 0) {

                if (reminderListViewModel != null) {
                    // read reminderListViewModel.companyId
                    reminderListViewModelCompanyId = reminderListViewModel.companyId;
                }
                updateLiveDataRegistration(6, reminderListViewModelCompanyId);


                if (reminderListViewModelCompanyId != null) {
                    // read reminderListViewModel.companyId.getValue()
                    reminderListViewModelCompanyIdGetValue = reminderListViewModelCompanyId.getValue();
                }


                // read safeUnbox(reminderListViewModel.companyId.getValue()) > 0
                companyIdInt0 = androidx.databinding.ViewDataBinding.safeUnbox(reminderListViewModelCompanyIdGetValue) > 0;
                if((dirtyFlags & 0x340L) != 0) {
                    if(companyIdInt0) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read safeUnbox(reminderListViewModel.companyId.getValue()) > 0 ? View.GONE : View.VISIBLE
                companyIdInt0ViewVISIBLEViewGONE = ((companyIdInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x3a0 includes the company-option bit 0x20 because the backdrop shows when either option
        // list is open.
        if ((dirtyFlags & 0x3a0L) != 0) {

                if (reminderListViewModel != null) {
                    // read reminderListViewModel.isShowTaskOption
                    reminderListViewModelIsShowTaskOption = reminderListViewModel.isShowTaskOption;
                }
                updateLiveDataRegistration(7, reminderListViewModelIsShowTaskOption);


                if (reminderListViewModelIsShowTaskOption != null) {
                    // read reminderListViewModel.isShowTaskOption.getValue()
                    reminderListViewModelIsShowTaskOptionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(reminderListViewModelIsShowTaskOption.getValue());
                }
                if((dirtyFlags & 0x380L) != 0) {
                    if(reminderListViewModelIsShowTaskOptionGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3a0L) != 0) {
                    // Both operands are read as booleans; the company value is current here
                    // because the block at the isShowCompanyOption read runs for every bit in
                    // 0x3a0. Example: task false, company true gives backdrop VISIBLE and
                    // llTaskOption GONE.
                    if(reminderListViewModelIsShowTaskOptionGetValue | reminderListViewModelIsShowCompanyOptionGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read safeUnbox(reminderListViewModel.isShowTaskOption.getValue()) | reminderListViewModel.isShowCompanyOption.getValue()
                reminderListViewModelIsShowTaskOptionGetValueInt128 = reminderListViewModelIsShowTaskOptionGetValue | reminderListViewModelIsShowCompanyOptionGetValue;


                // read safeUnbox(reminderListViewModel.isShowTaskOption.getValue()) | reminderListViewModel.isShowCompanyOption.getValue() ? View.VISIBLE : View.GONE
                backGroundViewVISIBLEViewGONE = ((reminderListViewModelIsShowTaskOptionGetValueInt128) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(reminderListViewModel.isShowTaskOption.getValue()) ? View.VISIBLE : View.GONE
                llTaskOptionVISIBLEViewGONE = ((reminderListViewModelIsShowTaskOptionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Reached only when isShowCompanyOption is false, so slot 3 is registered only on passes
        // that take this path.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (reminderListViewModel != null) {
                    // read reminderListViewModel.isChooseCompany
                    reminderListViewModelIsChooseCompany = reminderListViewModel.isChooseCompany;
                }
                updateLiveDataRegistration(3, reminderListViewModelIsChooseCompany);


                if (reminderListViewModelIsChooseCompany != null) {
                    // read reminderListViewModel.isChooseCompany.getValue()
                    reminderListViewModelIsChooseCompanyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(reminderListViewModelIsChooseCompany.getValue());
                }
        }
        // Runs when isChooseType was false. It reads isShowTaskOption even when the block at 0x3a0
        // did not run, for example when only 0x4 was dirty, so the task colour OR gets a current
        // value.
        if ((dirtyFlags & 0x10000000L) != 0) {

                if (reminderListViewModel != null) {
                    // read reminderListViewModel.isShowTaskOption
                    reminderListViewModelIsShowTaskOption = reminderListViewModel.isShowTaskOption;
                }
                updateLiveDataRegistration(7, reminderListViewModelIsShowTaskOption);


                if (reminderListViewModelIsShowTaskOption != null) {
                    // read reminderListViewModel.isShowTaskOption.getValue()
                    reminderListViewModelIsShowTaskOptionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(reminderListViewModelIsShowTaskOption.getValue());
                }
                if((dirtyFlags & 0x380L) != 0) {
                    if(reminderListViewModelIsShowTaskOptionGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }
        // read (dirtyFlags) & 0x328L
        if ((dirtyFlags & 0x328L) != 0) {


            // read reminderListViewModel.isShowCompanyOption.getValue() || safeUnbox(reminderListViewModel.isChooseCompany.getValue())
            reminderListViewModelIsShowCompanyOptionGetValueInt2131165309Int2131165305 = ((reminderListViewModelIsShowCompanyOptionGetValue) ? (true) : (reminderListViewModelIsChooseCompanyGetValue));
            // Company colour: color_f4a000 when the option list is open or a company is chosen,
            // else color_333333. Example: open false and chosen true gives color_f4a000; both
            // false or null gives color_333333.
            if((dirtyFlags & 0x328L) != 0) {
                if(reminderListViewModelIsShowCompanyOptionGetValueInt2131165309Int2131165305) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


            // read reminderListViewModel.isShowCompanyOption.getValue() || safeUnbox(reminderListViewModel.isChooseCompany.getValue()) ? @color/color_f4a000 : @color/color_333333
            tvCompanyInt2131034250TvCompanyInt2131034249 = ((reminderListViewModelIsShowCompanyOptionGetValueInt2131165309Int2131165305) ? (getColorFromResource(tvCompany, R.color.color_f4a000)) : (getColorFromResource(tvCompany, R.color.color_333333)));
        }
        // read (dirtyFlags) & 0x384L
        if ((dirtyFlags & 0x384L) != 0) {


            // read safeUnbox(reminderListViewModel.isChooseType.getValue()) || safeUnbox(reminderListViewModel.isShowTaskOption.getValue())
            reminderListViewModelIsShowTaskOptionGetValueInt128 = ((reminderListViewModelIsChooseTypeGetValue) ? (true) : (reminderListViewModelIsShowTaskOptionGetValue));
            // Task colour follows the same rule: isChooseType true or isShowTaskOption true gives
            // color_f4a000, both false gives color_333333.
            if((dirtyFlags & 0x384L) != 0) {
                if(reminderListViewModelIsShowTaskOptionGetValueInt128) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


            // read safeUnbox(reminderListViewModel.isChooseType.getValue()) || safeUnbox(reminderListViewModel.isShowTaskOption.getValue()) ? @color/color_f4a000 : @color/color_333333
            clTaskTypeInt2131034255ClTaskTypeInt2131034196 = ((reminderListViewModelIsShowTaskOptionGetValueInt128) ? (getColorFromResource(tvTaskType, R.color.color_f4a000)) : (getColorFromResource(tvTaskType, R.color.color_333333)));
        }

        // Each view is written only under the mask of the values it uses, so views whose inputs
        // did not change are left untouched.
        if ((dirtyFlags & 0x320L) != 0) {

            this.llCompanyOption.setVisibility((int) llCompanyOptionVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.llTaskOption.setVisibility((int) llTaskOptionVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // One computed visibility drives all three views, so they always show or hide
            // together.
            this.mboundView1.setVisibility((int) companyIdInt0ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility((int) companyIdInt0ViewVISIBLEViewGONE);
            this.tvCompany.setVisibility((int) companyIdInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView6.setVisibility((int) rvRemindVISIBLEViewGONE);
            this.refreshLayout.setVisibility((int) rvRemindGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x328L) != 0) {

            // tvCompany takes visibility, text colour, right drawable and listener from separate
            // bits; each is updated on its own.
            this.tvCompany.setTextColor(tvCompanyInt2131034250TvCompanyInt2131034249);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvCompany, reminderListViewModelCompanyArrowImgGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // One listener goes on all three views; a null model or a null onViewClick removes
            // their click handling.
            this.tvCompany.setOnClickListener(reminderListViewModelOnViewClick);
            this.tvTaskType.setOnClickListener(reminderListViewModelOnViewClick);
            this.vOptionBg.setOnClickListener(reminderListViewModelOnViewClick);
        }
        if ((dirtyFlags & 0x384L) != 0) {

            this.tvTaskType.setTextColor(clTaskTypeInt2131034255ClTaskTypeInt2131034196);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvTaskType, reminderListViewModelTaskArrowImgGetValue);
        }
        if ((dirtyFlags & 0x3a0L) != 0) {

            // The backdrop uses the OR of both option flags computed earlier in this pass.
            this.vOptionBg.setVisibility((int) backGroundViewVISIBLEViewGONE);
        }
    }
    // dirty flag: bits 0-7 are the view model's LiveData fields, bit 8 the view model itself
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
