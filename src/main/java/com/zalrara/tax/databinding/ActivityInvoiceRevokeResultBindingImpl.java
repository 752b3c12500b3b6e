/*
 * Implements the revoke-result binding, which shows a reason and a remark taken from a LiveData
 * inside the view model. Setting the view model, a change in the observed LiveData, or
 * invalidateAll each raise a bit in mDirtyFlags and lead to executeBindings. That pass reads the
 * view model, then its LiveData, then the current value. It re-registers the LiveData observer in
 * slot 0 and writes both strings into their TextViews. All reads and writes of the flags are
 * synchronized on this object.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;

public class ActivityInvoiceRevokeResultBindingImpl extends ActivityInvoiceRevokeResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Lists only the views without binding expressions. reasonTv at slot 1 and remarkTv at slot 2
    // are located by their tags, and the root is slot 0. The array size 8 covers slots 0 through
    // 7.
    sViewsWithIds.put(R.id.success_icon, 3);
    sViewsWithIds.put(R.id.success_title, 4);
    sViewsWithIds.put(R.id.success_content, 5);
    sViewsWithIds.put(R.id.line, 6);
    sViewsWithIds.put(R.id.remark_title, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityInvoiceRevokeResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityInvoiceRevokeResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the observed LiveData.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Removes the binding tags from the two text views that were found through them.
    this.reasonTv.setTag(null);
    this.remarkTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full invalidate. It falls inside the 0x7 mask, so the first pass fills
        // both texts.
        mDirtyFlags = 0x4L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 75 is accepted. Other ids return false, and an object of the wrong type throws from
    // the cast.
    if (75 == variableId) {
      setRevokeResultViewModel((com.zalrara.tax.app.activity.invoice.viewmodel.RevokeResultViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRevokeResultViewModel(
      @Nullable com.zalrara.tax.app.activity.invoice.viewmodel.RevokeResultViewModel RevokeResultViewModel) {
    this.mRevokeResultViewModel = RevokeResultViewModel;
    synchronized(this) {
      // Bit 0x2 marks a new view model. The next pass re-reads resultInfo and moves the LiveData
      // registration to the new instance.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the LiveData registered in executeBindings. Any other slot is ignored.
        return onChangeRevokeResultViewModelResultInfo((androidx.lifecycle.MutableLiveData<com.zalrara.tax.net.entity.RevokeResultInfo>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRevokeResultViewModelResultInfo(
      androidx.lifecycle.MutableLiveData<com.zalrara.tax.net.entity.RevokeResultInfo> RevokeResultViewModelResultInfo,
      int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true. A true result lets the base class request a
    // rebind, while other ids are ignored.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxRevokeResultViewModelResultInfoGetValueRevokeReasonStr = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxRevokeResultViewModelResultInfoGetValueRevokeRmark = null;
    com.zalrara.tax.app.activity.invoice.viewmodel.RevokeResultViewModel revokeResultViewModel = mRevokeResultViewModel;
    com.zalrara.tax.net.entity.RevokeResultInfo revokeResultViewModelResultInfoGetValue = null;
    androidx.lifecycle.MutableLiveData<com.zalrara.tax.net.entity.RevokeResultInfo> revokeResultViewModelResultInfo = null;

    // Any of the three bits triggers a full re-read. Example: the LiveData posts a new value, bit
    // 0x1 is set, and 0x1 & 0x7 is nonzero. Both TextViews then get the new reason and remark.
    if ((dirtyFlags & 0x7L) != 0) {


        if (revokeResultViewModel != null) {
          // read RevokeResultViewModel.resultInfo()
          revokeResultViewModelResultInfo = revokeResultViewModel.getResultInfo();
        }
        // Runs even when the LiveData is null, which drops the previous registration. LiveData
        // updates reach this binding only once a lifecycle owner is set on it.
        updateLiveDataRegistration(0, revokeResultViewModelResultInfo);


        if (revokeResultViewModelResultInfo != null) {
          // read RevokeResultViewModel.resultInfo().getValue()
          revokeResultViewModelResultInfoGetValue = revokeResultViewModelResultInfo.getValue();
        }


        // If the view model, its LiveData or the current value is null, both strings stay null and
        // both TextViews get null text.
        if (revokeResultViewModelResultInfoGetValue != null) {
          // read RevokeResultViewModel.resultInfo().getValue().getRevokeReasonStr()
          androidxDatabindingViewDataBindingSafeUnboxRevokeResultViewModelResultInfoGetValueRevokeReasonStr = revokeResultViewModelResultInfoGetValue.getRevokeReasonStr();
          // read RevokeResultViewModel.resultInfo().getValue().getRevokeRmark()
          androidxDatabindingViewDataBindingSafeUnboxRevokeResultViewModelResultInfoGetValueRevokeRmark = revokeResultViewModelResultInfoGetValue.getRevokeRmark();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Both views are updated together on every pass. A change to either string refreshes both.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonTv, androidxDatabindingViewDataBindingSafeUnboxRevokeResultViewModelResultInfoGetValueRevokeReasonStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkTv, androidxDatabindingViewDataBindingSafeUnboxRevokeResultViewModelResultInfoGetValueRevokeRmark);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): revokeResultViewModel.resultInfo
      flag 1 (0x2L): revokeResultViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
