package com.zalrara.tax.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.util.Random;
import java.util.UUID;

/**
 * The paths of setting up a company: the legal person (face check session, ID data, phone real-name check, save,
 * detail, education), the work order's legal person, the face-only checks of a company's legal person, the
 * authorization contracts and the industry and park catalogue. Catalogue data a user cannot create comes from seed-create.json: the identity register (who owns which
 * phone, whose face a session of an account's owner shows), the education codes, industries and parks. The rest is
 * per account and grows from what the app sends. A work order (the company being set up) comes from a purchase,
 * made in another area: {@link #newWorkOrder} is that step.
 */
public final class CreateApi {

    private static final Map<ApiServer, CreateApi> ALL = new HashMap<>();
    private static final Random RANDOM = new Random();
    private static final SimpleDateFormat TODAY = new SimpleDateFormat("yyyy-MM-dd");

    private final ApiServer s;
    private final JsonObject seed;
    /** Face check sessions by ticketId: the account that asked and, once read, the identity found. */
    private final Map<String, JsonObject> tickets = new HashMap<>();
    /** Legal persons by account userId, in the order saved. */
    private final Map<String, List<JsonObject>> legals = new HashMap<>();
    /** Work orders by woId: userId, companyId, companyType, customerType, legalId, contracts. */
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private int nextId = 3001;

    private CreateApi(ApiServer s) {
        this.s = s;
        seed = ApiServer.seed("seed-create.json");
    }

    static void register(ApiServer s) {
        CreateApi c = new CreateApi(s);
        ALL.put(s, c);
        c.legal();
        c.catalogue();
    }

    /**
     * A purchased company to set up for the account (what the order area creates): returns the woId; the
     * companyId is woId + 1.
     */
    public static String newWorkOrder(ApiServer s, Account a, int companyType, int customerType) {
        synchronized (s) {
            CreateApi c = ALL.get(s);
            String woId = String.valueOf(c.nextId++);
            JsonObject o = new JsonObject();
            o.addProperty("userId", a.userId);
            o.addProperty("companyId", String.valueOf(c.nextId++));
            o.addProperty("companyType", companyType);
            o.addProperty("customerType", customerType);
            o.add("contracts", new JsonArray());
            c.orders.put(woId, o);
            return woId;
        }
    }

    private List<JsonObject> legals(Call c) {
        return legals.computeIfAbsent(c.user.userId, k -> new ArrayList<>());
    }

    private JsonObject legal(Call c, String legalId) throws ApiError {
        for (JsonObject l : legals(c)) {
            if (l.get("legalId").getAsString().equals(legalId)) {
                return l;
            }
        }
        throw new ApiError(1, "法人不存在");
    }

