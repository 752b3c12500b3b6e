/*
 * Keeps each account's mine-tab data in a map held by this instance, built from seed-person.json
 * on first use. Nothing is written anywhere else, so orders, wallet entries and vouchers last only
 * as long as this server object.
 */
package com.zalrara.tax.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrara.tax.apiserver.ApiServer.Account;
import com.zalrara.tax.apiserver.ApiServer.ApiError;
import com.zalrara.tax.apiserver.ApiServer.Call;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The paths of the mine tab's screens: profile and avatar (kept with MainApi's user data), delivery addresses, orders
 * (lists, merged payment, detail, wallet payment, cancel), the wallet (balance, top-up orders, history; it also pays
 * LogoutApi's cancellation fees), offline recharge vouchers, phone real-name requests, the invoice list (of
 * InvoiceApi's applications) and tax-grade upgrades (of MainApi's companies). Each user's starting data (orders,
 * wallet history, vouchers, real-name requests, earlier invoices, by tel) comes from seed-person.json on the class
 * path; an account the seed does not name starts with none. Requests then change it: the wallet balance is what its history adds up to, paying from it debits it and the order
 * turns paid.
 * Order states: 1001 unpaid, 1002 paid, 1003 closed. Voucher states: 1001 in review, 1002 credited, 1003 closed
 * (cancelled by the user, or rejected by the back office with its rejectReasons: rejectVoucher); the orders of a
 * closed one can be paid again.
 */
public final class PersonApi {

    private static final String TIME = "yyyy-MM-dd HH:mm";
    private static final String[] LISTS = {"addresses", "orders", "wallet", "topUps", "recharges", "verified"};

    private final ApiServer s;
    private final JsonObject seed;
    private final Map<String, JsonObject> users = new HashMap<>();
    private int nextId = 1001;

    private PersonApi(ApiServer s) {
        this.s = s;
        seed = ApiServer.seed("seed-person.json");
    }

    /** The instance of each server: other areas add to a user's orders here (CompanyApi: orders placed). */
    static final Map<ApiServer, PersonApi> OF = new java.util.WeakHashMap<>();

    static void register(ApiServer s) {
        PersonApi p = new PersonApi(s);
        OF.put(s, p);
        p.profile();
        p.addresses();
        p.orders();
        p.wallet();
        p.recharges();
        p.verified();
        p.invoices();
        p.upgrade();
    }

    /** The account's data, from the seed on first use. */
    JsonObject data(Account a) {
        return users.computeIfAbsent(a.userId, id -> {
            JsonElement own = seed.getAsJsonObject("users").get(a.tel);
            JsonObject d = own == null ? new JsonObject() : own.getAsJsonObject().deepCopy();
            for (String list : LISTS) {
                if (!d.has(list)) {
                    d.add(list, new JsonArray());
                }
            }
            return d;
        });
    }

    /**
     * The user's invoice applications: InvoiceApi's, which the seed's earlier ones (this user's "invoices") join on
     * first use.
     */
    JsonArray invoices(Account a) {
        JsonArray applies = InvoiceApi.of(s).applies(a);
        JsonElement seeded = data(a).remove("invoices");
        if (seeded != null) {
            applies.addAll(seeded.getAsJsonArray());
        }
        return applies;
    }

    private JsonArray list(Call c, String name) {
        return data(c.user).getAsJsonArray(name);
    }

