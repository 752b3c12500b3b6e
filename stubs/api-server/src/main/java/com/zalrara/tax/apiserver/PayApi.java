package com.zalrara.tax.apiserver;

/**
 * The return notices the app sends after a third-party payment reports success (Alipay's "9000", WeChat's errCode
 * 0). The payment requests themselves (aliPay, wxPay, rechargeOfPayment) are PersonApi's, on its orders and wallet.
 * A notice is only a hint: the server asks the payment service whether the trade was paid, and the payment services
 * here are stand-ins that take no money and answer "unpaid", so the order stays unpaid and the reply says so.
 */
final class PayApi {

    private PayApi() {
    }

    static void register(ApiServer s) {
        s.on("app/myWallet/aliPayReturn", true, c -> unpaid(c.need("orderId", "缺少订单号"), "支付宝"));
        s.on("app/placeOrder/weChatReturn", true, c -> unpaid(c.need("orderId", "缺少订单号")
                + c.need("outTradeNo", "缺少商户订单号"), "微信"));
    }

    private static Object unpaid(String trade, String service) throws ApiServer.ApiError {
        throw new ApiServer.ApiError(1, "未查询到" + service + "支付结果，订单未支付");
    }
}
