/*
 * Shows a centered dialog that collects one name, filtered and capped at 30 characters, and passes
 * it to the registered btnClickInterface when the add button is pressed. Empty input shows a hint
 * toast instead. Closing goes through the dismiss override, which clears the field so the next
 * show starts blank.
 */
package com.zalrara.tax.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.zalrara.tax.R;
import com.zalrara.tax.utils.DensityUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

public class AddCompayDialog extends Dialog {

    private ImageView close_img;
    private EditText name_edit;
    private Button add_btn;
    /**
     * Optional; when null, a non-empty name is accepted but nothing receives it.
     */
    private btnClickInterface clickInterface;

    private Context context;

    public AddCompayDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        initView();
    }

    /**
     * The listener is read at click time, so it can be set before or after show.
     */
    public void setOnClick(btnClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    public interface btnClickInterface {
        void click(String name);
    }

    private void initView() {
        setContentView(R.layout.dialog_add_company);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // Four fifths of the display width; a 1080 px wide screen gives 1080 * 4 / 5 = 864 px.
        params.width = DensityUtil.getDisplayWidth(context) * 4 / 5;
        window.setAttributes(params);
        close_img = findViewById(R.id.close_img);
        name_edit = findViewById(R.id.name_edit);
        add_btn = findViewById(R.id.add_btn);

        // Replaces any filters declared in the layout; the length filter also cuts pasted text
        // down to 30 characters.
        name_edit.setFilters(new InputFilter[]{Utils.setEditTextInputOther(), new InputFilter.LengthFilter(30)});

        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add button never dismisses the dialog itself; the listener must call dismiss
                // if the dialog should close.
                if (StringUtil.isNotEmpty(name_edit.getText().toString())) {
                    if (clickInterface != null) {
                        clickInterface.click(name_edit.getText().toString());
                    }
                } else {

                    ToastUtils.getInstance().show(context.getString(R.string.add_company_hint));
                }
            }
        });
    }

    @Override
    public void dismiss() {

        // Cleared before super.dismiss so typed text does not survive into a later show of the
        // same instance.
        name_edit.setText("");
        super.dismiss();
    }
}
