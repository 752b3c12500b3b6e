/*
 * Bottom-sheet popup with two radio options. Checking an option in the XRadioGroup shows that
 * option's subscript image, hides the other one, and stores 0 or 1 in postion. The choose button
 * passes that index to the OnFuckListener given to setBtnClick, or shows a toast when no option is
 * picked or no listener is set. showBottom dims the activity to half alpha, and the dismiss
 * listener restores full alpha, so every way of closing undoes the dimming.
 */
package com.zalrara.tax.app.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.XRadioGroup;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

public class ChooseFuckPopup extends PopupWindow {
    private Activity context;
    private View view;
    private int choose_type;
    RadioButton balance_radio;
    RadioButton zfb_radio;
    ImageView   balance_subscript;
    ImageView   zfb_subscript;
    /**
     * Starts at -1, meaning nothing is chosen yet; only the radio-group callback sets it, to 0 or
     * 1.
     */
    private int postion;
    OnFuckListener onFuckListener;

    public ChooseFuckPopup(Activity context) {
        postion = -1;
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the layout root's own size params are not applied; the
        // width and height set on the popup below size the content instead.
        view = inflater.inflate(R.layout.popup_choose_fuck, null);
        balance_radio = view.findViewById(R.id.balance_radio);
        zfb_radio = view.findViewById(R.id.zfb_radio);
        balance_subscript = view.findViewById(R.id.balance_subscript);
        zfb_subscript = view.findViewById(R.id.zfb_subscript);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup window takes key input while shown, and outside touches are
        // delivered so the window can close on them.
        setFocusable(true);
        setAnimationStyle(R.style.BottomAnim);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        setOutsideTouchable(true);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs however the popup closes, undoing the 0.5 alpha that showBottom applied.
                Utils.backgroundAlpha(context, 1f);
            }
        });
        XRadioGroup radioGroup = view.findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
                // Only the two known radio IDs change state; any other ID leaves postion and both
                // subscripts unchanged.
                switch (checkedId) {
                    case R.id.balance_radio:
                        balance_subscript.setVisibility(View.VISIBLE);
                        zfb_subscript.setVisibility(View.GONE);
                        postion = 0;
                        break;
                    case R.id.zfb_radio:
                        balance_subscript.setVisibility(View.GONE);
                        zfb_subscript.setVisibility(View.VISIBLE);
                        postion = 1;
                        break;
                }
            }
        });
        Button choose_btn = view.findViewById(R.id.choose_btn);
        choose_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with postion -1 the toast shows even if a listener is set; with postion
                // 1 and no listener it also toasts. The popup does not dismiss itself here, so the
                // listener must do it.
                if (postion >=0 && onFuckListener != null) {
                    onFuckListener.onFuck(postion);
                } else {
                    ToastUtils.getInstance().show("请选择");
                }
            }
        });

    }

    /**
     * Needs at least two titles: titles[0] labels balance_radio and titles[1] labels zfb_radio;
     * fewer throws ArrayIndexOutOfBoundsException.
     */
    public void setTitles(String ... titles){
        balance_radio.setText(titles[0]);
        zfb_radio.setText(titles[1]);
    }

    /**
     * Checks the matching radio and unchecks the other; any index other than 0 or 1 changes
     * nothing.
     */
    public void setSelected(int index){
        if(index == 0){
            balance_radio.setChecked(true);
            zfb_radio.setChecked(false);
        }else if(index == 1){
            balance_radio.setChecked(false);
            zfb_radio.setChecked(true);
        }
    }
    public void setBtnClick(OnFuckListener onFuckListener) {
        this.onFuckListener = onFuckListener;
    }
    @Override
    public void showAsDropDown(View parent) {
        // From Android N on, the height is set to the space between the anchor's visible bottom
        // and the display bottom. For example, a 2000px display with the anchor bottom at 300
        // gives 1700. Older versions keep WRAP_CONTENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            parent.getGlobalVisibleRect(visibleFrame);
            int height = parent.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(parent);
    }

    /**
     * Placed at the bottom of the window that holds rootview, then the activity background is
     * dimmed to 0.5.
     */
    public void showBottom(View rootview){
        showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        Utils.backgroundAlpha(context, 0.5f);
    }

    /**
     * Receives the chosen index, 0 or 1, from the choose button.
     */
    public interface OnFuckListener {
        void onFuck(int index);
    }
}
