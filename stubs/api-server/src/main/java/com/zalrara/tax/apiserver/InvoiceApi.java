package com.zalrara.tax.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrara.tax.apiserver.ApiServer.Account;
import com.zalrara.tax.apiserver.ApiServer.ApiError;
import com.zalrara.tax.apiserver.ApiServer.Call;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The invoice paths: company invoice applications (save, submit, pay, progress, revoke, risk confirmation, files and
 * e-mail, tracking), service-order invoices, settlement helpers, banks and the tax-grade payment. What a user cannot
 * create (the companies with their quota, rates, settlement flows and banks; the group lists; the service
 * orders) comes from seed-invoice.json (the contracts, goods and individual customers are ContractApi's), the same for every account; applications and order invoices are kept per
 * account. Application states: 1001 saved, 1002 submitted (in review), 1033 awaiting the user's confirmation,
 * 1006 invoiced, 1099 revoked. Order invoice states: 1001 in review, 1003 rejected (editable), 1004 cancelled,
 * 1006 paper invoice issued, 1008 electronic invoice issued or paper invoice sent. Invoice types: 1001 普通, 1002 专用.
 */
public final class InvoiceApi {

    private static final Map<ApiServer, InvoiceApi> OF = new WeakHashMap<>();

    private final JsonObject seed;
    private final Map<String, JsonObject> users = new HashMap<>();
    private int nextId = 5001;

    private InvoiceApi() {
        seed = ApiServer.seed("seed-invoice.json");
    }

    /** The invoice side of a server, for tests that play the back office (review, issue, reject). */
    public static InvoiceApi of(ApiServer s) {
        return OF.get(s);
    }

    static void register(ApiServer s) {
        InvoiceApi p = new InvoiceApi();
        OF.put(s, p);
        p.applications(s);
        p.afterSubmit(s);
        p.orderInvoices(s);
        p.settlements(s);
        p.others(s);
    }

    private JsonObject data(Account a) {
        return users.computeIfAbsent(a.userId, id -> {
            JsonObject d = new JsonObject();
            d.add("applies", new JsonArray());
            d.add("orderInvoices", new JsonArray());
            d.add("evaluations", new JsonArray());
            d.add("mails", new JsonArray());
            return d;
        });
    }

    private JsonArray list(Call c, String name) {
        return data(c.user).getAsJsonArray(name);
    }

    /** The account's applications and the companies they are for (the mine tab's invoice list, PersonApi). */
    JsonArray applies(Account a) {
        return data(a).getAsJsonArray("applies");
    }

    JsonArray companies() {
        return seed.getAsJsonArray("companies");
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        a.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static JsonObject find(JsonArray a, String key, String value) {
        for (JsonObject o : objects(a)) {
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    private JsonObject company(Call c) throws ApiError {
        JsonObject co = find(seed.getAsJsonArray("companies"), "companyId", c.need("companyId", "缺少公司"));
        if (co == null) {
            throw new ApiError(1, "公司不存在");
        }
        return co;
    }

    private JsonObject apply(Call c, String id) throws ApiError {
        JsonObject a = find(list(c, "applies"), "applyId", id == null ? "" : id);
        if (a == null) {
            throw new ApiError(1, "开票申请不存在");
        }
        return a;
    }

    private static double num(String s) throws ApiError {
        try {
            return Double.parseDouble(s.replace(",", ""));
        } catch (RuntimeException e) {
            throw new ApiError(1, "金额格式有误");
        }
    }

    private static String money(double d) {
        return String.format("%.2f", d);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** The company's quota left: its quota less what its submitted (not revoked) applications take. */
    private double remaining(Call c, JsonObject co) {
        double used = 0;
        for (JsonObject a : objects(list(c, "applies"))) {
            int st = a.get("applyStatus").getAsInt();
            if (a.get("companyId").getAsInt() == co.get("companyId").getAsInt() && st != 1001 && st != 1099) {
                used += a.get("invoiceAmount").getAsDouble();
            }
        }
        return co.get("quota").getAsDouble() - used;
    }

    /** What a contract can still take: its amount less its other live applications. */
    private double contractLeft(Call c, JsonObject contract, String exceptApplyId) {
        double used = 0;
        for (JsonObject a : objects(list(c, "applies"))) {
            if (a.has("contractId") && a.get("contractId").getAsInt() == contract.get("id").getAsInt() && a.get("applyStatus").getAsInt() != 1099
                    && !a.get("applyId").getAsString().equals(exceptApplyId)) {
                used += a.get("invoiceAmount").getAsDouble();
            }
        }
        return contract.get("contractAmount").getAsDouble() - used;
    }

    /** The tax on an amount: at the special rate vat (a fraction) when chosen, else at the company's rate in percent. */
    private static double tax(JsonObject co, double amount, String vat) throws ApiError {
        return vat != null && !vat.isEmpty() ? amount * num(vat) : amount * co.get("prepaidTaxRate").getAsInt() / 100.0;
    }

    private static void progress(JsonObject a, int status, String name, String remark) {
        for (JsonObject row : objects(a.getAsJsonArray("progress"))) {
            row.addProperty("displayButton", false);
        }
        JsonObject row = new JsonObject();
        row.addProperty("taskStatus", String.valueOf(status));
        row.addProperty("taskStatusName", name);
        row.addProperty("createTiStr", now());
        row.addProperty("remark", remark);
        row.addProperty("displayButton", status == 1002 || status == 1006 || status == 1099 || status == 1010);
        a.getAsJsonArray("progress").add(row);
        a.addProperty("applyStatus", status);
        a.addProperty("applyStatusName", name);
    }

    private void applications(ApiServer s) {
        s.on("app/myInvoiceApply/getCompanyInfo", true, c -> {
            JsonObject co = company(c);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("companyId", co.get("companyId").getAsInt());
            m.put("namecn", co.get("namecn").getAsString());
            m.put("addedtaxType", co.get("addedtaxType").getAsString());
            m.put("addedtaxTypeStr", co.get("addedtaxTypeStr").getAsString());
            m.put("denomination", co.get("denomination").getAsDouble());
            m.put("legPerFaceAuthBeginDate", str(faceOf(c, co), "faceAuthBegin"));
            m.put("legPerFaceAuthEndDate", str(faceOf(c, co), "faceAuthEnd"));
            return m;
        });
        s.on("app/myInvoiceApply/getTaxRate", true, c -> {
            JsonObject co = company(c);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("companyType", co.get("addedtaxType").getAsInt());
            m.put("invoiceAmount", money(remaining(c, co)));
            m.put("prepaidTaxRate", co.get("prepaidTaxRate").getAsInt());
            m.put("prepaidTaxRateStr", co.get("prepaidTaxRate").getAsInt() + "%");
            return m;
        });
        s.on("app/applyInvoice/getSpeciakTaxInfo", true, c -> company(c).get("specialTax"));
        s.on("app/applyInvoice/getSpeciakTax", true, c -> {
            String vat = c.need("vat", "请选择税率");
            for (JsonObject b : objects(company(c).getAsJsonObject("specialTax").getAsJsonArray("buttons"))) {
                if (num(b.get("value").getAsString()) == num(vat)) {
                    return num(vat);
                }
            }
            throw new ApiError(1, "税率不可选");
        });
        s.on("app/myInvoiceApply/getInvoiceInfo", true, c -> {
            JsonObject co = company(c);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("maxGradeFlag", co.get("maxGradeFlag").getAsInt());
            m.put("prepaymentTaxes", tax(co, num(c.need("invoiceAmount", "请输入金额")), c.str("vat")));
            return m;
        });
        s.on("app/myInvoiceApply/clickInvoiceCheck", true, c -> {
            JsonObject co = company(c);
            double left = remaining(c, co);
            boolean over = num(c.need("invoiceAmount", "请输入金额")) > left;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("result", over ? 0 : 1);
            m.put("msg", over ? null : "本月剩余可开票额度" + money(left) + "元");
            return m;
        });
        s.on("app/applyInvoice/saveOrUpdateApply", true, c -> {
            JsonObject co = company(c);
            // A settlement application (SettlementInvoiceActivity) names goods (taxId) and a customer instead of a contract.
            boolean settlement = c.str("contractId") == null && c.str("taxId") != null;
            ContractApi owner = ContractApi.of(s);
            JsonObject contract = settlement ? null
                    : find(owner.contracts(c.user, co), "id", c.need("contractId", "请选择合同"));
            JsonObject goods = settlement ? find(owner.commodities(co), "commodityId", c.str("taxId")) : null;
            JsonObject consumer = settlement
                    ? find(owner.consumers(c.user), "id", c.need("customerId", "请填写客户开票信息")) : null;
            if (settlement ? goods == null || consumer == null : contract == null) {
                throw new ApiError(1, settlement ? "商品或客户不存在" : "合同不存在");
            }
            if ("0".equals(c.need("addressId", "请选择收件地址"))) {
                throw new ApiError(1, "请选择收件地址");
            }
            double amount = num(c.need("invoiceAmount", "请输入开票金额"));
            if (amount < 1000 || amount > 4500000) {
                throw new ApiError(1, "开票金额需在1000-4500000元之间");
            }
            JsonObject a = c.str("applyNo") == null ? null : find(list(c, "applies"), "applyNo", c.str("applyNo"));
            if (c.str("applyNo") != null && (a == null || a.get("applyStatus").getAsInt() != 1001)) {
                throw new ApiError(1, "当前状态不可修改");
            }
            if (amount > remaining(c, co)) {
                throw new ApiError(2, "本月剩余可开票额度不足，请升级档位");
            }
            if (!settlement && amount > contractLeft(c, contract, a == null ? "" : a.get("applyId").getAsString())) {
                throw new ApiError(3, "开票金额超出合同可开票余额");
            }
            if (a == null) {
                a = new JsonObject();
                int id = nextId++;
                a.addProperty("applyId", String.valueOf(id));
                a.addProperty("applyNo", "KP" + id);
                a.add("progress", new JsonArray());
                list(c, "applies").add(a);
                progress(a, 1001, "待提交", null);
            }
            a.addProperty("companyId", co.get("companyId").getAsInt());
            a.addProperty("invoiceType", Integer.parseInt(c.need("invoiceType", "缺少发票类型")));
            a.addProperty("invoiceAmount", amount);
            a.addProperty("addressId", Integer.parseInt(c.str("addressId")));
            for (String k : new String[]{"goodsName", "vat", "invoiceApplyRemark", "payeeName", "reviewerName"}) {
                a.addProperty(k, c.str(k));
            }
            if (settlement) {
                a.add("taxId", goods.get("commodityId"));
                a.add("goodsName", goods.get("commodityName"));
                a.add("customerId", consumer.get("id"));
            } else {
                a.addProperty("contractId", contract.get("id").getAsInt());
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("applyId", a.get("applyId").getAsInt());
            m.put("applyNo", a.get("applyNo").getAsString());
            m.put("companyId", co.get("companyId").getAsInt());
            m.put("invoiceAmount", amount);
            m.put("invoiceType", a.get("invoiceType").getAsInt());
            m.put("prepaymentTaxes", tax(co, amount, c.str("vat")));
            return m;
        });
        s.on("app/applyInvoice/invoiceApply", true, c -> {
            JsonObject co = company(c);
            JsonObject a = apply(c, c.str("applyId"));
            if (a.get("applyStatus").getAsInt() != 1001) {
                throw new ApiError(1, "该申请已提交");
            }
            double amount = a.get("invoiceAmount").getAsDouble();
            Map<String, Object> m = new LinkedHashMap<>();
            boolean over = amount > remaining(c, co);
            m.put("result", over ? 3 : 1);
            m.put("msg", over ? "本月剩余可开票额度不足" : null);
            m.put("sumTaxes", tax(co, amount, c.str("vat")));
            m.put("actualCount", (int) Math.ceil(amount / co.get("denomination").getAsDouble()));
            m.put("expressAmt", a.get("invoiceType").getAsInt() == 1001 ? co.get("expressAmt").getAsString() : "");
            m.put("invoiceAmount", remaining(c, co));
            return m;
        });
        s.on("app/invoice/leg_per_face_auth/check", true, c -> face(faceOf(c, company(c))));
        s.on("app/invoice/leg_per_face_auth/authorization", true, c -> {
            JsonObject co = faceOf(c, company(c));
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            co.addProperty("faceAuthBegin", today);
            co.addProperty("faceAuthEnd", (Integer.parseInt(today.substring(0, 4)) + 1) + today.substring(4));
            return face(co);
        });
        s.on("app/applyInvoice/submitApply", true, c -> {
            List<JsonObject> picked = new ArrayList<>();
            for (String no : c.need("applyNos", "请选择开票申请").split(",")) {
                JsonObject a = find(list(c, "applies"), "applyNo", no.trim());
                if (a == null || a.get("applyStatus").getAsInt() != 1001) {
                    throw new ApiError(1, "开票申请不可提交");
                }
                picked.add(a);
            }
            for (JsonObject a : picked) {
                progress(a, 1002, "审核中", null);
            }
            return c.str("applyNos");
        });
        s.on("app/myInvoiceApply/getApplyDataForDetail", true, c -> {
            JsonObject a = apply(c, c.str("applyId"));
            JsonObject co = find(seed.getAsJsonArray("companies"), "companyId", a.get("companyId").getAsString());
            JsonObject contract = a.has("contractId") ? find(ContractApi.of(s).contracts(c.user, co), "id", a.get("contractId").getAsString()) : null;
            JsonObject consumer = a.has("customerId") ? find(ContractApi.of(s).consumers(c.user), "id", a.get("customerId").getAsString()) : null;
            double amount = a.get("invoiceAmount").getAsDouble();
            JsonObject obj = new JsonObject();
            for (String k : new String[]{"applyId", "applyNo", "companyId", "invoiceType", "addressId", "applyStatus",
                    "applyStatusName", "goodsName", "invoiceApplyRemark"}) {
                obj.add(k, a.get(k));
            }
            obj.addProperty("invoiceAmount", money(amount));
            obj.addProperty("companyName", co.get("namecn").getAsString());
            obj.add("customerCompanyName", contract != null ? contract.get("customCompanyName")
                    : consumer != null ? consumer.get("consumerName") : null);
            obj.add("taxId", a.get("taxId"));
            obj.addProperty("invoiceTypeName", a.get("invoiceType").getAsInt() == 1001 ? "增值税普通发票" : "增值税专用发票");
            obj.addProperty("vatTaxpayersTypeName", co.get("addedtaxTypeStr").getAsString());
            obj.addProperty("actualTaxRateStr", co.get("prepaidTaxRate").getAsInt() + "%");
            obj.addProperty("prepaymentTaxesString", money(tax(co, amount, str(a, "vat"))));
            if (str(a, "vat") != null) {
                obj.addProperty("specialTaxRate", str(a, "vat"));
                obj.addProperty("specialTaxRateStr", (int) Math.round(num(str(a, "vat")) * 100) + "%");
            }
            JsonObject d = new JsonObject();
            d.add("obj", obj);
            if (contract != null) {
                d.add("contract", contract);
                JsonObject left = new JsonObject();
                left.addProperty("balanceStr", money(contractLeft(c, contract, "")));
                d.add("contractSomeAmount", left);
            } else {
                if (consumer != null) {
                    JsonObject pty = new JsonObject();
                    pty.addProperty("ygyCompanyId", consumer.get("id").getAsString());
                    pty.add("companyName", consumer.get("consumerName"));
                    pty.add("taxpayer", consumer.get("taxNumber"));
                    d.add("ptyCustomer", pty);
                }
                d.add("turnoverList", flows(co, a.get("taxId").getAsString()));
            }
            d.add("payeeName", a.get("payeeName"));
            d.add("reviewerName", a.get("reviewerName"));
            d.addProperty("denomination", co.get("denomination").getAsDouble());
            d.addProperty("mouthBalance", remaining(c, co));
            return d;
        });
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The account's own face-free period of the company (from the seed until the user authorises anew). */
    private JsonObject faceOf(Call c, JsonObject co) {
        JsonObject faces = data(c.user).has("faces") ? data(c.user).getAsJsonObject("faces") : new JsonObject();
        data(c.user).add("faces", faces);
        String id = co.get("companyId").getAsString();
        if (!faces.has(id)) {
            JsonObject f = new JsonObject();
            f.add("faceAuthBegin", co.get("faceAuthBegin"));
            f.add("faceAuthEnd", co.get("faceAuthEnd"));
            faces.add(id, f);
        }
        return faces.getAsJsonObject(id);
    }

    /** The face-free state: authorised while today lies in the period. */
    private static Map<String, Object> face(JsonObject co) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String begin = str(co, "faceAuthBegin");
        String end = str(co, "faceAuthEnd");
        boolean valid = begin != null && end != null && today.compareTo(begin) >= 0 && today.compareTo(end) <= 0;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("authEnd", valid);
        m.put("valid", valid);
        m.put("beginDate", begin);
        m.put("endDate", end);
        m.put("tips", valid ? null : "授权后，有效期内开票无需法人扫脸");
        return m;
    }

    private void afterSubmit(ApiServer s) {
        s.on("app/myInvoiceApply/applyProgress", true, c -> {
            List<JsonObject> rows = objects(apply(c, c.str("applyId")).getAsJsonArray("progress"));
            java.util.Collections.reverse(rows);
            return rows;
        });
        s.on("app/evaluation", true, c -> {
            JsonObject a = find(list(c, "applies"), "applyNo", c.need("outId", "缺少评价对象"));
            if (a == null) {
                throw new ApiError(1, "评价对象不存在");
            }
            if (!"1010".equals(c.str("satisfaction")) && !"1020".equals(c.str("satisfaction"))) {
                throw new ApiError(1, "请选择满意度");
            }
            list(c, "evaluations").add(c.body);
            return null;
        });
        s.on("app/applyInvoice/revokeInvoiceApply", true, c -> {
            JsonObject a = apply(c, c.str("applyId"));
            JsonObject reason = find(seed.getAsJsonObject("groups").getAsJsonArray("JSBAppRevokeReason"), "codeKey",
                    c.need("revokeReason", "请选择撤销原因"));
            if (reason == null) {
                throw new ApiError(3, "撤销原因有误");
            }
            if (a.get("applyStatus").getAsInt() != 1002) {
                throw new ApiError(1, "发票已进入开票流程，无法撤销");
            }
            a.addProperty("revokeReason", reason.get("codeKey").getAsInt());
            a.addProperty("revokeReasonStr", reason.get("codeValue").getAsString());
            a.addProperty("revokeRmark", c.str("revokeRmark"));
            progress(a, 1099, "已撤销", null);
            return null;
        });
        s.on("app/applyInvoice/getRevokeRecord/{applyId}", true, c -> {
            JsonObject a = apply(c, c.var("applyId"));
            if (!a.has("revokeReason")) {
                throw new ApiError(1, "无撤销记录");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("revokeReason", a.get("revokeReason").getAsInt());
            m.put("revokeReasonStr", str(a, "revokeReasonStr"));
            m.put("revokeRmark", str(a, "revokeRmark"));
            return m;
        });
        s.on("app/applyInvoice/remind/pass/{applyId}", true, c -> {
            progress(awaiting(c), 1002, "审核中", null);
            return null;
        });
        s.on("app/applyInvoice/remind/revoke/{applyId}", true, c -> {
            progress(awaiting(c), 1001, "待提交", null);
            return null;
        });
        s.on("app/myInvoiceApply/getUploadList/{applyId}", true, c -> apply(c, c.var("applyId")).has("files")
                ? apply(c, c.var("applyId")).get("files") : new JsonArray());
        s.on("app/myInvoiceApply/sendEmail", true, c -> {
            JsonObject a = apply(c, c.str("applyId"));
            String email = c.need("email", "请输入邮箱");
            if (!email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
                throw new ApiError(1, "邮箱格式有误");
            }
            if (!a.has("files")) {
                throw new ApiError(1, "发票尚未开具");
            }
            JsonObject mail = new JsonObject();
            mail.addProperty("applyId", str(a, "applyId"));
            mail.addProperty("email", email);
            list(c, "mails").add(mail);
            return null;
        });
        s.on("app/myInvoiceApply/getExpressTrack/{applyId}", true, c -> {
            JsonObject a = apply(c, c.var("applyId"));
            if (!a.has("track")) {
                throw new ApiError(1, "发票尚未寄出");
            }
            return a.get("track");
        });
        for (String group : new String[]{"jsbAppInvoiceTip", "JSBAppRevokeReason", "JSB_ORDER_INVOICE_INVOICE_CONTENT"}) {
            s.on("app/common/getGroupList2/" + group, true, c -> seed.getAsJsonObject("groups").get(group));
        }
    }

    private JsonObject awaiting(Call c) throws ApiError {
        JsonObject a = apply(c, c.var("applyId"));
        if (a.get("applyStatus").getAsInt() != 1033) {
            throw new ApiError(1, "当前状态无需确认");
        }
        return a;
    }

    // ---- back office, for tests ----

    private JsonObject applyOf(Account user, String applyId) {
        return find(data(user).getAsJsonArray("applies"), "applyId", applyId);
    }

    /** The back office asks the user to confirm the submitted application (state 1033). */
    public synchronized void askConfirm(Account user, String applyId) {
        progress(applyOf(user, applyId), 1033, "待确认", "请确认开票信息");
    }

    /** The back office issues the application's invoice as a file at url (format pdf, jpg...) and sends it by express. */
    public synchronized void issue(Account user, String applyId, String url, String format, String expressNo) {
        JsonObject a = applyOf(user, applyId);
        JsonObject f = new JsonObject();
        f.addProperty("invoiceName", url.substring(url.lastIndexOf('/') + 1));
        f.addProperty("fileName", url.substring(url.lastIndexOf('/') + 1));
        f.addProperty("fileType", format);
        f.addProperty("fileFormat", format);
        f.addProperty("uploadUrl", url);
        JsonArray files = new JsonArray();
        files.add(f);
        a.add("files", files);
        JsonObject step = new JsonObject();
        step.addProperty("station", "快件已揽收，运单号" + expressNo);
        step.addProperty("acceptTi", now());
        JsonObject track = new JsonObject();
        track.addProperty("expressNo", expressNo);
        track.add("expressTrackList", new JsonArray());
        track.getAsJsonArray("expressTrackList").add(step);
        a.add("track", track);
        progress(a, 1006, "已开票", null);
        progress(a, 1008, "已寄出", null);
    }

    /** The user's ratings, as "applyNo outState satisfaction comments". */
    public synchronized List<String> evaluations(Account user) {
        List<String> out = new ArrayList<>();
        for (JsonObject e : objects(data(user).getAsJsonArray("evaluations"))) {
            out.add(str(e, "outId") + " " + str(e, "outState") + " " + str(e, "satisfaction") + " " + str(e, "comments"));
        }
        return out;
    }

    /** The ids of the user's applications, oldest first. */
    public synchronized List<String> applyIds(Account user) {
        List<String> out = new ArrayList<>();
        for (JsonObject a : objects(data(user).getAsJsonArray("applies"))) {
            out.add(str(a, "applyId"));
        }
        return out;
    }

    /** The e-mails sent for the user's invoices, as "applyId email". */
    public synchronized List<String> mails(Account user) {
        List<String> out = new ArrayList<>();
        for (JsonObject m : objects(data(user).getAsJsonArray("mails"))) {
            out.add(str(m, "applyId") + " " + str(m, "email"));
        }
        return out;
    }

    /** The orders named by the call's "orders" (a list; an edit keeps keep's), each still open for invoicing (or held by keep). */
    private List<JsonObject> orders(Call c, JsonObject keep) throws ApiError {
        JsonElement ids = c.body.has("orders") || keep == null ? c.body.get("orders") : keep.get("orders");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            throw new ApiError(1, "请选择订单");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject o = find(seed.getAsJsonArray("serviceOrders"), "orderId", id.getAsString());
            JsonObject holder = o == null ? null : holder(c, o);
            if (o == null || holder != null && holder != keep) {
                throw new ApiError(1, "订单" + id.getAsString() + "不可开票");
            }
            out.add(o);
        }
        return out;
    }

    /** The user's live order invoice that holds the order, or null. */
    private JsonObject holder(Call c, JsonObject order) {
        for (JsonObject inv : objects(list(c, "orderInvoices"))) {
            if (inv.get("applyStatus").getAsInt() != 1004
                    && inv.getAsJsonArray("orders").contains(order.get("orderId"))) {
                return inv;
            }
        }
        return null;
    }

    private static final String[] ORDER_FIELDS = {"invoiceType", "invoiceContent", "invoiceTitle", "remark",
            "invoiceTitleType", "reservedEmail", "companyAddress", "companyTel", "fileId", "fileName", "fileFormat",
            "openBank", "accountNo", "expressAddress", "expressReceiverTel", "expressReceiver", "taxpayerNo",
            "authFileId", "authFileName", "authFileFormat"};

    /** Checks and stores the form into inv: the same rules as the app's form. */
    private void orderForm(Call c, JsonObject inv) throws ApiError {
        List<JsonObject> orders = orders(c, inv);
        String type = c.need("invoiceType", "请选择发票类型");
        c.need("invoiceTitle", "请填写发票抬头");
        String sign = signType(orders);
        boolean person = "1001".equals(type) && "1002".equals(c.str("invoiceTitleType"));
        if (!person && (c.str("taxpayerNo") == null || !c.str("taxpayerNo").matches(".{15}|.{17,18}|.{20}"))) {
            throw new ApiError(1, "纳税人识别号有误");
        }
        if ("1001".equals(type) && (c.str("reservedEmail") == null || !c.str("reservedEmail").contains("@"))) {
            throw new ApiError(1, "请填写电子邮箱");
        }
        if ("1002".equals(type) && (c.str("fileId") == null || c.str("expressReceiver") == null)) {
            throw new ApiError(1, "请上传一般纳税人证明并填写收件信息");
        }
        if (c.str("authFileId") == null && ("1002".equals(sign) || "1001".equals(sign) && !person)) {
            throw new ApiError(1, "请上传授权文件");
        }
        for (String k : ORDER_FIELDS) {
            inv.addProperty(k, c.str(k));
        }
        JsonArray ids = new JsonArray();
        double sum = 0;
        for (JsonObject o : orders) {
            ids.add(o.get("orderId"));
            sum += o.get("orderAmount").getAsDouble();
        }
        inv.add("orders", ids);
        inv.addProperty("invoiceAmount", money(sum));
        inv.addProperty("applyStatus", 1001);
        inv.addProperty("applyStatusStr", "审核中");
        inv.addProperty("submitTiStr", now());
    }

    /** 1002 when an order needs an authorization file always, 1001 unless electronic with a person head, else 1003. */
    private static String signType(List<JsonObject> orders) {
        String sign = "1003";
        for (JsonObject o : orders) {
            String t = o.get("signType").getAsString();
            if ("1002".equals(t) || "1001".equals(t) && !"1002".equals(sign)) {
                sign = t;
            }
        }
        return sign;
    }

    private JsonObject orderInvoice(Call c) throws ApiError {
        JsonObject inv = find(list(c, "orderInvoices"), "applyId", c.need("applyId", "缺少申请"));
        if (inv == null) {
            throw new ApiError(1, "发票申请不存在");
        }
        return inv;
    }

    private static <T> List<T> page(List<T> all, Call c) {
        int size = c.str("pageSize") == null ? 10 : Integer.parseInt(c.str("pageSize"));
        int from = (Integer.parseInt(c.str("pageNum") == null ? "1" : c.str("pageNum")) - 1) * size;
        return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
    }

    private void orderInvoices(ApiServer s) {
        s.on("app/invoice/orderList", true, c -> {
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject o : objects(seed.getAsJsonArray("serviceOrders"))) {
                if (holder(c, o) == null) {
                    open.add(o);
                }
            }
            return page(open, c);
        });
        s.on("app/invoice/getInvoiceAmount", true, c -> {
            double sum = 0;
            for (JsonObject o : orders(c, null)) {
                sum += o.get("orderAmount").getAsDouble();
            }
            return money(sum);
        });
        s.on("app/invoice/getSign/type", true, c -> signType(orders(c, null)));
        s.on("app/invoice/getLastTaxpayer", true, c -> {
            List<JsonObject> all = objects(list(c, "orderInvoices"));
            for (int i = all.size() - 1; i >= 0; i--) {
                if (str(all.get(i), "taxpayerNo") != null) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("invoiceTitle", str(all.get(i), "invoiceTitle"));
                    m.put("taxpayerNo", str(all.get(i), "taxpayerNo"));
                    return m;
                }
            }
            return null;
        });
        s.on("app/invoice/submit", true, c -> {
            JsonObject inv = new JsonObject();
            orderForm(c, inv);
            inv.addProperty("applyId", String.valueOf(nextId++));
            list(c, "orderInvoices").add(inv);
            return str(inv, "applyId");
        });
        s.on("app/invoice/hisList", true, c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject inv : objects(list(c, "orderInvoices"))) {
                JsonObject first = find(seed.getAsJsonArray("serviceOrders"), "orderId",
                        inv.getAsJsonArray("orders").get(0).getAsString());
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("isOld", 0);
                m.put("applyId", str(inv, "applyId"));
                m.put("applyStatus", inv.get("applyStatus").getAsString());
                m.put("applyStatusStr", str(inv, "applyStatusStr"));
                m.put("invoiceType", str(inv, "invoiceType"));
                m.put("invoiceTypeStr", "1001".equals(str(inv, "invoiceType")) ? "电子普通发票" : "纸质专用发票");
                m.put("orderAmount", str(inv, "invoiceAmount"));
                m.put("orderId", str(first, "orderId"));
                m.put("productName", str(first, "productName"));
                m.put("companyName", str(first, "companyName"));
                m.put("orderTi", str(inv, "submitTiStr"));
                rows.add(m);
            }
            java.util.Collections.reverse(rows);
            return page(rows, c);
        });
        s.on("app/invoice/detail", true, c -> {
            JsonObject inv = orderInvoice(c).deepCopy();
            JsonArray orders = new JsonArray();
            for (JsonElement id : inv.getAsJsonArray("orders")) {
                JsonObject o = find(seed.getAsJsonArray("serviceOrders"), "orderId", id.getAsString()).deepCopy();
                o.addProperty("orderAmount", money(o.get("orderAmount").getAsDouble()));
                o.addProperty("payStatus", "已支付");
                orders.add(o);
            }
            inv.add("orders", orders);
            inv.addProperty("signType", Integer.parseInt(signType(objects(orders))));
            return inv;
        });
        s.on("app/invoice/editApply", true, c -> {
            JsonObject inv = orderInvoice(c);
            if (inv.get("applyStatus").getAsInt() != 1003) {
                throw new ApiError(1, "当前状态不可修改");
            }
            orderForm(c, inv);
            inv.remove("advice");
            return null;
        });
        s.on("app/invoice/getUploadList/{applyId}", true, c -> {
            JsonObject inv = find(list(c, "orderInvoices"), "applyId", c.var("applyId"));
            if (inv == null) {
                throw new ApiError(1, "发票申请不存在");
            }
            return inv.has("files") ? inv.get("files") : new JsonArray();
        });
        s.on("app/invoice/checkExprssRoute/{expressNo}", true, c -> {
            JsonObject inv = find(list(c, "orderInvoices"), "expressNo", c.var("expressNo"));
            if (inv == null) {
                throw new ApiError(1, "未查到物流信息");
            }
            return inv.get("route");
        });
        s.on("app/invoice/cancelApply", true, c -> {
            JsonObject inv = orderInvoice(c);
            int st = inv.get("applyStatus").getAsInt();
            if (st != 1001 && st != 1003) {
                throw new ApiError(1, "当前状态不可取消");
            }
            inv.addProperty("applyStatus", 1004);
            inv.addProperty("applyStatusStr", "已取消");
            return null;
        });
    }

    /** The back office rejects the user's order invoice with advice; the user may then edit it (state 1003). */
    public synchronized void reject(Account user, String applyId, String advice) {
        JsonObject inv = find(data(user).getAsJsonArray("orderInvoices"), "applyId", applyId);
        inv.addProperty("applyStatus", 1003);
        inv.addProperty("applyStatusStr", "已驳回");
        inv.addProperty("advice", advice);
    }

    /**
     * The back office issues the user's order invoice as a file at url (format pdf, jpg...): an electronic one (1001)
     * is then done (1008, its file at invFileUrl), a paper one (1002) waits to be sent (1006).
     */
    public synchronized void issueOrder(Account user, String applyId, String url, String format) {
        JsonObject inv = find(data(user).getAsJsonArray("orderInvoices"), "applyId", applyId);
        if ("1001".equals(str(inv, "invoiceType"))) {
            inv.addProperty("invFileUrl", url);
            inv.addProperty("applyStatus", 1008);
            inv.addProperty("applyStatusStr", "已开票");
            return;
        }
        JsonObject f = new JsonObject();
        f.addProperty("fileFormat", format);
        f.addProperty("fileType", format);
        f.addProperty("fileName", url.substring(url.lastIndexOf('/') + 1));
        f.addProperty("uploadUrl", url);
        JsonArray files = new JsonArray();
        files.add(f);
        inv.add("files", files);
        inv.addProperty("applyStatus", 1006);
        inv.addProperty("applyStatusStr", "已开票");
    }

    /** The back office sends the user's paper order invoice by express. */
    public synchronized void shipOrder(Account user, String applyId, String expressNo) {
        JsonObject inv = find(data(user).getAsJsonArray("orderInvoices"), "applyId", applyId);
        JsonObject step = new JsonObject();
        step.addProperty("station", "快件已揽收，运单号" + expressNo);
        step.addProperty("acceptTi", now());
        JsonArray route = new JsonArray();
        route.add(step);
        inv.add("route", route);
        inv.addProperty("expressNo", expressNo);
        inv.addProperty("applyStatus", 1008);
        inv.addProperty("applyStatusStr", "已寄出");
    }

    /** The ids of the user's order invoices with their states, as "applyId:state". */
    public synchronized List<String> orderInvoices(Account user) {
        List<String> out = new ArrayList<>();
        for (JsonObject inv : objects(data(user).getAsJsonArray("orderInvoices"))) {
            out.add(str(inv, "applyId") + ":" + inv.get("applyStatus").getAsString());
        }
        return out;
    }

    /** The company's settlement flows (income settlements) for the goods, newest first as the seed lists them. */
    private static JsonArray flows(JsonObject co, String goodsId) {
        JsonArray out = new JsonArray();
        for (JsonObject f : objects(co.has("flows") ? co.getAsJsonArray("flows") : new JsonArray())) {
            if (f.get("commodityId").getAsString().equals(goodsId)) {
                out.add(f);
            }
        }
        return out;
    }

    private void settlements(ApiServer s) {
        // The goods (app/contract/listCommodity) and the individual customers (consumer/update, consumer/del) are ContractApi's.
        s.on("app/myInvoiceApply/getFlow", true, c -> {
            List<JsonObject> all = objects(flows(company(c), c.need("goodId", "请选择商品")));
            int size = Integer.parseInt(c.str("pageSize") == null ? "10" : c.str("pageSize"));
            int from = (Integer.parseInt(c.str("pageNumb") == null ? "1" : c.str("pageNumb")) - 1) * size;
            return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
        });
    }

    private void others(ApiServer s) {
        s.on("app/applyInvoice/bankInfo/{companyId}", true, c -> {
            JsonObject co = find(seed.getAsJsonArray("companies"), "companyId", c.var("companyId"));
            if (co == null) {
                throw new ApiError(1, "公司不存在");
            }
            return co.get("banks");
        });
        s.on("app/sopSchedule/taskCaseMenu", true, c -> {
            JsonElement tasks = seed.getAsJsonObject("workOrders").get(c.need("woId", "缺少工单"));
            if (tasks == null) {
                throw new ApiError(1, "工单不存在");
            }
            return tasks;
        });
    }
}
