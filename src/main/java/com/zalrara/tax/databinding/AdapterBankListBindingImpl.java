/*
 * Fills one bank-list row from a BankListInfo: the user name, the bank name and account number
 * each after a fixed label, and a selected or unselected icon chosen by its checked flag. The item
 * is a plain field, not an observable, so the only dirty bits are 0x1 from setBankListInfo and 0x2
 * from invalidateAll. Whenever either bit is set, executeBindings re-reads every getter and
 * refreshes all four views.
 */
package com.zalrara.tax.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.net.entity.BankListInfo;

public class AdapterBankListBindingImpl extends AdapterBankListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With neither set, mapBindings locates all five views through their binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ShadowContainer mboundView0;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final ImageView mboundView4;
  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1;

  public AdapterBankListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five is the number of bound views, indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AdapterBankListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero LiveData slots, because the bound item is not observed; bindings 2 and 1 become
    // bankNameTv and personNameTv.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.bankNameTv.setTag(null);
    this.mboundView0 = (ShadowContainer) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.personNameTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2, which falls within the 0x3 mask used everywhere in executeBindings, so a
        // full pass follows.
        mDirtyFlags = 0x2L;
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
    // Only id 5 is accepted; other ids return false, and a value that is not a BankListInfo throws
    // ClassCastException at the cast.
    if (5 == variableId) {
      setBankListInfo((BankListInfo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBankListInfo(@Nullable BankListInfo bankListInfo) {
    // The item is stored before its flag is set, so the pass this call triggers binds the new
    // value.
    this.mBankListInfo = bankListInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change callback ever marks this binding dirty;
    // updates happen only through setBankListInfo or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock so that a set arriving mid-pass schedules
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // bankListInfo.checked
    boolean bankListInfoChecked = false;
    // bankListInfo.checked ? R.drawable.icon_select_tax : R.drawable.icon_unselect_tax
    Drawable bankListInfoCheckedIconSelectTaxIconUnselectTax = null;
    // bankListInfo.bankNum
    String bankListInfoBankNum = null;
    // bankListInfo.bankName
    String bankListInfoBankName = null;
    // bankListInfo.userName
    String bankListInfoUserName = null;
    // bankListInfo
    BankListInfo bankListInfo = mBankListInfo;
    // "银行账号：" + bankListInfo.bankNum
    String bankNumBankListInfoBankNum = null;
    // "开户行名：" + bankListInfo.bankName
    String bankNameBankListInfoBankName = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item, every value keeps its default: the strings stay null and checked stays
        // false.
        if (bankListInfo != null) {
            // read bankListInfo.userName
            bankListInfoUserName = bankListInfo.getUserName();
            // read bankListInfo.bankNum
            bankListInfoBankNum = bankListInfo.getBankNum();
            // read bankListInfo.checked
            bankListInfoChecked = bankListInfo.isChecked();
            // read bankListInfo.bankName
            bankListInfoBankName = bankListInfo.getBankName();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(bankListInfoChecked) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // Java string concatenation turns a null bankNum into the text "null", so a null item
        // shows the label followed by "null".
        bankNumBankListInfoBankNum = ("银行账号：") + (bankListInfoBankNum);
        // The drawable is resolved through the icon view's own context with AppCompatResources,
        // choosing icon_select_tax when checked and icon_unselect_tax otherwise.
        bankListInfoCheckedIconSelectTaxIconUnselectTax = AppCompatResources.getDrawable(mboundView4.getContext(), bankListInfoChecked ? R.drawable.icon_select_tax : R.drawable.icon_unselect_tax);
        bankNameBankListInfoBankName = ("开户行名：") + (bankListInfoBankName);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // One mask covers all four views, so every change rewrites the texts and the icon
        // together.
        TextViewBindingAdapter.setText(this.bankNameTv, bankNameBankListInfoBankName);
        TextViewBindingAdapter.setText(this.mboundView3, bankNumBankListInfoBankNum);
        ImageViewBindingAdapter.setImageDrawable(this.mboundView4, bankListInfoCheckedIconSelectTaxIconUnselectTax);
        TextViewBindingAdapter.setText(this.personNameTv, bankListInfoUserName);
    }
  }
}
