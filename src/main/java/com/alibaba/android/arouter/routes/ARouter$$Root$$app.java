/*
 * Maps each of the seven group names to its group class, so the router can load that group's
 * routes on demand. Each key must equal the group string used inside the matching class and the
 * first segment of its paths. put replaces any earlier class registered under the same key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("company", ARouter$$Group$$company.class);
    routes.put("feedback", ARouter$$Group$$feedback.class);
    routes.put("invoice", ARouter$$Group$$invoice.class);
    routes.put("logout", ARouter$$Group$$logout.class);
    routes.put("notification", ARouter$$Group$$notification.class);
    routes.put("person", ARouter$$Group$$person.class);
    routes.put("setup", ARouter$$Group$$setup.class);
  }
}
