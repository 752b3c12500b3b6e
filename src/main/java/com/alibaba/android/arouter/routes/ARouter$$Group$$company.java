/*
 * Registers the four routes of the "company" group into the router's shared path map. Each entry
 * ties a path to an activity class and records the names and type codes of the extras that screen
 * reads. The router calls loadInto when a path in this group is first needed, so each entry's
 * group argument and first path segment must stay "company".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalrara.tax.app.activity.company.FinanceStatementActivity;
import com.zalrara.tax.app.activity.company.logout.LogoutActivity;
import com.zalrara.tax.app.activity.company.logout.LogoutProveActivity;
import com.zalrara.tax.app.activity.company.logout.TerminationActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$company implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the path's mixed case, while the third argument is its lowercase form.
    // companyId and companyName carry different type codes, 3 and 8.
    atlas.put("/company/FinanceStatementActivity", RouteMeta.build(RouteType.ACTIVITY, FinanceStatementActivity.class, "/company/financestatementactivity", "company", new HashMap<String, Integer>() {{put("companyId", 3); put("companyName", 8); }}, -1, -2147483648));
    atlas.put("/company/logout/LogoutActivity", RouteMeta.build(RouteType.ACTIVITY, LogoutActivity.class, "/company/logout/logoutactivity", "company", new HashMap<String, Integer>() {{put("companyId", 3); }}, -1, -2147483648));
    // A null map means this route declares no extras. Priority -1 and the extra flags
    // Integer.MIN_VALUE, with only the sign bit set, are the same on every route here.
    atlas.put("/company/logout/LogoutProveActivity", RouteMeta.build(RouteType.ACTIVITY, LogoutProveActivity.class, "/company/logout/logoutproveactivity", "company", null, -1, -2147483648));
    atlas.put("/company/logout/TerminationActivity", RouteMeta.build(RouteType.ACTIVITY, TerminationActivity.class, "/company/logout/terminationactivity", "company", new HashMap<String, Integer>() {{put("companyId", 3); }}, -1, -2147483648));
  }
}
