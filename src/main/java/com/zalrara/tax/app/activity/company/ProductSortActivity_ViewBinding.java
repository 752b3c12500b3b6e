/*
 * Connects ProductSortActivity's mProductRv field to the view with id product_rv and clears that
 * field again on unbind.
 */
package com.zalrara.tax.app.activity.company;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class ProductSortActivity_ViewBinding implements Unbinder {
  private ProductSortActivity target;

  public ProductSortActivity_ViewBinding(ProductSortActivity target) {
    // When no root view is given, the lookup is done in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProductSortActivity_ViewBinding(ProductSortActivity target, View source) {
    this.target = target;

    target.mProductRv = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'mProductRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductSortActivity target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductRv = null;
  }
}
