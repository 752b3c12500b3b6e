/*
 * Shows a full-width dialog with three text values and an optional express line, configured
 * through chained setters that each return this. Each setter ignores empty text and keeps the
 * layout's default, except setExpressTv, which hides the express text and its label when given
 * empty text. The close image and the right button dismiss the dialog only when no listener is
 * set. Once a listener is set, it receives the dialog and decides whether to dismiss.
 */
package com.zalrara.tax.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrara.tax.R;
import com.zalrara.tax.utils.DensityUtil;
import com.zalrara.tax.utils.StringUtil;

public class InvoiceExpressDialog extends Dialog {
     /**
      * When set, replaces the default dismiss on the close image.
      */
     private OnCloseImgClickListener onCloseImgClickListener;

    private OnRightClickListener mOnRightClickListener;
    private Button rightTxt;
    private TextView sj_txt;
    private TextView num_txt;
    private TextView express_txt;
    private TextView express_front;
    private Context context;

    public InvoiceExpressDialog(Context context){
        super(context, R.style.MyDialogStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_invoice_express);
        final Window dialogWindow = this.getWindow();
        // Width and gravity are applied only when a window exists; the views below are bound
        // either way.
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.width = DensityUtil.getDisplayWidth(context);
            dialogWindow.setAttributes(params);
            dialogWindow.setGravity(Gravity.CENTER);
        }

        // Bound in the constructor, so setters can be chained straight after new.
        rightTxt = findViewById(R.id.right_txt);
        sj_txt = findViewById(R.id.sj_txt);
        num_txt = findViewById(R.id.num_txt);
        express_txt = findViewById(R.id.express_txt);
        express_front = findViewById(R.id.express_front);

        ImageView close_img = findViewById(R.id.close_img);
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onCloseImgClickListener==null){
                    dismiss();
                }else {
                    // The dialog is passed in so the listener can dismiss it when it chooses.
                    onCloseImgClickListener.onCloseClick(InvoiceExpressDialog.this);
                }
            }
        });
        rightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnRightClickListener==null){
                    dismiss();
                }else {
                    mOnRightClickListener.onRightClick(InvoiceExpressDialog.this);
                }
            }
        });
    }

    /**
     * Empty or null text keeps the current button label, so this method cannot clear the label.
     */
    public  InvoiceExpressDialog setRightBtnText(String text){
        if(StringUtil.isNotEmpty(text)){
            rightTxt.setText(text);
        }
        return this;
    }

    /**
     * Takes a CharSequence, so styled text such as a Spanned can be shown; empty input leaves the
     * old value.
     */
    public  InvoiceExpressDialog setBalanceTv(CharSequence text){
        if(StringUtil.isNotEmpty(text)){
            sj_txt.setText(text);
        }
        return this;
    }

    /**
     * Returns this so it chains with the other setters.
     */
    public InvoiceExpressDialog setCancelOutSide(boolean isCanceled){
        this.setCanceledOnTouchOutside(isCanceled);
        return this;
    }

    public  InvoiceExpressDialog setNumTv(CharSequence text){
        if(StringUtil.isNotEmpty(text)){
            num_txt.setText(text);
        }
        return this;
    }

    /**
     * Empty text hides both the value and its front label, so calling this with "" after a
     * non-empty value removes the whole line.
     */
    public  InvoiceExpressDialog setExpressTv(CharSequence text){
        if(StringUtil.isNotEmpty(text)){
            express_txt.setText(text);
            express_txt.setVisibility(View.VISIBLE);
            express_front.setVisibility(View.VISIBLE);
        }else {
            express_txt.setVisibility(View.GONE);
            express_front.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Passing null restores the default dismiss on click.
     */
    public InvoiceExpressDialog setRightClick(OnRightClickListener onClickListener) {
        this.mOnRightClickListener = onClickListener;
        return this;
    }
    public InvoiceExpressDialog setCloseImgClick(OnCloseImgClickListener onClickListener) {
        this.onCloseImgClickListener = onClickListener;
        return this;
    }

    public interface OnRightClickListener {
        void onRightClick(DialogInterface dialog);
    }

    public interface OnCloseImgClickListener{
        void onCloseClick(DialogInterface dialog);
    }
    /**
     * Dismisses only when showing, so repeated calls do nothing.
     */
    public void diss(){
        if(isShowing()){
            dismiss();
        }
    }

}
