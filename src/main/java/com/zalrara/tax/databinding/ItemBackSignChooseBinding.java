/*
 * Declares the typed handle for the item_back_sign_choose layout. It exposes three text views as
 * final fields and holds four bindable variables: a position, an adapter, a BackSignChooseBean and
 * a CommonAdapterData helper that turns a status into text and a colour. The setters are abstract,
 * so the concrete binding can mark its dirty state and schedule a rebind, while each getter only
 * returns the stored field. The static inflate and bind overloads always use the
 * item_back_sign_choose layout id, so callers get a binding without naming the subclass.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.adapter.CommonListAdapter;
import com.zalrara.tax.app.bean.BackSignChooseBean;
import com.zalrara.tax.utils.CommonAdapterData;

public abstract class ItemBackSignChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setPosition runs. The subclass reads it only on a click and passes it on to the
   * adapter together with the bean.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected CommonListAdapter mAdapter;

  @Bindable
  protected BackSignChooseBean mUrlInfo;

  @Bindable
  protected CommonAdapterData mCommonAdapterData;

  /**
   * The subclass passes in views it has already located. _localFieldCount is the number of
   * observable fields the ViewDataBinding base tracks.
   */
  protected ItemBackSignChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCopyLink, TextView tvSign, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCopyLink = tvCopyLink;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setAdapter(@Nullable CommonListAdapter adapter);

  @Nullable
  public CommonListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setUrlInfo(@Nullable BackSignChooseBean urlInfo);

  @Nullable
  public BackSignChooseBean getUrlInfo() {
    return mUrlInfo;
  }

  public abstract void setCommonAdapterData(@Nullable CommonAdapterData commonAdapterData);

  @Nullable
  public CommonAdapterData getCommonAdapterData() {
    return mCommonAdapterData;
  }

  @NonNull
  public static ItemBackSignChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackSignChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemBackSignChooseBinding>inflateInternal(inflater, R.layout.item_back_sign_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBackSignChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackSignChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root parameters are not resolved against any container.
    return ViewDataBinding.<ItemBackSignChooseBinding>inflateInternal(inflater, R.layout.item_back_sign_choose, null, false, component);
  }

  public static ItemBackSignChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackSignChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_back_sign_choose, because bind looks
    // up the binding class by that layout id.
    return (ItemBackSignChooseBinding)bind(component, view, R.layout.item_back_sign_choose);
  }
}