    /** The profile and the avatar, kept with the user's other main-screen data (MainApi's getSysUserShort shows them). */
    private void profile() {
        s.on("app/personal/getCodes", true, c -> {
            JsonObject d = new JsonObject();
            d.add("industryOwned", seed.get("industries"));
            return d;
        });
        s.on("app/personal/saveSysUser", true, c -> {
            JsonObject d = s.main.data(c.user);
            if (c.str("fileId") != null) {
                d.addProperty("fileId", CommonApi.fileUrl(s, c.need("fileId", "请上传头像"),
                        c.str("fileFormat") == null ? "" : c.str("fileFormat")));
                return null;
            }
            String name = c.need("userName", "请输入姓名");
            String type = c.need("memberType", "请选择身份");
            String industry = c.need("industryCode", "请选择行业");
            String email = c.str("email") == null ? "" : c.str("email");
            String address = c.str("address") == null ? "" : c.str("address");
            if (name.length() > 30 || address.length() > 100) {
                throw new ApiError(1, "姓名或地址过长");
            }
            if (!type.equals("1001") && !type.equals("1002")) {
                throw new ApiError(1, "请选择身份");
            }
            if (!email.isEmpty() && !email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
                throw new ApiError(1, "请输入正确的邮箱");
            }
            String industryName = null;
            for (JsonObject i : objects(seed.getAsJsonArray("industries"))) {
                industryName = i.get("name").getAsString().equals(industry) ? i.get("value").getAsString() : industryName;
            }
            if (industryName == null) {
                throw new ApiError(1, "请选择行业");
            }
            c.user.userName = name;
            d.addProperty("userName", name);
            d.addProperty("memberType", type);
            d.addProperty("memberTypeName", type.equals("1001") ? "企业会员" : "个人会员");
            d.addProperty("industryCode", industry);
            d.addProperty("industryCodeName", industryName);
            d.addProperty("wechart", c.need("wechart", "请输入微信号"));
            d.addProperty("email", email);
            d.addProperty("address", address);
            return null;
        });
    }

    private void addresses() {
        s.on("app/customerAddress/goPage", true, c -> {
            List<JsonObject> list = objects(list(c, "addresses"));
            list.sort(Comparator.comparingInt(a -> a.get("defaultFlag").getAsInt()));
            return page(list, c);
        });
        s.on("app/customerAddress/getaddressinfo", true, c -> find(list(c, "addresses"), "addressId", c, "地址不存在"));
        s.on("app/customerAddress/save", true, c -> {
            String receiver = c.need("expressReceiver", "请输入收件人");
            String phone = phone(c.need("contactsPhone", "请输入手机号"));
            String address = c.need("expressAddress", "请输入详细地址");
            if (receiver.length() > 20 || address.length() > 100) {
                throw new ApiError(1, "收件人或地址过长");
            }
            JsonArray list = list(c, "addresses");
            JsonObject a;
            if (c.str("addressId") == null) {
                a = new JsonObject();
                int id = nextId++;
                a.addProperty("addressId", id);
                a.addProperty("addressNo", "A" + id);
                list.add(a);
            } else {
                a = find(list, "addressId", c, "地址不存在");
            }
            boolean isDefault = "1001".equals(c.str("defaultFlag")) || list.size() == 1;
            if (isDefault) {
                for (JsonObject o : objects(list)) {
                    o.addProperty("defaultFlag", 1002);
                }
            }
            a.addProperty("expressReceiver", receiver);
            a.addProperty("contactsPhone", phone);
            a.addProperty("expressAddress", address);
            a.addProperty("defaultFlag", isDefault ? 1001 : 1002);
            return null;
        });
        s.on("app/customerAddress/delete", true, c -> {
            list(c, "addresses").remove(find(list(c, "addresses"), "addressId", c, "地址不存在"));
            return null;
        });
    }

