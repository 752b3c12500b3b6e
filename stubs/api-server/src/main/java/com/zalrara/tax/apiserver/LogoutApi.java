package com.zalrara.tax.apiserver;

import com.google.gson.JsonObject;
import com.zalrara.tax.apiserver.ApiServer.Account;
import com.zalrara.tax.apiserver.ApiServer.ApiError;
import com.zalrara.tax.apiserver.ApiServer.Call;
import com.zalrara.tax.apiserver.ApiServer.Raw;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import javax.imageio.ImageIO;

/**
 * A company's cancellation (cancelType 1001) and termination (1002): the fee order and its steps, per logged-in
 * account and company (app/companyCancel/..., app/cancelPay/..., and the face check before paying).
 * <p>
 * The app sends the face result, the read confirmation and the offline transfer; what only the back office does is a
 * method here: {@link #open} (the company's application, with its fee), {@link #paid} (the fee confirmed),
 * {@link #pass} and {@link #reject} (a step reviewed). Steps: 1000 fee, 1001..1006 review to completion; a step's
 * state is 1001 under way, 1002 done, 1003 rejected, 1004 papers ready (the last step: proof, or papers sent).
 */
public final class LogoutApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final String[][] NAMES = {
            {"支付注销费用", "注销资料审核", "清税审核", "税务注销", "工商注销", "银行销户", "注销完成"},
            {"支付解约费用", "解约资料审核", "解约审核", "税务变更", "工商变更", "资料交接", "解约资料寄送"}};
    private static final Map<ApiServer, LogoutApi> ALL = new WeakHashMap<>();

    private final ApiServer s;
    /** Orders by userId/companyId/cancelType. */
    private final Map<String, Order> orders = new HashMap<>();

    private static final class Order {
        int type;
        String companyName;
        String code;
        BigDecimal amount;
        int stage = 1000;
        int state = 1001;
        boolean face;
        boolean read;
        String rejectReason;
        String expressData;
        final List<String> times = new ArrayList<>();
    }

    private LogoutApi(ApiServer s) {
        this.s = s;
    }

    /** The instance serving the server s. */
    public static synchronized LogoutApi of(ApiServer s) {
        return ALL.get(s);
    }

    /** Back office: the company has applied for cancellation (1001) or termination (1002); its fee order is open. */
    public void open(Account a, int companyId, String companyName, int cancelType, String fee) {
        synchronized (s) {
            Order o = new Order();
            o.type = cancelType;
            o.companyName = companyName;
            o.code = "CO" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();
            o.amount = new BigDecimal(fee);
            orders.put(a.userId + "/" + companyId + "/" + cancelType, o);
        }
    }

    /** Back office: the fee was received (the payment paths are another area's). */
    public void paid(Account a, int companyId, int cancelType) {
        synchronized (s) {
            Order o = orders.get(a.userId + "/" + companyId + "/" + cancelType);
            if (o.stage == 1000) {
                next(o);
            }
        }
    }

    /** Back office: the step under way passes; at the last one the proof is issued (expressData: how it was sent). */
    public void pass(Account a, int companyId, int cancelType, String expressData) {
        synchronized (s) {
            Order o = orders.get(a.userId + "/" + companyId + "/" + cancelType);
            if (o.stage == 1006) {
                o.times.add(LocalDateTime.now().format(TIME));
                o.state = 1004;
                o.expressData = expressData;
            } else {
                next(o);
            }
        }
    }

    /** Back office: the step under way is sent back, with the reason. */
    public void reject(Account a, int companyId, int cancelType, String reason) {
        synchronized (s) {
            Order o = orders.get(a.userId + "/" + companyId + "/" + cancelType);
            o.state = 1003;
            o.rejectReason = reason;
        }
    }

    /** A face check of the company's legal person passed (whichever area's face paths answered it). */
    public void faceChecked(String userId, String companyId) {
        for (int type = 1001; type <= 1002; type++) {
            Order o = orders.get(userId + "/" + companyId + "/" + type);
            if (o != null) {
                o.face = true;
            }
        }
    }

    /** The user's fee order of the code, or null. */
    private Order byCode(Account a, String code) {
        for (Map.Entry<String, Order> e : orders.entrySet()) {
            if (e.getKey().startsWith(a.userId + "/") && e.getValue().code.equals(code)) {
                return e.getValue();
            }
        }
        return null;
    }

    /**
     * The user's fee order of the code as an order to pay from the wallet (PersonApi): orderId, orderAmount,
     * companyName, commodityName; null when the code is no fee order. Refused when paid or not yet read.
     */
    JsonObject fee(Account a, String code) throws ApiError {
        Order o = byCode(a, code);
        if (o == null) {
            return null;
        }
        if (o.stage != 1000) {
            throw new ApiError(1, "订单已支付");
        }
        if (!o.read) {
            throw new ApiError(1, "请先阅读并确认");
        }
        JsonObject f = new JsonObject();
        f.addProperty("orderId", o.code);
        f.addProperty("orderAmount", o.amount.toPlainString());
        f.addProperty("companyName", o.companyName);
        f.addProperty("commodityName", NAMES[o.type - 1001][0]);
        return f;
    }

    /** The fee order of the code was paid from the wallet: its next step begins. */
    void feePaid(Account a, String code) {
        next(byCode(a, code));
    }

    private static void next(Order o) {
        o.times.add(LocalDateTime.now().format(TIME));
        o.stage++;
        o.state = 1001;
        o.rejectReason = null;
    }

    static void register(ApiServer s) {
        LogoutApi api = new LogoutApi(s);
        synchronized (LogoutApi.class) {
            ALL.put(s, api);
        }
        s.on("app/companyCancel/process", true, c -> api.progress(api.order(c, type(c))));
        s.on("app/companyCancel/checkState", true, c -> {
            if (api.order(c, type(c)).stage != 1000) {
                throw new ApiError(1, "费用已支付");
            }
            return null;
        });
        s.on("app/companyCancel/rejectReason", true, c -> {
            Order o = api.order(c, type(c));
            if (o.state != 1003) {
                throw new ApiError(1, "当前步骤未被驳回");
            }
            o.state = 1001;
            o.rejectReason = null;
            return null;
        });
        s.on("app/companyCancel/cusSign", true, c -> {
            Order o = api.order(c, type(c));
            if (o.stage == 1006 && o.state == 1002) {
                throw new ApiError(1, "已确认签收");
            }
            if (o.stage != 1006 || o.state != 1004) {
                throw new ApiError(1, "资料尚未寄出");
            }
            o.state = 1002;
            return null;
        });
        s.on("app/companyCancel/confirm", true, c -> {
            Order o = api.order(c, type(c));
            if (!o.face) {
                throw new ApiError(1, "请先完成人脸核验");
            }
            o.read = true;
            return null;
        });
        for (String kind : new String[]{"logout", "termination"}) {
            int type = kind.equals("logout") ? 1001 : 1002;
            s.on("app/cancelPay/" + kind + "/order", true, c -> {
                Order o = api.order(c, type);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("orderCode", o.code);
                m.put("orderAmount", o.amount);
                return m;
            });
            s.on("app/cancelPay/" + kind + "/confirmation", true, c -> {
                Order o = api.order(c, type);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("confirmName", NAMES[type - 1001][0] + "确认书");
                m.put("confirmUrl", s.baseUrl() + "h5/cancelDoc/confirm/" + o.code);
                return m;
            });
        }
        // The offline transfer of the fee (AddPublicFragment sends every cancellation fee here): recorded as paid. A
        // payment from the wallet is PersonApi's (fee, feePaid).
        s.on("app/cancelPay/logout/publicPay", true, c -> {
            Order o = api.byCode(c.user, c.need("orderId", "缺少订单号"));
            if (o == null) {
                throw new ApiError(1, "订单不存在");
            }
            if (o.stage != 1000) {
                throw new ApiError(1, "费用已支付");
            }
            if (!o.read) {
                throw new ApiError(1, "请先阅读并确认");
            }
            if (o.amount.compareTo(new BigDecimal(c.need("orderAmount", "请输入金额"))) != 0) {
                throw new ApiError(1, "转账金额与订单金额不符");
            }
            c.need("fileId", "请上传转账凭证");
            next(o);
            return null;
        });
        // The order's papers: the confirmation to read before paying (a page), and the proof once the last step is done
        // (a picture, as the app shows it).
        s.on("h5/cancelDoc/{kind}/{code}", false, c -> {
            for (Order o : api.orders.values()) {
                boolean proof = c.var("kind").equals("proof");
                if (o.code.equals(c.var("code")) && (!proof || o.stage == 1006 && o.state != 1001)) {
                    if (proof) {
                        return new Raw("image/png", picture());
                    }
                    String what = o.type == 1001 ? "注销" : "解约";
                    String title = NAMES[o.type - 1001][0] + "确认书";
                    String text = "本人确认申请办理上述公司的" + what + "，并支付上述费用。";
                    return new Raw("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                            + "<title>" + title + "</title></head><body><h3>" + title + "</h3><p>公司：" + o.companyName
                            + "</p><p>订单编号：" + o.code + "</p><p>费用：¥" + o.amount.toPlainString() + "</p><p>" + text
                            + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
                }
            }
            throw new ApiError(404, "文件不存在");
        });
        // The face check before paying (its paths are CreateApi's): the order records it.
        s.faceChecks.add(c -> {
            api.faceChecked(c.user.userId, c.str("companyId"));
            return null;
        });
    }

    /** The proof's picture: a white sheet in a frame, its lines as grey bars, and a red seal. */
    private static byte[] picture() {
        BufferedImage image = new BufferedImage(360, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 360, 240);
        g.setColor(Color.DARK_GRAY);
        g.drawRect(8, 8, 343, 223);
        g.setColor(Color.LIGHT_GRAY);
        for (int y = 40; y <= 130; y += 30) {
            g.fillRect(30, y, 300, 10);
        }
        g.setColor(Color.RED);
        g.setStroke(new BasicStroke(4));
        g.drawOval(250, 150, 70, 70);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static int type(Call c) throws ApiError {
        String t = c.need("cancelType", "缺少办理类型");
        if (!t.equals("1001") && !t.equals("1002")) {
            throw new ApiError(1, "办理类型错误");
        }
        return Integer.parseInt(t);
    }

    private Order order(Call c, int type) throws ApiError {
        Order o = orders.get(c.user.userId + "/" + c.need("companyId", "缺少公司信息") + "/" + type);
        if (o == null) {
            throw new ApiError(1, type == 1001 ? "该公司未申请注销" : "该公司未申请解约");
        }
        return o;
    }

    /** The steps reached so far, as the app's LogoutProgressInfo. */
    private List<Map<String, Object>> progress(Order o) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int stage = 1000; stage <= o.stage; stage++) {
            boolean now = stage == o.stage;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("stage", stage);
            m.put("stageState", now ? o.state : 1002);
            m.put("stageName", NAMES[o.type - 1001][stage - 1000]);
            m.put("overTime", stage - 1000 < o.times.size() ? o.times.get(stage - 1000) : "");
            m.put("rejectReason", now ? o.rejectReason : null);
            if (stage == 1006 && o.state != 1001) {
                String doc = s.baseUrl() + "h5/cancelDoc/proof/" + o.code;
                m.put("fileUrl", doc);
                m.put("expressData", o.expressData);
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("cancelName", o.type == 1001 ? "公司注销证明" : "公司解约证明");
                f.put("cancelUrl", doc);
                m.put("processFiles", Collections.singletonList(f));
            }
            out.add(m);
        }
        return out;
    }
}
