/*
 * Registers the "logout" group: two fragment routes and one activity route. The fragment entries
 * use RouteType.FRAGMENT, so navigating to them yields a fragment object rather than launching a
 * screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalrara.tax.app.activity.company.logout.HumanFaceFragment;
import com.zalrara.tax.app.activity.company.logout.LogoutOrderInfoFragment;
import com.zalrara.tax.app.activity.company.logout.LogoutPayActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$logout implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/logout/HumanFaceFragment", RouteMeta.build(RouteType.FRAGMENT, HumanFaceFragment.class, "/logout/humanfacefragment", "logout", null, -1, -2147483648));
    atlas.put("/logout/LogoutOrderInfoFragment", RouteMeta.build(RouteType.FRAGMENT, LogoutOrderInfoFragment.class, "/logout/logoutorderinfofragment", "logout", null, -1, -2147483648));
    // isLogout has type code 0 and companyId has 3; they are the only extras in this group. The
    // class sits in the company.logout package, but its group is "logout", the first segment of
    // its path.
    atlas.put("/logout/LogoutPayActivity", RouteMeta.build(RouteType.ACTIVITY, LogoutPayActivity.class, "/logout/logoutpayactivity", "logout", new HashMap<String, Integer>() {{put("isLogout", 0); put("companyId", 3); }}, -1, -2147483648));
  }
}