    private void orders() {
        s.on("app/personal/myOrderlist", true, c -> page(orders(c, false), c));
        // Unpaid orders with no voucher in review: the ones a merged payment can take.
        s.on("app/personal/PendingPay", true, c -> page(orders(c, true), c));
        s.on("app/placeOrder/orderInfo", true, c -> {
            JsonObject o = order(c, c.need("orderId", "缺少订单号"));
            if (!o.get("orderSource").getAsString().equals(c.str("orderSource"))) {
                throw new ApiError(1, "订单不存在");
            }
            return detail(c, o);
        });
        s.on("app/placeOrder/cancelPay", true, c -> {
            JsonObject o = payable(c, c.need("orderId", "缺少订单号"));
            o.addProperty("orderState", 1003);
            return null;
        });
        // The voucher sent for the order (its "son" offline payment), as PaymentInfoView shows it.
        s.on("app/publicRecharge/son/{orderId}", true, c -> {
            JsonObject v = son(c, order(c, c.var("orderId")).get("orderId").getAsString());
            if (v == null) {
                throw new ApiError(1, "该订单没有线下支付凭证");
            }
            JsonObject d = new JsonObject();
            d.add("orderId", v.get("orderId"));
            d.addProperty("mergePay", v.getAsJsonArray("orderIds").size() > 1);
            int state = v.get("orderState").getAsInt();
            d.addProperty("approvalState", state == 1001 ? 1010 : state == 1002 ? 1020 : rejected(v) ? 1030 : 1040);
            d.add("payTiStr", v.get("payTiStr"));
            d.add("paymentAmount", v.get("orderAmount"));
            d.addProperty("topUpTypeStr", topUpType(v.get("topUpTypeId").getAsInt()));
            return d;
        });
        // Pays an order, or a company's cancellation fee (LogoutApi's fee order), from the wallet.
        s.on("app/myWallet/rechargeOfPayment", true, c -> {
            String orderId = c.need("orderId", "缺少订单号");
            LogoutApi fees = LogoutApi.of(s);
            JsonObject fee = fees.fee(c.user, orderId);
            JsonObject o = fee != null ? fee : payable(c, orderId);
            BigDecimal amount = o.get("orderAmount").getAsBigDecimal();
            if (balance(c).compareTo(amount) < 0) {
                throw new ApiError(1, "余额不足");
            }
            JsonObject w = new JsonObject();
            w.addProperty("paramType", 1002);
            w.addProperty("amountOfMoney", money(amount));
            w.addProperty("payType", "钱包支付");
            w.add("companyName", o.get("companyName"));
            w.add("explainRemark", o.get("commodityName"));
            w.addProperty("transactionTime", now());
            list(c, "wallet").add(w);
            if (fee != null) {
                fees.feePaid(c.user, orderId);
                return fee;
            }
            o.addProperty("orderState", 1002);
            return detail(c, o);
        });
        // Third-party payment requests: the order or top-up to pay, as the payment SDKs take it.
        s.on("app/rechargeOrder/aliPay", true, c -> {
            JsonObject o = toPay(c);
            JsonObject d = new JsonObject();
            d.addProperty("orderString", "out_trade_no=" + o.get("orderId").getAsString() + "&total_amount="
                    + o.get("orderAmount").getAsString() + "&subject=" + o.get("commodityName").getAsString());
            return d;
        });
        // WeChat's app payment request needs appid, partnerid and a sign computed over the fields,
        // and a prepayid that WeChat itself issued. Here the prepayid is made up from the order id
        // and appid, partnerid and sign are absent, so the WeChat SDK cannot open a real payment
        // with it.
        s.on("app/rechargeOrder/wxPay", true, c -> {
            JsonObject o = toPay(c);
            JsonObject d = new JsonObject();
            d.addProperty("prepayid", "wx" + o.get("orderId").getAsString());
            d.addProperty("packageValue", "Sign=WXPay");
            d.addProperty("noncestr", Integer.toHexString(nextId++));
            d.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            d.addProperty("outTradeNo", o.get("orderId").getAsString());
            return d;
        });
    }

