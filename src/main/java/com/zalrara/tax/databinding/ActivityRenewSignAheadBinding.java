/*
 * Declares the view references and two bindable variables for the renew-sign-ahead layout, leaving
 * the variable setters to a subclass. Static factories inflate R.layout.activity_renew_sign_ahead
 * or bind to a view already inflated from it. Each inflate or bind overload without a component
 * passes DataBindingUtil's default component to the overload that takes one, and that overload
 * does the actual work. The constructor only stores the views it receives and hands the observer
 * slot count to ViewDataBinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.company.viewmodel.RenewSignAheadViewModel;
import com.zalrara.tax.app.bean.CorporationOrCompanyInfo;

public abstract class ActivityRenewSignAheadBinding extends ViewDataBinding {
  /**
   * The view fields below are assigned once by the constructor and never reassigned.
   */
  @NonNull
  public final Button btSign;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final EditText etCompanyEmail;

  @NonNull
  public final EditText etCompanyPhone;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llAllTip;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llCompanyEmail;

  @NonNull
  public final LinearLayout llCompanyIdCard;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final LinearLayout llCompanyPhone;

  @NonNull
  public final LinearLayout llCorporation;

  @NonNull
  public final LinearLayout llSelfChooseSign;

  @NonNull
  public final RecyclerView rvBackSignChoose;

  @NonNull
  public final TextView tvCompanyEmailLeft;

  @NonNull
  public final TextView tvCompanyGo;

  @NonNull
  public final TextView tvCompanyIdCard;

  @NonNull
  public final TextView tvCompanyIdCardLeft;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNameLeft;

  @NonNull
  public final TextView tvCompanyPhoneLeft;

  @NonNull
  public final TextView tvCorporationGo;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvLinkTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  /**
   * Null until a setter stores a value; the getter returns whatever was last stored here.
   */
  @Bindable
  protected RenewSignAheadViewModel mRenewSignAheadViewModel;

  @Bindable
  protected CorporationOrCompanyInfo mCorporation;

  /**
   * _localFieldCount sets how many observer slots the superclass keeps for observed fields. The
   * views are stored exactly as given, without null checks.
   */
  protected ActivityRenewSignAheadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSign, ConstraintLayout clTip, EditText etCompanyEmail, EditText etCompanyPhone,
      EditText etEmail, EditText etPhone, LinearLayout llAllTip, LinearLayout llCompany,
      LinearLayout llCompanyEmail, LinearLayout llCompanyIdCard, LinearLayout llCompanyName,
      LinearLayout llCompanyPhone, LinearLayout llCorporation, LinearLayout llSelfChooseSign,
      RecyclerView rvBackSignChoose, TextView tvCompanyEmailLeft, TextView tvCompanyGo,
      TextView tvCompanyIdCard, TextView tvCompanyIdCardLeft, TextView tvCompanyName,
      TextView tvCompanyNameLeft, TextView tvCompanyPhoneLeft, TextView tvCorporationGo,
      TextView tvIdCard, TextView tvLinkTime, TextView tvName, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSign = btSign;
    this.clTip = clTip;
    this.etCompanyEmail = etCompanyEmail;
    this.etCompanyPhone = etCompanyPhone;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.llAllTip = llAllTip;
    this.llCompany = llCompany;
    this.llCompanyEmail = llCompanyEmail;
    this.llCompanyIdCard = llCompanyIdCard;
    this.llCompanyName = llCompanyName;
    this.llCompanyPhone = llCompanyPhone;
    this.llCorporation = llCorporation;
    this.llSelfChooseSign = llSelfChooseSign;
    this.rvBackSignChoose = rvBackSignChoose;
    this.tvCompanyEmailLeft = tvCompanyEmailLeft;
    this.tvCompanyGo = tvCompanyGo;
    this.tvCompanyIdCard = tvCompanyIdCard;
    this.tvCompanyIdCardLeft = tvCompanyIdCardLeft;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameLeft = tvCompanyNameLeft;
    this.tvCompanyPhoneLeft = tvCompanyPhoneLeft;
    this.tvCorporationGo = tvCorporationGo;
    this.tvIdCard = tvIdCard;
    this.tvLinkTime = tvLinkTime;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  public abstract void setRenewSignAheadViewModel(
      @Nullable RenewSignAheadViewModel renewSignAheadViewModel);

  @Nullable
  public RenewSignAheadViewModel getRenewSignAheadViewModel() {
    return mRenewSignAheadViewModel;
  }

  public abstract void setCorporation(@Nullable CorporationOrCompanyInfo corporation);

  @Nullable
  public CorporationOrCompanyInfo getCorporation() {
    return mCorporation;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null, in which case
   * nothing is attached.
   */
  @NonNull
  public static ActivityRenewSignAheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with a caller-chosen binding component instead of the default.
   */
  @Deprecated
  @NonNull
  public static ActivityRenewSignAheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRenewSignAheadBinding>inflateInternal(inflater, R.layout.activity_renew_sign_ahead, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere and root layout parameters
   * from a parent are not applied.
   */
  @NonNull
  public static ActivityRenewSignAheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRenewSignAheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRenewSignAheadBinding>inflateInternal(inflater, R.layout.activity_renew_sign_ahead, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it should be the root of activity_renew_sign_ahead.
   */
  public static ActivityRenewSignAheadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRenewSignAheadBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ActivityRenewSignAheadBinding)bind(component, view, R.layout.activity_renew_sign_ahead);
  }
}
