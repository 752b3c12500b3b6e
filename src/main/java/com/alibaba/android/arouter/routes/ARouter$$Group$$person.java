/*
 * Adds the three "person" routes to the router's path map; of these, only MergePayActivity
 * declares an extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalrara.tax.app.activity.person.AddVerifiedActivity;
import com.zalrara.tax.app.activity.person.MergePayActivity;
import com.zalrara.tax.app.activity.person.PhoneVerifiedActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$person implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Priority -1 and extra flags Integer.MIN_VALUE are the same on all three routes in this
    // group. The null map registers no extras.
    atlas.put("/person/AddVerifiedActivity", RouteMeta.build(RouteType.ACTIVITY, AddVerifiedActivity.class, "/person/addverifiedactivity", "person", null, -1, -2147483648));
    // orderSource is declared with type code 3. The other two routes pass null, so they register
    // no extras at all.
    atlas.put("/person/MergePayActivity", RouteMeta.build(RouteType.ACTIVITY, MergePayActivity.class, "/person/mergepayactivity", "person", new HashMap<String, Integer>() {{put("orderSource", 3); }}, -1, -2147483648));
    atlas.put("/person/PhoneVerifiedActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneVerifiedActivity.class, "/person/phoneverifiedactivity", "person", null, -1, -2147483648));
  }
}
