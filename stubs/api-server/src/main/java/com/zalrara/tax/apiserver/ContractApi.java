package com.zalrara.tax.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrara.tax.apiserver.ApiServer.Account;
import com.zalrara.tax.apiserver.ApiServer.ApiError;
import com.zalrara.tax.apiserver.ApiServer.Call;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The contract and customer paths: a company's contracts (list, detail, save of the general, IP and purchase kinds,
 * templates, commodities, the "invoice first" quota and the check before an invoice), collection vouchers, service
 * teams, customers (history, other types, the business-registry search), and the individual invoice's customers.
 * Each account starts with the "account" part of seed-contract.json (its customers, teams, contracts 301/302 of the
 * companies 102/101, a voucher); what cannot be created (commodities, legal persons, templates, the registry, the
 * customer types, the YGY companies) is the same for all. Voucher states: 1001 in review, 1002 passed, 1003 rejected.
 * A contract's invoiced amount is what InvoiceApi's submitted (not revoked) applications of it add up to.
 */
public final class ContractApi {

    /** The quota of invoices before payment, per company. */
    static final double QUOTA = 1_000_000;
    private static final Map<ApiServer, ContractApi> OF = new WeakHashMap<>();

    private final ApiServer s;
    private final JsonObject seed;
    private final Map<String, JsonObject> users = new HashMap<>();
    private int nextId = 8001;

    private ContractApi(ApiServer s) {
        this.s = s;
        seed = ApiServer.seed("seed-contract.json");
    }

    /** The contract side of a server, for tests that play the back office (voucher review). */
    public static ContractApi of(ApiServer s) {
        return OF.get(s);
    }

    static void register(ApiServer s) {
        ContractApi a = new ContractApi(s);
        OF.put(s, a);
        a.contracts();
        a.vouchers();
        a.teams();
        a.customers();
        a.consumers();
    }

    /** The account's data (customers, teams, contracts, receipts, consumers), started from the seed. */
    public synchronized JsonObject data(Account a) {
        return users.computeIfAbsent(a.userId, id -> seed.getAsJsonObject("account").deepCopy());
    }

