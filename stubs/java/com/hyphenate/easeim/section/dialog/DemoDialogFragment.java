// Part of the stand-in for the app's IM module (com.hyphenate.easeim): a dialog with a title, a confirm button and
// an optional cancel button. Confirming closes it and tells the listener.
package com.hyphenate.easeim.section.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class DemoDialogFragment extends DialogFragment {
    protected String title;
    protected String confirmText;
    protected OnConfirmClickListener confirmClickListener;
    protected boolean showCancelButton;

    public interface OnConfirmClickListener {
        void onConfirmClick(View view);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle(title)
                .setPositiveButton(confirmText, (dialog, which) -> {
                    if (confirmClickListener != null) {
                        confirmClickListener.onConfirmClick(((AlertDialog) dialog).getButton(which));
                    }
                });
        if (showCancelButton) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        return builder.create();
    }
}
