/*
 * Binds the update-email screen to an UpdateEmailViewModel. It shows the model's name, number,
 * phone and tips, two-way binds the two email EditTexts, switches between the extra-email section
 * and a ShadowContainer, and gives both buttons one click listener. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose masks match. Each LiveData is watched in a
 * slot numbered 0 to 6, which onFieldChange maps back to its own bit, and the two
 * InverseBindingListener fields copy edited text back into legalEmail and addLegalEmail.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zalrara.tax.BR;
import com.zalrara.tax.app.activity.cost.viewmodel.UpdateEmailViewModel;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.utils.StringUtil;

public class ActivityUpdateEmailBindingImpl extends ActivityUpdateEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so there are no included layouts and no views reached by id alone;
        // mapBindings finds all twelve views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final EditText mboundView8;
    @NonNull
    private final ShadowContainer mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Runs when mboundView5's text changes and copies that text into legalEmail; if the view
        // model or its legalEmail is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of UpdateEmailViewModel.legalEmail.getValue()
            //         is UpdateEmailViewModel.legalEmail.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // UpdateEmailViewModel != null
            boolean updateEmailVMJavaLangObjectNull = false;
            // UpdateEmailViewModel.legalEmail
            MutableLiveData<String> updateEmailVMLegalEmail = null;
            // UpdateEmailViewModel
            UpdateEmailViewModel updateEmailVM = mUpdateEmailVM;
            // UpdateEmailViewModel.legalEmail != null
            boolean updateEmailVMLegalEmailJavaLangObjectNull = false;

            // The view model is read when the callback runs, not when the listener is built, so
            // the listener always writes into whichever model was set last.
            updateEmailVMJavaLangObjectNull = (updateEmailVM) != (null);
            if (updateEmailVMJavaLangObjectNull) {

                updateEmailVMLegalEmail = updateEmailVM.legalEmail;

                updateEmailVMLegalEmailJavaLangObjectNull = (updateEmailVMLegalEmail) != (null);
                if (updateEmailVMLegalEmailJavaLangObjectNull) {

                    // The new value marks slot 0 dirty (bit 0x1), so the next pass calls setText
                    // on this same view; TextViewBindingAdapter.setText leaves the view alone when
                    // the text is unchanged, which keeps this round trip from looping.
                    updateEmailVMLegalEmail.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        // Same round trip as the listener above, for mboundView8 and addLegalEmail; because
        // addLegalEmail also feeds showAddEmail, typing any text into this field keeps the
        // extra-email section visible.
        @Override
        public void onChange() {
            // Inverse of UpdateEmailViewModel.addLegalEmail.getValue()
            //         is UpdateEmailViewModel.addLegalEmail.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // UpdateEmailViewModel != null
            boolean updateEmailVMJavaLangObjectNull = false;
            // UpdateEmailViewModel
            UpdateEmailViewModel updateEmailVM = mUpdateEmailVM;
            // UpdateEmailViewModel.addLegalEmail != null
            boolean updateEmailVMAddLegalEmailJavaLangObjectNull = false;
            // UpdateEmailViewModel.addLegalEmail
            MutableLiveData<String> updateEmailVMAddLegalEmail = null;

            updateEmailVMJavaLangObjectNull = (updateEmailVM) != (null);
            if (updateEmailVMJavaLangObjectNull) {

                updateEmailVMAddLegalEmail = updateEmailVM.addLegalEmail;

                updateEmailVMAddLegalEmailJavaLangObjectNull = (updateEmailVMAddLegalEmail) != (null);
                if (updateEmailVMAddLegalEmailJavaLangObjectNull) {

                    // Setting addLegalEmail raises bit 0x20, which re-runs both the 0x1a8
                    // visibility block and the 0x1a0 text block on the next pass.
                    updateEmailVMAddLegalEmail.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x40 stand for LiveData slots 0 to 6, 0x80 for a newly set view model and 0x100
     * for a full invalidate; the starting value of -1 has every bit set until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;

    /**
     * Twelve is the size of the bindings array; indices 0 to 11 are filled by mapBindings and
     * handed to the private constructor.
     */
    public ActivityUpdateEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData slots this binding can watch; bindings 10 and 11 become
        // btnLeft and btnRight, and binding 1 becomes tvHead.
        super(bindingComponent, root, 7
            , (Button) bindings[10]
            , (Button) bindings[11]
            , (TextView) bindings[1]
            );
        // Each captured view has its tag cleared so it no longer carries the tag that was used to
        // find it.
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ShadowContainer) bindings[9];
        this.mboundView9.setTag(null);
        this.tvHead.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings reads all of the model's values and
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x100 is part of every mask
                // tested in executeBindings, so one full pass covers any bits this drops.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including before the first binding pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 97 is accepted; any other id returns false and the binding is left unchanged,
        // while a value of the wrong type under id 97 throws ClassCastException at the cast.
        if (97 == variableId) {
            setUpdateEmailVM((UpdateEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateEmailVM(@Nullable UpdateEmailViewModel updateEmailVM) {
        // The field is written before the flag is set, so a pass triggered by this call sees the
        // new model.
        this.mUpdateEmailVM = updateEmailVM;
        synchronized(this) {
            // 0x80 is part of every mask, so replacing the model makes the next pass re-read all
            // seven LiveData, re-register each slot against the new model's objects and reattach
            // the click listener.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateLiveDataRegistration call in
        // executeBindings; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeUpdateEmailVMLegalEmail((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeUpdateEmailVMLegalName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeUpdateEmailVMLegalPhone((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeUpdateEmailVMIsShowAddEmail((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeUpdateEmailVMLegalNum((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeUpdateEmailVMAddLegalEmail((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeUpdateEmailVMTips((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdateEmailVMLegalEmail(MutableLiveData<String> updateEmailVMLegalEmail, int fieldId) {
        // Only a whole-value change (BR._all) marks slot 0 dirty; any other fieldId is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateEmailVMLegalName(MutableLiveData<String> updateEmailVMLegalName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateEmailVMLegalPhone(MutableLiveData<String> updateEmailVMLegalPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateEmailVMIsShowAddEmail(MutableLiveData<Boolean> updateEmailVMIsShowAddEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateEmailVMLegalNum(MutableLiveData<String> updateEmailVMLegalNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateEmailVMAddLegalEmail(MutableLiveData<String> updateEmailVMAddLegalEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateEmailVMTips(MutableLiveData<String> updateEmailVMTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // UpdateEmailViewModel.legalName
        MutableLiveData<String> updateEmailVMLegalName = null;
        // UpdateEmailViewModel
        UpdateEmailViewModel updateEmailVM = mUpdateEmailVM;
        // UpdateEmailViewModel.legalName.getValue()
        String updateEmailVMLegalNameGetValue = null;
        // UpdateEmailViewModel.legalEmail.getValue()
        String updateEmailVMLegalEmailGetValue = null;
        // UpdateEmailViewModel.legalEmail
        MutableLiveData<String> updateEmailVMLegalEmail = null;
        // UpdateEmailViewModel.onViewClick
        View.OnClickListener updateEmailVMOnViewClick = null;
        // UpdateEmailViewModel.legalPhone.getValue()
        String updateEmailVMLegalPhoneGetValue = null;
        // UpdateEmailViewModel.isShowAddEmail
        MutableLiveData<Boolean> updateEmailVMIsShowAddEmail = null;
        // UpdateEmailViewModel.isShowAddEmail.getValue()
        Boolean updateEmailVMIsShowAddEmailGetValue = null;
        // UpdateEmailViewModel.legalNum
        MutableLiveData<String> updateEmailVMLegalNum = null;
        // UpdateEmailViewModel.legalPhone
        MutableLiveData<String> updateEmailVMLegalPhone = null;
        // UpdateEmailViewModel.addLegalEmail
        MutableLiveData<String> updateEmailVMAddLegalEmail = null;
        // UpdateEmailViewModel.addLegalEmail.getValue()
        String updateEmailVMAddLegalEmailGetValue = null;
        // UpdateEmailViewModel.legalNum.getValue()
        String updateEmailVMLegalNumGetValue = null;
        // UpdateEmailViewModel.tips
        MutableLiveData<String> updateEmailVMTips = null;
        // UpdateEmailViewModel.tips.getValue()
        String updateEmailVMTipsGetValue = null;
        // safeUnbox(isShowAddEmail.getValue()) | StringUtil.isNotEmpty(addLegalEmail.getValue())
        boolean showAddEmail = false;
        // showAddEmail ? View.VISIBLE : View.GONE
        int showAddEmailViewVISIBLEViewGONE = 0;
        // showAddEmail ? View.GONE : View.VISIBLE
        int showAddEmailViewGONEViewVISIBLE = 0;

        // 0x1ff covers all nine bits; every later mask is a subset of it, so with no bits set
        // nothing is read or updated.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 means a change in legalEmail, a new model or a full invalidate; for example,
            // dirtyFlags 0x1 enters here, while 0x2 (legalName only) skips this block.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (updateEmailVM != null) {
                        // read UpdateEmailViewModel.legalEmail
                        updateEmailVMLegalEmail = updateEmailVM.legalEmail;
                    }
                    // Passing null here when there is no model clears slot 0, so a discarded
                    // LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, updateEmailVMLegalEmail);

                    if (updateEmailVMLegalEmail != null) {
                        // read UpdateEmailViewModel.legalEmail.getValue()
                        updateEmailVMLegalEmailGetValue = updateEmailVMLegalEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (updateEmailVM != null) {
                        // read UpdateEmailViewModel.legalName
                        updateEmailVMLegalName = updateEmailVM.legalName;
                    }
                    updateLiveDataRegistration(1, updateEmailVMLegalName);

                    if (updateEmailVMLegalName != null) {
                        // read UpdateEmailViewModel.legalName.getValue()
                        updateEmailVMLegalNameGetValue = updateEmailVMLegalName.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (updateEmailVM != null) {
                        // read UpdateEmailViewModel.legalPhone
                        updateEmailVMLegalPhone = updateEmailVM.legalPhone;
                    }
                    updateLiveDataRegistration(2, updateEmailVMLegalPhone);

                    if (updateEmailVMLegalPhone != null) {
                        // read UpdateEmailViewModel.legalPhone.getValue()
                        updateEmailVMLegalPhoneGetValue = updateEmailVMLegalPhone.getValue();
                    }
            }
            // Both isShowAddEmail (0x8) and addLegalEmail (0x20) are in this mask, because
            // showAddEmail depends on the two values together.
            if ((dirtyFlags & 0x1a8L) != 0) {

                    if (updateEmailVM != null) {
                        // read UpdateEmailViewModel.isShowAddEmail
                        updateEmailVMIsShowAddEmail = updateEmailVM.isShowAddEmail;
                        // read UpdateEmailViewModel.addLegalEmail
                        updateEmailVMAddLegalEmail = updateEmailVM.addLegalEmail;
                    }
                    updateLiveDataRegistration(3, updateEmailVMIsShowAddEmail);
                    updateLiveDataRegistration(5, updateEmailVMAddLegalEmail);

                    if (updateEmailVMIsShowAddEmail != null) {
                        // read UpdateEmailViewModel.isShowAddEmail.getValue()
                        updateEmailVMIsShowAddEmailGetValue = updateEmailVMIsShowAddEmail.getValue();
                    }
                    if (updateEmailVMAddLegalEmail != null) {
                        // read UpdateEmailViewModel.addLegalEmail.getValue()
                        updateEmailVMAddLegalEmailGetValue = updateEmailVMAddLegalEmail.getValue();
                    }

                    // the extra email section shows when requested or when an extra email is already set
                    showAddEmail = ViewDataBinding.safeUnbox(updateEmailVMIsShowAddEmailGetValue) | StringUtil.isNotEmpty(updateEmailVMAddLegalEmailGetValue);
                if((dirtyFlags & 0x1a8L) != 0) {
                    if(showAddEmail) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // The two results are always opposites: for example, isShowAddEmail null
                    // (safeUnbox gives false) with addLegalEmail "a@b" gives true, so views 6 and
                    // 7 become VISIBLE and the ShadowContainer GONE.
                    showAddEmailViewVISIBLEViewGONE = ((showAddEmail) ? (View.VISIBLE) : (View.GONE));
                    showAddEmailViewGONEViewVISIBLE = ((showAddEmail) ? (View.GONE) : (View.VISIBLE));
            }
            // onViewClick is a plain field, not LiveData, so it is re-read only when the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (updateEmailVM != null) {
                        // read UpdateEmailViewModel.onViewClick
                        updateEmailVMOnViewClick = updateEmailVM.onViewClick;
                    }
            }
            // legalNum lives in slot 4 (bit 0x10) and is read only here, for mboundView3.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (updateEmailVM != null) {
                        // read UpdateEmailViewModel.legalNum
                        updateEmailVMLegalNum = updateEmailVM.legalNum;
                    }
                    updateLiveDataRegistration(4, updateEmailVMLegalNum);

                    if (updateEmailVMLegalNum != null) {
                        // read UpdateEmailViewModel.legalNum.getValue()
                        updateEmailVMLegalNumGetValue = updateEmailVMLegalNum.getValue();
                    }
            }
            // tips lives in slot 6 (bit 0x40); its value goes to tvHead.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (updateEmailVM != null) {
                        // read UpdateEmailViewModel.tips
                        updateEmailVMTips = updateEmailVM.tips;
                    }
                    updateLiveDataRegistration(6, updateEmailVMTips);

                    if (updateEmailVMTips != null) {
                        // read UpdateEmailViewModel.tips.getValue()
                        updateEmailVMTipsGetValue = updateEmailVMTips.getValue();
                    }
            }
        }
        // Applies the visibility computed above: views 6 and 7 show the extra-email section and
        // view 9 takes the opposite state.
        if ((dirtyFlags & 0x1a8L) != 0) {

            this.mboundView6.setVisibility(showAddEmailViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(showAddEmailViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(showAddEmailViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Both buttons share one listener, so that listener has to tell them apart by the View
            // it receives; with no model, both listeners are set to null.
            this.btnLeft.setOnClickListener(updateEmailVMOnViewClick);
            this.btnRight.setOnClickListener(updateEmailVMOnViewClick);
        }
        // For example, a change to legalName alone gives dirtyFlags 0x2, which matches only this
        // mask among the view updates, so only mboundView2 is rewritten.
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, updateEmailVMLegalNameGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, updateEmailVMLegalNumGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, updateEmailVMLegalPhoneGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, updateEmailVMLegalEmailGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The watchers are installed only on a full invalidate (0x100); since the listeners
            // read mUpdateEmailVM each time they run, swapping the model does not require
            // reinstalling them.
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Unlike the visibility block, this mask leaves out 0x8, so toggling isShowAddEmail
            // does not rewrite the extra email text.
            TextViewBindingAdapter.setText(this.mboundView8, updateEmailVMAddLegalEmailGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // tvHead is defined in the base class, which is why it is reached through the
            // inherited field rather than a local mboundView.
            TextViewBindingAdapter.setText(this.tvHead, updateEmailVMTipsGetValue);
        }
    }
}
