package com.zalrara.tax.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrara.tax.apiserver.ApiServer.ApiError;
import com.zalrara.tax.apiserver.ApiServer.Call;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The paths of a company's setup after purchase: its progress in four stages (apply 1001, prepare 2002, execute 3003,
 * deliver 4004; task states 1001 to do, 1002 submitted, 1003 rejected, 1004 passed), the stage evaluations, the
 * reasons of a rejection, the online and paper materials (their uploads go through CompanyApi's
 * app/sopSchedule/uploadFile, which hands the setup's slots here), the mail of the paper list and the signing for
 * the delivered papers. The back office's side (reviews, stages reached, delivery photos) is seed-setup.json, by
 * companyId; a company it does not name starts from the template of its status (outsideStatus). Per user and company the record then changes
 * with what the app sends; the apply task counts as submitted once the company's plan is (MainApi's submitWoInfo).
 */
public final class SetupApi {

    private static final Map<ApiServer, SetupApi> ALL = new HashMap<>();
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final int[] STAGES = {1001, 2002, 3003, 4004};

    private final ApiServer s;
    private final JsonObject seed;
    /** Setup records by userId + "/" + companyId. */
    private final Map<String, JsonObject> records = new HashMap<>();

    private SetupApi(ApiServer s) {
        this.s = s;
        seed = ApiServer.seed("seed-setup.json");
    }

    static void register(ApiServer s) {
        SetupApi a = new SetupApi(s);
        ALL.put(s, a);
        a.progress();
        a.materials();
        a.scopes();
        a.pages();
    }

