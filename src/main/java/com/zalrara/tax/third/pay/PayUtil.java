/*
 * Runs one payment through Alipay, WeChat Pay or the in-app Shuibao balance for a given order id,
 * then reports the outcome through an OnPayListener. pay() stores the activity, mode, order id and
 * listener in fields of a shared singleton; an asynchronous server request then fetches the signed
 * payment data, the payment SDK is launched, and the result comes back through AlipayHandler or
 * onResponse. paySuccess and payFail read those same fields, so a second pay() call before the
 * first finishes replaces the state the first one's callbacks will use. For Alipay and WeChat,
 * paySuccess also reports the payment back to the server before notifying the listener.
 */
package com.zalrara.tax.third.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.zalrara.shuibao.wxapi.WXPayEntryActivity;
import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.loading.LoadingDialog;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.OrderDetailInfo;
import com.zalrara.tax.net.entity.WXPayResult;
import com.zalrara.tax.net.entity.ZFBPayResult;
import com.zalrara.tax.utils.JsonUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 支付宝、微信支付统一处理类
 *
 */
public class PayUtil implements WXPayEntryActivity.WechatCallback {

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly
     * constructed instance to another thread.
     */
    private static volatile PayUtil sPayUtil;

    /**
     * Application context taken in pay(), so pending requests and callbacks don't hold on to the
     * activity.
     */
    private Context mContext;

    /*****************支付***********************/
    public static final int PAY_ALIPAY = 1;
    /**
     * Mode codes passed to pay(), stored in mPayMode and echoed back to OnPayListener so callers
     * can tell which channel finished.
     */
    public static final int PAY_WECHAT = 2;
    public static final int PAY_SHUIBAO = 3;
    public static final int PAY_PUBLIC = 4;
    /**
     * Source-only marker with no listed values, so it documents mPayMode but enforces nothing at
     * compile or run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface PayMode {

    }
    @PayMode
    private int mPayMode;
    private String mOrderId;// 订单Id
    /**
     * Replaced on every pay() call; both paySuccess and payFail skip notification while it is
     * null.
     */
    private OnPayListener mOnPayListener;
    private LoadingDialog mLoadingDialog;

    /**
     * Error codes are grouped by channel (1xx Alipay, 2xx WeChat, 3xx Shuibao) and are passed with
     * their matching text as code and msg to OnPayListener.onFail.
     */
    public static final int ERROR_ALI_ORDER_NULL = 101;
    public static final String ERROR_ALI_ORDER_NULL_STR = "支付宝订单号为空";
    public static final int ERROR_ALI_RESULT_NULL = 102;
    public static final String ERROR_ALI_RESULT_NULL_STR = "支付宝返回信息为空";
    public static final int ERROR_WECHAT_PAY_INFO_NULL = 201;
    public static final String ERROR_WECHAT_PAY_INFO_NULL_STR = "微信支付信息为空";
    public static final int ERROR_SHUIBAO_RESULT_NULL = 301;
    public static final String ERROR_SHUIBAO_RESULT_NULL_STR = "税宝付返回信息为空";
    public static final int ERROR_SHUIBAO_BALANCE_NOT_ENOUGH = 302;
    public static final String ERROR_SHUIBAO_BALANCE_NOT_ENOUGH_STR = "余额不足";

    // 弱引用持有对象，保证其能够被垃圾回收
    private WeakReference<Activity> wrActivity;

    /******************微信支付*************************/
    private final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * Created in pay() only for PAY_WECHAT; payByWechat and onResponse depend on it having been
     * set there first.
     */
    private IWXAPI mIWXAPI;
    /**
     * Written on the background thread in payByWechat after the request is sent and later read by
     * wechatResult when paySuccess runs for WeChat.
     */
    private String mOutTradeNo;// 微信支付的商户订单号

    /*****************支付宝支付**********************/
    private AlipayHandler alipayHandler = new AlipayHandler(this);

    /**
     * Double-checked locking: the unsynchronized first check keeps the common path lock-free, and
     * the second check inside the lock stops two threads from each creating an instance.
     */
    public static PayUtil getInstance() {
        if (sPayUtil == null) {
            synchronized (PayUtil.class) {
                if (sPayUtil == null) {
                    sPayUtil = new PayUtil();
                }
            }
        }
        return sPayUtil;
    }

    public PayUtil() {

    }

