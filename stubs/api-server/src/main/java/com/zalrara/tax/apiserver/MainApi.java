/*
 * Answers the app's home, company, service and mine-tab paths from seed-main.json and from
 * per-account data held in this instance's map, so all changes live only as long as this server
 * object. Each new server starts again from the seed.
 */
package com.zalrara.tax.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrara.tax.apiserver.ApiServer.Account;
import com.zalrara.tax.apiserver.ApiServer.ApiError;
import com.zalrara.tax.apiserver.ApiServer.Call;

import java.io.InputStream;
import java.net.URLEncoder;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The paths of the main screens: home (reminders, messages, costs, version check), company tab (company list, tips,
 * invoice start checks, renew), service tab (catalogue), mine tab (profile), the web pages' calls and the address
 * list, and the app's fixed web pages. The catalogue (banners, services, tax grades, releases, addresses, dictionaries,
 * the fixed pages' texts; parks and industries are CreateApi's) and each user's
 * starting data (companies, reminders, messages, costs..., by tel) come from seed-main.json on the class path; an
 * account the seed does not name starts with none. Requests then change the user's data (ApiServer.main.data).
 */
public final class MainApi {


    /** The seed file, as loaded; the catalogue parts are read from it directly (tests may change them). */
    public final JsonObject seed;
    private final Map<String, JsonObject> users = new HashMap<>();
    private final ApiServer s;

    private MainApi(ApiServer s) {
        this.s = s;
        seed = ApiServer.seed("seed-main.json");
    }

    /** The data of the account (userName, fileId, companies, reminders, messages...), from the seed on first use. */
    public JsonObject data(Account a) {
        synchronized (s) {
            return users.computeIfAbsent(a.userId, id -> {
                JsonElement own = seed.getAsJsonObject("users").get(a.tel);
                JsonObject d = own == null ? new JsonObject() : own.getAsJsonObject().deepCopy();
                for (String list : new String[]{"companies", "reminders", "messages", "prompts", "costs", "invoices",
                        "legals", "noticeOrders"}) {
                    if (!d.has(list)) {
                        d.add(list, new JsonArray());
                    }
                }
                return d;
            });
        }
    }

    static MainApi register(ApiServer s) {
        MainApi m = new MainApi(s);
        m.home();
        m.company();
        m.catalogue();
        return m;
    }

