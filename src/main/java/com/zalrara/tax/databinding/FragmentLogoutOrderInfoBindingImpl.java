/*
 * Binds the logout fee screen to two view models. executeBindings reads
 * logoutPayViewModel.orderInfo into the code and amount texts, logoutOrderInfoViewModel.type into
 * the pay-type text, and logoutOrderInfoViewModel.isRead into the enabled states of the two
 * buttons. Setting either view model, or a new value in any of the three LiveData fields, sets a
 * bit in mDirtyFlags and schedules a rebind. The rebind then redoes only the groups whose mask
 * meets a set bit. Clicks come back through _internalCallbackOnClick with the source number given
 * to each listener.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.company.viewmodel.LogoutOrderInfoViewModel;
import com.zalrara.tax.app.activity.company.viewmodel.LogoutPayViewModel;
import com.zalrara.tax.app.repository.dto.LogoutOrTerminationOrderDto;
import com.zalrara.tax.app.widget.ShadowContainer;

/**
 * Shows the fee order (code, amount) and the chosen pay type. The four pay-type rows call
 * logoutOrderInfoViewModel.selectPayType(1..4): 1 wallet balance, 2 Alipay, 3 WeChat, 4 public
 * transfer. readBtn confirms the notice (read) and is usable until that is done; payBtn starts the
 * pay check and is usable only after it. Both take the flow and company from logoutPayViewModel.
 */
