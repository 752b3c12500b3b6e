/*
 * Registers the eight "setup" routes, two fragments and six activities, into the router's shared
 * map when a path under "/setup/" is first resolved. Each entry pairs a path key with its class,
 * the lowercase path, the group name and an optional map from extra names to type codes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalrara.tax.app.activity.setup.OnlineDataFragment;
import com.zalrara.tax.app.activity.setup.PaperDataFragment;
import com.zalrara.tax.app.activity.setup.SelectedCompanyNameActivity;
import com.zalrara.tax.app.activity.setup.SetUpNamingActivity;
import com.zalrara.tax.app.activity.setup.SetUpProgressActivity;
import com.zalrara.tax.app.activity.setup.SetUpRejectActivity;
import com.zalrara.tax.app.activity.setup.SetUpSignActivity;
import com.zalrara.tax.app.activity.setup.SetupSubmitActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$setup implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both fragment routes pass null for extras, so the router records no parameters for them.
    atlas.put("/setup/OnlineDataFragment", RouteMeta.build(RouteType.FRAGMENT, OnlineDataFragment.class, "/setup/onlinedatafragment", "setup", null, -1, -2147483648));
    atlas.put("/setup/PaperDataFragment", RouteMeta.build(RouteType.FRAGMENT, PaperDataFragment.class, "/setup/paperdatafragment", "setup", null, -1, -2147483648));
    atlas.put("/setup/SelectedCompanyNameActivity", RouteMeta.build(RouteType.ACTIVITY, SelectedCompanyNameActivity.class, "/setup/selectedcompanynameactivity", "setup", null, -1, -2147483648));
    // All four ids here carry code 3. The names, including mEpId, are stored exactly as written,
    // so they must match the names the target screen reads.
    atlas.put("/setup/SetUpNamingActivity", RouteMeta.build(RouteType.ACTIVITY, SetUpNamingActivity.class, "/setup/setupnamingactivity", "setup", new HashMap<String, Integer>() {{put("firstIndustryId", 3); put("mEpId", 3); put("secondIndustryId", 3); put("epCompanyNameConfigId", 3); }}, -1, -2147483648));
    // This route mixes codes: companyId and customerType use 3, while woId, companyType and
    // orderId use 8.
    atlas.put("/setup/SetUpProgressActivity", RouteMeta.build(RouteType.ACTIVITY, SetUpProgressActivity.class, "/setup/setupprogressactivity", "setup", new HashMap<String, Integer>() {{put("companyId", 3); put("customerType", 3); put("woId", 8); put("companyType", 8); put("orderId", 8); }}, -1, -2147483648));
    // rejectStatus uses code 3 and verifiedRejectReason uses 8. companyId keeps the code 3 it has
    // on the routes around it.
    atlas.put("/setup/SetUpRejectActivity", RouteMeta.build(RouteType.ACTIVITY, SetUpRejectActivity.class, "/setup/setuprejectactivity", "setup", new HashMap<String, Integer>() {{put("companyId", 3); put("verifiedRejectReason", 8); put("rejectStatus", 3); }}, -1, -2147483648));
    atlas.put("/setup/SetUpSignActivity", RouteMeta.build(RouteType.ACTIVITY, SetUpSignActivity.class, "/setup/setupsignactivity", "setup", new HashMap<String, Integer>() {{put("companyId", 3); }}, -1, -2147483648));
    // companyId is declared with code 8 here, unlike the 3 it has on the other setup routes and in
    // the company group. A caller reaching this screen must therefore supply it in that other
    // form.
    atlas.put("/setup/SetupSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, SetupSubmitActivity.class, "/setup/setupsubmitactivity", "setup", new HashMap<String, Integer>() {{put("companyId", 8); }}, -1, -2147483648));
  }
}
