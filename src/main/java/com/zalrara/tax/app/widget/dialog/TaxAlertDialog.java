/*
 * Configurable, full-width centered alert with a title, content, optional left and right buttons
 * and a close image. initView finds the views and wires the clicks in the constructor, and the
 * public setters return this so calls can be chained before show. Every click dismisses first and
 * then calls its optional listener. The body runs in one of two modes: the ordinary section, with
 * text or an added content view, or a custom view that hides the ordinary section and can also
 * hide the bottom bar. Text setters skip empty values, so the layout's defaults stay in place.
 */
package com.zalrara.tax.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.utils.DensityUtil;
import com.zalrara.tax.utils.StringUtil;

public class TaxAlertDialog extends Dialog {
    /**
     * content_txt_2 is a second content line that only setContent2Visble shows or hides.
     */
    private TextView rightTxt, leftTxt, contentTxt, titleTxt,content_txt_2;
    private FrameLayout closeImg,flContent;
    /**
     * Shadow wrappers around the buttons; hiding a button also hides its wrapper so no empty
     * shadow is left.
     */
    private ShadowContainer leftLayout, rightLayout;
    private Context context;
    private OnRightClickListener onRightClickListener;
    private OnLeftClickListener onLeftClickListener;
    private OnCloseImageClickListener onCloseImageClickListener;
    private LinearLayout llOrdinary;
    /**
     * llCustom holds views from addCustomView; llBottom is the button bar that addCustomView can
     * hide.
     */
    private LinearLayout llCustom, llBottom,llCustomBottom;

