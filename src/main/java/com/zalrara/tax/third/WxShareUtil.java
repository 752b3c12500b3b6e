/*
 * Shares web pages, text, images and mini programs to WeChat through its open SDK. One instance is
 * kept per process. The first context passed to getInstance is stored and used to create and
 * register the IWXAPI. A broadcast receiver registers the app again whenever WeChat sends its
 * refresh action. Each share method builds a WXMediaMessage with a media object and, for all but
 * text, a thumbnail taken from a file, a bitmap or the default icon. The message is then wrapped
 * in a SendMessageToWX.Req with a type-prefixed transaction id and a scene (moments or chat)
 * chosen by the boolean flag, except for mini programs, which always go to a chat.
 */
package com.zalrara.tax.third;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.zalrara.tax.R;
import com.zalrara.tax.utils.Utils;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * @description: 分享到微信
 **/
public class WxShareUtil {

    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private Context mContext;
    private static WxShareUtil mInstance;
    /**
     * Edge length in pixels of the square thumbnails made for image shares; mini program
     * thumbnails use 250 by 200 instead.
     */
    private static final int THUMB_SIZE = 120;
    private IWXAPI mWechatApi;

    private WxShareUtil(Context context){
        mContext = context;
        regToWechat();
    }

    /**
     * Synchronized on the class so that concurrent first calls create only one instance. Later
     * calls ignore their context and return the existing instance.
     */
    public static WxShareUtil getInstance(Context context){
        synchronized (WxShareUtil.class){
            if (mInstance == null){
                mInstance = new WxShareUtil(context);
            }
            return mInstance;
        }
    }

    public boolean isWXAppInstalled(IWXAPI api){
        return api.isWXAppInstalled();
    }

    public boolean isWxShareSupported(IWXAPI api){
        int wxSdkVersion = api.getWXAppSupportAPI();
        // True when the installed WeChat's supported API level is at least the SDK's
        // timeline-support level.
        return wxSdkVersion >= Build.TIMELINE_SUPPORTED_SDK_INT;
    }

    public boolean canShare(IWXAPI api){
        // Returns true for any api, so the canShare guard at the top of the share methods never
        // stops a share.
        return true;
    }

    public void regToWechat(){
        // Creates the API with signature checking turned on (third argument true), then registers
        // the app id.
        mWechatApi = WXAPIFactory.createWXAPI(mContext, WECHAT_APP_ID, true);
        mWechatApi.registerApp(WECHAT_APP_ID);
        // The receiver is registered on the stored context and stays there for that context's
        // lifetime. Each call of regToWechat adds one more receiver.
        mContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                mWechatApi.registerApp(WECHAT_APP_ID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    public void sharedWebpage(String webUrl,String title,String content,final boolean isTimeline){
        if (!canShare(mWechatApi)) return;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;

        // This overload always uses the bundled default icon as the thumbnail.
        Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_wxshare_default);
        msg.thumbData = Utils.bmpToByteArray(bmp,true);

        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // isTimeline true shares to moments (WXSceneTimeline); false shares to a chat
        // (WXSceneSession).
        req.scene = isTimeline? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        mWechatApi.sendReq(req);
    }

    public void sharedWebpage(String webUrl,String title,String content,String imageUrl,final boolean isTimeline){
        if (!canShare(mWechatApi)) return;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        Bitmap bmp;
        // A non-empty imageUrl is read as a local file path and shrunk with createBitmapThumbnail.
        // An empty or null value falls back to the default icon.
        if (!TextUtils.isEmpty(imageUrl)) {
            Bitmap file = BitmapFactory.decodeFile(imageUrl);
            bmp = Utils.createBitmapThumbnail(file);
        } else {
            bmp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_wxshare_default);
        }
        msg.thumbData = Utils.bmpToByteArray(bmp,true);

        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = isTimeline? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        mWechatApi.sendReq(req);
    }

    public void shareTextMsg(String text, final boolean isTimeline) {
        if (!canShare(mWechatApi)) return;
        // 初始化一个WXTextObject对象
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        // The same text is also used as the message description.
        msg.description = text;

        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text"); // transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = isTimeline? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        mWechatApi.sendReq(req);
    }

    public void sharedImgMsg(String loc_url, boolean moment) {
        if (!canShare(mWechatApi)) return;
        // Returns silently for an empty path or for a file that does not decode to a bitmap.
        if (TextUtils.isEmpty(loc_url)) return;
        Bitmap bmp = BitmapFactory.decodeFile(loc_url);
        if (bmp == null) return;
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The thumbnail is forced to 120 by 120 whatever the aspect ratio, and the full bitmap is
        // recycled once the thumbnail exists.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        bmp.recycle();
        msg.thumbData = Utils.bmpToByteArray(thumbBmp, true);

        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = moment? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        mWechatApi.sendReq(req);
    }

    public void sharedBitmipMsg(Bitmap bitmap,boolean moment){
        if (!canShare(mWechatApi)) return;
        if (bitmap == null) return;
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        // The caller's bitmap is recycled here, so the caller must not draw or reuse it after this
        // call.
        bitmap.recycle();
        msg.thumbData = Utils.bmpToByteArray(thumbBmp, true);

        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = moment? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        mWechatApi.sendReq(req);
    }

    /**
     * The type prefix is followed by the current millis; for example, "img" at 12345 ms gives
     * "img12345", and a null type gives the millis alone. Two calls in the same millisecond get
     * the same id.
     */
    private String buildTransaction(final String wechatDstType) {
        return (wechatDstType == null) ? String.valueOf(System.currentTimeMillis()) : wechatDstType + System.currentTimeMillis();
    }

    /**
     * 分享小程序
     *
     * @param webpageUrl 网页链接
     * @param path 小程序的具体路径
     * @param imageUrl 缩略图文件路径，为空时使用默认图
     * @param title 标题
     * @param desc 描述
     */
    public void shareMiniProgramObject(String webpageUrl, String path, String imageUrl, String title, String desc){
        WXMiniProgramObject object = new WXMiniProgramObject();
        object.webpageUrl = webpageUrl;
        // Always points to the release build of the mini program.
        object.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        object.path = path;


        WXMediaMessage msg = new WXMediaMessage(object);
        msg.title = title;
        msg.description = desc;
        final Bitmap thumbBmp;
        if (!TextUtils.isEmpty(imageUrl)) {
            Bitmap bmp = BitmapFactory.decodeFile(imageUrl);
            // A path that does not decode also falls back to the default icon, so a thumbnail is
            // always made.
            if (bmp == null) bmp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_wxshare_default);
            // The thumbnail is stretched to 250 by 200 pixels whatever the source proportions, and
            // the source is recycled right after.
            thumbBmp = Bitmap.createScaledBitmap(bmp, 250, 200, true);
            bmp.recycle();
        } else {
            Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_wxshare_default);
            thumbBmp = Bitmap.createScaledBitmap(bmp, 250, 200, true);
            bmp.recycle();
        }
        msg.thumbData = Utils.bmpToByteArray(thumbBmp, true);


        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        // The scene is fixed to a chat session; this method has no timeline option.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        mWechatApi.sendReq(req);
    }
}
