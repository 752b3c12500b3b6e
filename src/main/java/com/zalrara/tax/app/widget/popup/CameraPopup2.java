/*
 * Two-option bottom sheet, photo and choose, plus a cancel entry, using the popup_camera2 layout
 * and no video option. One caller-supplied listener handles both options and must tell them apart
 * by view id. It must also dismiss the popup if it should close, since only cancel, the back key
 * or an outside tap close it here. showBottom dims the activity to 0.5 alpha, and the dismiss
 * listener restores alpha 1.
 */
package com.zalrara.tax.app.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalrara.tax.R;
import com.zalrara.tax.utils.Utils;

public class CameraPopup2 extends PopupWindow {
    private Activity context;
    private View view;

    private TextView photo_tv;
    private TextView choose_tv;

    public CameraPopup2(Activity context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popup_camera2, null);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        //设置弹出窗体显示时的动画，从底部向上弹出
        this.setAnimationStyle(R.style.BottomAnim);

        setOutsideTouchable(true);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(context, 1f);
            }
        });
        initView();
    }

    private void initView() {
        TextView cancel_tv = (TextView) view.findViewById(R.id.cancel_tv);
        photo_tv = (TextView) view.findViewById(R.id.photo_tv);
        choose_tv = (TextView) view.findViewById(R.id.choose_tv);

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Call this after construction; until then the two options do nothing when tapped.
     */
    public void setBtnClick(View.OnClickListener onClickListener) {
        photo_tv.setOnClickListener(onClickListener);
        choose_tv.setOnClickListener(onClickListener);
    }

    @Override
    public void showAsDropDown(View parent) {
        // On API 24 and later, the height is set to the display height minus the anchor's visible
        // bottom. A 1920 px display with an anchor bottom at 400 gives 1520.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(parent);
    }


    public void showBottom(View parent) {
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        Utils.backgroundAlpha(context, 0.5f);
    }

}
