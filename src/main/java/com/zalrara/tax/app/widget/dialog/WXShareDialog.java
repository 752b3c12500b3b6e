/*
 * Shows a dialog at the bottom of the screen, as wide as the display, with options to share a web
 * page to a WeChat friend or to WeChat Moments, or to cancel. When an option is tapped, the
 * constructor's title, description and URL are passed to WxShareUtil, and every option then closes
 * the dialog.
 */
package com.zalrara.tax.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrara.tax.R;
import com.zalrara.tax.third.WxShareUtil;
import com.zalrara.tax.utils.DensityUtil;

/**
 * 微信分享对话框
 */
public class WXShareDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private String shareTitle;
    private String shareDetail;
    private String shareUrl;


    public WXShareDialog(Context context, String title, String desc, String shareUrl) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.shareTitle = title;
        this.shareDetail = desc;
        this.shareUrl = shareUrl;
        // The layout and listeners are set up in the constructor, so the views exist before the
        // dialog is shown.
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_share_wx);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);//设置显示在屏幕的下方
        // Width is set to the display width from DensityUtil so the sheet spans the screen
        // horizontally.
        wl.width = DensityUtil.getDisplayWidth(context);
        window.setAttributes(wl);

        LinearLayout ll_wx_friend = findViewById(R.id.wx_friend);
        LinearLayout ll_wx_circle = findViewById(R.id.wx_circle);
        TextView tv_cancel = findViewById(R.id.cancel_tv);

        ll_wx_friend.setOnClickListener(this);
        ll_wx_circle.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    /**
     * Dismisses only if the dialog is showing, so calling it after the dialog has closed does
     * nothing.
     */
    public void diss() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wx_friend: // 分享微信好友
                // The last argument is false here and true for the Moments option below; both
                // options pass the same URL, title and description.
                WxShareUtil.getInstance(context).sharedWebpage(shareUrl, shareTitle, shareDetail, false);
                diss();
                break;
            case R.id.wx_circle: //分享微信朋友圈
                WxShareUtil.getInstance(context).sharedWebpage(shareUrl, shareTitle, shareDetail, true);
                diss();
                break;
            case R.id.cancel_tv: // 取消
                diss();
                break;
        }
    }

    public interface ConfirmClickInterface {
        void confirmClick(int repayType);
    }


}
