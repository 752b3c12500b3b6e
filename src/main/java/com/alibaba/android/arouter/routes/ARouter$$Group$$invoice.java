/*
 * Adds the three "invoice" routes to the router's map, keyed by path, each naming its activity
 * class and the extras it receives.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalrara.tax.app.activity.invoice.BankListActivity;
import com.zalrara.tax.app.activity.invoice.InvoiceRevokeActivity;
import com.zalrara.tax.app.activity.invoice.RevokeResultActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$invoice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // companyId uses code 3 here, the same as on the company group's routes.
    atlas.put("/invoice/BankListActivity", RouteMeta.build(RouteType.ACTIVITY, BankListActivity.class, "/invoice/banklistactivity", "invoice", new HashMap<String, Integer>() {{put("companyId", 3); }}, -1, -2147483648));
    // applyId and price are both registered with type code 8. RevokeResultActivity below declares
    // applyId with the same code, so the two revoke screens agree on that extra.
    atlas.put("/invoice/InvoiceRevokeActivity", RouteMeta.build(RouteType.ACTIVITY, InvoiceRevokeActivity.class, "/invoice/invoicerevokeactivity", "invoice", new HashMap<String, Integer>() {{put("applyId", 8); put("price", 8); }}, -1, -2147483648));
    atlas.put("/invoice/RevokeResultActivity", RouteMeta.build(RouteType.ACTIVITY, RevokeResultActivity.class, "/invoice/revokeresultactivity", "invoice", new HashMap<String, Integer>() {{put("applyId", 8); }}, -1, -2147483648));
  }
}
