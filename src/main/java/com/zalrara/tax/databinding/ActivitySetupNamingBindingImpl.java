/*
 * Connects the setup naming layout to two view models. SetupShareViewModel supplies two LiveData
 * lists, and their combined size drives a count label, its visibility and the enabled state of two
 * layouts. SetUpNamingViewModel supplies the data for nameRv and the checkSelectNumber rule.
 * Setters, observed-field changes and invalidateAll OR bits into mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits and updates only the views whose inputs changed.
 * Clicks come back through _internalCallbackOnClick by source id and go to SetUpNamingViewModel.
 * Bits: 0x1 edit-name list, 0x2 companyList field, 0x4 company-name list, 0x8 share model, 0x10
 * naming model, 0x20 full refresh.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;

/**
 * Implements the callback listener interface so that the three click listeners built in the
 * constructor can call back into this object with their source id.
 */
public class ActivitySetupNamingBindingImpl extends ActivitySetupNamingBinding implements com.zalrara.tax.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array that mapBindings fills; slots 7 to 16 are
        // found by id, while slots 0 to 6 are the views the constructor takes by slot and clears
        // tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tips_ll, 7);
        sViewsWithIds.put(R.id.close_tips_img, 8);
        sViewsWithIds.put(R.id.title_tv, 9);
        sViewsWithIds.put(R.id.title_tv2, 10);
        sViewsWithIds.put(R.id.edit_name_rv, 11);
        sViewsWithIds.put(R.id.title_tv3, 12);
        sViewsWithIds.put(R.id.radio_random_yes, 13);
        sViewsWithIds.put(R.id.radio_random_no, 14);
        sViewsWithIds.put(R.id.bottom_layout, 15);
        sViewsWithIds.put(R.id.choose_tv, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Count label: its text and visibility are set only under mask 0x2d in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;

    public ActivitySetupNamingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, slots 0 to 16, matching the highest slot 16 used
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySetupNamingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed-field slots, matching local field ids 0, 1 and 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags on the slot 0 to 6 views taken from the bindings array, so no leftover
        // layout tag remains on them.
        this.chooseLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameRv.setTag(null);
        this.namingRefreshTv.setTag(null);
        this.nextLayout.setTag(null);
        this.nextPageTv.setTag(null);
        // Lets the root view be traced back to this binding instance.
        setRootTag(root);
        // listeners
        mCallback35 = new com.zalrara.tax.generated.callback.OnClickListener(this, 2);
        mCallback36 = new com.zalrara.tax.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.zalrara.tax.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, which also attaches the click listeners and the route, since
        // those run only under bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so the starting value -1L is replaced by the single
                // bit 0x20; every mask in executeBindings includes 0x20, so the next pass still
                // updates every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set since the last executeBindings is still waiting, including
            // the full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than these two, telling the caller that this layout has
        // no such variable.
        if (84 == variableId) {
            setSetupShareViewModel((com.zalrara.tax.app.activity.setup.viewmodel.SetupShareViewModel) variable);
        }
        else if (78 == variableId) {
            setSetUpNamingViewModel((com.zalrara.tax.app.activity.setup.viewmodel.SetUpNamingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetupShareViewModel(@Nullable com.zalrara.tax.app.activity.setup.viewmodel.SetupShareViewModel SetupShareViewModel) {
        this.mSetupShareViewModel = SetupShareViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x3d and 0x2d, so a new share view model recomputes the count,
            // its label, nextLayout and chooseLayout, but not nameRv.
            mDirtyFlags |= 0x8L;
        }
        // The view update is not immediate: requestRebind only schedules executeBindings.
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setSetUpNamingViewModel(@Nullable com.zalrara.tax.app.activity.setup.viewmodel.SetUpNamingViewModel SetUpNamingViewModel) {
        this.mSetUpNamingViewModel = SetUpNamingViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x3d and 0x32, so a new naming view model re-runs
            // checkSelectNumber and rebinds nameRv, but leaves the count label alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 the edit-name LiveData, 1 the
        // companyList field, 2 the company-name LiveData; true means the binding must rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSetupShareViewModelEditNameVoListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.tax.app.repository.vo.EditNameVo>>) object, fieldId);
            case 1 :
                return onChangeSetUpNamingViewModelCompanyList((androidx.databinding.ObservableField<java.util.List<com.zalrara.tax.app.repository.vo.CompanyNameVo>>) object, fieldId);
            case 2 :
                return onChangeSetupShareViewModelCompanyNameVoListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.tax.app.repository.vo.CompanyNameVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetupShareViewModelEditNameVoListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.tax.app.repository.vo.EditNameVo>> SetupShareViewModelEditNameVoListLiveData, int fieldId) {
        // Only field id 0, a change of the whole value, sets a dirty bit; any other id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetUpNamingViewModelCompanyList(androidx.databinding.ObservableField<java.util.List<com.zalrara.tax.app.repository.vo.CompanyNameVo>> SetUpNamingViewModelCompanyList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupShareViewModelCompanyNameVoListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.tax.app.repository.vo.CompanyNameVo>> SetupShareViewModelCompanyNameVoListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change arriving during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.tax.app.activity.setup.viewmodel.SetupShareViewModel setupShareViewModel = mSetupShareViewModel;
        com.zalrara.tax.app.basic.SimpleAdapter.OnItemClickListener<com.zalrara.tax.app.repository.vo.CompanyNameVo> setUpNamingViewModelListener = null;
        boolean setUpNamingViewModelCheckSelectNumberCountNamingSize = false;
        int setUpNamingViewModelSetupNameBrId = 0;
        androidx.databinding.ObservableField<java.util.List<com.zalrara.tax.app.repository.vo.CompanyNameVo>> setUpNamingViewModelCompanyList = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.tax.app.repository.vo.CompanyNameVo>> setupShareViewModelCompanyNameVoListLiveData = null;
        java.lang.String integerValueOfCountNamingSize = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.tax.app.repository.vo.EditNameVo>> setupShareViewModelEditNameVoListLiveData = null;
        java.util.List<com.zalrara.tax.app.repository.vo.EditNameVo> setupShareViewModelEditNameVoListLiveDataValue = null;
        int setupShareViewModelEditNameVoListLiveDataValueSizeInt0 = 0;
        java.util.List<com.zalrara.tax.app.repository.vo.CompanyNameVo> setupShareViewModelCompanyNameVoListLiveDataValue = null;
        boolean valueSize0PseudoObjectValueSize0Object = false;
        boolean valueSize0PseudoObjectValueSize0ObjectNext0 = false;
        com.zalrara.tax.app.activity.setup.viewmodel.SetUpNamingViewModel setUpNamingViewModel = mSetUpNamingViewModel;
        int setupShareViewModelEditNameVoListLiveDataValueSizeInt0SetupShareViewModelCompanyNameVoListLiveDataValueSizeInt0 = 0;
        int setupShareViewModelCompanyNameVoListLiveDataValueSizeInt0 = 0;
        java.util.List<com.zalrara.tax.app.repository.vo.CompanyNameVo> setUpNamingViewModelCompanyListGet = null;
        int viewVISIBLETextView50 = 0;

        // 0x3d is 0x20|0x10|0x8|0x4|0x1; bit 0x2 is left out because the companyList field does
        // not affect the count.
        if ((dirtyFlags & 0x3dL) != 0) {



                if (setupShareViewModel != null) {
                    // read SetupShareViewModel.editNameVoListLiveData
                    setupShareViewModelEditNameVoListLiveData = setupShareViewModel.editNameVoListLiveData;
                    // read SetupShareViewModel.companyNameVoListLiveData
                    setupShareViewModelCompanyNameVoListLiveData = setupShareViewModel.companyNameVoListLiveData;
                }
                // Registration is refreshed on each pass, so slots 0 and 2 observe the LiveData of
                // the current share view model; with no view model both are given null.
                updateLiveDataRegistration(0, setupShareViewModelEditNameVoListLiveData);
                updateLiveDataRegistration(2, setupShareViewModelCompanyNameVoListLiveData);


                if (setupShareViewModelEditNameVoListLiveData != null) {
                    // read SetupShareViewModel.editNameVoListLiveData.value
                    setupShareViewModelEditNameVoListLiveDataValue = setupShareViewModelEditNameVoListLiveData.getValue();
                }
                if (setupShareViewModelCompanyNameVoListLiveData != null) {
                    // read SetupShareViewModel.companyNameVoListLiveData.value
                    setupShareViewModelCompanyNameVoListLiveDataValue = setupShareViewModelCompanyNameVoListLiveData.getValue();
                }


                // A null view model, LiveData or list leaves its size at 0.
                if (setupShareViewModelEditNameVoListLiveDataValue != null) {
                    // read SetupShareViewModel.editNameVoListLiveData.value.size
                    setupShareViewModelEditNameVoListLiveDataValueSizeInt0 = setupShareViewModelEditNameVoListLiveDataValue.size();
                }
                if (setupShareViewModelCompanyNameVoListLiveDataValue != null) {
                    // read SetupShareViewModel.companyNameVoListLiveData.value.size
                    setupShareViewModelCompanyNameVoListLiveDataValueSizeInt0 = setupShareViewModelCompanyNameVoListLiveDataValue.size();
                }
                // Example: 2 edit names and 3 company names give 5; with no share view model the
                // total is 0.
                setupShareViewModelEditNameVoListLiveDataValueSizeInt0SetupShareViewModelCompanyNameVoListLiveDataValueSizeInt0 = setupShareViewModelEditNameVoListLiveDataValueSizeInt0 + setupShareViewModelCompanyNameVoListLiveDataValueSizeInt0;
            // 0x2d drops 0x10 because the count label and nextLayout depend only on the share view
            // model.
            if ((dirtyFlags & 0x2dL) != 0) {

                    // Total 5 gives true: the label shows "5", is visible (0) and nextLayout is
                    // enabled; total 0 gives "0" hidden with 8 and nextLayout disabled.
                    valueSize0PseudoObjectValueSize0Object = (setupShareViewModelEditNameVoListLiveDataValueSizeInt0SetupShareViewModelCompanyNameVoListLiveDataValueSizeInt0 > 0);
                if((dirtyFlags & 0x2dL) != 0) {
                    if(valueSize0PseudoObjectValueSize0Object) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    valueSize0PseudoObjectValueSize0ObjectNext0 = valueSize0PseudoObjectValueSize0Object;
                    // read setupShareViewModelEditNameVoListLiveDataValueSizeInt0SetupShareViewModelCompanyNameVoListLiveDataValueSizeInt0 + ""
                    integerValueOfCountNamingSize = java.lang.String.valueOf(setupShareViewModelEditNameVoListLiveDataValueSizeInt0SetupShareViewModelCompanyNameVoListLiveDataValueSizeInt0);

                    // the count is only shown when there is at least one name
                    viewVISIBLETextView50 = valueSize0PseudoObjectValueSize0Object ?  0 : 8;
            }
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x3dL) != 0) {

                // Uses the total from the block above, which ran under the same mask 0x3d, so
                // checkSelectNumber always sees the current count.
                if (setUpNamingViewModel != null) {
                    // read SetUpNamingViewModel.checkSelectNumber(count)
                    setUpNamingViewModelCheckSelectNumberCountNamingSize = setUpNamingViewModel.checkSelectNumber(setupShareViewModelEditNameVoListLiveDataValueSizeInt0SetupShareViewModelCompanyNameVoListLiveDataValueSizeInt0);
                }
            }
            // 0x32 is 0x20|0x10|0x2: the list, the listener and the item variable id come only
            // from the naming view model and its companyList field.
            if ((dirtyFlags & 0x32L) != 0) {

                if (setUpNamingViewModel != null) {
                    // read SetUpNamingViewModel.companyList
                    setUpNamingViewModelCompanyList = setUpNamingViewModel.companyList;
                    // read SetUpNamingViewModel.listener
                    setUpNamingViewModelListener = setUpNamingViewModel.listener;
                    // read SetUpNamingViewModel.setupNameBrId
                    setUpNamingViewModelSetupNameBrId = setUpNamingViewModel.setupNameBrId;
                }
                // Re-registers slot 1, so a later set on companyList sets bit 0x2 and rebinds
                // nameRv.
                updateRegistration(1, setUpNamingViewModelCompanyList);


                if (setUpNamingViewModelCompanyList != null) {
                    // read SetUpNamingViewModel.companyList.get()
                    setUpNamingViewModelCompanyListGet = setUpNamingViewModelCompanyList.get();
                }
            }
        }
        // batch finished
        if ((0x3dL & dirtyFlags) != 0) {

            // Uses the checkSelectNumber result; with no naming view model it stays false and
            // chooseLayout is disabled.
            this.chooseLayout.setEnabled(((dirtyFlags & 0x3dL) != 0 ? setUpNamingViewModelCheckSelectNumberCountNamingSize : false));
        }
        // Runs only on a full refresh such as the first bind, so the route and listeners are
        // attached once and not reattached on data changes.
        if ((0x20L & dirtyFlags) != 0) {

            // Hands chooseLayout and this route string to CommonBindingAdapter.router.
            com.zalrara.tax.app.binding.CommonBindingAdapter.router(this.chooseLayout, "/setup/SelectedCompanyNameActivity");
            this.namingRefreshTv.setOnClickListener(mCallback34);
            this.nextLayout.setOnClickListener(mCallback36);
            this.nextPageTv.setOnClickListener(mCallback35);
        }
        if ((0x2dL & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, integerValueOfCountNamingSize);
            this.mboundView5.setVisibility(viewVISIBLETextView50);
            this.nextLayout.setEnabled(valueSize0PseudoObjectValueSize0ObjectNext0);
        }
        if ((0x32L & dirtyFlags) != 0) {

            // Passes the companyList value, the row layout, the item variable id and the listener;
            // with no naming view model these are null, 0 and null.
            com.zalrara.tax.app.binding.CommonBindingAdapter.bindAdapter(this.nameRv, setUpNamingViewModelCompanyListGet, R.layout.adapter_setup_naming, setUpNamingViewModelSetupNameBrId, setUpNamingViewModelListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 for namingRefreshTv, 2 for nextPageTv, 3 for
        // nextLayout.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // setUpNamingViewModel != null
                boolean setUpNamingViewModel1 = false;
                // setUpNamingViewModel
                com.zalrara.tax.app.activity.setup.viewmodel.SetUpNamingViewModel setUpNamingViewModel = mSetUpNamingViewModel;

                // The field is read once into a local, so a setter running meanwhile cannot swap
                // it between the null check and the call; with no view model the click does
                // nothing.
                setUpNamingViewModel1 = (setUpNamingViewModel) != (null);
                if (setUpNamingViewModel1) {



                    setUpNamingViewModel.requestGeneratorName(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // setUpNamingViewModel != null
                boolean setUpNamingViewModel1 = false;
                // setUpNamingViewModel
                com.zalrara.tax.app.activity.setup.viewmodel.SetUpNamingViewModel setUpNamingViewModel = mSetUpNamingViewModel;

                setUpNamingViewModel1 = (setUpNamingViewModel) != (null);
                if (setUpNamingViewModel1) {



                    // Same handling as case 1, but nextPageTv passes 2 to requestGeneratorName.
                    setUpNamingViewModel.requestGeneratorName(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // setupShareViewModel.editNameVoListLiveData.value
                java.util.List<com.zalrara.tax.app.repository.vo.EditNameVo> setupShareViewModelEditNameVoListLiveDataValue = null;
                // setupShareViewModel != null
                boolean setupShareViewModel1 = false;
                // setUpNamingViewModel != null
                boolean setUpNamingViewModel1 = false;
                // setupShareViewModel.companyNameVoListLiveData.value
                java.util.List<com.zalrara.tax.app.repository.vo.CompanyNameVo> setupShareViewModelCompanyNameVoListLiveDataValue = null;
                // setUpNamingViewModel
                com.zalrara.tax.app.activity.setup.viewmodel.SetUpNamingViewModel setUpNamingViewModel = mSetUpNamingViewModel;
                // setupShareViewModel
                com.zalrara.tax.app.activity.setup.viewmodel.SetupShareViewModel setupShareViewModel = mSetupShareViewModel;
                // setupShareViewModel.companyNameVoListLiveData
                androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.tax.app.repository.vo.CompanyNameVo>> setupShareViewModelCompanyNameVoListLiveData = null;
                // setupShareViewModel.editNameVoListLiveData
                androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.tax.app.repository.vo.EditNameVo>> setupShareViewModelEditNameVoListLiveData = null;

                // next runs only when both view models and both LiveData objects exist; the list
                // values may still be null and are passed on unchanged.
                setUpNamingViewModel1 = (setUpNamingViewModel) != (null);
                if (setUpNamingViewModel1) {




                    setupShareViewModel1 = (setupShareViewModel) != (null);
                    if (setupShareViewModel1) {

                        // read SetupShareViewModel.editNameVoListLiveData
                        setupShareViewModelEditNameVoListLiveData = setupShareViewModel.editNameVoListLiveData;

                        if (setupShareViewModelEditNameVoListLiveData != null) {
                            // read SetupShareViewModel.editNameVoListLiveData.value
                            setupShareViewModelEditNameVoListLiveDataValue = setupShareViewModelEditNameVoListLiveData.getValue();

                            // read SetupShareViewModel.companyNameVoListLiveData
                            setupShareViewModelCompanyNameVoListLiveData = setupShareViewModel.companyNameVoListLiveData;

                            if (setupShareViewModelCompanyNameVoListLiveData != null) {
                                // read SetupShareViewModel.companyNameVoListLiveData.value
                                setupShareViewModelCompanyNameVoListLiveDataValue = setupShareViewModelCompanyNameVoListLiveData.getValue();

                                // Passes the clicked view together with the edit-name list and the
                                // company-name list read at click time.
                                setUpNamingViewModel.next(callbackArg_0, setupShareViewModelEditNameVoListLiveDataValue, setupShareViewModelCompanyNameVoListLiveDataValue);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