    private JsonArray list(Call c, String name) {
        return data(c.user).getAsJsonArray(name);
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

    private static JsonObject need(JsonArray a, String key, String value, String msg) throws ApiError {
        JsonObject o = value == null ? null : find(a, key, value);
        if (o == null) {
            throw new ApiError(1, msg);
        }
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double num(String v, String msg) throws ApiError {
        try {
            return Double.parseDouble(v.replace(",", ""));
        } catch (RuntimeException e) {
            throw new ApiError(1, msg);
        }
    }

    private static String money(double d) {
        return String.format("%.2f", d);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** Where a stored file is served as fileUrl + fileName (CommonApi's store, by the id in the path). */
    private String fileBase(String fileId) {
        return s.baseUrl() + "file/" + fileId + "/";
    }

    /** The page (pageNumb from 1, pageSize rows) of all, each row made by f, into out; all rows without pageNumb. */
    private static void page(Call c, List<JsonObject> all, List<Object> out, java.util.function.Function<JsonObject, Object> f)
            throws ApiError {
        if (c.str("pageNumb") == null) {
            all.forEach(o -> out.add(f.apply(o)));
            return;
        }
        int size = (int) num(c.str("pageSize") == null ? "10" : c.str("pageSize"), "分页参数有误");
        int no = (int) num(c.str("pageNumb") == null ? "1" : c.str("pageNumb"), "分页参数有误");
        for (int i = (no - 1) * size; i >= 0 && i < all.size() && i < no * size; i++) {
            out.add(f.apply(all.get(i)));
        }
    }

    // ---- contracts

    /** The account's contracts of the company as the invoice paths read them (id, amount, number, name, customer). */
    /** The goods (commodities) a company invoices, for contracts and settlement invoices (InvoiceApi). */
    JsonArray commodities(JsonObject company) {
        JsonArray all = seed.getAsJsonObject("commodities").getAsJsonArray(str(company, "companyId"));
        return all == null ? new JsonArray() : all;
    }

    /** The account's individual invoice customers (InvoiceApi's settlement applications name one). */
    synchronized JsonArray consumers(Account a) {
        return data(a).getAsJsonArray("consumers");
    }

    synchronized JsonArray contracts(Account a, JsonObject company) {
        JsonArray out = new JsonArray();
        for (JsonObject k : objects(data(a).getAsJsonArray("contracts"))) {
            if (str(k, "companyId").equals(str(company, "companyId"))) {
                JsonObject o = new JsonObject();
                for (String key : new String[]{"id", "contractAmount", "contractNo", "contractName"}) {
                    o.add(key, k.get(key));
                }
                JsonObject cu = find(data(a).getAsJsonArray("customers"), "customerCompanyId", str(k, "customCompanyId"));
                o.addProperty("customCompanyName", cu == null ? "" : str(cu, "customerCompanyName"));
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject contract(Call c, String id) throws ApiError {
        return need(list(c, "contracts"), "id", id, "合同不存在");
    }

    /** What the account's submitted, not revoked applications of the contract add up to (InvoiceApi's). */
    private double invoiced(Account a, int contractId) {
        double sum = 0;
        InvoiceApi inv = InvoiceApi.of(s);
        if (inv == null) {
            return 0;
        }
        for (JsonObject ap : objects(inv.applies(a))) {
            int st = ap.get("applyStatus").getAsInt();
            if (ap.has("contractId") && ap.get("contractId").getAsInt() == contractId && st != 1001 && st != 1099) {
                sum += ap.get("invoiceAmount").getAsDouble();
            }
        }
        return sum;
    }

    /** The vouchers of the contract that passed review, added up. */
    private double received(Call c, int contractId) {
        double sum = 0;
        for (JsonObject r : objects(list(c, "receipts"))) {
            if (r.get("contractId").getAsInt() == contractId && r.get("checkState").getAsInt() == 1002) {
                sum += r.get("actualReceiptAmount").getAsDouble();
            }
        }
        return sum;
    }

    /** The quota an "invoice first" contract takes: what is invoiced and not yet received. */
    private double used(Call c, JsonObject k) {
        if (k.get("makeType").getAsInt() != 1002) {
            return 0;
        }
        int id = k.get("id").getAsInt();
        return Math.max(0, invoiced(c.user, id) - received(c, id));
    }

    private double usedQuota(Call c, String companyId) {
        double sum = 0;
        for (JsonObject k : objects(list(c, "contracts"))) {
            if (str(k, "companyId").equals(companyId)) {
                sum += used(c, k);
            }
        }
        return sum;
    }

    private JsonObject customerOf(Call c, JsonObject k) {
        JsonObject cu = find(list(c, "customers"), "customerCompanyId", str(k, "customCompanyId"));
        return cu == null ? new JsonObject() : cu;
    }

    private String commodityNames(JsonObject k) {
        JsonArray all = seed.getAsJsonObject("commodities").getAsJsonArray(str(k, "companyId"));
        List<String> names = new ArrayList<>();
        for (JsonElement id : k.getAsJsonArray("commodityNameArr")) {
            JsonObject co = all == null ? null : find(all, "commodityId", id.getAsString());
            if (co != null) {
                names.add(str(co, "commodityName"));
            }
        }
        return k.has("purchaseCommodityName") ? str(k, "purchaseCommodityName") : String.join("、", names);
    }

    /** A list row (ContractInfo). */
    private Map<String, Object> row(Call c, JsonObject k) {
        int id = k.get("id").getAsInt();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("contractNo", str(k, "contractNo"));
        m.put("contractName", str(k, "contractName"));
        m.put("contractAmount", k.get("contractAmount").getAsDouble());
        m.put("invoiceAmount", invoiced(c.user, id));
        m.put("actualAmount", invoiced(c.user, id));
        m.put("customCompanyId", k.get("customCompanyId").getAsInt());
        m.put("customCompanyName", str(customerOf(c, k), "customerCompanyName"));
        m.put("commodityNameStr", commodityNames(k));
        m.put("makeType", k.get("makeType").getAsInt());
        m.put("allQuota", money(used(c, k)));
        // An "invoice first" contract can take a new invoice only while the company's quota is not used up.
        m.put("displayFlag", usedQuota(c, str(k, "companyId")) < QUOTA);
        m.put("status", 1001);
        m.put("statusStr", "有效");
        m.put("createTiStr", str(k, "createTiStr"));
        return m;
    }

    private static final String[] FILE_KEYS = {"contractFiles", "contractFilesKnowledge", "contractFilesPurchaseContract",
            "contractFilesPurchaseGoods", "contractFilesPurchasePayment", "contractFilesSalesContract",
            "contractFilesSalesReceipt", "contractFilesGoodsOut", "contractFilesPlatformSales", "contractFilesInvoicePayment"};

    private static final Map<String, String> TYPES = new HashMap<>();

    static {
        TYPES.put("1001", "服务合同");
        TYPES.put("1002", "销售合同");
        TYPES.put("1003", "知识产权合同");
        TYPES.put("1004", "采购合同");
        TYPES.put("1005", "个人合同");
    }

    /** The detail (ContractDetail): the contract, its customer and team, its files and collection figures. */
    private JsonObject detail(Call c, JsonObject k) {
        JsonObject d = k.deepCopy();
        int id = k.get("id").getAsInt();
        for (String key : FILE_KEYS) {
            JsonArray files = new JsonArray();
            if (k.has(key)) {
                for (JsonObject f : objects(k.getAsJsonArray(key))) {
                    JsonObject o = f.deepCopy();
                    o.addProperty("contractId", id);
                    o.addProperty("fileUrl", fileBase(str(f, "fileId")));
                    files.add(o);
                }
            }
            d.add(key, files);
        }
        JsonObject cu = customerOf(c, k);
        d.addProperty("customCompanyName", str(cu, "customerCompanyName"));
        for (String key : new String[]{"address", "phone", "openBank", "customerAccountNumber", "taxpayerIdentityNumber"}) {
            d.addProperty(key, str(cu, key));
        }
        d.addProperty("companyCustomerType", cu.has("companyCustomerType") ? cu.get("companyCustomerType").getAsInt() : 0);
        d.addProperty("companyCustomerTypeStr", customerTypeName(str(cu, "companyCustomerType")));
        d.addProperty("taxpayerTypeStr", taxpayerName(str(cu, "taxpayerType")));
        String type = str(k, "contractType");
        d.addProperty("companyType", type);
        d.addProperty("companyTypeStr", TYPES.getOrDefault(type, "服务合同"));
        d.addProperty("contractTypeStr", TYPES.getOrDefault(type, "服务合同"));
        JsonObject team = find(list(c, "teams"), "id", str(k, "executorId"));
        JsonObject legal = seed.getAsJsonObject("legals").getAsJsonObject(str(k, "companyId"));
        d.addProperty("serviceTeamId", team == null ? 0 : team.get("id").getAsInt());
        d.addProperty("executorStr", team != null ? str(team, "serviceTeamName") : legal == null ? "" : str(legal, "legalName"));
        d.addProperty("tel", team != null ? str(team, "tel") : legal == null ? "" : str(legal, "legalTel"));
        d.addProperty("serviceType", team == null ? 1002 : team.get("serviceType").getAsInt());
        d.addProperty("serviceTypeStr", team == null ? "个人" : teamTypeName(team.get("serviceType").getAsInt()));
        d.addProperty("commodityNameStr", commodityNames(k));
        d.addProperty("contractAmountStr", money(k.get("contractAmount").getAsDouble()));
        d.addProperty("makeTypeStr", k.get("makeType").getAsInt() == 1002 ? "先开票后收款" : "先收款后开票");
        double invoiced = invoiced(c.user, id);
        double received = received(c, id);
        d.addProperty("invoiceAmount", money(invoiced));
        d.addProperty("actualReceiptAmount", money(received));
        d.addProperty("collectionDifference", money(invoiced - received));
        // Vouchers are for money an invoice asked for: only once an application of the contract is submitted.
        d.addProperty("canUpload", invoiced > 0);
        d.addProperty("status", 1001);
        d.addProperty("statusStr", "有效");
        return d;
    }

    private static String taxpayerName(String type) {
        return "100086".equals(type) ? "一般纳税人" : "100085".equals(type) ? "小规模纳税人" : "";
    }

    private String customerTypeName(String key) {
        JsonObject t = find(seed.getAsJsonArray("customerTypes"), "codeKey", key);
        return t == null ? "" : str(t, "codeValue");
    }

    private static String teamTypeName(int type) {
        return type == 1001 ? "公司" : "个人";
    }

    private static JsonArray files(Call c, String key) throws ApiError {
        JsonElement e = c.body.get(key);
        if (e == null || e.isJsonNull()) {
            return new JsonArray();
        }
        if (!e.isJsonArray()) {
            throw new ApiError(1, "附件格式有误");
        }
        JsonArray out = new JsonArray();
        for (JsonObject f : objects(e.getAsJsonArray())) {
            if (str(f, "fileId").isEmpty()) {
                throw new ApiError(1, "附件未上传");
            }
            JsonObject o = new JsonObject();
            o.addProperty("fileId", str(f, "fileId"));
            o.addProperty("fileName", str(f, "fileName"));
            o.addProperty("fileType", str(f, "fileType"));
            out.add(o);
        }
        return out;
    }

    private Object save(Call c) throws ApiError {
        String companyId = c.need("companyId", "缺少公司");
        String name = c.need("contractName", "请输入合同名称");
        double amount = num(c.need("contractAmount", "请输入合同金额"), "合同金额有误");
        if (amount < 1000 || amount > 1_000_000_000) {
            throw new ApiError(1, "合同金额应在1000-10亿之间");
        }
        String sign = c.need("signDateStr", "请选择签约日期");
        JsonObject customer = need(list(c, "customers"), "customerCompanyId", c.str("customCompanyId"), "客户不存在");
        String type = c.need("contractType", "缺少合同类型");
        JsonArray commodities = new JsonArray();
        // The purchase screen names its goods itself (commodityNameStr 0); the others pick one of the company's.
        String purchaseName = c.str("purchaseCommodityName");
        if (c.body.has("purchaseCommodityName")) {
            if (purchaseName == null || purchaseName.isEmpty()) {
                throw new ApiError(1, "请输入商品名称");
            }
        } else {
            JsonArray all = seed.getAsJsonObject("commodities").getAsJsonArray(companyId);
            if (all == null || find(all, "commodityId", c.need("commodityNameStr", "请选择商品名称")) == null) {
                throw new ApiError(1, "请选择商品名称");
            }
            commodities.add(Integer.parseInt(c.str("commodityNameStr")));
        }
        String executor = c.str("executorId");
        if (executor != null && !executor.equals("0")) {
            need(list(c, "teams"), "id", executor, "服务团队不存在");
        }
        JsonObject k = c.str("id") == null ? null : contract(c, c.str("id"));
        if (k == null) {
            k = new JsonObject();
            int id = nextId++;
            k.addProperty("id", id);
            k.addProperty("companyId", Integer.parseInt(companyId));
            k.addProperty("contractNo", "HT-" + new SimpleDateFormat("yyyy").format(new Date()) + "-" + id);
            k.addProperty("createTiStr", now());
            list(c, "contracts").add(k);
        }
        boolean any = false;
        for (String key : FILE_KEYS) {
            JsonArray f = files(c, key);
            k.add(key, f);
            any |= f.size() > 0;
        }
        if (!any) {
            throw new ApiError(1, "请上传合同附件");
        }
        k.addProperty("contractName", name);
        k.addProperty("contractAmount", amount);
        k.addProperty("signDateStr", sign);
        k.addProperty("customCompanyId", customer.get("customerCompanyId").getAsInt());
        k.add("commodityNameArr", commodities);
        if (purchaseName != null) {
            k.addProperty("purchaseCommodityName", purchaseName);
        }
        k.addProperty("contractType", Integer.parseInt(type));
        k.addProperty("makeType", c.str("makeType") == null ? 1001 : (int) num(c.str("makeType"), "票款顺序有误"));
        k.addProperty("executorId", executor == null ? 0 : Integer.parseInt(executor));
        Map<String, Object> m = new HashMap<>();
        m.put("contractId", k.get("id").getAsInt());
        return m;
    }

    private void contracts() {
        s.on("app/contract/goPage", true, c -> {
            String companyId = c.need("companyId", "缺少公司");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject k : objects(list(c, "contracts"))) {
                if (str(k, "companyId").equals(companyId)) {
                    mine.add(0, k);
                }
            }
            List<Object> out = new ArrayList<>();
            page(c, mine, out, k -> row(c, k));
            return out;
        });
        s.on("app/contract/detail", true, c -> {
            JsonObject k = contract(c, c.need("id", "缺少合同"));
            if (c.str("companyId") != null && !c.str("companyId").equals(str(k, "companyId"))) {
                throw new ApiError(1, "合同不存在");
            }
            return detail(c, k);
        });
        s.on("app/contract/save", true, this::save);
        s.on("app/contract/listCommodity", true, c -> {
            JsonObject co = new JsonObject();
            co.addProperty("companyId", c.need("companyId", "缺少公司"));
            return commodities(co);
        });
        s.on("app/contract/getTemplate", true, c -> {
            c.need("companyId", "缺少公司");
            List<Object> out = new ArrayList<>();
            for (JsonObject t : objects(seed.getAsJsonArray("templates"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("templateName", str(t, "templateName"));
                m.put("fileUrl", s.baseUrl() + "contract/template/" + str(t, "file"));
                out.add(m);
            }
            return out;
        });
        s.on("contract/template/{file}", false, c -> {
            JsonObject t = need(seed.getAsJsonArray("templates"), "file", c.var("file"), "模板不存在");
            return new ApiServer.Raw("text/plain; charset=utf-8", str(t, "templateName").getBytes(StandardCharsets.UTF_8));
        });
        s.on("app/establishCompany/getLegalContacts", true, c -> {
            JsonObject legal = seed.getAsJsonObject("legals").getAsJsonObject(c.need("companyId", "缺少公司"));
            if (legal == null) {
                throw new ApiError(1, "暂无法定负责人信息");
            }
            return legal;
        });
        s.on("app/applyInvoice/selectQuota/{companyId}", true, c -> {
            double used = usedQuota(c, c.var("companyId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("allQuota", Math.round(used * 100) / 100.0);
            m.put("display", used >= QUOTA ? 1001 : 1000);
            m.put("messageInfo", used >= QUOTA ? "您好，贵司先票后款额度已用完，请先上传收款凭证再提交开票" : "");
            return m;
        });
        // Before an invoice of the type (1002 special) is asked on the contract: its customer must allow it.
        s.on("app/myInvoiceApply/checkCustInfoByContractId", true, c -> {
            JsonObject k = contract(c, c.need("id", "请选择合同"));
            JsonObject cu = customerOf(c, k);
            if ("1002".equals(c.str("taxpayerTypeStr")) && (!"100086".equals(str(cu, "taxpayerType"))
                    || str(cu, "address").isEmpty() || str(cu, "openBank").isEmpty() || str(cu, "customerAccountNumber").isEmpty())) {
                throw new ApiError(1, "您好，专票需客户为一般纳税人且地址、开户行及账号完整，请先完善客户信息");
            }
            if (k.get("makeType").getAsInt() == 1002 && usedQuota(c, str(k, "companyId")) >= QUOTA) {
                throw new ApiError(1, "您好，先票后款额度已用完，请先上传收款凭证");
            }
            return null;
        });
    }

    // ---- collection vouchers

    /** The back office's review of a voucher: 1002 passed, 1003 rejected. */
    public synchronized void review(Account a, int voucherId, int state) {
        for (JsonObject r : objects(data(a).getAsJsonArray("receipts"))) {
            if (r.get("id").getAsInt() == voucherId) {
                r.addProperty("checkState", state);
            }
        }
    }

    private void vouchers() {
        s.on("app/receipt/receiptVoucherList", true, c -> {
            JsonObject k = contract(c, c.need("contractId", "缺少合同"));
            int id = k.get("id").getAsInt();
            JsonArray rows = new JsonArray();
            for (JsonObject r : objects(list(c, "receipts"))) {
                if (r.get("contractId").getAsInt() == id) {
                    JsonObject o = r.deepCopy();
                    o.addProperty("actualReceiptAmount", money(r.get("actualReceiptAmount").getAsDouble()));
                    o.addProperty("fileUrl", fileBase(str(r, "fileId")));
                    rows.add(o);
                }
            }
            JsonObject m = new JsonObject();
            double invoiced = invoiced(c.user, id);
            double received = received(c, id);
            m.addProperty("contractAmt", k.get("contractAmount").getAsDouble());
            m.addProperty("actualReceiptAmount", received);
            m.addProperty("invoicedAmt", invoiced);
            m.addProperty("invoiceReceiptDiffAmt", invoiced - received);
            m.add("receiptVoucherList", rows);
            return m;
        });
        // A new voucher of the contract, or (with id) a rejected one sent again with a new picture.
        s.on("app/receipt/save", true, c -> {
            String fileId = c.need("fileId", "请上传收款凭证");
            JsonObject r;
            if (c.str("id") != null) {
                r = need(list(c, "receipts"), "id", c.str("id"), "凭证不存在");
                if (r.get("checkState").getAsInt() != 1003) {
                    throw new ApiError(1, "该凭证不可重新上传");
                }
            } else {
                JsonObject k = contract(c, c.need("contractId", "缺少合同"));
                double amount = num(c.need("actualReceiptAmount", "请填写实际收款金额"), "收款金额有误");
                if (amount <= 0) {
                    throw new ApiError(1, "收款金额需大于0");
                }
                r = new JsonObject();
                int id = nextId++;
                r.addProperty("id", id);
                r.addProperty("contractId", k.get("id").getAsInt());
                r.addProperty("receiptVoucherNo", "SK-" + new SimpleDateFormat("yyyy").format(new Date()) + "-" + id);
                r.addProperty("actualReceiptAmount", amount);
                list(c, "receipts").add(r);
            }
            r.addProperty("actualReceiptTiStr", c.need("actualReceiptTiStr", "请选择实际收款时间"));
            r.addProperty("fileId", fileId);
            r.addProperty("fileName", c.str("fileName"));
            r.addProperty("fileFormat", c.str("fileFormat"));
            r.addProperty("checkState", 1001);
            return null;
        });
    }

    // ---- service teams

    private void teams() {
        s.on("app/serviceTeam/goPage", true, c -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject t : objects(list(c, "teams"))) {
                JsonObject o = t.deepCopy();
                o.addProperty("serviceTypeStr", teamTypeName(t.get("serviceType").getAsInt()));
                all.add(0, o);
            }
            List<Object> out = new ArrayList<>();
            page(c, all, out, o -> o);
            return out;
        });
        s.on("app/serviceTeam/edit/{id}", true, c -> {
            JsonObject o = need(list(c, "teams"), "id", c.var("id"), "服务团队不存在").deepCopy();
            o.addProperty("serviceTypeStr", teamTypeName(o.get("serviceType").getAsInt()));
            o.addProperty("status", 1001);
            return o;
        });
        s.on("app/serviceTeam/save", true, c -> {
            String type = c.need("serviceType", "请选择服务团队类型");
            if (!type.equals("1001") && !type.equals("1002")) {
                throw new ApiError(1, "服务团队类型有误");
            }
            String tel = c.need("tel", "请输入联系电话");
            if (!tel.matches("1\\d{10}")) {
                throw new ApiError(1, "联系电话格式有误");
            }
            JsonObject t = c.str("id") == null ? null : need(list(c, "teams"), "id", c.str("id"), "服务团队不存在");
            if (t == null) {
                t = new JsonObject();
                t.addProperty("id", nextId++);
                list(c, "teams").add(t);
            }
            t.addProperty("serviceTeamName", c.need("serviceTeamName", "请输入服务团队名称"));
            t.addProperty("serviceType", Integer.parseInt(type));
            t.addProperty("tel", tel);
            t.addProperty("accountOpeningBank", c.need("accountOpeningBank", "请输入开户行"));
            t.addProperty("bankAccount", c.need("bankAccount", "请输入银行账号"));
            Map<String, Object> m = new HashMap<>();
            m.put("serviceTeamId", t.get("id").getAsInt());
            return m;
        });
    }

    // ---- customers

    private JsonObject customerRow(JsonObject cu) {
        JsonObject o = cu.deepCopy();
        o.addProperty("companyCustomerTypeStr", customerTypeName(str(cu, "companyCustomerType")));
        o.addProperty("taxpayerTypeStr", taxpayerName(str(cu, "taxpayerType")));
        o.addProperty("companyNo", str(cu, "taxpayerIdentityNumber"));
        o.addProperty("status", 0);
        o.addProperty("statusStr", "正常");
        return o;
    }

    private void customers() {
        s.on("app/common/getGroupList2/JsbCompanyCustomerType", true, c -> seed.get("customerTypes"));
        // The history of one customer type (1001, companies, when none is given), latest first.
        s.on("app/customerManager/goPage", true, c -> {
            String type = c.str("companyCustomerType") == null ? "1001" : c.str("companyCustomerType");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject cu : objects(list(c, "customers"))) {
                if (str(cu, "companyCustomerType").equals(type)) {
                    all.add(0, customerRow(cu));
                }
            }
            List<Object> out = new ArrayList<>();
            page(c, all, out, o -> o);
            return out;
        });
        s.on("app/customerManager/edit/{id}", true, c -> {
            JsonObject o = customerRow(need(list(c, "customers"), "customerCompanyId", c.var("id"), "客户不存在"));
            if (!str(o, "fileId").isEmpty()) {
                o.addProperty("fileUrl", fileBase(str(o, "fileId")));
            }
            JsonArray files = new JsonArray();
            if (o.has("customerFiles")) {
                for (JsonObject f : objects(o.getAsJsonArray("customerFiles"))) {
                    JsonObject g = f.deepCopy();
                    g.addProperty("fileUrl", fileBase(str(f, "fileId")));
                    files.add(g);
                }
            }
            o.add("customerFiles", files);
            return o;
        });
        s.on("app/customerManager/save", true, c -> {
            String type = c.str("companyCustomerType") == null ? "1001" : c.str("companyCustomerType");
            if (find(seed.getAsJsonArray("customerTypes"), "codeKey", type) == null) {
                throw new ApiError(1, "客户类型有误");
            }
            String name = c.need("customerCompanyName", "请输入客户名称");
            JsonObject cu = c.str("customerCompanyId") == null ? null
                    : need(list(c, "customers"), "customerCompanyId", c.str("customerCompanyId"), "客户不存在");
            String number = c.str("taxpayerIdentityNumber") == null ? "" : c.str("taxpayerIdentityNumber");
            if (type.equals("1001")) {
                String taxpayer = c.need("taxpayerType", "请选择纳税人类型");
                if (!taxpayer.equals("100085") && !taxpayer.equals("100086")) {
                    throw new ApiError(1, "纳税人类型有误");
                }
                if (!number.matches("[0-9A-Z]{15}|[0-9A-Z]{17,18}|[0-9A-Z]{20}")) {
                    throw new ApiError(1, "纳税人识别号有误");
                }
                if (taxpayer.equals("100086") && (c.str("fileId") == null || c.str("fileId").isEmpty())) {
                    throw new ApiError(1, "一般纳税人请上传资质证明");
                }
                for (JsonObject other : objects(list(c, "customers"))) {
                    if (other != cu && str(other, "taxpayerIdentityNumber").equals(number)) {
                        throw new ApiError(1, "该客户已存在");
                    }
                }
            }
            if (cu == null) {
                cu = new JsonObject();
                cu.addProperty("customerCompanyId", nextId++);
                list(c, "customers").add(cu);
            }
            cu.addProperty("customerCompanyName", name);
            cu.addProperty("companyCustomerType", Integer.parseInt(type));
            cu.addProperty("taxpayerType", type.equals("1001") ? Integer.parseInt(c.str("taxpayerType")) : 0);
            cu.addProperty("taxpayerIdentityNumber", number);
            for (String key : new String[]{"phone", "address", "openBank", "customerAccountNumber", "fileId", "fileName", "fileType"}) {
                cu.addProperty(key, c.str(key) == null ? "" : c.str(key));
            }
            cu.addProperty("modifyTiStr", now());
            JsonArray files = new JsonArray();
            JsonElement sent = c.body.get("customerFiles");
            if (sent != null && sent.isJsonArray()) {
                files = files(c, "customerFiles");
            }
            cu.add("customerFiles", files);
            Map<String, Object> m = new HashMap<>();
            m.put("customerId", cu.get("customerCompanyId").getAsInt());
            return m;
        });
        // The business registry's companies whose name holds the keywords.
        s.on("app/establishCompany/getCustomerList", true, c -> {
            String key = c.need("keywords", "请输入公司名称").trim();
            if (key.length() < 2) {
                throw new ApiError(1, "请至少输入两个字");
            }
            JsonArray out = new JsonArray();
            for (JsonObject o : objects(seed.getAsJsonArray("registry"))) {
                if (str(o, "companyName").contains(key)) {
                    out.add(o);
                }
            }
            return out;
        });
    }

    // ---- the individual invoice's customers

    private void consumers() {
        s.on("app/myInvoiceApply/consumer/update", true, c -> {
            String companyId = c.need("companyId", "缺少公司");
            String name = c.need("consumerName", "请输入姓名或名称");
            String tax = c.need("taxNumber", "请输入税号");
            if (!tax.matches("[0-9A-Za-z]{15,20}")) {
                throw new ApiError(1, "税号格式有误");
            }
            JsonObject o = c.str("id") == null ? null : need(list(c, "consumers"), "id", c.str("id"), "客户不存在");
            if (o == null) {
                o = new JsonObject();
                o.addProperty("id", nextId++);
                list(c, "consumers").add(o);
            }
            o.addProperty("companyId", companyId);
            o.addProperty("consumerName", name);
            o.addProperty("taxNumber", tax);
            return o;
        });
        s.on("app/myInvoiceApply/consumer/del/{id}", true, c -> {
            JsonObject o = need(list(c, "consumers"), "id", c.var("id"), "客户不存在");
            list(c, "consumers").remove(o);
            return ""; // the settlement screen clears its customer only on an empty reply
        });
        s.on("app/myInvoiceApply/getYgyCompany", true, c -> {
            JsonArray all = seed.getAsJsonObject("ygy").getAsJsonArray(c.need("companyId", "缺少公司"));
            List<Object> out = new ArrayList<>();
            page(c, all == null ? new ArrayList<>() : objects(all), out, o -> o);
            return out;
        });
    }
}