    /**
     * 充值
     * @param activity activity
     * @param payMode 支付方式
     * @param orderId 订单id
     * @param onPayListener 支付回调
     */
    public void pay(final Activity activity,int payMode, String orderId, OnPayListener onPayListener) {
        // Every field below is overwritten per call, so callbacks from an earlier unfinished
        // payment will report with the newest mode, order id and listener.
        mContext = activity.getApplicationContext();
        wrActivity = new WeakReference<>(activity);
        mPayMode = payMode;
        mOrderId = orderId;
        mOnPayListener = onPayListener;
        // The dialog is built in showLoading from the weak activity and dropped in dismissLoading.
        // PAY_PUBLIC and any other value start no request and never call the listener.
        switch (mPayMode) {
            case PAY_ALIPAY:
                // 支付宝
                getAliPayPayInfo();
                break;
            case PAY_WECHAT:
                // 微信
                mIWXAPI = WXAPIFactory.createWXAPI(mContext, WX_APP_ID, true);
                // Must run after createWXAPI above, because payByWechat calls methods on mIWXAPI.
                getWechatPayInfo();
                break;
            case PAY_SHUIBAO:
                // 税宝付
                payByShuibao();
                break;
        }
    }

    /**********************支付宝******************************/

    /**
     * 支付宝支付
     */
    private void getAliPayPayInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", mOrderId);
        // The response is treated as raw JSON, and its "orderString" field is the signed order
        // handed to the Alipay SDK.
        new ApiRealCall().requestByLogin(mContext, "app/rechargeOrder/aliPay", params, new ApiCallback<String>() {

            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccess(String response) {
                dismissLoading();
                // When the response is null, neither payByAlipay nor payFail runs, so the listener
                // hears nothing.
                if (response != null) {
                    String orderString = JsonUtil.getString(response, "orderString");
                    if (orderString != null) {
                        payByAlipay(orderString);
                    } else {
                        payFail(ERROR_ALI_ORDER_NULL, ERROR_ALI_ORDER_NULL_STR);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A request failure only shows the server message; the listener is not told about
                // it.
                ToastUtils.getInstance().show(msg);
                dismissLoading();
            }

        });
    }

    /**
     * 拉取支付宝SDK支付
     *
     * @param orderString 订单信息
     */
    private void payByAlipay(final String orderString) {
        // payV2 blocks until the user leaves the Alipay screen, so it runs off the caller's
        // thread, and the result map goes through alipayHandler to that handler's thread.
        Runnable patRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(wrActivity.get());
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderString, true);
                // The result map rides in msg.obj and is cast back to Map<String, String> in
                // AlipayHandler.handleMessage.
                Message msg = new Message();
                msg.obj = result;
                alipayHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread patThread = new Thread(patRunnable);
        patThread.start();
    }

    /**
     * Static, with only a weak reference to PayUtil, so queued messages don't keep it alive. It is
     * built when PayUtil is constructed, so the no-argument Handler binds to the Looper of the
     * constructing thread, and results are handled there.
     */
    private static class AlipayHandler extends Handler {
        WeakReference<PayUtil> wrPayUtil;

