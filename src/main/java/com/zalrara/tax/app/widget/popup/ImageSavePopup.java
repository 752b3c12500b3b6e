/*
 * Inflates popup_image_save into a full-width bottom popup. showBottom slides it in and dims the
 * activity to half alpha, and the dismiss listener restores full alpha whatever closes it. Only
 * cancel is wired here; save_tv stays inert until setBtnClick supplies a listener.
 */
package com.zalrara.tax.app.widget.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalrara.tax.R;
import com.zalrara.tax.utils.Utils;

/**
 * Bottom sheet offering to save an image. Cancel closes it; save goes to the listener given to
 * setBtnClick, with save_tv as the clicked view.
 */
public class ImageSavePopup extends PopupWindow {
    private final Activity context;
    private final TextView saveTv;

    public ImageSavePopup(Activity context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_image_save, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.BottomAnim);
        setOutsideTouchable(true);
        // Undoes the 0.5 dim set in showBottom; it runs on every dismissal, not only the cancel
        // button.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(ImageSavePopup.this.context, 1f);
            }
        });
        saveTv = view.findViewById(R.id.save_tv);
        view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Replaces any earlier listener on save_tv; the popup stays open after save unless the
     * listener dismisses it.
     */
    public void setBtnClick(View.OnClickListener onClickListener) {
        saveTv.setOnClickListener(onClickListener);
    }

    public void showBottom(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        Utils.backgroundAlpha(context, 0.5f);
    }
}
