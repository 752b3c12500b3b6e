/*
 * Shows a bottom-anchored dialog that lists the tax-rate buttons from a TaxRateInfo in a
 * two-column grid. It keeps exactly one entry as the current choice and passes that entry to a
 * listener when the choose button is pressed. The constructor reads the button list and then calls
 * initDialog, which sets up the window and calls show(); show() in turn triggers onCreate, which
 * inflates the layout and wires the adapter. The listener is read only when the button is clicked,
 * so it can be set after construction even though the dialog is already on screen.
 */
package com.zalrara.tax.app.activity.invoice.dialog;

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
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalrara.tax.BR;
import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.SimpleAdapter;
import com.zalrara.tax.databinding.DialogSelectTaxBinding;
import com.zalrara.tax.net.entity.TaxRateInfo;

import java.util.List;

/**
 * 选择税率弹窗
 */
public class SelectTaxRateDialog extends Dialog {
    private TaxRateInfo info;

    private List<TaxRateInfo.ButtonsBean> buttons;
    /**
     * Entry handed to the listener. It starts as the first button, or stays null when the list is
     * null or empty; in that case pressing choose only closes the dialog.
     */
    private TaxRateInfo.ButtonsBean selectedTaxRate;
    private OnSelectTaxRateListener listener;

    public SelectTaxRateDialog(Context context, TaxRateInfo info) {
        super(context, R.style.dialogStyle);
        this.info = info;
        // info must be non-null here, otherwise construction fails before the dialog is shown.
        buttons = this.info.getButtons();
        initDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogSelectTaxBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_select_tax, null, false);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        setContentView(dataBinding.getRoot(), params);  //设置弹窗的布局文件

        dataBinding.setTaxRateInfo(info);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        dataBinding.rateRecyclerView.setLayoutManager(gridLayoutManager);
        SimpleAdapter<TaxRateInfo.ButtonsBean> adapter = new SimpleAdapter<>(buttons, R.layout.item_tax_rate, BR.buttonsBean);
        dataBinding.rateRecyclerView.setAdapter(adapter);
        // Marks the first entry as selected by default so the first row starts highlighted.
        if (buttons != null && buttons.size() > 0) {
            selectedTaxRate = buttons.get(0);
            selectedTaxRate.setSelect(true);
        }

        adapter.setOnItemClickListener((view, taxRate, position) -> {
            selectedTaxRate = taxRate;
            // Selection is matched by title, so every entry whose title equals the clicked one is
            // flagged and all others are cleared. The clicked entry's title must be non-null.
            for (TaxRateInfo.ButtonsBean data : buttons) {
                data.setSelect(taxRate.getTitle().equals(data.getTitle()));
            }
            adapter.notifyData(buttons);
        });

        // The dialog is dismissed first, and the listener is then called only if both a listener
        // and a selection exist.
        dataBinding.chooseBtn.setOnClickListener(view -> {
            dismiss();
            if (listener != null && selectedTaxRate != null) {
                listener.onSelected(selectedTaxRate);
            }
        });
    }

    public void setOnSelectTaxRateListener(OnSelectTaxRateListener listener) {
        this.listener = listener;
    }

    private void initDialog() {
        Window window = getWindow();
        View decor = window.getDecorView();
        decor.setPadding(0, 0, 0, 0);
        // Anchors the window to the bottom edge; the width is stretched to full screen below.
        window.setGravity(Gravity.BOTTOM | Gravity.RELATIVE_LAYOUT_DIRECTION);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);
        setCanceledOnTouchOutside(false);  //触摸dialog外部是否消失

        // Showing from the constructor means onCreate runs during construction.
        show();
    }

    public interface OnSelectTaxRateListener {
        void onSelected(TaxRateInfo.ButtonsBean selectedTaxData);
    }
}
