/*
 * Implements the invoice-revoke binding with a two-way link between an EditText and the view
 * model's remark string. Setting the view model or invalidating raises bits in mDirtyFlags, and
 * requestRebind then runs executeBindings. That method copies remarkStr into the EditText and, on
 * a full invalidate, installs a text watcher. The watcher's listener writes user edits back
 * through setRemarkStr. mDirtyFlags is the shared state between setters and the rebind, and every
 * access to it is synchronized on this object.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;

public class ActivityInvoiceRevokeBindingImpl extends ActivityInvoiceRevokeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to their slot in the bindings array. Slots 0 and 1 are not listed because the
    // root and the EditText are found through their binding tags instead. The size 10 passed to
    // mapBindings covers slots 0 through 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_tv, 2);
    sViewsWithIds.put(R.id.price_tv, 3);
    sViewsWithIds.put(R.id.line1, 4);
    sViewsWithIds.put(R.id.xing, 5);
    sViewsWithIds.put(R.id.choose_tv, 6);
    sViewsWithIds.put(R.id.line2, 7);
    sViewsWithIds.put(R.id.reason_title_tv, 8);
    sViewsWithIds.put(R.id.confirm_btn, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.EditText mboundView1;

  public ActivityInvoiceRevokeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Walks the inflated tree once, filling the array that the private constructor casts into
    // fields by slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityInvoiceRevokeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes a local field count of 0, since no observable fields are watched. onFieldChange
    // therefore has no cases.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[9]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings relied on, so the views no longer carry binding markers.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.EditText) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings. This runs after the field initializers, so the inverse
    // listener already exists when that pass installs it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with only the invalidate bit. Any pending view-model bit is dropped,
        // but executeBindings treats 0x2 as a superset of 0x1.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 46 is the only variable id this binding accepts. Any other id returns false and changes
    // nothing, while a wrong object type throws a ClassCastException from the cast.
    if (46 == variableId) {
      setInvoiceRevokeViewModel((com.zalrara.tax.app.activity.invoice.viewmodel.InvoiceRevokeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInvoiceRevokeViewModel(@Nullable com.zalrara.tax.app.activity.invoice.viewmodel.InvoiceRevokeViewModel InvoiceRevokeViewModel) {
    this.mInvoiceRevokeViewModel = InvoiceRevokeViewModel;
    synchronized(this) {
      // Sets only bit 0x1. A rebind after this refreshes the text but does not reinstall the text
      // watcher.
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id, 46, that setVariable matches, so observers of this binding see the
    // property change.
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // Always false, because this binding registers no local fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clears the flags while holding the lock, so a setter that runs during binding raises fresh
      // bits and schedules another pass.
      mDirtyFlags = 0;
    }
    java.lang.String invoiceRevokeViewModelRemarkStr = null;
    com.zalrara.tax.app.activity.invoice.viewmodel.InvoiceRevokeViewModel invoiceRevokeViewModel = mInvoiceRevokeViewModel;

    // Example: after setInvoiceRevokeViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
    // text is set. 0x1 & 0x2 is zero, so the watcher is left alone. On the first pass the flags
    // are 0x2, so both blocks run. A null view model sets null text.
    if ((dirtyFlags & 0x3L) != 0) {



        if (invoiceRevokeViewModel != null) {
          // read invoiceRevokeViewModel.remarkStr
          invoiceRevokeViewModelRemarkStr = invoiceRevokeViewModel.getRemarkStr();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, invoiceRevokeViewModelRemarkStr);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Runs only on a full invalidate, so the listener is attached once rather than on every
      // view-model change.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
    }
  }
  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of invoiceRevokeViewModel.remarkStr
      String invoiceRevokeViewModelRemarkStr = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
      com.zalrara.tax.app.activity.invoice.viewmodel.InvoiceRevokeViewModel invoiceRevokeViewModel = mInvoiceRevokeViewModel;
      boolean invoiceRevokeViewModelJavaLangObjectNull = false;
      // invoiceRevokeViewModel != null
      invoiceRevokeViewModelJavaLangObjectNull = (invoiceRevokeViewModel) != (null);
      // If no view model is set, the typed text is dropped rather than stored anywhere.
      if (invoiceRevokeViewModelJavaLangObjectNull) {




        invoiceRevokeViewModel.setRemarkStr(invoiceRevokeViewModelRemarkStr);
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): invoiceRevokeViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
