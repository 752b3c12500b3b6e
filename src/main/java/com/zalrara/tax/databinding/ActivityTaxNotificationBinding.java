/*
 * Declares typed references to twenty views of the activity_tax_notification layout, among them
 * two ShadowContainer panels, three RecyclerViews and an EditText, plus the bindable
 * TaxNotificationViewModel slot. The protected constructor receives the views a subclass has
 * located and stores each in a final public field, so callers reach them without findViewById.
 * Static inflate and bind factories create or attach the binding, and the overloads without a
 * component argument forward to DataBindingUtil's default component.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.notification.viewmodel.TaxNotificationViewModel;
import com.zalrara.tax.app.widget.ShadowContainer;

public abstract class ActivityTaxNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final ShadowContainer leftLayout;

  @NonNull
  public final TextView leftTxt;

  @NonNull
  public final LinearLayout llRelevant;

  @NonNull
  public final LinearLayout llRelevant2;

  @NonNull
  public final RecyclerView recyclerRelevant;

  @NonNull
  public final RecyclerView recyclerRelevant2;

  @NonNull
  public final ShadowContainer rightLayout;

  @NonNull
  public final TextView rightTxt;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView uploadImage;

  /**
   * Held here so the getter works for every subclass; the abstract setter decides how a new value
   * triggers rebinding.
   */
  @Bindable
  protected TaxNotificationViewModel mTaxNotificationViewModel;

  protected ActivityTaxNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, EditText editText2,
      RecyclerView imageRecyclerView, ShadowContainer leftLayout, TextView leftTxt,
      LinearLayout llRelevant, LinearLayout llRelevant2, RecyclerView recyclerRelevant,
      RecyclerView recyclerRelevant2, ShadowContainer rightLayout, TextView rightTxt,
      TextView textView, TextView textView34, TextView textView35, TextView textView36,
      TextView textView38, TextView textView39, TextView textView40, TextView tvContent,
      TextView uploadImage) {
    // _localFieldCount tells the base class how many observables the subclass's expressions watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.editText2 = editText2;
    this.imageRecyclerView = imageRecyclerView;
    this.leftLayout = leftLayout;
    this.leftTxt = leftTxt;
    this.llRelevant = llRelevant;
    this.llRelevant2 = llRelevant2;
    this.recyclerRelevant = recyclerRelevant;
    this.recyclerRelevant2 = recyclerRelevant2;
    this.rightLayout = rightLayout;
    this.rightTxt = rightTxt;
    this.textView = textView;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.tvContent = tvContent;
    this.uploadImage = uploadImage;
  }

  /**
   * Abstract so the subclass can tie the new value to its own dirty flags and rebinding.
   */
  public abstract void setTaxNotificationViewModel(
      @Nullable TaxNotificationViewModel taxNotificationViewModel);

  @Nullable
  public TaxNotificationViewModel getTaxNotificationViewModel() {
    // Returns null until a view model is set.
    return mTaxNotificationViewModel;
  }

  @NonNull
  public static ActivityTaxNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaxNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_tax_notification; when attachToRoot is true the inflated tree is
    // added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityTaxNotificationBinding>inflateInternal(inflater, R.layout.activity_tax_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaxNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaxNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is detached and lacks parent layout parameters.
    return ViewDataBinding.<ActivityTaxNotificationBinding>inflateInternal(inflater, R.layout.activity_tax_notification, null, false, component);
  }

  public static ActivityTaxNotificationBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaxNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the cast narrows it to this layout's
    // class.
    return (ActivityTaxNotificationBinding)bind(component, view, R.layout.activity_tax_notification);
  }
}
