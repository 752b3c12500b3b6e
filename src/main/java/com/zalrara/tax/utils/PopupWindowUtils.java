/*
 * Inflates a layout into a full-width, focusable PopupWindow with a translucent background, then
 * offers chainable setters and pass-through show and dismiss calls. The constructor runs init, so
 * the window and its root view are built before any other method is called. The setters return
 * this, so size and animation can be chained before showing.
 */
package com.zalrara.tax.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zalrara.tax.R;

/**
 * PopupWindow的封装
 */

public class PopupWindowUtils {
    private PopupWindow popupWindow;
    private Context context;
    private int layoutId;
    private View layoutView;

    /**
     * Only the context and layout id are kept; the window itself is built by init.
     */
    public PopupWindowUtils(Context context, int popupLayoutId, View contentView) {
        this.context = context;
        this.layoutId = popupLayoutId;
        init();
    }

    /**
     * When the window is absent this shows a reminder toast but still returns the field, so the
     * caller can receive null.
     */
    public PopupWindow getPopupWindow() {
        if (popupWindow == null) {
            ToastUtils.getInstance().show("请先初始化");
        }
        return popupWindow;

    }

    public View getLayoutView() {
        if (layoutView == null) {
            ToastUtils.getInstance().show("请先初始化");
        }
        return layoutView;
    }

    /**
     * Only positive style ids are applied, so passing 0 keeps the contextMenuAnim style that init
     * set.
     */
    public PopupWindowUtils setAnimationStyle(int animationStyle) {
        if (animationStyle > 0) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        return this;
    }

    public PopupWindowUtils setWidth(int width) {
        if (popupWindow != null) {
            popupWindow.setWidth(width);
        } else {
            ToastUtils.getInstance().show("请先初始化");
        }
        return this;
    }

    public PopupWindowUtils setHeight(int height) {
        if (popupWindow != null) {
            popupWindow.setHeight(height);
        } else {
            ToastUtils.getInstance().show("请先初始化");
        }
        return this;
    }

    /**
     * With a null parent the inflated root's own layout params are not applied, so the sizes set
     * below decide the window size.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        layoutView = inflater.inflate(layoutId, null);
        popupWindow = new PopupWindow(layoutView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置主View
        popupWindow.setContentView(layoutView);
        //设置宽高
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //是否获得焦点
        popupWindow.setFocusable(true);
        // 设置 popupwindow动画
        popupWindow.setAnimationStyle(R.style.contextMenuAnim);
        //设置背景
        ColorDrawable dw = new ColorDrawable(0xb0000000);

        //设置点击菜单外其他地方消失
        popupWindow.setBackgroundDrawable(dw);
    }

    public void showAsDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

}
