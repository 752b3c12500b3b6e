/*
 * Concrete binding for layout_choose_pay that only maps views. A static table gives each view id a
 * slot from 1 to 17, mapBindings fills an 18-slot array with the root LinearLayout in slot 0, and
 * the constructor casts slots 1 to 17 into the parent's fields. There are no variables or observed
 * fields, so executeBindings just clears the dirty flags.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;

public class LayoutChoosePayBindingImpl extends LayoutChoosePayBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers here must match the indexes cast in the private constructor; for example
    // R.id.radio_group gets slot 1, which becomes the radioGroup field, and R.id.public_subscript
    // gets slot 17.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.radio_group, 1);
    sViewsWithIds.put(R.id.balance_layout, 2);
    sViewsWithIds.put(R.id.balance_radio, 3);
    sViewsWithIds.put(R.id.balance_subscript, 4);
    sViewsWithIds.put(R.id.ali_layout, 5);
    sViewsWithIds.put(R.id.zfb_radio, 6);
    sViewsWithIds.put(R.id.zfb_subscript, 7);
    sViewsWithIds.put(R.id.wx_layout, 8);
    sViewsWithIds.put(R.id.wx_radio, 9);
    sViewsWithIds.put(R.id.wx_subscript, 10);
    sViewsWithIds.put(R.id.radio_group2, 11);
    sViewsWithIds.put(R.id.wx_layout2, 12);
    sViewsWithIds.put(R.id.wx_radio2, 13);
    sViewsWithIds.put(R.id.wx_subscript2, 14);
    sViewsWithIds.put(R.id.public_layout, 15);
    sViewsWithIds.put(R.id.public_radio, 16);
    sViewsWithIds.put(R.id.public_subscript, 17);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 marks the binding pending from construction; the constructor's invalidateAll then narrows
   * it to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;
  public LayoutChoosePayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: root slot 0 plus the 17 slots listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private LayoutChoosePayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.widget.RadioButton) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (com.zalrara.tax.app.widget.XRadioGroup) bindings[1]
        , (com.zalrara.tax.app.widget.XRadioGroup) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.RadioButton) bindings[9]
        , (android.widget.RadioButton) bindings[13]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.ImageView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
      // Stores nothing and returns true whatever id or value is passed.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so this never marks anything
    // dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

}