    private void wallet() {
        s.on("app/myWallet/showMoney", true, c -> {
            BigDecimal[] totals = new BigDecimal[4];
            Arrays.fill(totals, BigDecimal.ZERO);
            long monthAgo = System.currentTimeMillis() - 30L * 24 * 3600 * 1000;
            for (JsonObject w : objects(list(c, "wallet"))) {
                int out = w.get("paramType").getAsInt() == 1002 ? 1 : 0;
                BigDecimal amount = w.get("amountOfMoney").getAsBigDecimal();
                totals[out] = totals[out].add(amount);
                if (time(w.get("transactionTime").getAsString()) >= monthAgo) {
                    totals[2 + out] = totals[2 + out].add(amount);
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("totalIncome", money(totals[0]));
            d.addProperty("totalExpenditure", money(totals[1]));
            d.addProperty("totalBalance", money(totals[0].subtract(totals[1])));
            d.addProperty("recentIncome", money(totals[2]));
            d.addProperty("recentExpenditure", money(totals[3]));
            return d;
        });
        // A top-up order, paid through a third party.
        s.on("app/myWallet/generateOrder", true, c -> {
            String amount = c.need("orderAmount", "请输入充值金额");
            if (!amount.matches("\\d{3,7}") || Integer.parseInt(amount) < 100 || Integer.parseInt(amount) > 1000000) {
                throw new ApiError(1, "充值金额须为100至1000000的整数");
            }
            JsonObject t = new JsonObject();
            t.addProperty("orderId", "T" + nextId++);
            t.addProperty("orderAmount", money(new BigDecimal(amount)));
            t.addProperty("commodityName", "钱包充值");
            t.addProperty("orderState", 1001);
            list(c, "topUps").add(t);
            JsonObject d = new JsonObject();
            d.add("orderId", t.get("orderId"));
            return d;
        });
        s.on("app/myWallet/walletDetails", true, c -> {
            String type = c.need("paramType", "缺少类型");
            List<JsonObject> list = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject w : objects(list(c, "wallet"))) {
                if (w.get("paramType").getAsString().equals(type)) {
                    list.add(0, w);
                    total = total.add(w.get("amountOfMoney").getAsBigDecimal());
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("totalIncome", money(total));
            d.add("walletDetailsList", page(list, c));
            return d;
        });
    }

    private void recharges() {
        s.on("app/publicRecharge/getPublicRechargeList", true, c -> {
            List<JsonObject> list = objects(list(c, "recharges"));
            Collections.reverse(list);
            return page(list, c);
        });
        s.on("app/publicRecharge/getPublicRechargeDetail", true, c -> {
            JsonObject d = find(list(c, "recharges"), "orderId", c, "充值记录不存在").deepCopy();
            int state = d.get("orderState").getAsInt();
            d.addProperty("topUpTypeIdStr", topUpType(d.get("topUpTypeId").getAsInt()));
            d.addProperty("orderStateStr", state == 1001 ? "审核中" : state == 1002 ? "已到账" : rejected(d) ? "已驳回" : "已取消");
            String file = d.get("fileId").getAsString();
            d.addProperty("fileUrl", file.isEmpty() ? "" : CommonApi.fileUrl(s, file, d.get("fileType").getAsString()));
            return d;
        });
        s.on("app/publicRecharge/cancelOrder", true, c -> {
            JsonObject v = find(list(c, "recharges"), "orderId", c, "充值记录不存在");
            if (v.get("orderState").getAsInt() != 1001) {
                throw new ApiError(1, "该充值已处理，不能取消");
            }
            v.addProperty("orderState", 1003);
            return null;
        });
        // A wallet top-up by offline payment: it is credited once the payment is confirmed.
        s.on("app/publicRecharge/savePublicRechargeOrder", true, c -> {
            voucher(c, new JsonArray());
            return null;
        });
        // Offline payment of one order (orderId) or of several at once (orderIdList).
        s.on("app/publicRecharge/publicRecharge", true, c -> {
            JsonArray ids = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            JsonElement many = c.body.get("orderIdList");
            for (JsonElement id : many != null && many.isJsonArray() ? many.getAsJsonArray() : single(c)) {
                JsonObject o = payable(c, id.getAsString());
                ids.add(o.get("orderId"));
                total = total.add(o.get("orderAmount").getAsBigDecimal());
            }
            if (ids.size() == 0) {
                throw new ApiError(1, "请选择订单");
            }
            if (new BigDecimal(c.str("orderAmount")).compareTo(total) < 0) {
                throw new ApiError(1, "支付金额与订单价格不一致，请正确填写");
            }
            voucher(c, ids);
            return null;
        });
    }

    private void verified() {
        s.on("app/LegalPresentInfos", true, c -> {
            List<JsonObject> list = objects(list(c, "verified"));
            for (JsonObject v : list) {
                int state = v.get("approvalState").getAsInt();
                v.addProperty("approvalStateText", state == 1020 ? "已认证" : state == 1099 ? "已驳回" : "审核中");
            }
            Collections.reverse(list);
            return list;
        });
        s.on("app/establishCompany/NoLegalPresentCompanys", true, c -> noLegal(c));
        s.on("app/LegalPresentInfo", true, c -> {
            String orderId = c.need("orderId", "请选择公司名称");
            JsonObject company = null;
            for (JsonObject o : objects(noLegal(c))) {
                company = o.get("orderId").getAsString().equals(orderId) ? o : company;
            }
            if (company == null) {
                throw new ApiError(1, "该公司不能申请实名认证");
            }
            String name = c.need("legalName", "请输入法人姓名");
            if (!name.matches("[\\u4e00-\\u9fa5]{2,4}")) {
                throw new ApiError(1, "请输入正确的法人姓名");
            }
            JsonObject v = new JsonObject();
            v.addProperty("orderId", orderId);
            v.add("companyName", company.get("companyName"));
            v.addProperty("legalName", name);
            v.addProperty("legalPhone", phone(c.need("legalPhone", "请输入法人手机号")));
            v.addProperty("fileUrl", c.need("fileUrl", "请上传业务受理单"));
            v.addProperty("approvalState", 1010);
            v.addProperty("rejectReason", "");
            list(c, "verified").add(v);
            return null;
        });
    }

    /** The list of the user's invoice applications (InvoiceApi's) and its filters. */
    private void invoices() {
        s.on("app/common/getGroupList2/NJSBInvoiceState", true, c -> seed.get("invoiceStates"));
        s.on("app/myInvoiceApply/searchForList", true, c -> {
            InvoiceApi invoices = InvoiceApi.of(s);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : objects(invoices(c.user))) {
                JsonObject co = null;
                for (JsonObject o : objects(invoices.companies())) {
                    co = o.get("companyId").equals(a.get("companyId")) ? o : co;
                }
                JsonArray progress = a.getAsJsonArray("progress");
                JsonObject i = new JsonObject();
                i.add("applyId", a.get("applyId"));
                i.add("applyCompanyId", a.get("companyId"));
                i.add("applyCompanyName", co.get("namecn"));
                for (JsonObject contract : objects(ContractApi.of(s).contracts(c.user, co))) {
                    if (contract.get("id").equals(a.get("contractId"))) {
                        i.add("customerCompanyName", contract.get("customCompanyName"));
                    }
                }
                // The company's customer type (MainApi's): 1002, an individual's, opens in the settlement form.
                for (JsonObject own : objects(s.main.data(c.user).getAsJsonArray("companies"))) {
                    if (own.get("companyId").equals(a.get("companyId"))) {
                        i.add("customerType", own.get("customerType"));
                    }
                }
                i.add("customerTypeStr", co.get("addedtaxTypeStr"));
                i.add("customerGoodsTypeStr", co.get("addedtaxTypeStr"));
                i.add("invoiceType", a.get("invoiceType"));
                i.addProperty("invoiceAmount", money(a.get("invoiceAmount").getAsBigDecimal()));
                i.add("applyStatus", a.get("applyStatus"));
                i.add("applyStatusName", a.get("applyStatusName"));
                i.add("createTi", progress.get(0).getAsJsonObject().get("createTiStr"));
                i.add("operationTimeStrApp", progress.get(progress.size() - 1).getAsJsonObject().get("createTiStr"));
                String month = i.get("createTi").getAsString().substring(0, 7).replace("-", "");
                if (same(c, "invoiceType", i) && same(c, "applyCompanyId", i) && same(c, "applyType", i)
                        && (c.str("invoiceMonthStart") == null || month.compareTo(c.str("invoiceMonthStart")) >= 0)
                        && (c.str("invoiceMonthEnd") == null || month.compareTo(c.str("invoiceMonthEnd")) <= 0)) {
                    list.add(i);
                }
            }
            list.sort(Comparator.comparing((JsonObject i) -> i.get("createTi").getAsString()).reversed());
            return page(list, c);
        });
        // The companies that invoice applications are made for.
        s.on("app/establishCompany/companyIsPayList", true, c -> {
            JsonArray single = new JsonArray();
            for (JsonObject o : objects(InvoiceApi.of(s).companies())) {
                JsonObject p = new JsonObject();
                p.add("companyId", o.get("companyId"));
                p.add("companyName", o.get("namecn"));
                single.add(p);
            }
            JsonObject d = new JsonObject();
            d.add("singleList", single);
            d.add("geTiList", new JsonArray());
            return d;
        });
    }

    /**
     * A company's move to a higher tax grade (MainApi's companies and grades). What the company has already
     * invoiced at the lower rate (its submitted applications) is made up first: paid from the wallet.
     */
    private void upgrade() {
        s.on("app/planSalseScope/changeGradeList", true, c -> higher(company(c)));
        s.on("app/planSalseScope/changeAffirmNew", true, c -> {
            JsonObject co = company(c);
            JsonObject grade = null;
            for (JsonObject g : objects(higher(co))) {
                grade = g.get("gradeId").getAsString().equals(c.str("gradeId")) ? g : grade;
            }
            JsonObject d = new JsonObject();
            co.remove("pendingGrade");
            if (grade == null) {
                d.addProperty("code", 2);
            } else if (invoiced(c, co).signum() == 0) {
                setGrade(co, grade);
                d.addProperty("code", 0);
            } else {
                co.add("pendingGrade", grade);
                d.addProperty("code", 1);
                d.add("info", difference(c, co));
            }
            return d;
        });
        s.on("app/planSalseScope/payDetail", true, c -> {
            JsonObject co = company(c);
            if (!co.has("pendingGrade")) {
                throw new ApiError(1, "没有待支付的档位变更");
            }
            return difference(c, co);
        });
        // code 0 paid and changed, 1 the wallet holds too little, 2 nothing to pay.
        s.on("app/planSalseScope/payAffirm", true, c -> {
            JsonObject co = company(c);
            JsonObject d = new JsonObject();
            if (!co.has("pendingGrade")) {
                d.addProperty("code", 2);
                return d;
            }
            BigDecimal diff = difference(c, co).get("diffAmount").getAsBigDecimal();
            if (balance(c).compareTo(diff) < 0) {
                d.addProperty("code", 1);
                return d;
            }
            JsonObject w = new JsonObject();
            w.addProperty("paramType", 1002);
            w.addProperty("amountOfMoney", money(diff));
            w.addProperty("payType", "钱包支付");
            w.add("companyName", co.get("companyName"));
            w.addProperty("explainRemark", "计税档位变更补差");
            w.addProperty("transactionTime", now());
            list(c, "wallet").add(w);
            setGrade(co, co.remove("pendingGrade").getAsJsonObject());
            d.addProperty("code", 0);
            return d;
        });
    }

    private JsonObject company(Call c) throws ApiError {
        String id = c.need("companyId", "缺少公司");
        for (JsonObject co : objects(s.main.data(c.user).getAsJsonArray("companies"))) {
            if (co.get("companyId").getAsString().equals(id)) {
                return co;
            }
        }
        throw new ApiError(1, "公司不存在");
    }

    private JsonArray higher(JsonObject co) {
        JsonArray out = new JsonArray();
        for (JsonObject g : objects(s.main.seed.getAsJsonArray("taxGrades"))) {
            if (g.get("gradeId").getAsInt() > co.get("gradeId").getAsInt()) {
                out.add(g);
            }
        }
        return out;
    }

    private static void setGrade(JsonObject co, JsonObject grade) {
        co.add("gradeId", grade.get("gradeId"));
        co.add("taxRate", grade.get("taxRateStr"));
    }

    /** What the company has invoiced: its applications submitted and not revoked. */
    private BigDecimal invoiced(Call c, JsonObject co) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject a : objects(invoices(c.user))) {
            int state = a.get("applyStatus").getAsInt();
            if (a.get("companyId").equals(co.get("companyId")) && state != 1001 && state != 1099) {
                sum = sum.add(a.get("invoiceAmount").getAsBigDecimal());
            }
        }
        return sum;
    }

