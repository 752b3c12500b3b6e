/*
 * Keeps the add-public form's six text fields in step with a view model's LiveData of
 * PublicDetailInfo and an int recharge type. Setters and LiveData change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * works out which values the current data needs, and writes all six texts at once. Details appear
 * only when rechargeType equals the info's topUpTypeId, and otherwise every field is emptied; a
 * topUpTypeId of 94 swaps the payer name and account for the alipay ones. mDirtyFlags is always
 * read and written while synchronized on this.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.tax.R;

public class FragmentAddPublicBindingImpl extends FragmentAddPublicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts to map.
        sIncludes = null;
        // Maps the views that have ids but no binding expression to slots 7 to 20 of the bindings
        // array. Slots 0 to 6 hold the root and the six views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_ll, 7);
        sViewsWithIds.put(R.id.lin, 8);
        sViewsWithIds.put(R.id.price_edit_tip, 9);
        sViewsWithIds.put(R.id.time_ll, 10);
        sViewsWithIds.put(R.id.name_ll, 11);
        sViewsWithIds.put(R.id.name_tv, 12);
        sViewsWithIds.put(R.id.bank_ll, 13);
        sViewsWithIds.put(R.id.num_ll, 14);
        sViewsWithIds.put(R.id.num_tv, 15);
        sViewsWithIds.put(R.id.flow_ll, 16);
        sViewsWithIds.put(R.id.flow_tv, 17);
        sViewsWithIds.put(R.id.certificate_ll, 18);
        sViewsWithIds.put(R.id.certificate_tv, 19);
        sViewsWithIds.put(R.id.save_btn, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and fills an array of 21 slots, indexes 0 through 20, which the
     * private constructor then casts into the view fields.
     */
    public FragmentAddPublicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAddPublicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: slot 0, the publicDetailInfo LiveData
        // that executeBindings registers and onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tags that mapBindings used to locate these views.
        this.bankEdit.setTag(null);
        this.flowEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEdit.setTag(null);
        this.numEdit.setTag(null);
        this.priceEdit.setTag(null);
        this.timeTv.setTag(null);
        // Ties this binding to root, so a later lookup of the binding from that view finds this
        // instance.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass can write to all of
        // them. It replaces the all-ones initial flags with the single bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside the 0xf mask that executeBindings tests, so the next pass
                // recomputes and rewrites all six texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is due. The read holds the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAddPublicViewModel((com.zalrara.tax.app.activity.person.viewmodel.AddPublicViewModel) variable);
        }
        else if (69 == variableId) {
            setRechargeType((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddPublicViewModel(@Nullable com.zalrara.tax.app.activity.person.viewmodel.AddPublicViewModel AddPublicViewModel) {
        // The LiveData inside the model is not read here; it is re-registered on the next
        // executeBindings pass.
        this.mAddPublicViewModel = AddPublicViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4 and notifies property 69. Any call, even with an unchanged value, leads to a
     * full six-field pass, because 0x4 lies in the 0xf mask.
     */
    public void setRechargeType(int RechargeType) {
        this.mRechargeType = RechargeType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the publicDetailInfo LiveData, is observed here. Any other id returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAddPublicViewModelPublicDetailInfo((androidx.lifecycle.MutableLiveData<com.zalrara.tax.net.entity.PublicDetailInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddPublicViewModelPublicDetailInfo(androidx.lifecycle.MutableLiveData<com.zalrara.tax.net.entity.PublicDetailInfo> AddPublicViewModelPublicDetailInfo, int fieldId) {
        // fieldId 0 is treated as a change of the whole value and marks bit 0x1, which the 0xf
        // mask picks up. Returning true tells the base class the change matters.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets a fresh bit and leads to another pass instead of being lost. All later bit
        // tests use the local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.tax.app.activity.person.viewmodel.AddPublicViewModel addPublicViewModel = mAddPublicViewModel;
        int rechargeType = mRechargeType;

        // When data is missing, these defaults stand: topUpTypeId stays 0 and the strings stay
        // null.
        boolean rechargeTypeEqualsPayerType = false;
        int addPublicViewModelPublicDetailInfoTopUpTypeId = 0;
        java.lang.String addPublicViewModelPublicDetailInfoPayBank = null;
        java.lang.String addPublicViewModelPublicDetailInfoAlipayAccount = null;
        java.lang.String addPublicViewModelPublicDetailInfoAlipayName = null;
        com.zalrara.tax.net.entity.PublicDetailInfo addPublicViewModelPublicDetailInfoValue = null;
        java.lang.String addPublicViewModelPublicDetailInfoPayerName = null;
        boolean topUpTypeIdEqualsAlipay = false;
        java.lang.String stringValueOfAddPublicViewModelPublicDetailInfoOrderAmount = null;
        androidx.lifecycle.MutableLiveData<com.zalrara.tax.net.entity.PublicDetailInfo> addPublicViewModelPublicDetailInfo = null;
        java.lang.String addPublicViewModelPublicDetailInfoFlowNumber = null;
        java.lang.String addPublicViewModelPublicDetailInfoPayerAccount = null;
        java.lang.String addPublicViewModelPublicDetailInfoPayTiStr = null;

        // Any of bits 0x1 to 0x8 means the model, its LiveData, the recharge type or a full
        // invalidate changed. Any of these can alter every output, so the comparison is redone.
        if ((dirtyFlags & 0xfL) != 0) {
            // read addPublicViewModel.publicDetailInfo
            addPublicViewModelPublicDetailInfo = (addPublicViewModel != null) ? addPublicViewModel.publicDetailInfo : null;
            // Points observer slot 0 at the current LiveData, so that later value changes reach
            // onFieldChange. This must run on each pass, because a new model brings a different
            // LiveData.
            updateLiveDataRegistration(0, addPublicViewModelPublicDetailInfo);


            if ((dirtyFlags & 0xfL) != 0) {
                // read addPublicViewModel.publicDetailInfo.value
                addPublicViewModelPublicDetailInfoValue = (addPublicViewModelPublicDetailInfo != null) ? addPublicViewModelPublicDetailInfo.getValue() : null;


                // read addPublicViewModel.publicDetailInfo.value.topUpTypeId
                addPublicViewModelPublicDetailInfoTopUpTypeId = (addPublicViewModelPublicDetailInfoValue != null) ? addPublicViewModelPublicDetailInfoValue.getTopUpTypeId() : 0;
            }
        // read rechargeType == addPublicViewModel.publicDetailInfo.value.topUpTypeId
        rechargeTypeEqualsPayerType = (rechargeType) == (addPublicViewModelPublicDetailInfoTopUpTypeId);
            // Sets one bit per output field, in the local copy only. A 'match' bit makes a later
            // block read the real value; a 'differ' bit just records that the field will be blank.
            // Example: rechargeType 2 with topUpTypeId 2 sets 0x20, 0x80, 0x800, 0x2000, 0x8000
            // and 0x20000.
            if((dirtyFlags & 0xfL) != 0) {
                if(rechargeTypeEqualsPayerType) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        // 0x8800 combines the match bits of the account and name fields, the only two whose source
        // depends on topUpTypeId being 94. A result of true selects the alipay getters (0x200,
        // 0x80000); false selects the payer getters (0x100, 0x40000).
        if((dirtyFlags & 0x8800L) != 0) {
            // read addPublicViewModel.publicDetailInfo.value.topUpTypeId == 94
            topUpTypeIdEqualsAlipay = (addPublicViewModelPublicDetailInfoTopUpTypeId) == (94);
            if((dirtyFlags & 0x8000L) != 0) {
                if(topUpTypeIdEqualsAlipay) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x800L) != 0) {
                if(topUpTypeIdEqualsAlipay) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        // 0x220a0 is the union of match bits 0x20, 0x80, 0x2000 and 0x20000. The value is re-read
        // only when the amount, flow number, bank or pay time will actually be shown.
        if ((dirtyFlags & 0x220a0L) != 0) {
            // read addPublicViewModel.publicDetailInfo
            if (addPublicViewModel != null) {
                addPublicViewModelPublicDetailInfo = addPublicViewModel.publicDetailInfo;
            }
            updateLiveDataRegistration(0, addPublicViewModelPublicDetailInfo);
            // read addPublicViewModel.publicDetailInfo.value
            if (addPublicViewModelPublicDetailInfo != null) {
                addPublicViewModelPublicDetailInfoValue = addPublicViewModelPublicDetailInfo.getValue();
            }

            if ((dirtyFlags & 0x2000L) != 0 && addPublicViewModelPublicDetailInfoValue != null) {
                // read addPublicViewModel.publicDetailInfo.value.payBank
                addPublicViewModelPublicDetailInfoPayBank = addPublicViewModelPublicDetailInfoValue.getPayBank();
            }
            if ((dirtyFlags & 0x20000L) != 0 && addPublicViewModelPublicDetailInfoValue != null) {
                // read addPublicViewModel.publicDetailInfo.value.payTiStr
                addPublicViewModelPublicDetailInfoPayTiStr = addPublicViewModelPublicDetailInfoValue.getPayTiStr();
            }
            // Unlike the other getters, the amount is read even when the value is null, and it
            // then becomes "0.0". Example: with no view model, topUpTypeId is 0; if rechargeType
            // is also 0, the price field shows "0.0" while the other five get null.
            if ((dirtyFlags & 0x20L) != 0) {
                // read String.valueOf(addPublicViewModel.publicDetailInfo.value.orderAmount)
                stringValueOfAddPublicViewModelPublicDetailInfoOrderAmount = java.lang.String.valueOf(addPublicViewModelPublicDetailInfoValue != null ? addPublicViewModelPublicDetailInfoValue.getOrderAmount() : 0.0);
            }
            if ((dirtyFlags & 0x80L) != 0 && addPublicViewModelPublicDetailInfoValue != null) {
                // read addPublicViewModel.publicDetailInfo.value.flowNumber
                addPublicViewModelPublicDetailInfoFlowNumber = addPublicViewModelPublicDetailInfoValue.getFlowNumber();
            }
        }


        // When the types differ, these four fields become empty strings. When they match, they
        // keep the values read above, which are null if the info value is null.
        if ((dirtyFlags & 0xfL) != 0) {

            // read (rechargeType == addPublicViewModel.publicDetailInfo.value.topUpTypeId) ? String.valueOf(addPublicViewModel.publicDetailInfo.value.orderAmount) : ""
            stringValueOfAddPublicViewModelPublicDetailInfoOrderAmount = rechargeTypeEqualsPayerType ? stringValueOfAddPublicViewModelPublicDetailInfoOrderAmount : "";
            // read (rechargeType == addPublicViewModel.publicDetailInfo.value.topUpTypeId) ? addPublicViewModel.publicDetailInfo.value.flowNumber : ""
            addPublicViewModelPublicDetailInfoFlowNumber = rechargeTypeEqualsPayerType ? addPublicViewModelPublicDetailInfoFlowNumber : "";
            // read (rechargeType == addPublicViewModel.publicDetailInfo.value.topUpTypeId) ? addPublicViewModel.publicDetailInfo.value.payBank : ""
            addPublicViewModelPublicDetailInfoPayBank = rechargeTypeEqualsPayerType ? addPublicViewModelPublicDetailInfoPayBank : "";
            // read (rechargeType == addPublicViewModel.publicDetailInfo.value.topUpTypeId) ? addPublicViewModel.publicDetailInfo.value.payTiStr : ""
            addPublicViewModelPublicDetailInfoPayTiStr = rechargeTypeEqualsPayerType ? addPublicViewModelPublicDetailInfoPayTiStr : "";
        }

        // 0xc0300 is the union of the four name and account source bits. Only the getters whose
        // bit is set get called, so the payer pair and the alipay pair are never both read in one
        // pass.
        if ((dirtyFlags & 0xc0300L) != 0) {
            // read addPublicViewModel.publicDetailInfo
            if (addPublicViewModel != null) {
                addPublicViewModelPublicDetailInfo = addPublicViewModel.publicDetailInfo;
            }
            updateLiveDataRegistration(0, addPublicViewModelPublicDetailInfo);
            // read addPublicViewModel.publicDetailInfo.value
            if (addPublicViewModelPublicDetailInfo != null) {
                addPublicViewModelPublicDetailInfoValue = addPublicViewModelPublicDetailInfo.getValue();
            }

            if ((dirtyFlags & 0x200L) != 0 && addPublicViewModelPublicDetailInfoValue != null) {
                // read addPublicViewModel.publicDetailInfo.value.alipayName
                addPublicViewModelPublicDetailInfoAlipayName = addPublicViewModelPublicDetailInfoValue.getAlipayName();
            }
            if ((dirtyFlags & 0x100L) != 0 && addPublicViewModelPublicDetailInfoValue != null) {
                // read addPublicViewModel.publicDetailInfo.value.payerName
                addPublicViewModelPublicDetailInfoPayerName = addPublicViewModelPublicDetailInfoValue.getPayerName();
            }
            if ((dirtyFlags & 0x80000L) != 0 && addPublicViewModelPublicDetailInfoValue != null) {
                // read addPublicViewModel.publicDetailInfo.value.alipayAccount
                addPublicViewModelPublicDetailInfoAlipayAccount = addPublicViewModelPublicDetailInfoValue.getAlipayAccount();
            }
            if ((dirtyFlags & 0x40000L) != 0 && addPublicViewModelPublicDetailInfoValue != null) {
                // read addPublicViewModel.publicDetailInfo.value.payerAccount
                addPublicViewModelPublicDetailInfoPayerAccount = addPublicViewModelPublicDetailInfoValue.getPayerAccount();
            }
        }

        // Reuses the alipayName variable to hold whichever name applies: alipayName when
        // topUpTypeId is 94, payerName otherwise.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read topUpTypeId == 94 ? addPublicViewModel.publicDetailInfo.value.alipayName : addPublicViewModel.publicDetailInfo.value.payerName
            addPublicViewModelPublicDetailInfoAlipayName = topUpTypeIdEqualsAlipay ? addPublicViewModelPublicDetailInfoAlipayName : addPublicViewModelPublicDetailInfoPayerName;
        }
        // Likewise reuses alipayAccount for the chosen account: alipayAccount when topUpTypeId is
        // 94, payerAccount otherwise.
        if ((dirtyFlags & 0x800L) != 0) {
            // read topUpTypeId == 94 ? addPublicViewModel.publicDetailInfo.value.alipayAccount : addPublicViewModel.publicDetailInfo.value.payerAccount
            addPublicViewModelPublicDetailInfoAlipayAccount = topUpTypeIdEqualsAlipay ? addPublicViewModelPublicDetailInfoAlipayAccount : addPublicViewModelPublicDetailInfoPayerAccount;
        }

        // Blanks the chosen name and account when the types differ. This comes after the 94
        // selection, so that selection cannot overwrite the empty result.
        if ((dirtyFlags & 0xfL) != 0) {

            // read (rechargeType == addPublicViewModel.publicDetailInfo.value.topUpTypeId) ? (topUpTypeId == 94 ? addPublicViewModel.publicDetailInfo.value.alipayName : addPublicViewModel.publicDetailInfo.value.payerName) : ""
            addPublicViewModelPublicDetailInfoAlipayName = rechargeTypeEqualsPayerType ? addPublicViewModelPublicDetailInfoAlipayName : "";
            // read (rechargeType == addPublicViewModel.publicDetailInfo.value.topUpTypeId) ? (topUpTypeId == 94 ? addPublicViewModel.publicDetailInfo.value.alipayAccount : addPublicViewModel.publicDetailInfo.value.payerAccount) : ""
            addPublicViewModelPublicDetailInfoAlipayAccount = rechargeTypeEqualsPayerType ? addPublicViewModelPublicDetailInfoAlipayAccount : "";
        }
        // All six texts are written together whenever any 0xf bit was set. The higher bits never
        // arrive here on their own, because they are only ever set inside the 0xf branch.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankEdit, addPublicViewModelPublicDetailInfoPayBank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flowEdit, addPublicViewModelPublicDetailInfoFlowNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, addPublicViewModelPublicDetailInfoAlipayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numEdit, addPublicViewModelPublicDetailInfoAlipayAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceEdit, stringValueOfAddPublicViewModelPublicDetailInfoOrderAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, addPublicViewModelPublicDetailInfoPayTiStr);
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x8. Bits above 0x8 only ever appear in executeBindings' local
     * copy.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addPublicViewModel.publicDetailInfo
        flag 1 (0x2L): addPublicViewModel
        flag 2 (0x4L): rechargeType
        flag 3 (0x8L): null
        flags 4/5 (0x10L/0x20L): orderAmount text, types differ / match
        flags 6/7 (0x40L/0x80L): flowNumber text, types differ / match
        flags 8/9 (0x100L/0x200L): payerName / alipayName
        flags 10/11 (0x400L/0x800L): account text, types differ / match
        flags 12/13 (0x1000L/0x2000L): payBank text, types differ / match
        flags 14/15 (0x4000L/0x8000L): name text, types differ / match
        flags 16/17 (0x10000L/0x20000L): payTiStr text, types differ / match
        flags 18/19 (0x40000L/0x80000L): payerAccount / alipayAccount
    flag mapping end*/
}
