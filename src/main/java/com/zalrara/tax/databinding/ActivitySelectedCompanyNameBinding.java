/*
 * Holds the views and bindable variables of the selected-company-name layout, plus static
 * factories that inflate that layout or bind an existing view of it. The concrete subclass
 * supplies the setters and the rebind logic. Two lists are configured here. Each has an item-click
 * listener and an int that the subclass passes to CommonBindingAdapter.bindAdapter along with the
 * items, while SetupShareViewModel provides both item lists.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.setup.viewmodel.SetupShareViewModel;
import com.zalrara.tax.app.basic.SimpleAdapter.OnItemClickListener;
import com.zalrara.tax.app.repository.vo.CompanyNameVo;
import com.zalrara.tax.app.repository.vo.EditNameVo;

public abstract class ActivitySelectedCompanyNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeTipsImg;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final LinearLayout tipsLl;

  @Bindable
  protected SetupShareViewModel mSetupShareViewModel;

  /**
   * The int is the variable id handed to the adapter for each company-name item, and it stays 0
   * until it is set.
   */
  @Bindable
  protected int mCompanyNameBrId;

  @Bindable
  protected int mEditNameBrId;

  @Bindable
  protected OnItemClickListener<CompanyNameVo> mCompanyNameItemClickListener;

  @Bindable
  protected OnItemClickListener<EditNameVo> mEditNameItemClickListener;

  /**
   * Stores the views that the subclass found in the inflated tree; _localFieldCount is the number
   * of observer slots the subclass uses, which is 2 in ActivitySelectedCompanyNameBindingImpl.
   */
  protected ActivitySelectedCompanyNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeTipsImg, RecyclerView recyclerView3,
      ScrollView scrollView3, TextView textView14, LinearLayout tipsLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTipsImg = closeTipsImg;
    this.recyclerView3 = recyclerView3;
    this.scrollView3 = scrollView3;
    this.textView14 = textView14;
    this.tipsLl = tipsLl;
  }

  /**
   * The setters are abstract so the subclass can set its dirty bit and schedule a rebind, while
   * each getter returns the last stored value, which is null or 0 until set.
   */
  public abstract void setSetupShareViewModel(@Nullable SetupShareViewModel setupShareViewModel);

  @Nullable
  public SetupShareViewModel getSetupShareViewModel() {
    return mSetupShareViewModel;
  }

  public abstract void setCompanyNameBrId(int companyNameBrId);

  public int getCompanyNameBrId() {
    return mCompanyNameBrId;
  }

  public abstract void setEditNameBrId(int editNameBrId);

  public int getEditNameBrId() {
    return mEditNameBrId;
  }

  public abstract void setCompanyNameItemClickListener(
      @Nullable OnItemClickListener<CompanyNameVo> companyNameItemClickListener);

  @Nullable
  public OnItemClickListener<CompanyNameVo> getCompanyNameItemClickListener() {
    return mCompanyNameItemClickListener;
  }

  public abstract void setEditNameItemClickListener(
      @Nullable OnItemClickListener<EditNameVo> editNameItemClickListener);

  @Nullable
  public OnItemClickListener<EditNameVo> getEditNameItemClickListener() {
    return mEditNameItemClickListener;
  }

  /**
   * Uses the default component, no parent and no attachment, so the caller must add the returned
   * root view to a view hierarchy itself.
   */
  @NonNull
  public static ActivitySelectedCompanyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectedCompanyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectedCompanyNameBinding>inflateInternal(inflater, R.layout.activity_selected_company_name, null, false, component);
  }

  @NonNull
  public static ActivitySelectedCompanyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectedCompanyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectedCompanyNameBinding>inflateInternal(inflater, R.layout.activity_selected_company_name, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from activity_selected_company_name; the cast in the
   * component overload assumes that layout.
   */
  @NonNull
  public static ActivitySelectedCompanyNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectedCompanyNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectedCompanyNameBinding)bind(component, view, R.layout.activity_selected_company_name);
  }
}