    /** The rate difference of the pending grade on what the company invoiced, as ChangeAffirmInfo and GradeDetailInfo read it. */
    private JsonObject difference(Call c, JsonObject co) {
        JsonObject after = co.getAsJsonObject("pendingGrade");
        String beforeStr = "0%";
        for (JsonObject g : objects(s.main.seed.getAsJsonArray("taxGrades"))) {
            beforeStr = g.get("gradeId").equals(co.get("gradeId")) ? g.get("taxRateStr").getAsString() : beforeStr;
        }
        BigDecimal rate = new BigDecimal(after.get("taxRateStr").getAsString().replace("%", ""))
                .subtract(new BigDecimal(beforeStr.replace("%", "")));
        BigDecimal invoiced = invoiced(c, co);
        BigDecimal diff = invoiced.multiply(rate).movePointLeft(2);
        JsonObject d = new JsonObject();
        d.add("companyId", co.get("companyId"));
        d.add("companyName", co.get("companyName"));
        d.addProperty("beforeTaxRateStr", beforeStr);
        d.add("afterTaxRateStr", after.get("taxRateStr"));
        d.addProperty("invoiceAmount", invoiced);
        d.addProperty("invoiceAmountStr", money(invoiced));
        d.addProperty("diffTaxRate", rate.intValue());
        d.addProperty("diffTaxRateStr", rate.stripTrailingZeros().toPlainString() + "%");
        d.addProperty("diffAmount", money(diff));
        d.addProperty("diffAmountStr", money(diff));
        return d;
    }

