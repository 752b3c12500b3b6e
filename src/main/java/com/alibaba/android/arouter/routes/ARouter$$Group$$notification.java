/*
 * Registers the single route of the "notification" group into the router's map when that group is
 * first looked up.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalrara.tax.app.activity.notification.TaxNotificationActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$notification implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // canEdit has type code 0, the same code isLogout has in the logout group, and collaborationId
    // uses code 8.
    atlas.put("/notification/TaxNotificationActivity", RouteMeta.build(RouteType.ACTIVITY, TaxNotificationActivity.class, "/notification/taxnotificationactivity", "notification", new HashMap<String, Integer>() {{put("canEdit", 0); put("collaborationId", 8); }}, -1, -2147483648));
  }
}
