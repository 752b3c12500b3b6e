/*
 * Bottom popup for choosing between options in a ChoosePayLayout switched to its invoice style.
 * The layout's check callback maps position 1 to choose_type 1001 and every other position to
 * 1002. Callers attach their own listener to the choose button and read getChoose from it.
 * showBottom dims the activity, and dismissing restores full alpha.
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
import android.widget.PopupWindow;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ChoosePayLayout;
import com.zalrara.tax.utils.Utils;

public class ChooseInvoicePopup extends PopupWindow {
    private Activity context;
    private View view;
    private Button choose_btn;
    /**
     * Set to 1001 in initView before any check, so getChoose returns 1001 when the user never
     * changes the selection.
     */
    private int choose_type;

    public ChooseInvoicePopup(Activity context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popup_choose_invoice, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.BottomAnim);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        setOutsideTouchable(true);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(context, 1f);

            }
        });
        // Has to run after view is inflated, because it looks up the layout and the button;
        // setBtnClick relies on choose_btn being found here.
        initView();
    }

    private void initView() {
        ChoosePayLayout chooseLayout = view.findViewById(R.id.choose_layout);
        choose_btn = view.findViewById(R.id.choose_btn);
        choose_type = 1001;
        chooseLayout.setChooseInvoiceStyle();
        chooseLayout.setPayCheckInterface(new ChoosePayLayout.PayCheckInterface() {
            @Override
            public void setCheck(int position) {
                // Example: position 1 gives 1001; position 0 or 2 gives 1002.
                if (position == 1) {
                    choose_type = 1001;
                } else {
                    choose_type = 1002;
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; the popup does not dismiss itself on click.
     */
    public void setBtnClick(View.OnClickListener listener) {
        choose_btn.setOnClickListener(listener);
    }

    public int getChoose() {
        return choose_type;
    }
    @Override
    public void showAsDropDown(View parent) {
        // From Android N on, the height fills the space from the anchor's visible bottom to the
        // display bottom; older versions keep WRAP_CONTENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            parent.getGlobalVisibleRect(visibleFrame);
            int height = parent.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(parent);
    }

    /**
     * Anchors to the bottom of rootview's window and dims the activity to 0.5 until dismissal.
     */
    public void showBottom(View rootview){
        showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        Utils.backgroundAlpha(context, 0.5f);
    }
}
