package com.zalrara.tax.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrara.tax.apiserver.ApiServer.Account;
import com.zalrara.tax.apiserver.ApiServer.ApiError;
import com.zalrara.tax.apiserver.ApiServer.Call;
import com.zalrara.tax.apiserver.ApiServer.Raw;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The paths of expenses (app/cost/...), reminders (acting on one, the report e-mail), messages (the entry list, a
 * company's address, reward terms), tax collaboration work orders and the feedback service (feedback/api/feedBack,
 * whose replies are not in the envelope). The state is each user's data of MainApi (ApiServer.main.data): companies,
 * reminders, messages and costs, plus workOrders and feedbacks. seed-cost.json adds its dictionaries and users to
 * MainApi's seed. Expense states: 1010 saved, 1020 in review, 1030 booked, 1040 at risk (set by the accountant,
 * markRisk); the user confirms one at risk (operationType 3) or edits and submits it again.
 */
public final class CostApi {

    private static final String[] FEE_STATES = {"1010", "待提交", "1020", "审核中", "1030", "已入账", "1040", "存在风险"};
    private static final String EMAIL = "[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+";

    private final ApiServer s;
    private int nextId = 1001;

    private CostApi(ApiServer s) {
        this.s = s;
    }

    static void register(ApiServer s) {
        JsonObject seed;
        seed = ApiServer.seed("seed-cost.json");
        for (String part : new String[]{"groups", "users"}) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject(part).entrySet()) {
                if (!s.main.seed.getAsJsonObject(part).has(e.getKey())) {
                    s.main.seed.getAsJsonObject(part).add(e.getKey(), e.getValue());
                }
            }
        }
        CostApi a = new CostApi(s);
        a.costs();
        a.reminders();
        a.messages();
        a.feedback();
    }

    private void costs() {
        s.on("app/cost/company/list", true, c -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : objects(data(c).getAsJsonArray("companies"))) {
                if (o.get("outsideStatus").getAsInt() == 1007) {
                    JsonObject p = new JsonObject();
                    p.add("companyId", o.get("companyId"));
                    p.add("companyName", o.get("companyName"));
                    out.add(p);
                }
            }
            return out;
        });
        // The home page asks with pageNumb, the list screen with pageNum; the newest first.
        s.on("app/cost/list", true, c -> {
            JsonArray found = new JsonArray();
            JsonArray costs = data(c).getAsJsonArray("costs");
            JsonElement types = c.body.get("feeTypes");
            String typeList = types == null ? null : types.toString().replaceAll("[\\[\\]\\s]", "");
            for (int i = costs.size() - 1; i >= 0; i--) {
                JsonObject o = costs.get(i).getAsJsonObject();
                String day = str(o, "subTime").replace("-", "");
                if (same(c, "companyId", o) && same(c, "feeStatus", o)
                        && (c.str("startSubDate") == null || day.compareTo(c.str("startSubDate")) >= 0)
                        && (c.str("endSubDate") == null || day.length() >= 8 && day.substring(0, 8).compareTo(c.str("endSubDate")) <= 0)
                        && (c.str("payDay") == null || c.str("payDay").equals(str(o, "payDays")))
                        && (typeList == null || ("," + typeList + ",").contains("," + str(o, "feeType") + ","))) {
                    found.add(o);
                }
            }
            return paged(found, c.str("pageNum") != null ? num(c, "pageNum") : num(c, "pageNumb"), num(c, "pageSize"));
        });
        s.on("app/cost/save", true, c -> {
            write(c, 0);
            return null;
        });
        // operationType 1 submits a new expense, 2 an edited one, 3 confirms one at risk as it is.
        s.on("app/cost/add", true, c -> {
            int op = num(c, "operationType");
            if (op < 1 || op > 3) {
                throw new ApiError(1, "操作类型错误");
            }
            write(c, op);
            return null;
        });
        s.on("app/cost/delete/{id}", true, c -> {
            JsonObject cost = cost(c, c.var("id"));
            editable(cost);
            data(c).getAsJsonArray("costs").remove(cost);
            return null;
        });
        s.on("app/cost/details/{id}", true, c -> cost(c, c.var("id")));
        s.on("app/cost/schedule/log/{costNum}", true, c -> {
            for (JsonObject o : objects(data(c).getAsJsonArray("costs"))) {
                if (c.var("costNum").equals(str(o, "costNum"))) {
                    return o.get("logs");
                }
            }
            throw new ApiError(1, "费用不存在");
        });
    }

    /** Saves (op 0) or submits the expense of the call: a new one when id is 0. */
    private void write(Call c, int op) throws ApiError {
        JsonObject d = data(c);
        JsonObject company = find(d.getAsJsonArray("companies"), "companyId", c.str("companyId"));
        if (company == null || company.get("outsideStatus").getAsInt() != 1007) {
            throw new ApiError(1, "请选择公司");
        }
        String spend = c.str("spendTime");
        if (spend == null || !spend.matches("\\d{4}/\\d{2}/\\d{2}")) {
            throw new ApiError(1, "请选择支出日期");
        }
        JsonObject type = find(s.main.seed.getAsJsonObject("groups").getAsJsonArray("JSBFeeType"), "codeKey", c.str("feeType"));
        if (type == null) {
            throw new ApiError(1, "请选择费用类型");
        }
        BigDecimal money;
        try {
            money = new BigDecimal(c.need("feeMoney", "请输入费用金额"));
        } catch (NumberFormatException e) {
            throw new ApiError(1, "请输入正确的费用金额");
        }
        if (money.signum() <= 0) {
            throw new ApiError(1, "费用金额不能为零");
        }
        JsonElement url = c.body.get("url");
        JsonArray files = url != null && url.isJsonArray() ? url.getAsJsonArray() : new JsonArray();
        if (files.size() > 10) {
            throw new ApiError(1, "附件最多上传10张");
        }
        JsonObject cost;
        int id = num(c, "id");
        if (id == 0) {
            if (op > 1) {
                throw new ApiError(1, "费用不存在");
            }
            cost = new JsonObject();
            id = nextId++;
            cost.addProperty("id", id);
            cost.addProperty("costNum", "CB" + LocalDate.now().toString().replace("-", "") + id);
            cost.add("logs", new JsonArray());
            d.getAsJsonArray("costs").add(cost);
        } else {
            cost = cost(c, String.valueOf(id));
            if (op == 3 && cost.get("feeStatus").getAsInt() != 1040) {
                throw new ApiError(1, "该费用无需确认");
            }
            editable(cost);
        }
        cost.add("companyId", company.get("companyId"));
        cost.add("companyName", company.get("companyName"));
        cost.addProperty("feeMoney", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
        cost.addProperty("feeType", type.get("codeKey").getAsInt());
        cost.add("feeTypeStr", type.get("codeValue"));
        cost.addProperty("spendTime", spend);
        cost.addProperty("payDays", spend.replace("/", "").substring(0, 6));
        cost.addProperty("subTime", LocalDate.now().toString());
        cost.add("url", files);
        state(cost, op == 0 ? "1010" : op == 3 ? "1030" : "1020");
        log(cost, d.has("userName") ? d.get("userName").getAsString() : c.user.userName,
                new String[]{"保存成本费用", "提交成本费用", "修改并提交成本费用", "确认成本费用信息无误"}[op]);
    }

    /** The accountant's review: the expense is at risk for the reason given, and the user is asked to confirm it. */
    public static void markRisk(ApiServer s, Account a, int costId, String reason) {
        synchronized (s) {
            JsonObject cost = find(s.main.data(a).getAsJsonArray("costs"), "id", costId);
            state(cost, "1040");
            log(cost, "财务人员", reason);
        }
    }

    private static void editable(JsonObject cost) throws ApiError {
        int st = cost.get("feeStatus").getAsInt();
        if (st != 1010 && st != 1040) {
            throw new ApiError(1, "该费用已提交，不能修改");
        }
    }

    private static void state(JsonObject cost, String st) {
        for (int i = 0; i < FEE_STATES.length; i += 2) {
            if (FEE_STATES[i].equals(st)) {
                cost.addProperty("feeStatus", Integer.parseInt(st));
                cost.addProperty("feeStatusStr", FEE_STATES[i + 1]);
            }
        }
    }

    private static void log(JsonObject cost, String who, String what) {
        JsonObject l = new JsonObject();
        l.addProperty("logContent", who + "\n" + what);
        l.addProperty("operationTime", now());
        cost.getAsJsonArray("logs").add(l);
    }

    private JsonObject cost(Call c, String id) throws ApiError {
        JsonObject cost = find(data(c).getAsJsonArray("costs"), "id", id);
        if (cost == null) {
            throw new ApiError(1, "费用不存在");
        }
        return cost;
    }

    private void reminders() {
        // ok: the reminder is done (a free service term is added to the company); later: it stays, and a
        // statement reminder (type 11) is sent to the legal person's e-mail.
        s.on("app/remind/ok/{id}", true, c -> {
            JsonObject r = reminder(c);
            if (r.get("type").getAsInt() == 10) {
                JsonObject company = company(c, r.get("companyId").getAsString());
                company.addProperty("endDate", LocalDate.parse(company.get("endDate").getAsString())
                        .plusMonths(r.get("freeMonths").getAsInt()).toString());
            }
            r.addProperty("status", 1002);
            return null;
        });
        s.on("app/remind/later/{id}", true, c -> {
            JsonObject r = reminder(c);
            if (r.get("type").getAsInt() == 11) {
                JsonObject legal = company(c, r.get("companyId").getAsString()).getAsJsonObject("legal");
                if (legal == null || str(legal, "legalEmail").isEmpty()) {
                    throw new ApiError(1, "请先完善接收财务报表的邮箱");
                }
                r.addProperty("mailedTo", str(legal, "legalEmail"));
            }
            r.addProperty("laterTime", now());
            return null;
        });
        // The web pages of the reminders and the expense tips.
        s.on("h5/notify/{page}", false, c -> {
            String title;
            String text;
            if (c.var("page").equals("costTips")) {
                title = "成本小贴士";
                text = "成本费用须为公司经营所发生的真实支出，请上传发票或付款凭证，每月5日前提交上月费用。";
            } else {
                JsonObject r = null;
                for (Account a : s.accounts.values()) {
                    r = r != null ? r : find(s.main.data(a).getAsJsonArray("reminders"), "id", c.str("msgId"));
                }
                if (r == null) {
                    throw new ApiError(404, "提醒不存在");
                }
                title = r.get("typeStr").getAsString();
                text = r.get("reasons").getAsString();
            }
            return ApiServer.page(title, text);
        });
        s.on("app/LegalPresentInfo/email", true, c -> {
            String companyId = c.need("companyId", "公司不存在");
            JsonObject legal = legal(c, companyId);
            String email = c.need("legalEmail", "请输入邮箱");
            String more = c.str("additionalEmail");
            if (!email.matches(EMAIL) || more != null && !more.isEmpty() && !more.matches(EMAIL)) {
                throw new ApiError(1, "请输入正确邮箱");
            }
            String id = legal.get("idCard").getAsString();
            if (!id.substring(id.length() - 6).equals(c.str("checkNum"))) {
                throw new ApiError(1, "身份证后六位不正确");
            }
            legal.addProperty("legalEmail", email);
            legal.addProperty("additionalEmail", more == null ? "" : more);
            for (JsonObject r : objects(data(c).getAsJsonArray("reminders"))) {
                if (r.get("type").getAsInt() == 3 && r.get("companyId").getAsString().equals(companyId)) {
                    r.addProperty("status", 1002);
                }
            }
            return null;
        });
        // No legal person yet: an empty legalName (the screen then says so).
        s.on("app/LegalPresentInfo/{companyId}", true, c -> {
            JsonObject legal = company(c, c.var("companyId")).getAsJsonObject("legal");
            JsonObject out = new JsonObject();
            if (legal != null) {
                String id = legal.get("idCard").getAsString();
                String tel = legal.get("legalPhone").getAsString();
                out.add("legalName", legal.get("legalName"));
                out.addProperty("legalNum", id.substring(0, 6) + "********" + id.substring(14).replaceAll(".", "*"));
                out.addProperty("legalPhone", tel.substring(0, 3) + "****" + tel.substring(7));
                out.add("legalEmail", legal.get("legalEmail"));
                out.add("additionalEmail", legal.get("additionalEmail"));
            }
            return out;
        });
    }

    private JsonObject reminder(Call c) throws ApiError {
        JsonObject r = find(data(c).getAsJsonArray("reminders"), "id", c.var("id"));
        if (r == null) {
            throw new ApiError(1, "提醒不存在");
        }
        if (r.get("status").getAsInt() != 1001) {
            throw new ApiError(1, "该提醒已处理");
        }
        return r;
    }

    private JsonObject legal(Call c, String companyId) throws ApiError {
        JsonObject legal = company(c, companyId).getAsJsonObject("legal");
        if (legal == null) {
            throw new ApiError(1, "暂无法人信息");
        }
        return legal;
    }

    private void messages() {
        // One row per source: the system notifications (no company) and each company, with its latest message.
        s.on("app/message/goPage", true, c -> {
            JsonObject d = data(c);
            JsonArray rows = new JsonArray();
            for (JsonObject m : objects(d.getAsJsonArray("messages"))) {
                int companyId = m.has("companyId") ? m.get("companyId").getAsInt() : 0;
                JsonObject row = null;
                for (JsonObject o : objects(rows)) {
                    row = o.get("companyId").getAsInt() == companyId ? o : row;
                }
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("companyId", companyId);
                    JsonObject company = find(d.getAsJsonArray("companies"), "companyId", companyId);
                    row.addProperty("messageTitle", company == null ? "系统通知" : company.get("companyName").getAsString());
                    row.addProperty("receiveTime", "");
                    rows.add(row);
                }
                if (m.get("receiveTime").getAsString().compareTo(row.get("receiveTime").getAsString()) > 0) {
                    row.add("receiveTime", m.get("receiveTime"));
                    row.add("messageContent", m.get("messageContent"));
                    row.add("mainType", m.get("mainType"));
                }
            }
            return paged(rows, num(c, "pageNum"), num(c, "pageSize")).get("records");
        });
        // The address message of the company (a push names only the company).
        s.on("app/message/address", true, c -> {
            company(c, c.need("companyId", "公司不存在"));
            JsonObject found = null;
            for (JsonObject m : objects(data(c).getAsJsonArray("messages"))) {
                if (c.str("companyId").equals(str(m, "companyId")) && "1003".equals(str(m, "mainType"))
                        && m.get("smallType").getAsInt() == 1003) {
                    found = m;
                }
            }
            if (found == null) {
                throw new ApiError(1, "暂无收件地址消息");
            }
            return found;
        });
        s.on("app/customerAddress/boxAddressSave", true, c -> {
            JsonObject company = company(c, c.need("companyId", "公司不存在"));
            String address = c.need("addressId", "请选择收件地址");
            boolean pending = false;
            for (JsonObject m : objects(data(c).getAsJsonArray("messages"))) {
                if (c.str("companyId").equals(str(m, "companyId")) && "1003".equals(str(m, "mainType"))
                        && "1001".equals(str(m, "parameterOne"))) {
                    m.addProperty("parameterOne", "1002");
                    pending = true;
                }
            }
            if (!pending) {
                throw new ApiError(1, "收件地址已选择");
            }
            company.addProperty("boxAddressId", address);
            return null;
        });
        s.on("app/establishCompany/companyList", true, c -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : objects(data(c).getAsJsonArray("companies"))) {
                if (o.get("outsideStatus").getAsInt() != 1006) {
                    JsonObject p = new JsonObject();
                    p.add("companyId", o.get("companyId"));
                    p.add("companyName", o.get("companyName"));
                    p.add("orderId", o.get("orderId"));
                    out.add(p);
                }
            }
            return out;
        });
        // A reward term (message 1004 with its opuId) is added to the service term of the company chosen, once.
        s.on("app/company/addCompanyTerm", true, c -> {
            JsonObject company = company(c, c.need("companyId", "请选择公司"));
            JsonObject m = find(data(c).getAsJsonArray("messages"), "opuId", c.str("opuId"));
            if (m == null) {
                throw new ApiError(1, "奖励不存在");
            }
            if (!"1001".equals(str(m, "parameterTwo"))) {
                throw new ApiError(1, "该奖励已领取");
            }
            company.addProperty("endDate", LocalDate.parse(company.get("endDate").getAsString())
                    .plusMonths(m.get("rewardMonths").getAsInt()).toString());
            m.addProperty("parameterTwo", "1002");
            return null;
        });
        s.on("app/workOrder/info/{id}", true, c -> workOrder(c, c.var("id")));
        // completeState 1001 done, 1002 refused; the reminder and the message of the work order are then done.
        s.on("app/workOrder/handle", true, c -> {
            String id = c.need("cooperationId", "工单不存在");
            JsonObject w = workOrder(c, id);
            if (w.get("completeState").getAsInt() != 0) {
                throw new ApiError(1, "该协同任务已处理");
            }
            int state = num(c, "completeState");
            if (state != 1001 && state != 1002) {
                throw new ApiError(1, "处理状态错误");
            }
            String remark = c.str("completeRemark") == null ? "" : c.str("completeRemark").trim();
            if (state == 1002 && remark.isEmpty()) {
                throw new ApiError(1, "请填写无法完成的原因");
            }
            JsonElement images = c.body.get("completeImages");
            w.addProperty("completeState", state);
            w.addProperty("completeRemark", remark);
            w.add("completeImages", images != null && images.isJsonArray() ? images : new JsonArray());
            for (JsonObject r : objects(data(c).getAsJsonArray("reminders"))) {
                if (r.get("type").getAsInt() == 1 && id.equals(str(r, "businessId"))) {
                    r.addProperty("status", 1002);
                }
            }
            for (JsonObject m : objects(data(c).getAsJsonArray("messages"))) {
                if ("1005".equals(str(m, "mainType")) && id.equals(str(m, "parameterOne"))) {
                    m.addProperty("parameterTwo", "1002");
                }
            }
            return null;
        });
    }

    private JsonObject workOrder(Call c, String id) throws ApiError {
        JsonObject d = data(c);
        JsonObject w = d.has("workOrders") ? find(d.getAsJsonArray("workOrders"), "id", id) : null;
        if (w == null) {
            throw new ApiError(1, "工单不存在");
        }
        return w;
    }

    /**
     * The feedback service: a POST with content stores a feedback, a GET (page, size) lists the user's, the newest
     * first. Its replies are {success, message[, data]} outside the envelope. A feedback's status: 1 waiting, 2 answered.
     */
    private void feedback() {
        s.on("feedback/api/feedBack", true, c -> {
            JsonObject d = data(c);
            if (!d.has("feedbacks")) {
                d.add("feedbacks", new JsonArray());
            }
            JsonArray all = d.getAsJsonArray("feedbacks");
            JsonObject reply = new JsonObject();
            reply.addProperty("success", false);
            if (!c.user.userId.equals(c.str("userId"))) {
                reply.addProperty("message", "用户信息错误");
            } else if (c.body.has("content")) {
                String content = c.str("content");
                if (content.trim().isEmpty()) {
                    reply.addProperty("message", "反馈内容不能为空");
                } else {
                    JsonObject f = new JsonObject();
                    f.addProperty("content", content);
                    f.addProperty("createdTime", now());
                    f.addProperty("status", 1);
                    f.add("checkImgs", new JsonArray());
                    all.add(f);
                    reply.addProperty("success", true);
                    reply.addProperty("message", "提交成功");
                }
            } else {
                JsonArray newest = new JsonArray();
                for (int i = all.size() - 1; i >= 0; i--) {
                    newest.add(all.get(i));
                }
                JsonObject page = new JsonObject();
                page.addProperty("pageNum", num(c, "page"));
                page.add("rows", paged(newest, num(c, "page"), num(c, "size")).get("records"));
                reply.addProperty("success", true);
                reply.addProperty("message", "");
                reply.add("data", page);
            }
            return new Raw("application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        });
    }

    /** The service's answer to the user's oldest unanswered feedback, with pictures (their addresses). */
    public static void replyFeedback(ApiServer s, Account a, String text, String... images) {
        synchronized (s) {
            for (JsonObject f : objects(s.main.data(a).getAsJsonArray("feedbacks"))) {
                if (f.get("status").getAsInt() == 1) {
                    f.addProperty("status", 2);
                    f.addProperty("checkContent", text);
                    f.addProperty("checkedTime", now());
                    for (String img : images) {
                        JsonObject i = new JsonObject();
                        i.addProperty("img", img);
                        f.getAsJsonArray("checkImgs").add(i);
                    }
                    return;
                }
            }
        }
    }

    private JsonObject data(Call c) {
        return s.main.data(c.user);
    }

    private JsonObject company(Call c, String id) throws ApiError {
        JsonObject company = find(data(c).getAsJsonArray("companies"), "companyId", id);
        if (company == null) {
            throw new ApiError(1, "公司不存在");
        }
        return company;
    }

    private static List<JsonObject> objects(JsonArray list) {
        List<JsonObject> out = new ArrayList<>();
        list.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static JsonObject find(JsonArray list, String key, Object value) {
        for (JsonObject o : objects(list)) {
            if (o.has(key) && o.get(key).getAsString().equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** No parameter name, or the record has the value asked for. */
    private static boolean same(Call c, String name, JsonObject o) {
        return c.str(name) == null || c.str(name).equals(str(o, name));
    }

    private static int num(Call c, String name) throws ApiError {
        try {
            return (int) Double.parseDouble(c.need(name, "缺少参数" + name));
        } catch (NumberFormatException e) {
            throw new ApiError(1, "参数错误：" + name);
        }
    }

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

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
