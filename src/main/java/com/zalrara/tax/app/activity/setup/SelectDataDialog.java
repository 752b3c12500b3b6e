/*
 * Dialog pinned to the screen bottom that offers camera, gallery, video and file choices plus
 * cancel. Each choice calls the matching SelectDataInterface method when a listener is set, then
 * dismisses. The constructor styles the window and calls show() at once, so onCreate has built the
 * binding before the caller receives the instance. hideVideo and hideVideoShowFile rely on that,
 * since they touch the binding. A listener set after construction still works, because each click
 * reads the field at click time.
 */
package com.zalrara.tax.app.activity.setup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.zalrara.tax.R;
import com.zalrara.tax.databinding.DialogSelectDataBinding;

/**
 * Description：选择照片的dialog
 */
public class SelectDataDialog extends Dialog {
    private DialogSelectDataBinding binding;
    private SelectDataInterface selectDataInterface;

    public SelectDataDialog(Context context) {
        super(context, R.style.dialogStyle);
        initDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the MATCH_PARENT width and WRAP_CONTENT height passed to
        // setContentView decide the content size.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_select_data, null, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot(), layoutParams);
        binding.cameraTv.setOnClickListener(view -> {
            if (selectDataInterface != null) {
                selectDataInterface.camera();
            }
            dismiss();
        });
        binding.galleryTv.setOnClickListener(view -> {
            if (selectDataInterface != null) {
                selectDataInterface.gallery();
            }
            dismiss();
        });
        binding.videoTv.setOnClickListener(view -> {
            if (selectDataInterface != null) {
                selectDataInterface.video();
            }
            dismiss();
        });
        binding.fileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectDataInterface != null) {
                    selectDataInterface.file();
                }
                dismiss();
            }
        });
        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * Runs from the constructor after super, so the window already exists. The zero decor padding
     * plus full-width, wrap-height attributes let the dialog span the bottom edge with no side
     * gaps.
     */
    private void initDialog() {
        Window window = getWindow();
        //去除外边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM | Gravity.RELATIVE_LAYOUT_DIRECTION);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        show();
    }

    public SelectDataDialog hideVideo() {
        binding.videoTv.setVisibility(View.GONE);
        return this;
    }

    public SelectDataDialog hideVideoShowFile(){
        binding.videoTv.setVisibility(View.GONE);
        // Forces the file option visible whatever its layout default is, while removing the video
        // option from the layout entirely.
        binding.fileTv.setVisibility(View.VISIBLE);
        return this;
    }


    public void setSelectDataInterface(SelectDataInterface selectDataInterface) {
        this.selectDataInterface = selectDataInterface;
    }

    public interface SelectDataInterface {
        void camera();

        void gallery();

        void video();
        void file();
    }
}
