/*
 * Binds the finance statement screen. The mail and abnormal-list LiveData are watched as local
 * fields 0 and 1, and changes to them or to the view model set bits in mDirtyFlags that
 * executeBindings later turns into view updates. The list goes to CommonBindingAdapter.bindAdapter
 * together with a row layout and a variable id and item click listener taken from the view model.
 * The change-mail text gets one fixed listener, mCallback1, which forwards to
 * _internalCallbackOnClick and from there to whichever view model is set at click time.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.company.viewmodel.FinanceStatementViewModel;
import com.zalrara.tax.app.basic.SimpleAdapter;
import com.zalrara.tax.app.repository.vo.FinanceStatementListVo;

import java.util.List;

/**
 * Shows the company's report mail with a link to change it, and the list of abnormal declarations
 * as item_finance_list rows. Both follow the view model's LiveData.
 */
public class ActivityFinanceStatementBindingImpl extends ActivityFinanceStatementBinding implements com.zalrara.tax.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped, so every view is found through its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RecyclerView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * mapBindings fills four slots: 0 is the root, 1 the mail text, 2 the change-mail text, and 3
     * the list.
     */
    public ActivityFinanceStatementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFinanceStatementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is the mail, slot 1 the abnormal list.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalrara.tax.generated.callback.OnClickListener(this, 1);
        // mCallback1 has to exist before this call, since the full bind it schedules attaches it
        // to mboundView2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three masks and is the only bit that attaches the change-mail
                // listener, so that listener is set once per full refresh.
                mDirtyFlags = 0x8L;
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
        // Only this id is accepted; any other returns false.
        if (41 == variableId) {
            setFinanceStatementViewModel((FinanceStatementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFinanceStatementViewModel(@Nullable FinanceStatementViewModel FinanceStatementViewModel) {
        this.mFinanceStatementViewModel = FinanceStatementViewModel;
        synchronized(this) {
            // 0x4 feeds both the mail (0xd) and the list (0xe), because both LiveData objects are
            // reached through the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the mail and slot 1 the list; each has its own dirty bit, so one can refresh
        // without the other.
        switch (localFieldId) {
            case 0 :
                return onChangeFinanceStatementViewModelMail((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeFinanceStatementViewModelAbnormalList((MutableLiveData<List<FinanceStatementListVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFinanceStatementViewModelMail(MutableLiveData<String> FinanceStatementViewModelMail, int fieldId) {
        // LiveData reports changes with field id 0; only then is 0x1 set and true returned to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFinanceStatementViewModelAbnormalList(MutableLiveData<List<FinanceStatementListVo>> FinanceStatementViewModelAbnormalList, int fieldId) {
        // Same rule with bit 0x2. For example, a new list sets 0x2, which passes the 0xe check but
        // not 0xd, so the mail text is not touched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps a change that arrives mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FinanceStatementViewModel financeStatementViewModel = mFinanceStatementViewModel;
        MutableLiveData<String> financeStatementViewModelMail = null;
        String financeStatementViewModelMailGetValue = null;
        MutableLiveData<List<FinanceStatementListVo>> financeStatementViewModelAbnormalList = null;
        List<FinanceStatementListVo> financeStatementViewModelAbnormalListGetValue = null;
        int financeStatementViewModelBrId = 0;
        SimpleAdapter.OnItemClickListener<FinanceStatementListVo> financeStatementViewModelItemClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (financeStatementViewModel != null) {
                        // read financeStatementViewModel.mail
                        financeStatementViewModelMail = financeStatementViewModel.getMail();
                    }
                    // Observes the current mail LiveData and replaces the previous one; a null
                    // view model unregisters it.
                    updateLiveDataRegistration(0, financeStatementViewModelMail);


                    if (financeStatementViewModelMail != null) {
                        // read financeStatementViewModel.mail.getValue()
                        financeStatementViewModelMailGetValue = financeStatementViewModelMail.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // brId and the item click listener are re-read whenever the list changes, not
                    // only when the view model does, because they share the 0xe block.
                    if (financeStatementViewModel != null) {
                        // read financeStatementViewModel.abnormalList
                        financeStatementViewModelAbnormalList = financeStatementViewModel.getAbnormalList();
                        // read financeStatementViewModel.brId
                        financeStatementViewModelBrId = financeStatementViewModel.getBrId();
                        // read financeStatementViewModel.itemClickListener
                        financeStatementViewModelItemClickListener = financeStatementViewModel.getItemClickListener();
                    }
                    // Local field 1 follows the list LiveData the same way; updates arrive only
                    // once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(1, financeStatementViewModelAbnormalList);


                    if (financeStatementViewModelAbnormalList != null) {
                        // read financeStatementViewModel.abnormalList.getValue()
                        financeStatementViewModelAbnormalListGetValue = financeStatementViewModelAbnormalList.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, financeStatementViewModelMailGetValue);
        }
        // Attaching a fixed callback instead of a listener taken from the view model lets the view
        // model be replaced without rebinding the click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model, the list and the listener arrive as null and the row variable id
            // as 0.
            com.zalrara.tax.app.binding.CommonBindingAdapter.bindAdapter(this.mboundView3, financeStatementViewModelAbnormalListGetValue, R.layout.item_finance_list, financeStatementViewModelBrId, financeStatementViewModelItemClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // financeStatementViewModel
        FinanceStatementViewModel financeStatementViewModel = mFinanceStatementViewModel;
        // financeStatementViewModel != null
        boolean financeStatementViewModelJavaLangObjectNull = false;

        // The view model is read when the click happens, so a click before one is set, or after it
        // is cleared, does nothing.
        financeStatementViewModelJavaLangObjectNull = (financeStatementViewModel) != (null);
        if (financeStatementViewModelJavaLangObjectNull) {

            // The clicked view, mboundView2, is passed straight through to updateMail.
            financeStatementViewModel.updateMail(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): financeStatementViewModel.mail
        flag 1 (0x2L): financeStatementViewModel.abnormalList
        flag 2 (0x4L): financeStatementViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
