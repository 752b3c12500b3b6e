/*
 * Fills the router's shared map with the three "feedback" routes when that group is first
 * resolved. Each entry binds a path to its activity class and records the extras that screen
 * expects.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalrara.tax.app.activity.feedback.FeedBackListActivity;
import com.zalrara.tax.app.activity.feedback.FeedbackActivity;
import com.zalrara.tax.app.activity.feedback.LookImageActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$feedback implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/feedback/FeedBackListActivity", RouteMeta.build(RouteType.ACTIVITY, FeedBackListActivity.class, "/feedback/feedbacklistactivity", "feedback", null, -1, -2147483648));
    atlas.put("/feedback/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/feedback/feedbackactivity", "feedback", null, -1, -2147483648));
    // LookImageActivity is the only route in this group with extras. imageUrls uses type code 9
    // while index uses 3, so the image list and the starting position are registered as different
    // kinds of value.
    atlas.put("/feedback/LookImageActivity", RouteMeta.build(RouteType.ACTIVITY, LookImageActivity.class, "/feedback/lookimageactivity", "feedback", new HashMap<String, Integer>() {{put("imageUrls", 9); put("index", 3); }}, -1, -2147483648));
  }
}