    public TaxAlertDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_alert);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // The full display width overrides the style width; the layout provides any side margins.
        lp.width = DensityUtil.getDisplayWidth(context);
        dialogWindow.setAttributes(lp);

        rightTxt = (TextView) findViewById(R.id.right_txt);
        leftTxt = (TextView) findViewById(R.id.left_txt);
        titleTxt = (TextView) findViewById(R.id.title_txt);
        contentTxt = (TextView) findViewById(R.id.content_txt);
        content_txt_2 = findViewById(R.id.content_txt_2);
        closeImg = (FrameLayout) findViewById(R.id.close_img);
        leftLayout = (ShadowContainer) findViewById(R.id.left_layout);
        rightLayout = (ShadowContainer) findViewById(R.id.right_layout);
        llOrdinary = (LinearLayout) findViewById(R.id.ll_ordinary);
        llCustom = (LinearLayout) findViewById(R.id.ll_custom);
        llBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        flContent = (FrameLayout) findViewById(R.id.fl_content);
        llCustomBottom = (LinearLayout) findViewById(R.id.ll_custom_bottom);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling the listener, so the listener runs with the dialog
                // already closed.
                hideDialog();
                if (onCloseImageClickListener != null) {
                    onCloseImageClickListener.onCloseImgClick();
                }
            }
        });
        leftTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDialog();
                if (onLeftClickListener != null) {
                    onLeftClickListener.onLeftClick();
                }
            }
        });
        rightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDialog();
                if (onRightClickListener != null) {
                    onRightClickListener.onRightClick();
                }
            }
        });
    }

    public TaxAlertDialog addCustomView(View customView, boolean isBottomDis) {
        llOrdinary.setVisibility(View.GONE);
        llCustom.setVisibility(View.VISIBLE);
        // Passing false leaves the bottom bar as it is; nothing here shows it again.
        if (isBottomDis) {
            llBottom.setVisibility(View.GONE);
        }
        if (customView != null) {
            // Each call appends another view, so calling this twice stacks two custom views.
            llCustom.addView(customView);
        }
        return this;
    }

    /**
     * 添加内容View
     */
    public TaxAlertDialog addContentView(View contentView) {
        // A null view changes nothing, so the text content stays visible. Otherwise the text is
        // hidden and the view is appended to flContent, and further calls add more views.
        if (contentView != null) {
            contentTxt.setVisibility(View.GONE);
            flContent.setVisibility(View.VISIBLE);
            flContent.addView(contentView);
        }
        return this;
    }

    public TaxAlertDialog setCloseImageClick(OnCloseImageClickListener onCloseImageClickListener) {
        this.onCloseImageClickListener = onCloseImageClickListener;
        return this;
    }

    public TaxAlertDialog setLeftClick(OnLeftClickListener onLeftClickListener) {
        this.onLeftClickListener = onLeftClickListener;
        return this;
    }

    public TaxAlertDialog setRightClick(OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
        return this;
    }

    public TaxAlertDialog setContentTxt(CharSequence content) {
        // Empty input is ignored, so the previous or default text stays.
        if (StringUtil.isNotEmpty(content)) {
            contentTxt.setText(content);
        }
        return this;
    }

    public TaxAlertDialog setTitleTxt(CharSequence content) {
        if (StringUtil.isNotEmpty(content)) {
            titleTxt.setText(content);
        }
        return this;
    }

    public TaxAlertDialog setRightBtnText(String str) {
        if (StringUtil.isNotEmpty(str)) {
            rightTxt.setText(str);
        }
        return this;
    }

    public TaxAlertDialog setLeftBtnText(String str) {
        if (StringUtil.isNotEmpty(str)) {
            leftTxt.setText(str);
        }
        return this;
    }

    /**
     * Only controls touches outside the dialog; the close image and the buttons always dismiss.
     */
    public TaxAlertDialog setCancelOutSide(boolean isConcel) {
        setCanceledOnTouchOutside(isConcel);
        return this;
    }

    /**
     * 隐藏右侧按钮
     */
    public TaxAlertDialog setRightBtnGone() {
        // When the text is already hidden, its wrapper is left as it is.
        if (rightTxt.getVisibility() == View.VISIBLE) {
            rightTxt.setVisibility(View.GONE);
            rightLayout.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 隐藏左侧按钮
     */
    public TaxAlertDialog setLeftBtnGone() {
        if (leftTxt.getVisibility() == View.VISIBLE) {
            leftTxt.setVisibility(View.GONE);
            leftLayout.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 显示按钮
     */
    public TaxAlertDialog setBtnShow() {
        // Both the text views and their shadow containers are made visible.
        leftTxt.setVisibility(View.VISIBLE);
        rightTxt.setVisibility(View.VISIBLE);
        leftLayout.setVisibility(View.VISIBLE);
        rightLayout.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 显示右上角关闭按钮
     */
    public TaxAlertDialog setCloseBtnShow() {
        closeImg.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 隐藏右上角关闭按钮
     */
    public TaxAlertDialog setCloseBtnGone() {
        closeImg.setVisibility(View.GONE);
        return this;
    }

    /**
     * Hides only the text view; views added with addContentView stay visible.
     */
    public TaxAlertDialog setContentGone() {
        contentTxt.setVisibility(View.GONE);
        return this;
    }

    public TaxAlertDialog setContent2Visble(boolean show) {
        if (show) {
            content_txt_2.setVisibility(View.VISIBLE);
        } else {
            content_txt_2.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Left-aligns the content text, mirrored in right-to-left layouts, for longer messages.
     */
    public TaxAlertDialog setContentGravity() {
        contentTxt.setGravity(Gravity.START);
        return this;
    }

    /**
     * Restyles both buttons with fixed text colors and background selectors; visibility is
     * unchanged.
     */
    public TaxAlertDialog setBtnStyle() {
        //左边圆角按钮
        leftTxt.setTextColor(Color.parseColor("#444444"));
        leftTxt.setBackgroundResource(R.drawable.btn_normal_round_selector);
        //右边白色底按钮
        rightTxt.setTextColor(Color.parseColor("#999999"));
        rightTxt.setBackgroundResource(R.drawable.btn_white_round_selector);
        return this;
    }

    /**
     * 取消
     */
    private void hideDialog() {
        // The isShowing check lets every click handler call this without knowing the current
        // state.
        if (isShowing()) {
            dismiss();
        }
    }

    public interface OnCloseImageClickListener {
        void onCloseImgClick();
    }

    public interface OnLeftClickListener {
        void onLeftClick();
    }

    public interface OnRightClickListener {
        void onRightClick();
    }
}
