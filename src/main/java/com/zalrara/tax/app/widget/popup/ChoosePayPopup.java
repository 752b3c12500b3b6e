/*
 * Bottom popup for choosing a payment method in a ChoosePayLayout. The layout's check callback
 * copies the checked position into payType. The choose button hands payType to the Pay listener
 * and then dismisses, and dismissing restores the activity alpha. showBottom and
 * showWithOutBalance both show at the bottom and dim the activity.
 */
package com.zalrara.tax.app.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ChoosePayLayout;
import com.zalrara.tax.utils.Utils;

/**
 * 选择支付方式弹窗
 */

public class ChoosePayPopup extends PopupWindow {
    private Activity context;
    private View view;
    private ChoosePayLayout chooseLayout;
    /**
     * 当前选定的支付方式
     */
    private int payType = 3;

    private Button chooseBtn;

    private Pay pay;

    public ChoosePayPopup(Activity context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popup_choose_pay, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.BottomAnim);
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(context, 1f);
            }
        });

        // Must follow inflation, since initView looks up the layout and the button inside view.
        initView();
    }

    private void initView() {
        chooseLayout = view.findViewById(R.id.choose_layout);
        chooseBtn = view.findViewById(R.id.choose_btn);

        chooseLayout.setPayCheckInterface(new ChoosePayLayout.PayCheckInterface() {
            @Override
            public void setCheck(int position) {
                // payType holds the raw position from ChoosePayLayout without mapping, and stays
                // at its initial 3 until the user checks something.
                payType = position;
                // Logs each checked position under the tag choosePayPopup.
                Log.d("choosePayPopup", "setCheck: "+position);
            }
        });

        chooseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setPayListener has to be called before the user can tap, because pay is used
                // directly. dismiss then fires the dismiss listener, which restores full alpha.
                pay.pay(payType);
                dismiss();
            }
        });
    }

    @Override
    public void showAsDropDown(View parent) {
        // From Android N on, the height is the display height minus the anchor's visible bottom;
        // older versions keep WRAP_CONTENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            parent.getGlobalVisibleRect(visibleFrame);
            int height = parent.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(parent);
    }

    public void showBottom(View rootview) {
        showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        Utils.backgroundAlpha(context, 0.5f);
    }

    /**
     * 不使用余额支付
     *
     * @param rootview
     */
    public void showWithOutBalance(View rootview) {
        // Shows and dims exactly as showBottom does; nothing here changes which options the layout
        // offers.
        showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        Utils.backgroundAlpha(context, 0.5f);
    }

    /**
     * Replaces any earlier listener; this is the only place pay is set.
     */
    public void setPayListener(Pay payListener) {
        this.pay = payListener;
    }

    public interface Pay {
        void pay(int type);
    }
}