public class FragmentLogoutOrderInfoBindingImpl extends FragmentLogoutOrderInfoBinding implements com.zalrara.tax.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10 to 16 are views found by id. Slots 1 to 9 are the views the layout binds by
     * expression, which mapBindings finds by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frame_layout, 10);
        sViewsWithIds.put(R.id.include, 11);
        sViewsWithIds.put(R.id.textView18, 12);
        sViewsWithIds.put(R.id.textView20, 13);
        sViewsWithIds.put(R.id.textView22, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.bottom_right_layout, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 4 to 7 have no base field and are kept only here. They are the four rows whose clicks
     * go to selectPayType.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Each listener is built once in the constructor and reused for every rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;

    public FragmentLogoutOrderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLogoutOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 logoutPayViewModel.orderInfo, 1 logoutOrderInfoViewModel.type,
        // 2 logoutOrderInfoViewModel.isRead.
        super(bindingComponent, root, 3
            , (ShadowContainer) bindings[16]
            , (FrameLayout) bindings[10]
            , (View) bindings[11]
            , (Button) bindings[9]
            , (Button) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (View) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags that mapBindings used to find the expression-bound views are cleared so those view
        // tags are free afterwards.
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.payBtn.setTag(null);
        this.readBtn.setTag(null);
        this.textView19.setTag(null);
        this.textView21.setTag(null);
        this.textView23.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalrara.tax.generated.callback.OnClickListener(this, 1);
        // The number passed here is the sourceId the click later arrives with, so changing it
        // changes which case in _internalCallbackOnClick runs.
        mCallback2 = new com.zalrara.tax.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zalrara.tax.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.zalrara.tax.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.zalrara.tax.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.zalrara.tax.generated.callback.OnClickListener(this, 6);
        // The listeners must exist before this call, because the rebind it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x20 is set only here, and every group mask includes it. A full rebind
                // therefore rereads all three LiveData fields, and it is the only time the six
                // listeners are attached.
                mDirtyFlags = 0x20L;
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
        // Ids 50 and 51 select the two view models. Any other id returns false, so the caller
        // knows the variable is not this binding's.
        if (50 == variableId) {
            setLogoutOrderInfoViewModel((LogoutOrderInfoViewModel) variable);
        }
        else if (51 == variableId) {
            setLogoutPayViewModel((LogoutPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogoutOrderInfoViewModel(@Nullable LogoutOrderInfoViewModel LogoutOrderInfoViewModel) {
        this.mLogoutOrderInfoViewModel = LogoutOrderInfoViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in the masks for type and isRead but not for order info, so a new
            // order-info view model rereads only the pay-type text and the button states.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLogoutPayViewModel(@Nullable LogoutPayViewModel LogoutPayViewModel) {
        this.mLogoutPayViewModel = LogoutPayViewModel;
        synchronized(this) {
            // Flag 4 (0x10) appears only in the 0x31 mask, so a new pay view model rereads the
            // order code and amount and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every LiveData reports a new value with fieldId 0.
        if (fieldId != 0) {
            return false;
        }
        // Local field ids match the updateLiveDataRegistration calls in executeBindings, and each
        // maps to its own bit: 0 to 0x1, 1 to 0x2 and 2 to 0x4. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            case 2 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        // An unknown local id is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving mid-rebind sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LogoutOrderInfoViewModel logoutOrderInfoViewModel = mLogoutOrderInfoViewModel;
        LogoutPayViewModel logoutPayViewModel = mLogoutPayViewModel;
        MutableLiveData<LogoutOrTerminationOrderDto> logoutPayViewModelOrderInfo = null;
        LogoutOrTerminationOrderDto logoutPayViewModelOrderInfoGetValue = null;
        String orderInfoOrderCode = null;
        String orderInfoOrderAmountText = null;
        MutableLiveData<Integer> logoutOrderInfoViewModelType = null;
        int logoutOrderInfoViewModelTypeGetValue = 0;
        String payTypeName = null;
        MutableLiveData<Boolean> logoutOrderInfoViewModelIsRead = null;
        boolean logoutOrderInfoViewModelIsReadGetValue = false;

        // 0x3f covers all six flags. Each of the three inner masks combines one LiveData bit, its
        // view model's bit and the 0x20 full-rebind bit.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a new orderInfo value sets 0x1. 0x1 & 0x31 is non-zero, but 0x1 & 0x2a and
            // 0x1 & 0x2c are zero, so only the code and amount are reread and reset.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (logoutPayViewModel != null) {
                        // read logoutPayViewModel.orderInfo
                        logoutPayViewModelOrderInfo = logoutPayViewModel.getOrderInfo();
                    }
                    // Re-registers slot 0 on whatever LiveData the view model returns now and
                    // drops the previous one; with no view model, null is passed and the slot is
                    // unregistered.
                    updateLiveDataRegistration(0, logoutPayViewModelOrderInfo);


                    if (logoutPayViewModelOrderInfo != null) {
                        // read logoutPayViewModel.orderInfo.getValue()
                        logoutPayViewModelOrderInfoGetValue = logoutPayViewModelOrderInfo.getValue();
                    }
                    // With no view model or no order yet, both strings stay null and the setText
                    // calls below clear the two texts. The amount is appended after ¥ by string
                    // concatenation, so an amount of 12.5 shows as ¥12.5.
                    if (logoutPayViewModelOrderInfoGetValue != null) {
                        // read logoutPayViewModel.orderInfo.getValue().orderCode
                        orderInfoOrderCode = logoutPayViewModelOrderInfoGetValue.getOrderCode();
                        // read ("¥" + logoutPayViewModel.orderInfo.getValue().orderAmount)
                        orderInfoOrderAmountText = "¥" + logoutPayViewModelOrderInfoGetValue.getOrderAmount();
                    }
            }
            // Flag 1 (new type value), flag 3 (new order-info view model) and flag 5 lead here.
            // The 0x2c group below is the same with flag 2 in place of flag 1.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (logoutOrderInfoViewModel != null) {
                        // read logoutOrderInfoViewModel.type
                        logoutOrderInfoViewModelType = logoutOrderInfoViewModel.getType();
                    }
                    updateLiveDataRegistration(1, logoutOrderInfoViewModelType);


                    if (logoutOrderInfoViewModelType != null) {
                        // read safeUnbox(logoutOrderInfoViewModel.type.getValue())
                        logoutOrderInfoViewModelTypeGetValue = ViewDataBinding.safeUnbox(logoutOrderInfoViewModelType.getValue());
                    }
                    // safeUnbox turns a missing value into 0, and 0 matches no case. payTypeName
                    // then stays null and the pay-type text is cleared, as it is for any value
                    // outside 1 to 4.
                    switch (logoutOrderInfoViewModelTypeGetValue) {
                        case 1:
                            payTypeName = "钱包余额";
                            break;
                        case 2:
                            payTypeName = "支付宝";
                            break;
                        case 3:
                            payTypeName = "微信";
                            break;
                        case 4:
                            payTypeName = "对公转账";
                            break;
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (logoutOrderInfoViewModel != null) {
                        // read logoutOrderInfoViewModel.isRead
                        logoutOrderInfoViewModelIsRead = logoutOrderInfoViewModel.isRead();
                    }
                    updateLiveDataRegistration(2, logoutOrderInfoViewModelIsRead);


                    // A null view model, LiveData or value unboxes to false, which leaves readBtn
                    // enabled and payBtn disabled.
                    if (logoutOrderInfoViewModelIsRead != null) {
                        // read safeUnbox(logoutOrderInfoViewModel.isRead.getValue())
                        logoutOrderInfoViewModelIsReadGetValue = ViewDataBinding.safeUnbox(logoutOrderInfoViewModelIsRead.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full rebind (0x20); later passes leave them in
            // place because the same listener objects are reused.
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.readBtn.setOnClickListener(mCallback5);
            this.payBtn.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.textView19, orderInfoOrderCode);
            TextViewBindingAdapter.setText(this.textView21, orderInfoOrderAmountText);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.textView23, payTypeName);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // isRead true disables readBtn and enables payBtn, and false does the reverse, so
            // exactly one of the two is enabled after any pass that touches this group.
            this.readBtn.setEnabled(!logoutOrderInfoViewModelIsReadGetValue);
            this.payBtn.setEnabled(logoutOrderInfoViewModelIsReadGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        LogoutOrderInfoViewModel logoutOrderInfoViewModel = mLogoutOrderInfoViewModel;
        LogoutPayViewModel logoutPayViewModel = mLogoutPayViewModel;

        // With no order-info view model every click is dropped, including the two button clicks
        // that also need the pay view model.
        if (logoutOrderInfoViewModel == null) {
            return;
        }
        // Sources outside 1 to 6 match no case and do nothing.
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4: {
                // The four pay-type rows are sources 1 to 4, the same numbers as the pay types.
                logoutOrderInfoViewModel.selectPayType(sourceId);
                break;
            }
            case 5: {
                // Without a pay view model the read click does nothing. Its isLogout() and
                // getMCompanyId() values are taken from that model at click time, not from bound
                // data.
                if (logoutPayViewModel != null) {
                    logoutOrderInfoViewModel.read(logoutPayViewModel.isLogout(), logoutPayViewModel.getMCompanyId());
                }
                break;
            }
            case 6: {
                if (logoutPayViewModel != null) {
                    // This uses the same guard as the read click. The pay check uses the values
                    // read now, so a view model set after the last rebind is used here at once.
                    logoutOrderInfoViewModel.requestCheckPay(logoutPayViewModel.isLogout(), logoutPayViewModel.getMCompanyId());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logoutPayViewModel.orderInfo
        flag 1 (0x2L): logoutOrderInfoViewModel.type
        flag 2 (0x4L): logoutOrderInfoViewModel.isRead
        flag 3 (0x8L): logoutOrderInfoViewModel
        flag 4 (0x10L): logoutPayViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