    private void home() {
        // Version check (no login): a later release is offered; it is forced when any later release is (forcedUpd 0).
        // Versions go as the app sends them, "v" and the version name.
        s.on("app/sysAppVersion/updateAppVer", false, c -> {
            String type = c.need("clientPhoneType", "缺少客户端类型");
            if (!type.equals("1001") && !type.equals("1002")) {
                throw new ApiError(1, "客户端类型错误");
            }
            String v = c.need("appVersion", "缺少版本号");
            if (!v.matches("v\\d+(\\.\\d+)*")) {
                throw new ApiError(1, "版本号格式错误");
            }
            JsonObject latest = null;
            boolean forced = false;
            for (JsonElement e : seed.getAsJsonArray("releases")) {
                JsonObject r = e.getAsJsonObject();
                if (compare(r.get("appVersion").getAsString(), v.substring(1)) > 0) {
                    forced |= r.get("forcedUpd").getAsInt() == 0;
                    if (latest == null || compare(r.get("appVersion").getAsString(),
                            latest.get("appVersion").getAsString()) > 0) {
                        latest = r;
                    }
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("appVersion", latest == null ? v : "v" + latest.get("appVersion").getAsString());
            m.put("haveNewVersion", latest == null ? 0 : 1);
            m.put("forcedUpd", forced ? 0 : 1);
            m.put("downloadFileUrl", latest == null ? null : url(latest.get("downloadFile").getAsString()));
            m.put("updContent", latest == null ? null : latest.get("updContent").getAsString());
            return m;
        });
        s.on("app/remind/list", true, c -> {
            if (!c.user.userId.equals(c.str("customerId"))) {
                throw new ApiError(1, "无权查看该客户的提醒");
            }
            Integer status = c.str("status") == null ? null : num(c, "status");
            Integer companyId = c.str("companyId") == null ? null : num(c, "companyId");
            Integer type = c.str("type") == null ? null : num(c, "type");
            JsonObject d = data(c.user);
            JsonArray found = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("reminders")) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                if ((status == null || r.get("status").getAsInt() == status)
                        && (companyId == null || r.get("companyId").getAsInt() == companyId)
                        && (type == null || r.get("type").getAsInt() == type)) {
                    JsonObject company = find(d.getAsJsonArray("companies"), "companyId", r.get("companyId").getAsInt());
                    r.addProperty("companyName", company == null ? "" : company.get("companyName").getAsString());
                    found.add(r);
                }
            }
            return paged(found, num(c, "pageNum"), num(c, "pageSize"));
        });
        s.on("app/remind/queryRemindContractInfo", true, c -> {
            JsonObject r = find(data(c.user).getAsJsonArray("reminders"), "id", num(c, "id"));
            if (r == null || r.get("type").getAsInt() != 8) {
                throw new ApiError(1, "未找到续签信息");
            }
            Map<String, Object> contract = new LinkedHashMap<>();
            contract.put("contractUrl", url(r.get("contractUrl").getAsString()));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("companyId", r.get("companyId").getAsInt());
            m.put("flowType", r.get("flowType").getAsString());
            m.put("taskId", r.get("id").getAsInt());
            m.put("contractInfo", contract);
            return m;
        });
        s.on("app/personal/getSysUserShort", true, c -> {
            JsonObject d = data(c.user);
            int paid = 0;
            for (JsonElement e : d.getAsJsonArray("companies")) {
                paid += e.getAsJsonObject().get("outsideStatus").getAsInt() == 1006 ? 0 : 1;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userName", d.has("userName") ? d.get("userName").getAsString() : c.user.userName);
            m.put("tel", c.user.tel);
            m.put("fileId", d.has("fileId") ? d.get("fileId").getAsString() : "");
            for (String k : new String[]{"memberType", "memberTypeName", "industryCode", "industryCodeName", "wechart",
                    "email", "address"}) {
                m.put(k, d.has(k) ? d.get(k).getAsString() : null);
            }
            m.put("packNum", String.valueOf(paid));
            m.put("submitNumber", String.valueOf(d.getAsJsonArray("invoices").size()));
            return m;
        });
        s.on("app/message/checkRedDot", true, c -> {
            boolean unread = false;
            for (JsonElement e : data(c.user).getAsJsonArray("messages")) {
                unread |= !e.getAsJsonObject().get("read").getAsBoolean();
            }
            Map<String, Object> m = new HashMap<>();
            m.put("result", unread ? 1001 : 1002);
            return m;
        });
        // A companyId: that company's messages; without one, all (read) or the system ones, which name no company (list).
        s.on("app/message/read", true, c -> {
            for (JsonElement e : data(c.user).getAsJsonArray("messages")) {
                if (c.str("companyId") == null || c.str("companyId").equals(String.valueOf(e.getAsJsonObject().get("companyId")))) {
                    e.getAsJsonObject().addProperty("read", true);
                }
            }
            return null;
        });
        s.on("app/message/messageInfoList", true, c -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : data(c.user).getAsJsonArray("messages")) {
                if (String.valueOf(c.str("companyId")).equals(String.valueOf(e.getAsJsonObject().get("companyId")))) {
                    found.add(e);
                }
            }
            return paged(found, num(c, "pageNum"), num(c, "pageSize")).get("records");
        });
        // Each prompt is answered once with its flag, then it is cleared (the user has been told).
        s.on("app/message/prompt", true, c -> {
            JsonArray prompts = data(c.user).getAsJsonArray("prompts");
            JsonArray out = prompts.deepCopy();
            for (JsonElement e : prompts) {
                e.getAsJsonObject().addProperty("promptFlag", false);
            }
            return out;
        });
        s.on("app/publicRecharge/queryNoNoticeUserOrder", true, c -> data(c.user).getAsJsonArray("noticeOrders"));
        s.on("app/publicRecharge/confirmNoNoticeOrder", true, c -> {
            data(c.user).add("noticeOrders", new JsonArray());
            return null;
        });
        s.on("app/userInfo/checkDoConfer", true, c -> {
            JsonObject d = data(c.user);
            d.addProperty("conferences", (d.has("conferences") ? d.get("conferences").getAsInt() : 0) + 1);
            return null;
        });
        // The province, city and district tree of the address pickers.
        s.on("api/com/getAddress", false, c -> seed.get("address"));
        s.on("app/rechargeOrder/textReturn", true, c -> {
            try {
                return URLEncoder.encode(seed.get("rechargeTips").getAsString(), "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        });
        s.on("app/myInvoiceApply/warmPrompt", true, c -> seed.get("invoiceTips"));
    }

    private void company() {
        s.on("app/personal/bannerList/{pageNum}/{pageSize}", true, c -> {
            JsonArray banners = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                b.addProperty("imageUrl", url(b.get("imageUrl").getAsString()));
                b.addProperty("skipUrl", url(b.get("skipUrl").getAsString()));
                banners.add(b);
            }
            return paged(banners, Integer.parseInt(c.var("pageNum")), Integer.parseInt(c.var("pageSize"))).get("records");
        });
        // The banner pictures, kept beside the seed (h5/img on the class path).
        s.on("h5/img/{name}", false, c -> {
            try (InputStream in = MainApi.class.getResourceAsStream("/h5/img/" + c.var("name").replaceAll("[^\\w.-]", ""))) {
                if (in == null) {
                    throw new ApiError(404, "文件不存在");
                }
                return new ApiServer.Raw("image/png", in.readAllBytes());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
        // The app's fixed web pages (h5/tutorial, h5/notify/newFunction...): seed "pages", by path, a title and a text.
        for (String path : seed.getAsJsonObject("pages").keySet()) {
            s.on("h5/" + path, false, c -> {
                JsonObject page = seed.getAsJsonObject("pages").getAsJsonObject(path);
                return ApiServer.page(page.get("title").getAsString(), page.get("text").getAsString());
            });
        }
        s.on("app/common/getGroupList2/{group}", true, c -> {
            JsonElement g = seed.getAsJsonObject("groups").get(c.var("group"));
            if (g == null) {
                throw new ApiError(1, "字典不存在");
            }
            return g;
        });
        // type is the sort order picked in the filter (JsbAppSelectOrder): 0 by id, 1 by end date, 2 by name.
        s.on("app/establishCompany/getCompanyList", true, c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : data(c.user).getAsJsonArray("companies")) {
                list.add(e.getAsJsonObject());
            }
            String type = c.str("type") == null ? "0" : c.str("type");
            Comparator<JsonObject> order;
            if (type.equals("0")) {
                order = Comparator.comparingInt(o -> o.get("companyId").getAsInt());
            } else if (type.equals("1")) {
                order = Comparator.comparing(o -> o.get("endDate").getAsString().isEmpty() ? "~" : o.get("endDate").getAsString());
            } else if (type.equals("2")) {
                Collator collator = Collator.getInstance(Locale.CHINA);
                order = (a, b) -> collator.compare(a.get("companyName").getAsString(), b.get("companyName").getAsString());
            } else {
                throw new ApiError(1, "排序方式错误");
            }
            list.sort(order);
            JsonArray sorted = new JsonArray();
            list.forEach(sorted::add);
            return paged(sorted, num(c, "pageNumb"), num(c, "pageSize")).get("records");
        });
        // tipType 1001 closes the tip card of the company, 1002 its task alert.
        s.on("app/establishCompany/saveTip", true, c -> {
            JsonObject company = company(c);
            int tipType = num(c, "tipType");
            if (tipType == 1001) {
                company.addProperty("tipCount", 1);
            } else if (tipType == 1002) {
                company.addProperty("taskTipMode", 0);
            } else {
                throw new ApiError(1, "提醒类型错误");
            }
            return null;
        });
        s.on("app/userInfo/establishApplyTipLog", true, c -> {
            company(c).addProperty("applyTipConfirmed", true);
            return null;
        });
        s.on("app/placeOrder/goBuy", true, c -> {
            JsonObject company = company(c);
            Map<String, Object> m = new HashMap<>();
            String unpaid = company.has("unPaIdOrderId") ? company.get("unPaIdOrderId").getAsString() : "";
            m.put("orderInfoVO", unpaid.isEmpty() ? null : java.util.Collections.singletonMap("orderId", unpaid));
            return m;
        });
        // Before an invoice application: 1001 channel closed, 1015 a tax notification to confirm first,
        // 1003 no tax grade chosen yet, 1004 this month's amount used up (a higher grade allows more).
        s.on("app/applyInvoice/applyBeforeCheck", true, c -> {
            JsonObject company = company(c);
            int id = company.get("companyId").getAsInt();
            if (company.get("invoiceStatus").getAsInt() == 1002) {
                throw new ApiError(1001, "该公司开票通道已关闭");
            }
            for (JsonElement e : data(c.user).getAsJsonArray("reminders")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("companyId").getAsInt() == id && r.get("type").getAsInt() == 1 && r.get("status").getAsInt() == 1001) {
                    throw new ApiError(1015, "您有待确认的税务通知，请先处理");
                }
            }
            if (company.get("gradeId").getAsInt() == 0) {
                throw new ApiError(1003, "请先选择计税方式");
            }
            if (company.get("monthLastInvoiceAmt").getAsDouble() <= 0) {
                throw new ApiError(1004, "本月开票限额已用完，请升级计税档位");
            }
            return null;
        });
        s.on("app/myInvoiceApply/preTaxGradeList", true, c -> {
            company(c);
            return seed.get("taxGrades");
        });
        s.on("app/myInvoiceApply/saveGradeId", true, c -> {
            JsonObject company = company(c);
            JsonObject grade = find(seed.getAsJsonArray("taxGrades"), "gradeId", num(c, "gradeId"));
            if (grade == null) {
                throw new ApiError(1, "计税方式不存在");
            }
            company.addProperty("gradeId", grade.get("gradeId").getAsInt());
            company.addProperty("taxRate", grade.get("taxRateStr").getAsString());
            return null;
        });
        // invoiceType 1001 plain, 1002 special: 1016 rules changed and not signed, 1002 no quota of the type left.
        s.on("app/applyInvoice/applyCheck", true, c -> {
            JsonObject company = company(c);
            int type = num(c, "invoiceType");
            if (type != 1001 && type != 1002) {
                throw new ApiError(1, "发票类型错误");
            }
            if (company.get("signed").getAsInt() == 0) {
                throw new ApiError(1016, "开票规则已变更，请先签署确认");
            }
            if ("0".equals(company.get(type == 1001 ? "remainingNum" : "remainingNumSpectial").getAsString())) {
                throw new ApiError(1002, "该类型发票剩余额度不足，请升级");
            }
            return null;
        });
        s.on("app/establishCompany/selectCompanyList", true, c -> companies(c, 0));
    }

    private void catalogue() {
        s.on("app/eshop/list", true, c -> seed.get("services"));
        // Services are bought for established companies only (1007).
        s.on("app/eshop/companys", true, c -> companies(c, 1007));
        s.on("app/eshop/info/{serviceId}", true, c -> {
            for (JsonElement g : seed.getAsJsonArray("services")) {
                JsonObject item = find(g.getAsJsonObject().getAsJsonArray("list"), "serviceId", Integer.parseInt(c.var("serviceId")));
                if (item != null) {
                    return item;
                }
            }
            throw new ApiError(1, "服务不存在");
        });
        s.on("app/company/type/content", true, c -> seed.get("companyTypeContent"));
        // Submits the plan of the company whose work order (woId, orderId) it is; answers the names kept.
        s.on("app/epm/submitWoInfo", true, c -> {
            JsonObject company = null;
            for (JsonElement e : data(c.user).getAsJsonArray("companies")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("woId").getAsString().equals(c.str("woId")) && o.get("orderId").getAsString().equals(c.str("orderId"))) {
                    company = o;
                }
            }
            if (company == null) {
                throw new ApiError(1, "工单不存在");
            }
            JsonElement names = c.body.get("planCompanyName");
            if (names == null || !names.isJsonArray() || names.getAsJsonArray().size() == 0) {
                throw new ApiError(1, "请填写拟设立公司名称");
            }
            // The park and industries of the set-up catalogue (CreateApi's).
            CreateApi catalogue = CreateApi.of(s);
            catalogue.industry(c.str("firstIndustryId"), c.str("secondIndustryId"), catalogue.park(c.need("planEpId", "请选择园区")));
            JsonObject plan = new JsonObject();
            plan.add("planCompanyName", names);
            for (String k : new String[]{"scopeIds", "planStartTiStr", "planStartWeekId", "planEpId"}) {
                plan.addProperty(k, c.str(k));
            }
            company.add("plan", plan);
            company.addProperty("outsideStatus", 1002);
            company.addProperty("outsideStatusName", "预申请");
            return names;
        });
    }

    /** The user's companies (status 0: all but unpaid ones) as the pickers read them. */
    private JsonArray companies(Call c, int status) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data(c.user).getAsJsonArray("companies")) {
            JsonObject o = e.getAsJsonObject();
            int st = o.get("outsideStatus").getAsInt();
            if (status == 0 ? st != 1006 : st == status) {
                JsonObject p = new JsonObject();
                p.add("companyId", o.get("companyId"));
                p.add("companyName", o.get("companyName"));
                p.add("orderId", o.get("orderId"));
                out.add(p);
            }
        }
        return out;
    }

    /** The company of the parameter companyId, which must be the user's. */
    private JsonObject company(Call c) throws ApiError {
        JsonObject company = find(data(c.user).getAsJsonArray("companies"), "companyId", num(c, "companyId"));
        if (company == null) {
            throw new ApiError(1, "公司不存在");
        }
        return company;
    }

    private static JsonObject find(JsonArray list, String key, Object value) {
        for (JsonElement e : list) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && v.getAsString().equals(String.valueOf(value))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A whole-number parameter, or ApiError when it is absent or not a number. */
    private static int num(Call c, String name) throws ApiError {
        String v = c.need(name, "缺少参数" + name);
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiError(1, "参数错误：" + name);
        }
    }

    /** {total, records} of page pageNum (from 1) of size pageSize. */
    private static JsonObject paged(JsonArray all, int pageNum, int pageSize) throws ApiError {
        if (pageNum < 1 || pageSize < 1) {
            throw new ApiError(1, "分页参数错误");
        }
        JsonArray records = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < all.size() && i < pageNum * pageSize; i++) {
            records.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", all.size());
        page.add("records", records);
        return page;
    }

    /** A path of this server made absolute (an empty one stays empty). */
    private String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : s.baseUrl() + path;
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }
}
