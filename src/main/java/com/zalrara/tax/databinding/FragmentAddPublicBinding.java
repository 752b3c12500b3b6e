/*
 * Gives typed access to the twenty views of the fragment_add_public layout and holds two layout
 * variables: an AddPublicViewModel and an int recharge type. The views include five EditTexts for
 * bank, flow, name, number and price, the rows that hold them, their labels, a price tip and a
 * save button. The variable setters are abstract, so a concrete subclass decides how storing a
 * value updates the views, while the getters here just return the protected fields. The inflate
 * and bind overloads route through the default component to the deprecated overloads that take it
 * as Object.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.person.viewmodel.AddPublicViewModel;

public abstract class FragmentAddPublicBinding extends ViewDataBinding {
  @NonNull
  public final EditText bankEdit;

  @NonNull
  public final LinearLayout bankLl;

  @NonNull
  public final LinearLayout certificateLl;

  @NonNull
  public final TextView certificateTv;

  @NonNull
  public final EditText flowEdit;

  @NonNull
  public final LinearLayout flowLl;

  @NonNull
  public final TextView flowTv;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final EditText numEdit;

  @NonNull
  public final LinearLayout numLl;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final TextView priceEditTip;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final LinearLayout timeLl;

  @NonNull
  public final TextView timeTv;

  @Bindable
  protected AddPublicViewModel mAddPublicViewModel;

  /**
   * Holds 0 until setRechargeType is called, because an int field starts at zero.
   */
  @Bindable
  protected int mRechargeType;

  /**
   * The twenty views arrive in alphabetical field order and are each stored once in a final field.
   */
  protected FragmentAddPublicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bankEdit, LinearLayout bankLl, LinearLayout certificateLl, TextView certificateTv,
      EditText flowEdit, LinearLayout flowLl, TextView flowTv, LinearLayout lin, EditText nameEdit,
      LinearLayout nameLl, TextView nameTv, EditText numEdit, LinearLayout numLl, TextView numTv,
      EditText priceEdit, TextView priceEditTip, LinearLayout priceLl, Button saveBtn,
      LinearLayout timeLl, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankEdit = bankEdit;
    this.bankLl = bankLl;
    this.certificateLl = certificateLl;
    this.certificateTv = certificateTv;
    this.flowEdit = flowEdit;
    this.flowLl = flowLl;
    this.flowTv = flowTv;
    this.lin = lin;
    this.nameEdit = nameEdit;
    this.nameLl = nameLl;
    this.nameTv = nameTv;
    this.numEdit = numEdit;
    this.numLl = numLl;
    this.numTv = numTv;
    this.priceEdit = priceEdit;
    this.priceEditTip = priceEditTip;
    this.priceLl = priceLl;
    this.saveBtn = saveBtn;
    this.timeLl = timeLl;
    this.timeTv = timeTv;
  }

  /**
   * Abstract so the subclass can store the model and request a rebind; null is accepted.
   */
  public abstract void setAddPublicViewModel(@Nullable AddPublicViewModel addPublicViewModel);

  @Nullable
  public AddPublicViewModel getAddPublicViewModel() {
    // Returns whatever the subclass setter last stored, or null before any call.
    return mAddPublicViewModel;
  }

  /**
   * Abstract for the same reason as the model setter; any int is accepted.
   */
  public abstract void setRechargeType(int rechargeType);

  public int getRechargeType() {
    return mRechargeType;
  }

  @NonNull
  public static FragmentAddPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAddPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding type returned.
    return ViewDataBinding.<FragmentAddPublicBinding>inflateInternal(inflater, R.layout.fragment_add_public, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAddPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view stays detached because root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentAddPublicBinding>inflateInternal(inflater, R.layout.fragment_add_public, null, false, component);
  }

  public static FragmentAddPublicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentAddPublicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_add_public; both variables keep their
    // initial values until their setters are called.
    return (FragmentAddPublicBinding)bind(component, view, R.layout.fragment_add_public);
  }
}
