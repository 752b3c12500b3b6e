/*
 * Bottom-anchored popup with a title, a body text and one confirm button, configured through
 * chained setters that each return this. showBottom places it at the bottom of the parent's window
 * and dims the activity to 0.5 alpha through Utils.backgroundAlpha. The dismiss listener restores
 * alpha 1 whichever way the popup closes. Tapping confirm runs the registered callback and then
 * dismisses. With no callback set, the tap does nothing and the popup stays open.
 */
package com.zalrara.tax.app.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalrara.tax.R;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.Utils;

public class AlertPopup extends PopupWindow {
    private Activity context;
    private View view;
    private TextView alertTitleTv;
    private TextView alertContentTv;
    private Button alertConfirmBtn;
    private AlertBtnClick alertBtnClick;

    public AlertPopup(final Activity context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popup_alert, null);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, so the back key or a tap outside closes it, which also
        // runs the dismiss listener that restores the dim.
        this.setFocusable(true);
        //设置弹出窗体显示时的动画，从底部向上弹出
        this.setAnimationStyle(R.style.BottomAnim);

        setOutsideTouchable(true);

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 alpha set in showBottom.
                Utils.backgroundAlpha(context, 1f);
            }
        });
        initView();
    }

    private void initView() {
        alertTitleTv = (TextView)view.findViewById(R.id.alert_title_tv);
        alertContentTv = (TextView)view.findViewById(R.id.alert_content_tv);
        alertConfirmBtn = (Button)view.findViewById(R.id.alert_confim_btn);

        alertConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss is called only inside this check, so without a callback the confirm
                // button neither acts nor closes the popup.
                if (alertBtnClick != null) {
                    alertBtnClick.onConfirm();
                    dismiss();
                }
            }
        });
    }

    public AlertPopup setTitleTv(String titleText) {
        // A null or empty title leaves the text from the layout in place; the next two setters
        // follow the same rule.
        if (StringUtil.isNotEmpty(titleText)) {
            alertTitleTv.setText(titleText);
        }
        return this;
    }
    public AlertPopup setContentTv(String contentText) {
        if (StringUtil.isNotEmpty(contentText)) {
            alertContentTv.setText(contentText);
        }

        return this;

    }
    public AlertPopup setBtnTv(String alertText) {
        if (StringUtil.isNotEmpty(alertText)) {
            alertConfirmBtn.setText(alertText);
        }

        return this;
    }
    public AlertPopup setClick(AlertBtnClick click) {
        // A null listener is ignored and any earlier one is kept.
        if (click != null) {
            alertBtnClick = click;
        }
        return this;
    }

    /**
     * Fill in the texts and the click callback before calling this; it returns this so a call
     * chain can end with it.
     */
    public AlertPopup showBottom(View parent) {
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        Utils.backgroundAlpha(context, 0.5f);
        return this;
    }

    public interface AlertBtnClick {
        void onConfirm();
    }
}
