/*
 * Shows one drawable resource in a dialog styled with MyDialogStyle. The constructor only stores
 * the resource id. onCreate inflates the data-bound layout, installs it as content at full width
 * and wrapped height, and then loads the stored image into the layout's image view.
 */
package com.zalrara.tax.app.activity.contract.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zalrara.tax.R;
import com.zalrara.tax.databinding.DialogShowImageBinding;

public class ShowImageDialog extends Dialog {
    private int imageId;

    public ShowImageDialog(@NonNull Context context, int imageId) {
        super(context, R.style.MyDialogStyle);
        this.imageId = imageId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent, so the width and height come only from the
        // params passed to setContentView below.
        DialogShowImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_show_image,
                null, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot(), layoutParams);
        binding.imageView.setImageResource(imageId);
    }

}
