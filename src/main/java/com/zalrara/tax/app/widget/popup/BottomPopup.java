/*
 * Base bottom-sliding popup with no content of its own, for subclasses or callers to fill. It dims
 * whichever activity ActivityManager reports as current when it is shown, and resets that alpha to
 * 1 in dismiss. Both calls look up the current activity at the moment they run.
 */
package com.zalrara.tax.app.widget.popup;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zalrara.tax.R;
import com.zalrara.tax.app.manager.ActivityManager;
import com.zalrara.tax.utils.Utils;

public class BottomPopup extends PopupWindow {

    public BottomPopup() {

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        //设置弹出窗体显示时的动画，从底部向上弹出
        this.setAnimationStyle(R.style.BottomAnim);

        setOutsideTouchable(true);
    }

    public void showAtLocation(View parent) {
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        Utils.backgroundAlpha(ActivityManager.getInstance().getCurrentActivity(), 0.5f);
    }

    /**
     * Overriding dismiss ties the alpha reset to every call of dismiss, instead of using a dismiss
     * listener.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        Utils.backgroundAlpha(ActivityManager.getInstance().getCurrentActivity(), 1f);
    }
}