    /** The companies set up by the user's paid packages (orderSource 1003) that have no real-name request. */
    private JsonArray noLegal(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject o : objects(list(c, "orders"))) {
            String id = o.get("orderId").getAsString();
            boolean requested = false;
            for (JsonObject v : objects(list(c, "verified"))) {
                requested |= v.get("orderId").getAsString().equals(id) && v.get("approvalState").getAsInt() != 1099;
            }
            if (o.get("orderSource").getAsInt() == 1003 && o.get("orderState").getAsInt() == 1002
                    && !o.get("typeStr").getAsString().equals("续费") && !requested) {
                JsonObject p = new JsonObject();
                p.add("companyId", o.get("companyId"));
                p.add("companyName", o.get("companyName"));
                p.addProperty("orderId", Long.parseLong(id));
                out.add(p);
            }
        }
        return out;
    }

    /** The user's orders of the orderSource asked, newest first; pending: only those an offline or merged payment can take. */
    private List<JsonObject> orders(Call c, boolean pending) throws ApiError {
        String source = c.need("orderSource", "缺少订单类型");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : objects(list(c, "orders"))) {
            if (o.get("orderSource").getAsString().equals(source) && (!pending
                    || o.get("orderState").getAsInt() == 1001 && !held(c, o.get("orderId").getAsString()))) {
                JsonObject v = o.deepCopy();
                v.add("createTime", o.get("creteTi"));
                v.addProperty("orderStateStr", orderState(o));
                v.addProperty("orderStateText", orderState(o));
                out.add(v);
            }
        }
        out.sort(Comparator.comparing((JsonObject o) -> o.get("creteTi").getAsString()).reversed());
        return out;
    }

    private JsonObject detail(Call c, JsonObject o) {
        JsonObject d = o.deepCopy();
        d.addProperty("name", o.get("commodityName").getAsString());
        d.add("submitTi", o.get("creteTi"));
        d.addProperty("orderStateStr", orderState(o));
        d.addProperty("isHaveSon", son(c, o.get("orderId").getAsString()) == null ? 0 : 1);
        d.addProperty("userName", c.user.userName);
        d.addProperty("tel", c.user.tel);
        return d;
    }

    private static String orderState(JsonObject o) {
        int state = o.get("orderState").getAsInt();
        return state == 1001 ? "待支付" : state == 1002 ? "已支付" : "已关闭";
    }

    private JsonObject order(Call c, String id) throws ApiError {
        for (JsonObject o : objects(list(c, "orders"))) {
            if (o.get("orderId").getAsString().equals(id)) {
                return o;
            }
        }
        throw new ApiError(1, "订单不存在");
    }

    /** The order, if it can still be paid or cancelled: unpaid, with no offline payment in review. */
    private JsonObject payable(Call c, String id) throws ApiError {
        JsonObject o = order(c, id);
        int state = o.get("orderState").getAsInt();
        if (state == 1002) {
            throw new ApiError(1, "订单已支付");
        }
        if (state == 1003) {
            throw new ApiError(1, "订单已关闭");
        }
        if (held(c, id)) {
            throw new ApiError(1, "订单" + id + "的线下支付正在审核中");
        }
        return o;
    }

    /** The unpaid order or wallet top-up of orderId. */
    private JsonObject toPay(Call c) throws ApiError {
        String id = c.need("orderId", "缺少订单号");
        for (JsonObject t : objects(list(c, "topUps"))) {
            if (t.get("orderId").getAsString().equals(id)) {
                return t;
            }
        }
        return payable(c, id);
    }

    /** The latest voucher sent for the order (its "son" offline payment), whatever its state, or null. */
    private JsonObject son(Call c, String orderId) {
        JsonObject son = null;
        for (JsonObject v : objects(list(c, "recharges"))) {
            for (JsonElement id : v.getAsJsonArray("orderIds")) {
                son = id.getAsString().equals(orderId) ? v : son;
            }
        }
        return son;
    }

    /** Whether a voucher in review or credited holds the order (a closed one does not). */
    private boolean held(Call c, String orderId) {
        JsonObject v = son(c, orderId);
        return v != null && v.get("orderState").getAsInt() != 1003;
    }

    private static boolean rejected(JsonObject voucher) {
        return voucher.has("rejectReasons") && !voucher.get("rejectReasons").getAsString().isEmpty();
    }

    /** The back office's review: the user's latest voucher in review is rejected (closed) for the reason given. */
    public static void rejectVoucher(ApiServer s, Account a, String reason) {
        synchronized (s) {
            JsonObject last = null;
            for (JsonObject v : objects(OF.get(s).data(a).getAsJsonArray("recharges"))) {
                last = v.get("orderState").getAsInt() == 1001 ? v : last;
            }
            last.addProperty("orderState", 1003);
            last.addProperty("rejectReasons", reason);
        }
    }

    private BigDecimal balance(Call c) {
        BigDecimal b = BigDecimal.ZERO;
        for (JsonObject w : objects(list(c, "wallet"))) {
            BigDecimal amount = w.get("amountOfMoney").getAsBigDecimal();
            b = w.get("paramType").getAsInt() == 1002 ? b.subtract(amount) : b.add(amount);
        }
        return b;
    }

    /** Checks and stores an offline payment voucher (state 1001, in review) for the orders (none: a wallet top-up). */
    private void voucher(Call c, JsonArray orderIds) throws ApiError {
        String amount = c.need("orderAmount", "请输入充值金额");
        if (!amount.matches("\\d{1,7}(\\.\\d{1,2})?") || new BigDecimal(amount).compareTo(new BigDecimal(100)) < 0) {
            throw new ApiError(1, "充值金额不能小于100元");
        }
        String time = c.need("payTiStr", "请选择支付时间");
        if (time(time) < 0) {
            throw new ApiError(1, "支付时间格式错误");
        }
        int type = Integer.parseInt(c.need("topUpTypeId", "请选择充值方式"));
        String[] fields = type == 91 ? new String[]{"payerName", "payBank", "payerAccount", "flowNumber"}
                : type == 92 ? new String[]{"payerName"}
                : type == 94 ? new String[]{"alipayName", "alipayAccount", "flowNumber"} : null;
        if (fields == null) {
            throw new ApiError(1, "充值方式错误");
        }
        JsonObject v = new JsonObject();
        v.addProperty("orderId", String.valueOf(nextId++));
        v.addProperty("topUpTypeId", type);
        v.addProperty("orderState", 1001);
        v.addProperty("orderAmount", money(new BigDecimal(amount)));
        v.addProperty("payTiStr", time);
        for (String f : fields) {
            v.addProperty(f, c.need(f, "请填写完整的付款信息"));
        }
        v.addProperty("fileId", c.need("fileId", "请上传缴纳凭证"));
        v.addProperty("fileType", c.str("fileType") == null ? "" : c.str("fileType"));
        v.addProperty("fileName", c.str("fileName") == null ? "" : c.str("fileName"));
        v.add("orderIds", orderIds);
        list(c, "recharges").add(v);
    }

    private static JsonArray single(Call c) {
        JsonArray a = new JsonArray();
        if (c.str("orderId") != null) {
            a.add(c.str("orderId"));
        }
        return a;
    }

    private static String topUpType(int type) {
        return type == 91 ? "线下银行" : type == 92 ? "线下现金" : "线下支付宝";
    }

    private static String phone(String phone) throws ApiError {
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError(1, "请输入正确的手机号");
        }
        return phone;
    }

    /** The filter of the request, if sent, matches the item's field of the same name (applyType: applyStatus). */
    private static boolean same(Call c, String filter, JsonObject item) {
        String want = c.str(filter);
        return want == null || want.equals(item.get(filter.equals("applyType") ? "applyStatus" : filter).getAsString());
    }

    private static JsonObject find(JsonArray list, String key, Call c, String missing) throws ApiError {
        String id = c.need(key, missing);
        for (JsonObject o : objects(list)) {
            if (o.get(key).getAsString().equals(id)) {
                return o;
            }
        }
        throw new ApiError(1, missing);
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The page pageNumb (from 1) of pageSize items. */
    private static JsonArray page(List<JsonObject> list, Call c) {
        int size = c.str("pageSize") == null ? 10 : Integer.parseInt(c.str("pageSize"));
        int from = (c.str("pageNumb") == null ? 0 : Integer.parseInt(c.str("pageNumb")) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, list.size()); i++) {
            out.add(list.get(i));
        }
        return out;
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }

    /** The time of "yyyy-MM-dd HH:mm" in ms, or -1 when it is not one. */
    private static long time(String text) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(TIME);
            f.setLenient(false);
            return f.parse(text).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
