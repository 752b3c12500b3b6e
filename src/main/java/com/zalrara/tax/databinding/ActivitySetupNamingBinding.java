/*
 * Holds the views of the setup-naming layout and keeps a SetUpNamingViewModel and a
 * SetupShareViewModel as bindable variables. Static factories inflate activity_setup_naming or
 * bind a view already inflated from it. The concrete subclass implements the two setters and
 * decides how the views use the view models; this class only stores the views that were found and
 * the last values set.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.setup.viewmodel.SetUpNamingViewModel;
import com.zalrara.tax.app.activity.setup.viewmodel.SetupShareViewModel;

public abstract class ActivitySetupNamingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout chooseLayout;

  @NonNull
  public final TextView chooseTv;

  @NonNull
  public final ImageView closeTipsImg;

  @NonNull
  public final RecyclerView editNameRv;

  @NonNull
  public final RecyclerView nameRv;

  @NonNull
  public final TextView namingRefreshTv;

  @NonNull
  public final TextView nextLayout;

  @NonNull
  public final TextView nextPageTv;

  @NonNull
  public final RadioButton radioRandomNo;

  @NonNull
  public final RadioButton radioRandomYes;

  @NonNull
  public final LinearLayout tipsLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleTv2;

  @NonNull
  public final TextView titleTv3;

  @Bindable
  protected SetUpNamingViewModel mSetUpNamingViewModel;

  @Bindable
  protected SetupShareViewModel mSetupShareViewModel;

  /**
   * Each view parameter is stored in its final field, as found by the subclass in the inflated
   * layout; _localFieldCount tells the base class how many observer slots the subclass will
   * register.
   */
  protected ActivitySetupNamingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, ConstraintLayout chooseLayout, TextView chooseTv,
      ImageView closeTipsImg, RecyclerView editNameRv, RecyclerView nameRv, TextView namingRefreshTv,
      TextView nextLayout, TextView nextPageTv, RadioButton radioRandomNo,
      RadioButton radioRandomYes, LinearLayout tipsLl, TextView titleTv, TextView titleTv2,
      TextView titleTv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.chooseLayout = chooseLayout;
    this.chooseTv = chooseTv;
    this.closeTipsImg = closeTipsImg;
    this.editNameRv = editNameRv;
    this.nameRv = nameRv;
    this.namingRefreshTv = namingRefreshTv;
    this.nextLayout = nextLayout;
    this.nextPageTv = nextPageTv;
    this.radioRandomNo = radioRandomNo;
    this.radioRandomYes = radioRandomYes;
    this.tipsLl = tipsLl;
    this.titleTv = titleTv;
    this.titleTv2 = titleTv2;
    this.titleTv3 = titleTv3;
  }

  /**
   * The setters are abstract so each implementation can flag its own change and request a rebind;
   * the matching getter returns null until a value is set.
   */
  public abstract void setSetUpNamingViewModel(@Nullable SetUpNamingViewModel setUpNamingViewModel);

  @Nullable
  public SetUpNamingViewModel getSetUpNamingViewModel() {
    return mSetUpNamingViewModel;
  }

  public abstract void setSetupShareViewModel(@Nullable SetupShareViewModel setupShareViewModel);

  @Nullable
  public SetupShareViewModel getSetupShareViewModel() {
    return mSetupShareViewModel;
  }

  /**
   * Inflates without a parent and without attaching, using the default binding component, so the
   * caller must place the returned root view itself.
   */
  @NonNull
  public static ActivitySetupNamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetupNamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters declared on the layout's root view are not
    // applied.
    return ViewDataBinding.<ActivitySetupNamingBinding>inflateInternal(inflater, R.layout.activity_setup_naming, null, false, component);
  }

  @NonNull
  public static ActivitySetupNamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form with the default component; when attachToRoot is true,
    // the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetupNamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetupNamingBinding>inflateInternal(inflater, R.layout.activity_setup_naming, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetupNamingBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_setup_naming; the cast in the component overload
    // assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetupNamingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetupNamingBinding)bind(component, view, R.layout.activity_setup_naming);
  }
}
