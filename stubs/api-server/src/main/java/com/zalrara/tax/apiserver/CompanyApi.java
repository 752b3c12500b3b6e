package com.zalrara.tax.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrara.tax.apiserver.ApiServer.ApiError;
import com.zalrara.tax.apiserver.ApiServer.Call;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The paths of a company's screens: its detail and information, scope, contacts, archive and ID-paper borrowing (after
 * a face check), set-up files, finance declarations, contracts and renewal signing, packages and the orders placed for
 * them or for shop services (the set-up catalogue of industries and parks is CreateApi's). The company records themselves are the
 * user's companies of MainApi (ApiServer.main); orders go to the user's orders of PersonApi, whose wallet pays them;
 * a paid order shows on the company at its next read. What a user cannot create (company details, archives, papers,
 * files, declarations, signer data, packages) comes from seed-company.json on the class path, by tel and
 * companyId; requests then change it.
 */
final class CompanyApi {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final String EMAIL = "[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+";

    private final ApiServer s;
    private final JsonObject seed;
    private final Map<String, JsonObject> users = new HashMap<>();
    private int nextId = 1001;

    private CompanyApi(ApiServer s) {
        this.s = s;
        seed = ApiServer.seed("seed-company.json");
    }

    static void register(ApiServer s) {
        CompanyApi a = new CompanyApi(s);
        a.detail();
        a.contacts();
        a.borrowing();
        a.files();
        a.contracts();
        a.orders();
    }

    private void detail() {
        s.on("app/establishCompany/getCompany", true, c -> {
            JsonObject company = company(c, num(c, "companyId"));
            JsonObject d = company.deepCopy();
            d.addProperty("contractUrl", url(str(company, "contractUrl")));
            return d;
        });
        s.on("app/establishCompany/getCompanyData", true, c -> {
            JsonElement info = own(c, num(c, "companyId")).get("info");
            if (info == null) {
                throw new ApiError(1, "公司尚未设立完成，暂无公司信息");
            }
            return info;
        });
        // cpType 1002 the business scope, 1003 the goods names.
        s.on("app/personal/scopeAndProduct", true, c -> {
            int type = num(c, "cpType");
            if (type != 1002 && type != 1003) {
                throw new ApiError(1, "类型错误");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : list(own(c, num(c, "companyId")), type == 1002 ? "scopes" : "goods")) {
                JsonObject o = new JsonObject();
                o.add("name", e);
                out.add(o);
            }
            return out;
        });
        // The invoice counts of the company, by application state (of the user's applications, PersonApi.invoices).
        s.on("app/myInvoiceApply/getApplyType", true, c -> {
            int id = company(c, num(c, "applyCompanyId")).get("companyId").getAsInt();
            Map<Integer, JsonObject> counts = new LinkedHashMap<>();
            for (JsonElement e : PersonApi.OF.get(s).invoices(c.user)) {
                JsonObject i = e.getAsJsonObject();
                if (i.get("companyId").getAsInt() == id) {
                    JsonObject n = counts.computeIfAbsent(i.get("applyStatus").getAsInt(), k -> {
                        JsonObject o = new JsonObject();
                        o.addProperty("stateCode", k);
                        o.add("invoiceState", i.get("applyStatusName"));
                        o.addProperty("num", 0);
                        return o;
                    });
                    n.addProperty("num", n.get("num").getAsInt() + 1);
                }
            }
            JsonArray out = new JsonArray();
            counts.values().forEach(out::add);
            return out;
        });
        // Declarations the tax office found abnormal, until the user confirms them.
        s.on("app/myInvoiceApply/queryDeclareInfo/{companyId}", true, c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list(own(c, Integer.parseInt(c.var("companyId"))), "declares")) {
                JsonObject d = e.getAsJsonObject();
                if (!d.has("confirmed")) {
                    JsonObject o = new JsonObject();
                    for (String k : new String[]{"id", "type", "name", "createTi"}) {
                        o.add(k, d.get(k));
                    }
                    out.add(o);
                }
            }
            return out;
        });
        s.on("app/myInvoiceApply/queryDeclareInfoById", true, c -> {
            JsonObject o = new JsonObject();
            o.add("message", declare(c).get("message"));
            return o;
        });
        s.on("app/myInvoiceApply/updateDeclareInfo", true, c -> {
            declare(c).addProperty("confirmed", now());
            return null;
        });
        // Where the statements are mailed: the legal person's address, which UpdateEmailActivity changes (CostApi).
        s.on("app/myInvoiceApply/queryCompanyEmail/{companyId}", true, c -> {
            JsonObject legal = company(c, Integer.parseInt(c.var("companyId"))).getAsJsonObject("legal");
            return legal == null ? null : str(legal, "legalEmail");
        });
        // The invoice notice (InvoiceNoticeActivity) must be confirmed once per company before choosing a tax grade.
        s.on("app/myInvoiceApply/clickInvoiceNotes", true, c -> {
            own(c, num(c, "companyId")).addProperty("noticeConfirmed", now());
            return null;
        });
        s.on("app/myInvoiceApply/checkInvoiceNotesConfrim", true, c -> {
            if (!own(c, num(c, "companyId")).has("noticeConfirmed")) {
                throw new ApiError(1, "请先阅读并确认开票须知");
            }
            return null;
        });
        s.on("app/myInvoiceApply/checkCompany", true, c -> {
            JsonObject company = company(c, num(c, "companyId"));
            if (company.get("outsideStatus").getAsInt() != 1007 || company.get("companyState").getAsInt() != 1001) {
                throw new ApiError(1, "公司未设立完成或已注销，不能选择计税方式");
            }
            return null;
        });
    }

    private void contacts() {
        s.on("app/establish/types", true, c -> seed.get("contactTypes"));
        s.on("app/establish/list/{companyId}", true, c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list(own(c, Integer.parseInt(c.var("companyId"))), "contacts")) {
                JsonObject o = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String k : new String[]{"id", "type", "name", "tel"}) {
                    row.add(k, o.get(k));
                }
                row.addProperty("typeStr", typeName(o.get("type").getAsInt()));
                out.add(row);
            }
            return out;
        });
        s.on("app/establish/info/{id}", true, c -> {
            JsonObject d = contact(c, c.var("id")).deepCopy();
            d.addProperty("typeStr", typeName(d.get("type").getAsInt()));
            return d;
        });
        // With an id it changes that contact; the region is kept when none is sent.
        s.on("app/establish/save", true, c -> {
            JsonArray list = list(own(c, num(c, "companyId")), "contacts");
            String type = c.need("type", "请选择对接人类型");
            if (typeName(Integer.parseInt(type)) == null) {
                throw new ApiError(1, "对接人类型不存在");
            }
            String name = c.need("name", "请输入对接人姓名");
            String mail = c.need("email", "请输入对接人邮箱");
            if (!mail.matches(EMAIL)) {
                throw new ApiError(1, "请输入正确的邮箱");
            }
            String tel = c.need("tel", "请输入对接人手机号");
            if (!tel.matches("1\\d{10}")) {
                throw new ApiError(1, "请输入正确的手机号");
            }
            String wechat = c.need("wechartAccount", "请输入对接人微信号");
            String address = c.need("expressAddress", "请输入对接人地址");
            JsonObject o;
            if (c.str("id") == null) {
                c.need("province", "请选择地区");
                o = new JsonObject();
                o.addProperty("id", nextId++);
                list.add(o);
            } else {
                o = contact(c, c.str("id"));
            }
            o.addProperty("type", Integer.parseInt(type));
            o.addProperty("name", name);
            o.addProperty("email", mail);
            o.addProperty("tel", tel);
            o.addProperty("wechartAccount", wechat);
            o.addProperty("expressAddress", address);
            for (String k : new String[]{"province", "city", "district"}) {
                if (c.str(k) != null) {
                    o.addProperty(k, c.str(k));
                }
            }
            return null;
        });
    }

    private void borrowing() {
        // type 1001: kept by the customer; 1002: kept in the park's archive, which lends them out.
        s.on("app/personal/getArchivesList", true, c -> {
            int id = num(c, "companyId");
            int type = num(c, "type");
            JsonArray out = new JsonArray();
            for (JsonElement e : list(own(c, id), "archives")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("type").getAsInt() == type) {
                    out.add(paper(a, id, a.get("status").getAsInt() == 1002 ? "借阅中" : "在库"));
                }
            }
            return out;
        });
        s.on("app/personal/getApplyHistory", true, c -> {
            JsonObject a = archive(c);
            int pageNum = num(c, "pageNum");
            int pageSize = num(c, "pageSize");
            JsonArray history = a.getAsJsonArray("history");
            JsonArray page = new JsonArray();
            for (int i = (pageNum - 1) * pageSize; i >= 0 && i < history.size() && i < pageNum * pageSize; i++) {
                page.add(history.get(i));
            }
            JsonObject o = new JsonObject();
            o.add("currentPosition", a.get("currentPosition"));
            o.add("updateTime", a.get("updateTime"));
            o.add("list", page);
            return o;
        });
        // The end of a borrowing that starts on the day given (y-M-d): the seed's number of working days later.
        s.on("app/personal/dataAdd/{start}", true, c -> {
            LocalDate start;
            try {
                start = LocalDate.parse(c.var("start"), DateTimeFormatter.ofPattern("y-M-d"));
            } catch (DateTimeParseException e) {
                throw new ApiError(1, "日期格式错误");
            }
            if (start.isBefore(LocalDate.now())) {
                throw new ApiError(1, "开始日期不能早于今天");
            }
            LocalDate end = start;
            for (int n = seed.get("borrowWorkDays").getAsInt(); n > 0; ) {
                end = end.plusDays(1);
                if (end.getDayOfWeek() != DayOfWeek.SATURDAY && end.getDayOfWeek() != DayOfWeek.SUNDAY) {
                    n--;
                }
            }
            return end.format(DAY) + " 23:59:59";
        });
        s.on("app/personal/applyArchives", true, c -> {
            JsonObject a = archive(c);
            if (a.get("type").getAsInt() != 1002) {
                throw new ApiError(1, "该档案由您本人保管，无需借阅");
            }
            if (a.get("status").getAsInt() == 1002) {
                throw new ApiError(1, "该档案正在借阅中");
            }
            String start = c.need("startTime", "请选择借阅时间");
            String end = c.need("endTime", "请选择借阅时间");
            String recipients = c.need("recipients", "请选择地址");
            c.need("recipientsTel", "请选择地址");
            String address = c.need("address", "请选择地址");
            c.need("applyName", "缺少申请人");
            c.need("applyTel", "缺少申请人手机号");
            faceChecked(c, num(c, "companyId"));
            JsonObject h = new JsonObject();
            h.addProperty("startTi", start.split(" ")[0]);
            h.add("startName", a.get("currentPosition"));
            h.addProperty("endTi", end.split(" ")[0]);
            h.addProperty("endName", recipients);
            h.addProperty("remark", "借阅，寄往" + address);
            a.getAsJsonArray("history").add(h);
            a.addProperty("status", 1002);
            a.addProperty("currentPosition", "借阅中（" + recipients + "）");
            a.addProperty("updateTime", now());
            return null;
        });
        // Papers the user can borrow while the company is being set up; status 0 is in stock.
        s.on("app/personal/getPapersList", true, c -> {
            int id = num(c, "companyId");
            JsonArray out = new JsonArray();
            for (JsonElement e : list(own(c, id), "papers")) {
                out.add(paper(e.getAsJsonObject(), id, null));
            }
            return out;
        });
        s.on("app/personal/applyPapers", true, c -> {
            int id = num(c, "companyId");
            String archivesId = c.need("archivesId", "请选择证件");
            JsonObject p = null;
            for (JsonElement e : list(own(c, id), "papers")) {
                if (e.getAsJsonObject().get("archivesId").getAsString().equals(archivesId)) {
                    p = e.getAsJsonObject();
                }
            }
            if (p == null) {
                throw new ApiError(1, "证件不存在");
            }
            if (p.get("status").getAsInt() != 0 || !p.get("borrowType").getAsString().equals(c.str("borrowType"))) {
                throw new ApiError(1, "该证件当前不可借用");
            }
            faceChecked(c, id);
            p.addProperty("status", 1);
            p.addProperty("statusStr", "借用中");
            return null;
        });
        // The face check of the legal person (LegalVerifyActivity; its paths are CreateApi's): the company records it,
        // when it is one of the user's companies (a check for another area's company is not this area's).
        s.faceChecks.add(c -> {
            int id = num(c, "companyId");
            for (JsonElement e : s.main.data(c.user).getAsJsonArray("companies")) {
                if (e.getAsJsonObject().get("companyId").getAsInt() == id) {
                    own(c, id).addProperty("faceChecked", now());
                }
            }
            return null;
        });
    }

    private void files() {
        s.on("app/sopSchedule/getFileList", true, c -> {
            JsonObject company = byWorkOrder(c);
            int id = company.get("companyId").getAsInt();
            JsonArray out = new JsonArray();
            for (JsonElement e : list(own(c, id), "files")) {
                JsonObject f = e.getAsJsonObject().deepCopy();
                f.addProperty("companyId", id);
                f.addProperty("fileUrl", url(str(f, "fileUrl")));
                f.addProperty("fileTempUrl", url(str(f, "fileTempUrl")));
                out.add(f);
            }
            return out;
        });
        // The file stored by app/establishCompany/uploadPic (CommonApi, whose address scheme this follows) goes to
        // the slot of the template and task; the slot is then done (1002) and shows among the files to view.
        s.on("app/sopSchedule/uploadFile", true, c -> {
            int id = num(c, "companyId");
            String fileId = c.need("fileId", "请先上传文件");
            String format = c.need("fileFormat", "文件格式错误");
            for (JsonElement e : list(own(c, id), "files")) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("fileTemplateId").getAsString().equals(c.str("fileTemplateId"))
                        && f.get("taskInoutId").getAsString().equals(c.str("taskInoutId"))) {
                    if (f.get("fileStatus").getAsInt() != 1001) {
                        throw new ApiError(1, "该文件已上传");
                    }
                    f.addProperty("fileUrl", "file/" + fileId.substring(0, Math.min(3, fileId.length())) + "/" + fileId + "." + format);
                    f.addProperty("fileFormat", format);
                    f.addProperty("fileName", c.str("fileName"));
                    f.addProperty("fileStatus", 1002);
                    return list(own(c, id), "files");
                }
            }
            return SetupApi.upload(s, c);
        });
    }

    private void contracts() {
        // The signing host's pages (opened in the app's web view, without its login): a contract to read, and its sign
        // page, whose button posts to ".../done": the contract is then signed.
        s.on("h5/contract/{id}", false, c -> {
            JsonObject k = contractById(c.var("id"));
            return ApiServer.page(str(k, "title"), k.get("status").getAsInt() == 1002 ? "已签署 " + str(k, "signTi") : "未签署");
        });
        s.on("h5/sign/{id}", false, c -> {
            JsonObject k = contractById(c.var("id"));
            return ApiServer.page(str(k, "title"), k.get("status").getAsInt() == 1002 ? "已签署" : "<form method=\"post\" action=\"/h5/sign/"
                    + c.var("id") + "/done\"><button>签署</button></form>");
        });
        s.on("h5/sign/{id}/done", false, c -> {
            JsonObject k = contractById(c.var("id"));
            k.addProperty("status", 1002);
            k.addProperty("signTi", LocalDate.now().format(DAY));
            return ApiServer.page(str(k, "title"), "已签署");
        });
        s.on("app/contract/list/{companyId}", true, c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list(own(c, Integer.parseInt(c.var("companyId"))), "contracts")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("signUrl", url(str(o, "signUrl")));
                o.addProperty("viewUrl", url(str(o, "viewUrl")));
                o.addProperty("contractUrl", o.get("status").getAsInt() == 1001 ? o.get("signUrl").getAsString() : o.get("viewUrl").getAsString());
                out.add(o);
            }
            return out;
        });
        // The contract of a paid order, made on first request.
        s.on("app/personal/getSignEcontract", true, c -> {
            JsonObject order = order(c, c.need("orderId", "缺少订单号"));
            if (order.get("orderState").getAsInt() != 1002) {
                throw new ApiError(1, "订单未支付，暂不能签署合同");
            }
            JsonObject k = contract(c, order.get("companyId").getAsInt(), "C" + order.get("orderId").getAsString(),
                    order.get("commodityName").getAsString() + "服务协议", 1001);
            JsonObject o = new JsonObject();
            o.add("contractId", k.get("applyId"));
            o.addProperty("signUrl", url(k.get("signUrl").getAsString()));
            o.addProperty("signed", k.get("status").getAsInt() == 1002 ? 1 : 0);
            o.add("templeName", k.get("title"));
            o.addProperty("viewpdfUrl", url(k.get("viewUrl").getAsString()));
            return o;
        });
        // Renewal signing: the signer data kept for the company (type 1001 legal person, 1002 the company).
        s.on("app/contacts/queryCaParams", true, c -> {
            JsonObject ca = signer(c);
            if (ca == null) {
                throw new ApiError(1, "未找到签署人信息");
            }
            return ca;
        });
        s.on("app/contract/applyContract", true, c -> {
            JsonObject k = renewal(c, "续签合同（" + (signerType(c) == 1001 ? "法人" : "公司") + "签署）");
            JsonObject o = new JsonObject();
            o.addProperty("contractUrl", url(k.get("signUrl").getAsString()));
            return o;
        });
        // Signing by someone else (BACK_SIGN): the links to hand on.
        s.on("app/contract/applyThirdContract", true, c -> {
            JsonObject k = renewal(c, "续签合同（授权签署）");
            JsonObject o = new JsonObject();
            o.add("title", k.get("title"));
            o.addProperty("url", url(k.get("signUrl").getAsString()));
            o.addProperty("status", k.get("status").getAsInt() == 1002 ? "已签署" : "未签署");
            JsonArray out = new JsonArray();
            out.add(o);
            return out;
        });
    }

    private void orders() {
        // The product categories of the customer type.
        s.on("app/product/getProductTaxList", true, c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("productSorts")) {
                if (e.getAsJsonObject().get("customerType").getAsString().equals(c.str("customerType"))) {
                    out.add(e);
                }
            }
            return out;
        });
        // Packages for the company type: renewals for a company, set-ups without one; customerType as sent, else
        // that of the company.
        s.on("app/product/getProductList", true, c -> {
            String companyType = c.need("companyType", "缺少公司类型");
            String customerType = c.str("customerType");
            int id = num(c, "companyId");
            if (customerType == null && id != 0) {
                customerType = company(c, id).get("customerType").getAsString();
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("packages")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("companyType").getAsString().equals(companyType) && p.get("renewal").getAsBoolean() == (id != 0)
                        && (customerType == null || p.get("customerType").getAsString().equals(customerType))) {
                    out.add(p);
                }
            }
            return out;
        });
        s.on("app/placeOrder/sumbitOrder", true, this::submitOrder);
        s.on("app/geTiOrder/sumbitOrder", true, this::submitOrder);
        // A shop service (MainApi's catalogue) bought for an established company, at the price of its SKU.
        s.on("app/eshop/order", true, c -> {
            JsonObject company = company(c, num(c, "companyId"));
            if (company.get("outsideStatus").getAsInt() != 1007) {
                throw new ApiError(1, "请选择已设立的公司");
            }
            String skuId = c.need("goodsId", "请选择服务规格");
            for (JsonElement g : s.main.seed.getAsJsonArray("services")) {
                for (JsonElement e : g.getAsJsonObject().getAsJsonArray("list")) {
                    for (JsonElement k : e.getAsJsonObject().getAsJsonArray("skus")) {
                        JsonObject sku = k.getAsJsonObject();
                        if (sku.get("skuId").getAsString().equals(skuId)) {
                            if (new BigDecimal(c.need("orderAmount", "缺少订单金额")).compareTo(sku.get("price").getAsBigDecimal()) != 0) {
                                throw new ApiError(1, "订单金额有误，请刷新后重试");
                            }
                            JsonObject o = newOrder(c, company, 1002, e.getAsJsonObject().get("commodityName").getAsString(),
                                    sku.get("price").getAsBigDecimal());
                            o.add("projectName", sku.get("skuName"));
                            JsonObject r = new JsonObject();
                            r.add("orderId", o.get("orderId"));
                            return r;
                        }
                    }
                }
            }
            throw new ApiError(1, "服务规格不存在");
        });
        s.on("app/eshop/companyCancellation", true, c -> {
            JsonObject company = company(c, num(c, "companyId"));
            company.addProperty("cancellationReason", c.need("cancellation", "请填写注销原因"));
            return null;
        });
    }

    /** Orders the package for the company (one unpaid order at a time), as PersonApi's order and the company's unpaid one. */
    private Object submitOrder(Call c) throws ApiError {
        JsonObject company = company(c, num(c, "companyId"));
        if (!str(company, "unPaIdOrderId").isEmpty()) {
            throw new ApiError(1, "您有未支付的订单，请先支付");
        }
        String packId = c.need("packId", "请选择套餐");
        for (JsonElement e : seed.getAsJsonArray("packages")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("packId").getAsString().equals(packId)) {
                if (!p.get("companyType").getAsString().equals(str(company, "companyType")) || !p.get("renewal").getAsBoolean()) {
                    throw new ApiError(1, "该套餐不适用于此公司");
                }
                JsonObject o = newOrder(c, company, 1003, p.get("name").getAsString(), p.get("price").getAsBigDecimal());
                for (String k : new String[]{"customerType", "typeStr", "baseTerm", "basePresTerm", "effectiveTaxRateRange",
                        "enterpriseCodeName", "taxSavingQuota", "taxpayerType", "inputDeduction", "content"}) {
                    o.add(k, p.get(k));
                }
                o.addProperty("specialTerm", 0);
                o.addProperty("specialPresTerm", 0);
                o.addProperty("orderSalesType", 1);
                company.add("unPaIdOrderId", o.get("orderId"));
                JsonObject r = new JsonObject();
                r.add("orderId", o.get("orderId"));
                return r;
            }
        }
        throw new ApiError(1, "套餐不存在");
    }

    // ---- state ----

    /** The user's company of the id (MainApi's record), with this seed's details added once and paid orders applied. */
    private JsonObject company(Call c, int id) throws ApiError {
        JsonObject company = null;
        for (JsonElement e : s.main.data(c.user).getAsJsonArray("companies")) {
            if (e.getAsJsonObject().get("companyId").getAsInt() == id) {
                company = e.getAsJsonObject();
            }
        }
        if (company == null) {
            throw new ApiError(1, "公司不存在");
        }
        JsonObject own = user(c).getAsJsonObject(String.valueOf(id));
        if (own != null && own.has("detail") && !company.has("legalId")) {
            for (Map.Entry<String, JsonElement> d : own.getAsJsonObject("detail").entrySet()) {
                company.add(d.getKey(), d.getValue());
            }
        }
        String unpaid = str(company, "unPaIdOrderId");
        if (!unpaid.isEmpty()) {
            JsonObject order = null;
            for (JsonElement e : person(c).getAsJsonArray("orders")) {
                if (e.getAsJsonObject().get("orderId").getAsString().equals(unpaid)) {
                    order = e.getAsJsonObject();
                }
            }
            if (order != null && order.get("orderState").getAsInt() != 1001) {
                company.addProperty("unPaIdOrderId", "");
                if (order.get("orderState").getAsInt() == 1002) {
                    paid(company, order);
                }
            }
        }
        return company;
    }

    /** A paid package: an unpaid company may apply for set-up; otherwise its service runs the package's months longer. */
    private static void paid(JsonObject company, JsonObject order) {
        if (company.get("outsideStatus").getAsInt() == 1006) {
            company.addProperty("outsideStatus", 1001);
            company.addProperty("outsideStatusName", "待申请");
            return;
        }
        String end = str(company, "endDate");
        LocalDate from = end.isEmpty() || LocalDate.parse(end).isBefore(LocalDate.now()) ? LocalDate.now() : LocalDate.parse(end);
        int months = order.get("baseTerm").getAsInt() + order.get("basePresTerm").getAsInt();
        company.addProperty("endDate", from.plusMonths(months).format(DAY));
        if ("0".equals(str(company, "remainingNum"))) {
            company.addProperty("remainingNum", "1");
        }
    }

    /** This area's data of the user's company of the id (contacts, archives, files...), from the seed on first use. */
    private JsonObject own(Call c, int id) throws ApiError {
        company(c, id);
        JsonObject u = user(c);
        if (!u.has(String.valueOf(id))) {
            u.add(String.valueOf(id), new JsonObject());
        }
        return u.getAsJsonObject(String.valueOf(id));
    }

    private JsonObject user(Call c) {
        return users.computeIfAbsent(c.user.userId, k -> {
            JsonElement own = seed.getAsJsonObject("users").get(c.user.tel);
            return own == null ? new JsonObject() : own.getAsJsonObject().getAsJsonObject("companies").deepCopy();
        });
    }

    private JsonObject person(Call c) {
        return PersonApi.OF.get(s).data(c.user);
    }

    private static JsonArray list(JsonObject own, String name) {
        if (!own.has(name)) {
            own.add(name, new JsonArray());
        }
        return own.getAsJsonArray(name);
    }

    private JsonObject newOrder(Call c, JsonObject company, int source, String name, BigDecimal amount) {
        JsonObject o = new JsonObject();
        o.addProperty("orderId", String.valueOf(90000 + nextId++));
        o.addProperty("orderSource", source);
        o.addProperty("commodityName", name);
        o.addProperty("orderAmount", amount.setScale(2).toPlainString());
        o.add("companyId", company.get("companyId"));
        o.add("companyName", company.get("companyName"));
        o.addProperty("creteTi", now());
        o.addProperty("orderState", 1001);
        person(c).getAsJsonArray("orders").add(o);
        return o;
    }

    private JsonObject order(Call c, String id) throws ApiError {
        for (JsonElement e : person(c).getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("orderId").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(1, "订单不存在");
    }

    /** The contract of the id, of whichever account it is (the signing host's pages come without the app's login). */
    private JsonObject contractById(String id) throws ApiError {
        for (ApiServer.Account a : s.accounts.values()) {
            JsonObject u = users.get(a.userId);
            for (Map.Entry<String, JsonElement> company : u == null ? new JsonObject().entrySet() : u.entrySet()) {
                JsonElement list = company.getValue().getAsJsonObject().get("contracts");
                for (JsonElement e : list == null ? new JsonArray() : list.getAsJsonArray()) {
                    if (e.getAsJsonObject().get("applyId").getAsString().equals(id)) {
                        return e.getAsJsonObject();
                    }
                }
            }
        }
        throw new ApiError(404, "合同不存在");
    }

    /** The company's contract of the id, made unsigned (status 1001) when it does not exist yet. */
    private JsonObject contract(Call c, int companyId, String id, String title, int type) throws ApiError {
        JsonArray list = list(own(c, companyId), "contracts");
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("applyId").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        JsonObject k = new JsonObject();
        k.addProperty("applyId", id);
        k.addProperty("title", title);
        k.addProperty("ti", LocalDate.now().format(DAY));
        k.addProperty("status", 1001);
        k.addProperty("type", type);
        k.addProperty("signUrl", "h5/sign/" + id);
        k.addProperty("viewUrl", "h5/contract/" + id);
        list.add(k);
        return k;
    }

    private int signerType(Call c) throws ApiError {
        int type = num(c, "type");
        if (type != 1001 && type != 1002) {
            throw new ApiError(1, "签署类型错误");
        }
        return type;
    }

    private JsonObject signer(Call c) throws ApiError {
        int type = signerType(c);
        JsonObject ca = own(c, num(c, "companyId")).getAsJsonObject("ca");
        return ca == null || !ca.has(String.valueOf(type)) ? null : ca.getAsJsonObject(String.valueOf(type));
    }

    /** The renewal contract of the company's task, for the signer sent (phone required, e-mail checked when given). */
    private JsonObject renewal(Call c, String title) throws ApiError {
        int type = signerType(c);
        c.need("name", "请输入签署人姓名");
        c.need("idCard", "请输入签署人证件号");
        if (c.str("mobile") == null || !c.str("mobile").matches("1\\d{10}")) {
            throw new ApiError(1, "请输入正确的手机号");
        }
        String mail = c.str("email");
        if (mail != null && !mail.isEmpty() && !mail.matches(EMAIL)) {
            throw new ApiError(1, "请输入正确的邮箱");
        }
        JsonObject k = contract(c, num(c, "companyId"), "R" + c.str("companyId") + "-" + c.str("taskId") + "-" + type, title, 1002);
        k.addProperty("signer", c.str("name"));
        k.addProperty("signerMobile", c.str("mobile"));
        return k;
    }

    /** A face check passed for the company, used up by the request that needed it. */
    private void faceChecked(Call c, int id) throws ApiError {
        if (own(c, id).remove("faceChecked") == null) {
            throw new ApiError(1, "请先完成法人人脸识别");
        }
    }

    private JsonObject declare(Call c) throws ApiError {
        String id = c.need("id", "缺少申报记录");
        String type = c.need("type", "缺少申报类型");
        for (JsonElement e : s.main.data(c.user).getAsJsonArray("companies")) {
            for (JsonElement d : list(own(c, e.getAsJsonObject().get("companyId").getAsInt()), "declares")) {
                JsonObject o = d.getAsJsonObject();
                if (o.get("id").getAsString().equals(id) && o.get("type").getAsString().equals(type)) {
                    return o;
                }
            }
        }
        throw new ApiError(1, "申报记录不存在");
    }

    private JsonObject contact(Call c, String id) throws ApiError {
        for (JsonElement e : s.main.data(c.user).getAsJsonArray("companies")) {
            for (JsonElement d : list(own(c, e.getAsJsonObject().get("companyId").getAsInt()), "contacts")) {
                if (d.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return d.getAsJsonObject();
                }
            }
        }
        throw new ApiError(1, "对接人不存在");
    }

    private JsonObject archive(Call c) throws ApiError {
        String id = c.need("archivesId", "缺少档案");
        for (JsonElement e : list(own(c, num(c, "companyId")), "archives")) {
            if (e.getAsJsonObject().get("archivesId").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(1, "档案不存在");
    }

    /** A paper or archive as the lists show it (DocumentBorrowInfo). */
    private static JsonObject paper(JsonObject a, int companyId, String statusStr) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"archivesId", "archivesName", "archivesDescribe", "status", "statusStr", "borrowType"}) {
            if (a.has(k)) {
                o.add(k, a.get(k));
            }
        }
        if (statusStr != null) {
            o.addProperty("statusStr", statusStr);
        }
        o.addProperty("companyInfoId", companyId);
        return o;
    }

    private JsonObject byWorkOrder(Call c) throws ApiError {
        String woId = c.need("woId", "缺少工单");
        for (JsonElement e : s.main.data(c.user).getAsJsonArray("companies")) {
            if (str(e.getAsJsonObject(), "woId").equals(woId)) {
                return company(c, e.getAsJsonObject().get("companyId").getAsInt());
            }
        }
        throw new ApiError(1, "工单不存在");
    }

    private String typeName(int type) {
        for (JsonElement e : seed.getAsJsonArray("contactTypes")) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) {
                return e.getAsJsonObject().get("contactsType").getAsString();
            }
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** A path of this server made absolute (an empty one stays empty). */
    private String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : s.baseUrl() + path;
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
}
