/*
 * Connects the reminder-info layout to a ReminderInfoViewModel. The top and bottom buttons show
 * the view model's btn1Text and btn2Text LiveData values and share its onViewClick listener.
 * Setting the view model, or an emission from either LiveData, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears the bits, re-reads only what those bits
 * affect and updates the matching views. The constructor passes the mapped views to the parent,
 * clears their tags and calls invalidateAll so the first pass sets everything.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.cost.viewmodel.ReminderInfoViewModel;
import com.zalrara.tax.app.widget.ShadowContainer;

public class ActivityReminderInfoBindingImpl extends ActivityReminderInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The views found by id fill slots 3 to 5; slot 0 is the root LinearLayout, and slots 1 and 2
    // are the top and bottom buttons.
    sViewsWithIds.put(R.id.webView, 3);
    sViewsWithIds.put(R.id.llBottom, 4);
    sViewsWithIds.put(R.id.topContainer, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 means btn1Text emitted, 0x2 means btn2Text emitted, 0x4 means the view model was
   * replaced, and 0x8 means a full refresh; starting at all ones marks the binding pending at
   * once.
   */
  private long mDirtyFlags = -1L;

  public ActivityReminderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityReminderInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots are reserved: local field 0 is btn1Text and 1 is btn2Text, matching the
    // cases in onFieldChange. Slot 2 becomes btnBottom and slot 1 becomes btnTop.
    super(bindingComponent, root, 2
        , (Button) bindings[2]
        , (Button) bindings[1]
        , (LinearLayout) bindings[4]
        , (ShadowContainer) bindings[5]
        , (FrameLayout) bindings[3]
        );
    this.btnBottom.setTag(null);
    this.btnTop.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only this one variable id is accepted; any other id returns false, so the caller knows the
    // variable belongs elsewhere.
    if (72 == variableId) {
      setReminderInfoVm((ReminderInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReminderInfoVm(
      @Nullable ReminderInfoViewModel ReminderInfoVm) {
    this.mReminderInfoVm = ReminderInfoVm;
    synchronized(this) {
      // Bit 0x4 lies inside every mask in executeBindings, so a new view model refreshes both
      // texts, the listener and both observers.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(72);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeReminderInfoVmBtn1Text((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeReminderInfoVmBtn2Text((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeReminderInfoVmBtn1Text(
      MutableLiveData<String> ReminderInfoVmBtn1Text, int fieldId) {
    // fieldId 0 means the LiveData value changed; other ids return false and leave the flags
    // untouched.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeReminderInfoVmBtn2Text(
      MutableLiveData<String> ReminderInfoVmBtn2Text, int fieldId) {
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
    synchronized(this) {
      // The bits are snapshotted and cleared under the lock, so updates arriving during binding
      // set new bits and cause another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReminderInfoViewModel reminderInfoVm = mReminderInfoVm;
    String reminderInfoVmBtn1TextGetValue = null;
    MutableLiveData<String> reminderInfoVmBtn2Text = null;
    View.OnClickListener reminderInfoVmOnViewClick = null;
    MutableLiveData<String> reminderInfoVmBtn1Text = null;
    String reminderInfoVmBtn2TextGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {



      // Mask 0xc covers only a view-model change or a full refresh, so a text emission alone (0x1
      // or 0x2) does not re-read the listener.
      if ((dirtyFlags & 0xcL) != 0) {

        // read reminderInfoVm.onViewClick
        if (reminderInfoVm != null) {
          reminderInfoVmOnViewClick = reminderInfoVm.onViewClick;
        }
      }
      // Mask 0xd adds bit 0x1, so btn1Text is also re-read on its own emission; mask 0xe below
      // does the same for btn2Text with bit 0x2.
      if ((dirtyFlags & 0xdL) != 0) {

        // read reminderInfoVm.btn1Text
        if (reminderInfoVm != null) {
          reminderInfoVmBtn1Text = reminderInfoVm.btn1Text;
        }
        // Re-points observer slot 0 at the current btn1Text, so the previous view model's LiveData
        // stops triggering rebinds; a null value leaves the slot unobserved.
        updateLiveDataRegistration(0, reminderInfoVmBtn1Text);


        if (reminderInfoVmBtn1Text != null) {
          // read reminderInfoVm.btn1Text.getValue()
          reminderInfoVmBtn1TextGetValue = reminderInfoVmBtn1Text.getValue();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        // read reminderInfoVm.btn2Text
        if (reminderInfoVm != null) {
          reminderInfoVmBtn2Text = reminderInfoVm.btn2Text;
        }
        updateLiveDataRegistration(1, reminderInfoVmBtn2Text);


        if (reminderInfoVmBtn2Text != null) {
          // read reminderInfoVm.btn2Text.getValue()
          reminderInfoVmBtn2TextGetValue = reminderInfoVmBtn2Text.getValue();
        }
      }
    }
    // Example: only btn2Text emits, so dirtyFlags is 0x2. Mask 0xe matches and btnBottom's text
    // updates, while masks 0xc and 0xd miss, so the listener and btnTop keep their values.
    if ((dirtyFlags & 0xeL) != 0) {

      TextViewBindingAdapter.setText(this.btnBottom, reminderInfoVmBtn2TextGetValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Both buttons get the same listener; with a null view model both receive null, which
      // removes their click handling.
      this.btnBottom.setOnClickListener(reminderInfoVmOnViewClick);
      this.btnTop.setOnClickListener(reminderInfoVmOnViewClick);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      TextViewBindingAdapter.setText(this.btnTop, reminderInfoVmBtn1TextGetValue);
    }
  }
}