    /** The register's person owning the phone, or null. */
    private JsonObject ownerOf(String tel) {
        for (JsonElement e : seed.getAsJsonArray("identities")) {
            for (JsonElement t : e.getAsJsonObject().getAsJsonArray("tels")) {
                if (t.getAsString().equals(tel)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject ticket(Call c, String ticketId) throws ApiError {
        JsonObject t = ticketId == null ? null : tickets.get(ticketId);
        if (t == null || !t.get("userId").getAsString().equals(c.user.userId)) {
            throw new ApiError(1, "认证已失效，请重新认证");
        }
        return t;
    }

    private String eduName(String key) {
        for (JsonElement e : seed.getAsJsonArray("education")) {
            if (e.getAsJsonObject().get("codeKey").getAsString().equals(key)) {
                return e.getAsJsonObject().get("codeValue").getAsString();
            }
        }
        return null;
    }

    private void legal() {
        // A face check session: the ticket names it, the token is what the face SDK is started with.
        s.on("app/auth/token", true, c -> {
            String ticketId = UUID.randomUUID().toString().replace("-", "");
            JsonObject t = new JsonObject();
            t.addProperty("userId", c.user.userId);
            tickets.put(ticketId, t);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ticketId", ticketId);
            m.put("token", UUID.randomUUID().toString().replace("-", ""));
            return m;
        });
        // The face seen is the account owner's: the register's holder of the account's phone.
        s.on("app/auth/getMaterial", true, c -> {
            JsonObject t = ticket(c, c.str("ticketId"));
            JsonObject who = ownerOf(c.user.tel);
            Map<String, Object> m = new LinkedHashMap<>();
            if (who == null) {
                m.put("idCardFlag", "1");
                m.put("remark", "未查询到身份信息，请确认本人操作");
                return m;
            }
            t.addProperty("name", who.get("name").getAsString());
            t.addProperty("idCard", who.get("idCard").getAsString());
            t.add("legalTermEndTi", who.get("termEndTi"));
            m.put("name", who.get("name").getAsString());
            m.put("idCard", who.get("idCard").getAsString());
            m.put("remark", "");
            m.put("idCardFlag", "0");
            return m;
        });
        // Phone real-name check: "true" when the register holds the phone under the session's ID number.
        s.on("app/auth/tel/{mobile}/{ticketId}", true, c -> {
            JsonObject t = ticket(c, c.var("ticketId"));
            if (!t.has("idCard")) {
                throw new ApiError(1, "请先完成人脸认证");
            }
            JsonObject owner = ownerOf(c.var("mobile"));
            return String.valueOf(owner != null && owner.get("idCard").equals(t.get("idCard")));
        });
        s.on("app/common/getGroupList2/JSBAppducation", true, c -> seed.getAsJsonArray("education"));
        s.on("app/establishCompany/legalContactsList", true, c -> {
            int page = Integer.parseInt(c.need("pageNumb", "缺少页码"));
            int size = Integer.parseInt(c.need("pageSize", "缺少每页条数"));
            List<JsonObject> all = legals(c);
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                JsonObject l = all.get(i);
                Map<String, Object> m = new LinkedHashMap<>();
                for (String k : new String[]{"legalId", "legalName", "legalTel", "legalTermEndTi"}) {
                    m.put(k, l.get(k).getAsString());
                }
                // A legal person whose ID has expired cannot be chosen.
                boolean valid = l.get("legalTermEndTi").getAsString().compareTo(TODAY.format(new Date())) >= 0;
                m.put("checked", valid);
                m.put("remark", valid ? "" : "法人身份证已过期，请重新认证");
                out.add(m);
            }
            return out;
        });
        // Saves the legal person of a checked session; the ID data are the session's, not the app's.
        s.on("app/establishCompany/saveContacts", true, c -> {
            JsonObject t = ticket(c, c.str("ticketId"));
            if (!t.has("idCard")) {
                throw new ApiError(1, "请先完成人脸认证");
            }
            JsonObject owner = ownerOf(c.need("legalTel", "请输入法人手机号"));
            if (owner == null || !owner.get("idCard").equals(t.get("idCard"))) {
                throw new ApiError(1, "法人手机号未通过实名制校验");
            }
            for (String k : new String[]{"legalEmail", "education", "contactsName", "contactsTel", "contactsEmail"}) {
                c.need(k, "法人信息不完整");
            }
            if (eduName(c.str("education")) == null) {
                throw new ApiError(1, "请选择法人学历");
            }
            JsonObject l = c.body.deepCopy();
            l.addProperty("legalId", String.valueOf(nextId++));
            l.add("legalName", t.get("name"));
            l.add("legalIdCard", t.get("idCard"));
            l.add("legalTermEndTi", t.get("legalTermEndTi"));
            legals(c).add(l);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("legalId", l.get("legalId").getAsString());
            return m;
        });
        s.on("app/establishCompany/getLegalContactsDetail/{legalId}", true, c -> {
            JsonObject l = legal(c, c.var("legalId")).deepCopy();
            l.addProperty("educationName", eduName(l.get("education").getAsString()));
            return l;
        });
        s.on("app/establishCompany/updateEducation/{legalId}/{eduKey}", true, c -> {
            JsonObject l = legal(c, c.var("legalId"));
            if (eduName(c.var("eduKey")) == null) {
                throw new ApiError(1, "学历不存在");
            }
            l.addProperty("education", c.var("eduKey"));
            return null;
        });
        // The work order's legal person; the authorization contracts are drawn up for it.
        s.on("app/establishCompany/submitLegalEstablish", true, c -> {
            JsonObject o = orders.get(c.need("woId", "缺少工单"));
            if (o == null || !o.get("userId").getAsString().equals(c.user.userId)) {
                throw new ApiError(1, "工单不存在");
            }
            String legalId = c.need("legalId", "请选择法人");
            if (legalId.equals("0")) {
                throw new ApiError(1, "请选择法人");
            }
            JsonObject l = legal(c, legalId);
            o.addProperty("legalId", legalId);
            JsonArray contracts = new JsonArray();
            for (String title : new String[]{"法人授权委托书", "代办服务协议"}) {
                JsonObject k = new JsonObject();
                String id = String.valueOf(nextId++);
                k.addProperty("id", id);
                k.addProperty("title", title + "（" + l.get("legalName").getAsString() + "）");
                k.addProperty("status", 1001);
                k.addProperty("signUrl", s.baseUrl() + "contract/sign/" + id);
                k.addProperty("viewUrl", s.baseUrl() + "contract/view/" + id);
                k.addProperty("shareUrl", s.baseUrl() + "contract/view/" + id);
                contracts.add(k);
            }
            o.add("contracts", contracts);
            return null;
        });
        s.on("app/contract/view", true, c -> order(c, c.need("companyId", "缺少公司")).getAsJsonArray("contracts"));
        // The face-only check of a company's legal person: a ticket for the company, then the outcome. For a work
        // order of this area (LegalVerifyActivity) it passes when the face seen (the account owner's, as for
        // getMaterial) is the legal person's; for another company of the user (the company hub's checks, before
        // borrowing or paying) the ticket alone passes. A ticket is used once; a passed check joins PushApi's
        // verified list and is told to the areas that wait for it (s.faceChecks).
        s.on("app/auth/fvbOnlyToken", true, c -> {
            String companyId = c.need("companyId", "缺少公司");
            JsonObject o = orderOrNull(c, companyId);
            if (o != null && !o.has("legalId")) {
                throw new ApiError(1, "该公司尚未设置法人");
            }
            String ticketId = UUID.randomUUID().toString().replace("-", "");
            JsonObject t = new JsonObject();
            t.addProperty("userId", c.user.userId);
            t.addProperty("companyId", companyId);
            tickets.put(ticketId, t);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ticketId", ticketId);
            m.put("token", UUID.randomUUID().toString().replace("-", ""));
            // 1: a face-only check against the work order's legal person; 0: the full face check.
            m.put("fvbOnlyFlag", o != null ? 1 : 0);
            return m;
        });
        s.on("app/auth/checkFvbOnlyStatus", true, c -> {
            JsonObject t = ticket(c, c.str("ticketId"));
            String companyId = c.str("companyId");
            if (!t.has("companyId") || !t.get("companyId").getAsString().equals(companyId)) {
                throw new ApiError(1, "认证已失效，请重新认证");
            }
            JsonObject o = orderOrNull(c, companyId);
            if (o != null) {
                JsonObject who = ownerOf(c.user.tel);
                if (who == null || !who.get("idCard").equals(legal(c, o.get("legalId").getAsString()).get("legalIdCard"))) {
                    throw new ApiError(1, "人脸信息与法人不一致");
                }
                o.addProperty("fvbOnlyChecked", true);
            }
            tickets.remove(c.str("ticketId"));
            s.push.verified.add(c.user.userId + "/" + companyId);
            for (ApiServer.Handler then : s.faceChecks) {
                then.handle(c);
            }
            return null;
        });
        // The signing host's page action: the legal person signs the contract.
        s.on("contract/sign/{id}", false, c -> {
            for (JsonObject o : orders.values()) {
                for (JsonElement k : o.getAsJsonArray("contracts")) {
                    if (k.getAsJsonObject().get("id").getAsString().equals(c.var("id"))) {
                        k.getAsJsonObject().addProperty("status", 1002);
                        return null;
                    }
                }
            }
            throw new ApiError(404, "合同不存在");
        });
    }

    private JsonObject industry(int id) throws ApiError {
        for (JsonElement e : seed.getAsJsonArray("industries")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(1, "行业不存在");
    }

    /**
     * The catalogue's second-level industry of the ids, which the park takes: what a plan names (the naming flow's
     * licence preview and submission, MainApi's submitWoInfo).
     */
    JsonObject industry(String firstId, String secondId, JsonObject park) throws ApiError {
        if (firstId != null && secondId != null) {
            for (JsonElement e : seed.getAsJsonArray("industries")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(firstId)) {
                    for (JsonElement k : e.getAsJsonObject().getAsJsonArray("second")) {
                        if (k.getAsJsonObject().get("secondIndustryId").getAsString().equals(secondId)) {
                            if (!park.getAsJsonArray("industries").contains(k.getAsJsonObject().get("secondIndustryId"))) {
                                throw new ApiError(1, "该园区暂不支持所选行业");
                            }
                            return k.getAsJsonObject();
                        }
                    }
                }
            }
        }
        throw new ApiError(1, "请选择行业");
    }

    /** This server's catalogue (for the areas whose paths name its parks and industries). */
    static CreateApi of(ApiServer s) {
        return ALL.get(s);
    }

    private static List<String> ids(String list) {
        List<String> out = new ArrayList<>();
        for (String id : list == null ? new String[0] : list.split(",")) {
            if (!id.trim().isEmpty()) {
                out.add(id.trim());
            }
        }
        return out;
    }

    JsonObject park(String epId) throws ApiError {
        for (JsonElement e : seed.getAsJsonArray("parks")) {
            if (e.getAsJsonObject().get("epId").getAsString().equals(epId)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(1, "园区不存在");
    }

    /** The account's work order of the company. */
    private JsonObject order(Call c, String companyId) throws ApiError {
        JsonObject o = orderOrNull(c, companyId);
        if (o == null) {
            throw new ApiError(1, "公司不存在");
        }
        return o;
    }

    /** The account's work order of the company, or null when the company is not one set up here. */
    private JsonObject orderOrNull(Call c, String companyId) {
        for (JsonObject o : orders.values()) {
            if (o.get("companyId").getAsString().equals(companyId) && o.get("userId").getAsString().equals(c.user.userId)) {
                return o;
            }
        }
        return null;
    }

    /**
     * A batch of ten name candidates of the park: its region, distinct trade names drawn from the word pool (its
     * two-character words, as the pool stores them), the trade and the form of the company.
     */
    private JsonArray randomNames(JsonObject park, String trade, String form) {
        List<String> words = new ArrayList<>();
        String pool = seed.get("nameWords").getAsString();
        for (int i = 0; i + 2 <= pool.length(); i += 2) {
            words.add(pool.substring(i, i + 2));
        }
        java.util.Collections.shuffle(words, RANDOM);
        JsonArray out = new JsonArray();
        for (String word : words.subList(0, Math.min(10, words.size()))) {
            JsonObject m = new JsonObject();
            m.addProperty("firstName", park.get("region").getAsString());
            m.addProperty("secondName", word);
            m.addProperty("thirdName", trade);
            m.addProperty("fourthName", form);
            out.add(m);
        }
        return out;
    }

    private void catalogue() {
        s.on("app/epm/firstLevelIndustry", true, c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("industries")) {
                JsonObject i = e.getAsJsonObject().deepCopy();
                i.remove("second");
                out.add(i);
            }
            return out;
        });
        s.on("app/epm/secondLevelIndustry", true, c ->
                industry(Integer.parseInt(c.need("firstIndustryId", "请选择行业"))).getAsJsonArray("second"));
        s.on("app/common/getConditionInfo", true, c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("addressList", seed.getAsJsonArray("parkAreas"));
            m.put("industryTypeList", seed.getAsJsonArray("industryTypes"));
            return m;
        });
        // Parks, paged (pageNumb defaults to 1), filtered by what is sent: the second-level industry they take,
        // a part of the name, the areas and the industry types (comma lists, empty for all).
        s.on("app/epm/getEpmList", true, c -> {
            String second = c.str("secondIndustryId");
            String name = c.str("epName");
            List<String> areas = ids(c.str("addressIds"));
            List<String> types = ids(c.str("industryTypeIds"));
            int page = c.str("pageNumb") == null ? 1 : Integer.parseInt(c.str("pageNumb"));
            int size = Integer.parseInt(c.need("pageSize", "缺少每页条数"));
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("parks")) {
                JsonObject p = e.getAsJsonObject();
                if ((second == null || p.getAsJsonArray("industries").contains(JsonParser.parseString(second)))
                        && (name == null || p.get("epName").getAsString().contains(name))
                        && (areas.isEmpty() || areas.contains(p.get("adcode").getAsString()))
                        && (types.isEmpty() || types.contains(p.get("industryTypeId").getAsString()))) {
                    all.add(p);
                }
            }
            return all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
        });
        s.on("app/epm/getEpInfo/{epId}/{companyType}", true, c -> park(c.var("epId")));
        s.on("app/epm/getEpInfo2", true, c -> {
            JsonObject p = park(c.need("epId", "请选择园区"));
            String second = c.need("secondIndustryId", "请选择行业");
            if (!p.getAsJsonArray("industries").contains(JsonParser.parseString(second))) {
                throw new ApiError(1, "该园区暂不支持所选行业");
            }
            return p;
        });
        // The licence preview's lines (the park detail's product dialog, the naming flow's preview): the industry
        // chosen and its invoice items, in a park that takes it.
        s.on("app/epm/selectEpmTaxInfo", true, c -> {
            JsonObject p = park(c.need("epId", "请选择园区"));
            JsonObject second = industry(c.str("firstIndustryId"), c.str("secondIndustryId"), p);
            List<String> goods = new ArrayList<>();
            for (JsonElement g : second.getAsJsonArray("goodsNames")) {
                goods.add(g.getAsJsonObject().get("goodsName").getAsString());
            }
            JsonObject o = c.str("companyId") == null ? null : orderOrNull(c, c.str("companyId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("industryName", second.get("industryName").getAsString());
            m.put("taxInfoName", String.join("、", goods));
            m.put("pageType", 1);
            m.put("companyType", c.str("companyType") != null ? Integer.valueOf(c.str("companyType"))
                    : o != null ? o.get("companyType").getAsInt() : null);
            return m;
        });
        // A start week can be chosen while it has places left.
        s.on("app/epm/checkEpWeekLimit/{weekId}", true, c -> {
            for (JsonElement e : seed.getAsJsonArray("parks")) {
                for (JsonElement w : e.getAsJsonObject().getAsJsonArray("weekLimits")) {
                    if (w.getAsJsonObject().get("id").getAsString().equals(c.var("weekId"))) {
                        if (w.getAsJsonObject().get("realityWeekCount").getAsInt() <= 0) {
                            throw new ApiError(1, "该开工周期名额已满");
                        }
                        return null;
                    }
                }
            }
            throw new ApiError(1, "开工周期不存在");
        });
        // Name candidates: region + trade name + industry + "有限公司". Random ones get a trade name drawn from
        // the word pool; the custom ones leave it for the user to fill in.
        s.on("app/epm/companyName/generator", true, c -> {
            JsonObject p = park(c.need("epId", "请选择园区"));
            String industryName = "科技";
            if (c.str("secondIndustryId") != null) {
                for (JsonElement e : industry(Integer.parseInt(c.str("firstIndustryId"))).getAsJsonArray("second")) {
                    if (e.getAsJsonObject().get("secondIndustryId").getAsString().equals(c.str("secondIndustryId"))) {
                        industryName = e.getAsJsonObject().get("industryName").getAsString();
                    }
                }
            } else if (!c.need("epCompanyNameConfigId", "缺少名称配置").equals(p.get("epCompanyNameConfigId").getAsString())) {
                throw new ApiError(1, "名称配置不存在");
            }
            String words = seed.get("nameWords").getAsString();
            List<Map<String, Object>> out = new ArrayList<>();
            int random = c.str("randomCount") == null ? 0 : Integer.parseInt(c.str("randomCount"));
            int custom = c.str("customCount") == null ? 0 : Integer.parseInt(c.str("customCount"));
            for (int i = 0; i < random + custom; i++) {
                String word = "";
                if (i < random) {
                    int at = RANDOM.nextInt(words.length() / 2) * 2;
                    word = words.substring(at, at + 2);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("firstName", p.get("region").getAsString());
                m.put("secondName", word);
                m.put("thirdName", industryName);
                m.put("fourthName", "有限公司");
                m.put("companyName", p.get("region").getAsString() + word + industryName + "有限公司");
                m.put("isRandom", i < random);
                out.add(m);
            }
            return out;
        });
        // The naming screen's candidates (NamingActivity, in the creation flow and the preview). A 个体工商户 (customer
        // type 1001, the only one the app asks this path for) is named region + trade name + the industry picked +
        // "服务部"; the other types by the park's name configuration: the park's industry type and its name form.
        s.on("app/epm/createRandomCompanyName3", true, c -> {
            JsonObject p = park(c.need("epId", "请选择园区"));
            return randomNames(p, industry(c.str("firstIndustryId"), c.str("secondIndustryId"), p).get("industryName").getAsString(), "服务部");
        });
        s.on("app/epm/createRandomCompanyName2/{configId}", true, c -> {
            JsonObject p = parkOfNameConfig(c.var("configId"));
            for (JsonElement t : seed.getAsJsonArray("industryTypes")) {
                if (t.getAsJsonObject().get("industryId").equals(p.get("industryTypeId"))) {
                    return randomNames(p, t.getAsJsonObject().get("industryTypeName").getAsString(), p.get("nameSuffix").getAsString());
                }
            }
            throw new ApiError(1, "名称配置不存在");
        });
    }

    /**
     * The work order of a company of the user's list (MainApi's) whose setup has started (SetupApi): known here from
     * then on, under its woId, for the legal person, contract and naming steps.
     */
    static void setupStarted(ApiServer s, Account a, JsonObject company) {
        CreateApi c = ALL.get(s);
        String woId = company.get("woId").getAsString();
        JsonObject o = c.orders.get(woId);
        if (o == null || !o.get("userId").getAsString().equals(a.userId)) {
            o = new JsonObject();
            o.addProperty("userId", a.userId);
            o.addProperty("companyId", company.get("companyId").getAsString());
            o.addProperty("companyType", company.get("companyType").getAsInt());
            o.addProperty("customerType", company.get("customerType").getAsInt());
            o.add("contracts", new JsonArray());
            c.orders.put(woId, o);
        }
    }

    /** The park whose company name configuration is the id (the names of a park without the industries chosen). */
    private JsonObject parkOfNameConfig(String configId) throws ApiError {
        for (JsonElement e : seed.getAsJsonArray("parks")) {
            if (e.getAsJsonObject().get("epCompanyNameConfigId").getAsString().equals(configId)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(1, "名称配置不存在");
    }
}
