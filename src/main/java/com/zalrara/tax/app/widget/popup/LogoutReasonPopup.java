/*
 * Inflates popup_logout_reason through data binding with the stage number and rejection reason,
 * and shows it as a full-width bottom popup that dims the activity while open. The layout decides
 * how stage and reason appear; this class only passes them in. Confirm runs the caller's listener
 * and then dismisses, and the dismiss listener puts the activity alpha back to 1.
 */
package com.zalrara.tax.app.widget.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.zalrara.tax.R;
import com.zalrara.tax.databinding.PopupLogoutReasonBinding;
import com.zalrara.tax.utils.Utils;

/**
 * Bottom sheet with the reason a cancellation stage was rejected. The confirm button goes to the
 * given listener, then the sheet closes.
 */
public class LogoutReasonPopup extends PopupWindow {
    private final Activity context;

    public LogoutReasonPopup(Activity context, int stage, String rejectReason, final View.OnClickListener listener) {
        this.context = context;
        PopupLogoutReasonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_logout_reason, null, false);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.BottomAnim);
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(LogoutReasonPopup.this.context, 1f);
            }
        });

        binding.setStage(stage);
        binding.setReason(rejectReason);
        // Applies stage and reason to the views at once, so they are in place before showBottom is
        // called.
        binding.executePendingBindings();
        binding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; the popup still closes.
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
    }

    public void showBottom(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Dimmed after showing; the matching 1f comes from the dismiss listener.
        Utils.backgroundAlpha(context, 0.5f);
    }
}