    /** The user's company (MainApi's) of the call's companyId. */
    private JsonObject company(Call c) throws ApiError {
        String id = c.need("companyId", "缺少公司");
        for (JsonElement e : s.main.data(c.user).getAsJsonArray("companies")) {
            if (e.getAsJsonObject().get("companyId").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(1, "公司不存在");
    }

    /** The setup record of the call's company, from the seed on first use. */
    private JsonObject record(Call c) throws ApiError {
        JsonObject company = company(c);
        String id = company.get("companyId").getAsString();
        JsonObject r = records.computeIfAbsent(c.user.userId + "/" + id, k -> {
            JsonElement own = seed.getAsJsonObject("companies").get(id);
            if (own == null) {
                // A company the back office has no record of: the stages its status implies; a rejected
                // application gives the company's reason.
                JsonObject templates = seed.getAsJsonObject("templates");
                own = templates.get(company.get("outsideStatus").getAsString());
                own = (own != null ? own : templates.get("1001")).deepCopy();
                if (company.has("rejectReason")) {
                    own.getAsJsonObject().add("applyRejectReason", company.get("rejectReason"));
                }
            }
            return own.getAsJsonObject().deepCopy();
        });
        JsonObject apply = r.getAsJsonArray("applyTasks").get(0).getAsJsonObject();
        int state = apply.get("taskState").getAsInt();
        if (state == 1001 || state == 1003) {
            // The apply stage runs the legal person, industry, park and naming steps of CreateApi on its work order.
            CreateApi.setupStarted(s, c.user, company);
            if (company.has("plan") && !company.get("plan").equals(r.get("plan"))) {
                apply.addProperty("taskState", 1002);
                r.add("plan", company.get("plan"));
            }
        }
        return r;
    }

    private String url(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : s.baseUrl() + path;
    }

    private void progress() {
        s.on("app/setup/process", true, c -> {
            JsonObject r = record(c);
            JsonObject out = new JsonObject();
            for (String k : new String[]{"taskPhase", "confirmSignFlag", "applyTasks", "prepareTasks", "executeTasks", "deliverTasks"}) {
                out.add(k, r.get(k));
            }
            return out;
        });
        // A stage reached can be rated once: satisfied 1010 or not 1020, with an optional remark.
        s.on("app/evaluation/setup", true, c -> {
            c.body.addProperty("companyId", c.need("outId", "缺少评价对象"));
            JsonObject r = record(c);
            int stage = Integer.parseInt(c.need("outState", "请选择阶段"));
            if (java.util.Arrays.stream(STAGES).noneMatch(x -> x == stage)) {
                throw new ApiError(1, "请选择阶段");
            }
            if (stage > r.get("taskPhase").getAsInt()) {
                throw new ApiError(1, "该阶段尚未开始，暂不能评价");
            }
            String satisfaction = c.need("satisfaction", "请选择满意度");
            if (!satisfaction.equals("1010") && !satisfaction.equals("1020")) {
                throw new ApiError(1, "请选择满意度");
            }
            if (!r.has("evaluations")) {
                r.add("evaluations", new JsonObject());
            }
            if (r.getAsJsonObject("evaluations").has(String.valueOf(stage))) {
                throw new ApiError(1, "该阶段已评价");
            }
            JsonObject e = new JsonObject();
            e.addProperty("satisfaction", Integer.parseInt(satisfaction));
            e.addProperty("comments", c.str("comments") == null ? "" : c.str("comments"));
            r.getAsJsonObject("evaluations").add(String.valueOf(stage), e);
            return null;
        });
        s.on("app/setup/applyRejectReason", true, c -> {
            JsonObject r = record(c);
            if (r.getAsJsonArray("applyTasks").get(0).getAsJsonObject().get("taskState").getAsInt() != 1003) {
                throw new ApiError(1, "设立申请未被驳回");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("rejectReason", r.get("applyRejectReason").getAsString());
            return m;
        });
        // The rejected materials, each with its reason.
        s.on("app/setup/dataRejectReason", true, c -> {
            JsonObject r = record(c);
            JsonArray out = new JsonArray();
            for (JsonObject d : slots(r)) {
                if (d.get("checkResult").getAsInt() == 1001 && d.has("rejectReason") && !d.get("rejectReason").getAsString().isEmpty()) {
                    JsonObject o = new JsonObject();
                    o.add("name", d.get("name"));
                    o.add("rejectReason", d.get("rejectReason"));
                    out.add(o);
                }
            }
            return out;
        });
        // The delivered papers: the express slip and the list of papers, as photos.
        s.on("app/setup/showDeliverData", true, c -> {
            JsonObject r = record(c);
            if (!r.has("deliverDataUrl")) {
                throw new ApiError(1, "资料尚未寄出");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("postDataUrl", url(r.get("postDataUrl").getAsString()));
            m.put("deliverDataUrl", url(r.get("deliverDataUrl").getAsString()));
            return m;
        });
        // Signing for the papers ends the delivery and the setup: the company is established.
        s.on("app/setup/confirmSign", true, c -> {
            JsonObject r = record(c);
            if (!r.get("confirmSignFlag").getAsBoolean()) {
                throw new ApiError(1, "暂不能签收");
            }
            for (JsonElement t : r.getAsJsonArray("deliverTasks")) {
                t.getAsJsonObject().addProperty("taskState", 1004);
            }
            r.addProperty("confirmSignFlag", false);
            JsonObject company = company(c);
            company.addProperty("outsideStatus", 1007);
            company.addProperty("outsideStatusName", "已设立");
            return null;
        });
    }

    /** The record's material slots: the online ones, then the paper one. */
    private static java.util.List<JsonObject> slots(JsonObject r) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        if (r.has("onlineData")) {
            r.getAsJsonArray("onlineData").forEach(e -> out.add(e.getAsJsonObject()));
        }
        if (r.has("postData")) {
            out.add(r.getAsJsonObject("postData"));
        }
        return out;
    }

    private JsonObject withUrls(JsonObject slot) {
        JsonObject o = slot.deepCopy();
        o.addProperty("fileUrl", url(o.get("fileUrl").getAsString()));
        o.addProperty("fileTempUrl", url(o.get("fileTempUrl").getAsString()));
        o.remove("rejectReason");
        return o;
    }

    private void materials() {
        s.on("app/setup/submitPer", true, c -> {
            JsonObject r = record(c);
            if (!r.has("onlineData") && !r.has("postData")) {
                throw new ApiError(1, "暂无需要提交的资料");
            }
            JsonObject out = new JsonObject();
            out.addProperty("onlineDataName", r.has("onlineDataName") ? r.get("onlineDataName").getAsString() : "");
            out.addProperty("onlineDataUrl", r.has("onlineDataUrl") ? url(r.get("onlineDataUrl").getAsString()) : "");
            if (r.has("onlineData")) {
                JsonArray online = new JsonArray();
                r.getAsJsonArray("onlineData").forEach(e -> online.add(withUrls(e.getAsJsonObject())));
                out.add("onlineData", online);
            }
            if (r.has("postData")) {
                out.add("postData", withUrls(r.getAsJsonObject("postData")));
            }
            return out;
        });
        // The list of the paper materials, mailed to the address given.
        s.on("app/setup/sendEmail", true, c -> {
            JsonObject r = record(c);
            String email = c.need("email", "请输入邮箱");
            if (!EMAIL.matcher(email).matches()) {
                throw new ApiError(1, "请输入正确的邮箱");
            }
            if (!r.has("postData")) {
                throw new ApiError(1, "暂无纸质资料");
            }
            if (!r.has("mails")) {
                r.add("mails", new JsonArray());
            }
            r.getAsJsonArray("mails").add(email);
            return null;
        });
    }

    /**
     * A file for a slot of the company's setup materials (CompanyApi's app/sopSchedule/uploadFile when the slot is
     * none of its own): the slot takes the uploaded file and waits for review; once no slot waits for a file, the
     * materials task is submitted. Answers the slots.
     */
    static Object upload(ApiServer s, Call c) throws ApiError {
        SetupApi a = ALL.get(s);
        JsonObject r = a.record(c);
        for (JsonObject d : slots(r)) {
            if (d.get("fileTemplateId").getAsString().equals(c.str("fileTemplateId"))
                    && d.get("taskInoutId").getAsString().equals(c.str("taskInoutId"))) {
                String fileId = c.need("fileId", "请先上传文件");
                String format = c.need("fileFormat", "文件格式错误");
                d.addProperty("fileId", fileId);
                d.addProperty("fileFormat", format);
                d.addProperty("fileName", c.str("fileName"));
                d.addProperty("fileUrl", CommonApi.fileUrl(s, fileId, format));
                d.addProperty("checkResult", 0);
                d.addProperty("rejectReason", "");
                boolean done = true;
                for (JsonObject o : slots(r)) {
                    done &= !o.get("fileUrl").getAsString().isEmpty() && o.get("checkResult").getAsInt() != 1001;
                }
                if (done) {
                    r.getAsJsonArray("prepareTasks").get(0).getAsJsonObject().addProperty("taskState", 1002);
                }
                JsonArray out = new JsonArray();
                slots(r).forEach(o -> out.add(a.withUrls(o)));
                return out;
            }
        }
        throw new ApiError(1, "上传项不存在");
    }

    /**
     * The park's business scopes (SelectRangeActivity): the park is CreateApi's catalogue; the scopes it offers, by
     * industry type and company type, are seed-setup.json's.
     */
    private void scopes() {
        s.on("app/epm/getIndustryType/{epId}/{companyType}", true, c -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : industryTypes(c)) {
                JsonObject o = new JsonObject();
                o.addProperty("epId", Integer.parseInt(c.var("epId")));
                o.add("industryId", t.get("industryId"));
                o.add("industryTypeName", t.get("industryTypeName"));
                out.add(o);
            }
            return out;
        });
        s.on("app/epm/getScope/{epId}/{industryId}/{companyType}", true, c -> {
            for (JsonObject t : industryTypes(c)) {
                if (t.get("industryId").getAsString().equals(c.var("industryId"))) {
                    return t.getAsJsonArray("scopes");
                }
            }
            throw new ApiError(1, "行业类型不存在");
        });
    }

    /** The park's industry types open to the company type of the path. */
    private java.util.List<JsonObject> industryTypes(Call c) throws ApiError {
        CreateApi.of(s).park(c.var("epId"));
        JsonElement types = seed.getAsJsonObject("scopes").get(c.var("epId"));
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : types == null ? new JsonArray() : types.getAsJsonArray()) {
            if (e.getAsJsonObject().getAsJsonArray("companyTypes").contains(new com.google.gson.JsonPrimitive(Integer.parseInt(c.var("companyType"))))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3>" + body + "</body></html>";
    }

    /**
     * The web host's pages of the creation: the licence preview of the plan being made (the park, its region and the
     * industry chosen, the company's names once submitted) and the service agreement.
     */
    private void pages() {
        s.on("h5/newPreviewLicense", false, c -> {
            CreateApi catalogue = CreateApi.of(s);
            JsonObject park = catalogue.park(c.need("epmId", "请选择园区"));
            JsonObject second = catalogue.industry(c.str("firstIndustryId"), c.str("secondIndustryId"), park);
            StringBuilder body = new StringBuilder("<p>登记机关：" + park.get("epOuterName").getAsString() + "</p>")
                    .append("<p>住所：" + park.get("region").getAsString() + "</p>")
                    .append("<p>经营范围：" + second.get("industryName").getAsString() + "</p>");
            for (JsonElement g : second.getAsJsonArray("goodsNames")) {
                body.append("<p>开票项目：").append(g.getAsJsonObject().get("goodsName").getAsString()).append("</p>");
            }
            return new ApiServer.Raw("text/html; charset=utf-8", html("营业执照样式预览", body.toString()).getBytes(StandardCharsets.UTF_8));
        });
        s.on("h5/protocol", false, c -> new ApiServer.Raw("text/html; charset=utf-8", html("服务协议",
                "<p>买方委托服务方代为办理公司设立、记账报税及开票事宜；法人授权服务方以其名义签署相关文件。</p>")
                .getBytes(StandardCharsets.UTF_8)));
    }
}
