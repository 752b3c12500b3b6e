/*
 * Keeps the root, the title TextView and the icon ImageView of item_tax_rate in step with one
 * ButtonsBean. setButtonsBean and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits under the lock and, when either low bit is set,
 * reads title and isSelect once and pushes text, text colour, background and icon to the views.
 * Changes inside a bean that is already set are not observed, so they show only after the bean is
 * set again or the binding is invalidated.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;

public class ItemTaxRateBindingImpl extends ItemTaxRateBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;

  /**
   * -1 sets every bit, so hasPendingBindings is true from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;
  public ItemTaxRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: 0 is the root, 1 the title text and 2 the icon, cast in that order by the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemTaxRateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything; it falls under the same 0x3 mask as a new bean, so both
      // lead to the same pass.
      mDirtyFlags = 2L;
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
    // 7 is the id of the buttonsBean variable
    if (7 == variableId) {
      // An object of another type under id 7 throws ClassCastException; any other id changes
      // nothing and returns false.
      setButtonsBean((com.zalrara.tax.net.entity.TaxRateInfo.ButtonsBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setButtonsBean(@Nullable com.zalrara.tax.net.entity.TaxRateInfo.ButtonsBean ButtonsBean) {
    this.mButtonsBean = ButtonsBean;
    synchronized(this) {
      // OR keeps bits not yet bound, so two sets before a pass cost one rebind that uses the
      // latest bean.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change arriving during the pass sets fresh bits
      // for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String buttonsBeanTitle = null;
    int tvTitleAndroidColorColor690000BooleanTrueTvTitleAndroidColorC1 = 0;
    boolean buttonsBeanIsSelect = false;
    android.graphics.drawable.Drawable mboundView2AndroidDrawableIconSelectTax = null;
    // Read once so the whole pass uses one bean even if setButtonsBean runs meanwhile.
    com.zalrara.tax.net.entity.TaxRateInfo.ButtonsBean buttonsBean = mButtonsBean;
    android.graphics.drawable.Drawable mboundView0AndroidDrawableSelectedTaxBgMboundView0AndroidDrawableSelectTaxDefBg = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null bean leaves the title null and isSelect false, so the row shows no text and the
        // unselected styling.
        if (buttonsBean != null) {
          // read buttonsBean.title
          buttonsBeanTitle = buttonsBean.getTitle();
          // read buttonsBean.isSelect
          buttonsBeanIsSelect = buttonsBean.isSelect();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(buttonsBeanIsSelect) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
      }


        // read buttonsBean.isSelect ? @color/color_f4a000 : @color/color_666666
        tvTitleAndroidColorColor690000BooleanTrueTvTitleAndroidColorC1 = buttonsBeanIsSelect ? getColorFromResource(mboundView1, R.color.color_f4a000) : getColorFromResource(mboundView1, R.color.color_666666);
        // read buttonsBean.isSelect ? @drawable/icon_select_tax : null
        mboundView2AndroidDrawableIconSelectTax = buttonsBeanIsSelect ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.icon_select_tax) : null;
        // read buttonsBean.isSelect ? @drawable/select_tax_bg : @drawable/select_tax_def_bg
        mboundView0AndroidDrawableSelectedTaxBgMboundView0AndroidDrawableSelectTaxDefBg = buttonsBeanIsSelect ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.select_tax_bg) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.select_tax_def_bg);
    }
    // Example: isSelect true gives text colour color_f4a000, icon icon_select_tax and background
    // select_tax_bg; false gives color_666666, no icon and select_tax_def_bg.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableSelectedTaxBgMboundView0AndroidDrawableSelectTaxDefBg);
      this.mboundView1.setTextColor(tvTitleAndroidColorColor690000BooleanTrueTvTitleAndroidColorC1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, buttonsBeanTitle);
      // Null here removes an icon left by an earlier selected pass.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2AndroidDrawableIconSelectTax);
    }
  }

}