        AlipayHandler(PayUtil payUtil) {
            this.wrPayUtil = new WeakReference<>(payUtil);
        }

        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
            ZFBPayResult payResult = new ZFBPayResult((Map<String, String>) msg.obj);
            /** 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。*/
            String resultStatus = payResult.getResultStatus();
            Log.e("======", "zfb-result: " + payResult);
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                wrPayUtil.get().paySuccess();
            } else {
                // A non-numeric status is only logged; every non-success result reaches payFail
                // with code 0.
                try {
                    Integer.valueOf(payResult.getResultStatus());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The Alipay result text becomes the failure message, with code 0.
                wrPayUtil.get().payFail(0, payResult.getResult());
            }
        }
    }

    private void getAliPayInfoN(){}
    /**
     * 支付成功回调
     */
    private void aliPayResult(){
        // Fire-and-forget report to the server with a null callback, sent from paySuccess in
        // Alipay mode before the listener is told.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", mOrderId);
        new ApiRealCall().requestByLogin(mContext, "app/myWallet/aliPayReturn", params,null);
    }

    /*******************微信*******************************/

    /**
     * 获取微信支付接口参数
     */
    private void getWechatPayInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", mOrderId);
        // The response is parsed into WXPayResult, whose fields fill the PayReq built in
        // payByWechat.
        new ApiRealCall().requestByLogin(mContext, "app/rechargeOrder/wxPay", params, new ApiCallback<WXPayResult>() {

            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccess(WXPayResult wxPayResult) {
                dismissLoading();
                // 拉起微信支付
                if (wxPayResult != null) {
                    payByWechat(wxPayResult);
                } else {
                    payFail(ERROR_WECHAT_PAY_INFO_NULL, ERROR_WECHAT_PAY_INFO_NULL_STR);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // As with Alipay, a request failure shows a toast and leaves the listener
                // uncalled.
                ToastUtils.getInstance().show(msg);
                dismissLoading();
            }

        });
    }

    /**
     * 拉起微信支付
     *
     * @param wxPayResult WXPayResult
     */
    private void payByWechat(final  WXPayResult wxPayResult) {
        //1.检查是否支持微信
        if (!mIWXAPI.isWXAppInstalled()) {
            // Without the WeChat app installed, only a toast is shown; no request is sent and the
            // listener is not called.
            ToastUtils.getInstance().show(mContext.getString(R.string.no_wx));
        } else {
            //2.注册appId
            mIWXAPI.registerApp(WX_APP_ID);
            // 放到新线程中处理
            new Thread(new Runnable(){
                public void run() {
                    // Every signed field comes from the server response; only appId is filled in
                    // locally from WX_APP_ID.
                    PayReq request = new PayReq(); //调起微信APP的对象
                    request.appId = WX_APP_ID;
                    request.partnerId = wxPayResult.getPartnerid();
                    request.prepayId= wxPayResult.getPrepayid();
                    request.packageValue = wxPayResult.getPackageValue();
                    request.nonceStr= wxPayResult.getNoncestr();
                    request.timeStamp= wxPayResult.getTimestamp();
                    request.sign= wxPayResult.getSign();
                    mIWXAPI.sendReq(request);
                    // The merchant trade number is kept for wechatResult, which runs only once
                    // onResponse reports success.
                    mOutTradeNo = wxPayResult.getOutTradeNo();
                }
            }).start();

        }
    }

    /**
     * app端微信支付回调
     *
     * @param resp BaseResp
     */
    @Override
    public void onResponse(BaseResp resp) {
        // Responses of any other type are ignored. For a pay response, errCode 0 counts as
        // success, and any other code is passed unchanged to payFail together with errStr.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                paySuccess();
            } else {
                payFail(resp.errCode, resp.errStr);
            }
        }
    }

    /**
     * 微信支付成功提交订单返回的商户订单号
     */
    private void wechatResult(){
        // Like aliPayResult, this is sent without a callback, so its outcome is never checked.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", mOrderId);// 支付的订单ID
        params.put("outTradeNo", mOutTradeNo);// 商户订单号
        new ApiRealCall().requestByLogin(mContext, "app/placeOrder/weChatReturn", params, null);
    }

    /**********************税宝付************************/

    private void payByShuibao() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", mOrderId);
        // No SDK is involved: a non-null OrderDetailInfo from the server is taken directly as a
        // successful payment.
        new ApiRealCall().requestByLogin(mContext, "app/myWallet/rechargeOfPayment", params, new ApiCallback<OrderDetailInfo>() {

            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccess(OrderDetailInfo orderDetailInfo) {
                dismissLoading();
                if (orderDetailInfo != null) {
                    paySuccess();
                } else {
                    payFail(ERROR_SHUIBAO_RESULT_NULL, ERROR_SHUIBAO_RESULT_NULL_STR);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissLoading();
                // The failure message text is compared with two string resources. The already-paid
                // message only shows a toast, without the listener; the insufficient-balance
                // message maps to code 302; anything else passes the server code and message
                // through.
                if (msg.equals(mContext.getString(R.string.order_pay_already))) {
                    ToastUtils.getInstance().show(mContext.getString(R.string.order_pay_already));
                } else if (msg.equals(mContext.getString(R.string.order_pay_nomoney))) {
                    payFail(ERROR_SHUIBAO_BALANCE_NOT_ENOUGH, ERROR_SHUIBAO_BALANCE_NOT_ENOUGH_STR);
                }else{
                    payFail(code,msg);
                }
            }

        });
    }

    /**
     * Hands out this singleton as the WechatCallback, whose onResponse turns the WeChat pay result
     * into paySuccess or payFail.
     */
    public WXPayEntryActivity.WechatCallback getWechatCallback() {
        return this;
    }

    /*****************************************************/

    private void showLoading() {
        // If the activity has already been collected, no dialog is shown; dismissLoading then
        // finds mLoadingDialog null and does nothing.
        Activity activity = wrActivity.get();
        if (activity != null) {
            mLoadingDialog = new LoadingDialog(activity);
            mLoadingDialog.show();
        }
    }

    private void dismissLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            // Clearing the reference makes a repeated dismiss a no-op and lets the next
            // showLoading create a fresh dialog.
            mLoadingDialog = null;
        }
    }

    /**
     * For example, with mPayMode PAY_WECHAT this posts orderId and outTradeNo to the server, then
     * calls onSuccess(2). Shuibao has no case here, so only the listener runs.
     */
    private void paySuccess() {
        switch (mPayMode) {
            case PAY_ALIPAY:
                aliPayResult();
                break;
            case PAY_WECHAT:
                wechatResult();
                break;
        }
        if (mOnPayListener != null) {
            mOnPayListener.onSuccess(mPayMode);
        }
    }
    
    private void payFail(int code, String msg) {
        if (mOnPayListener != null) {
            mOnPayListener.onFail(mPayMode, code, msg);
        }
    }

    /**
     * onFail receives either one of the ERROR_ codes, a WeChat errCode, a Shuibao server code, or
     * 0 for Alipay.
     */
    public interface OnPayListener {
        void onSuccess(int payMode);

        void onFail(int payMode, int code, String msg);
    }
}
