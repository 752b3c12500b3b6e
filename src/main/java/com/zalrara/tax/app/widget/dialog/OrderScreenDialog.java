/*
 * Bottom-anchored dialog that shows order filter options in a two-column grid and reports the
 * chosen position. The constructor marks the selected entry by matching titles, sizes the window
 * and calls show, which triggers onCreate to build the grid. Item clicks rewrite the select flags
 * on the caller's list and remember the clicked position in the index field. The save button
 * dismisses the dialog and passes that index to the listener set through setOnOrderScreenListener.
 */
package com.zalrara.tax.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.SimpleAdapter;
import com.zalrara.tax.databinding.DialogOrderScreenBinding;
import com.zalrara.tax.net.entity.OrderScreenInfo;

import java.util.List;

/**
 * 功能: 订单筛选弹窗
 */
public class OrderScreenDialog extends Dialog {

    /**
     * Optional; when it is null, the save button only dismisses the dialog.
     */
    private OnOrderScreenListener listener;
    /**
     * Position to report on save; it starts as the constructor argument and each grid click
     * replaces it.
     */
    private int index;
    /**
     * The same list object the caller passed in, so setSelect calls change the caller's entries in
     * place.
     */
    private List<OrderScreenInfo> screenInfoList;


    public OrderScreenDialog(Context context, List<OrderScreenInfo> screenInfoList, int index) {
        super(context, R.style.dialogStyle);
        //设置选中的索引
        for (OrderScreenInfo info : screenInfoList) {
            // Selection goes by title, not position: with titles [A, B, A] and index 2, entries 0
            // and 2 are both marked. An empty list skips the loop, so get(index) never runs, while
            // a non-empty list needs index to be in range.
            boolean select = info.getScreenTitle().equals(screenInfoList.get(index).getScreenTitle());
            info.setSelect(select);
        }
        this.index = index;
        this.screenInfoList = screenInfoList;
        // initDialog ends with show(), so the dialog is on screen as soon as it is constructed; a
        // listener set afterwards still works because it is read only on save.
        initDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so the full-width, wrap-height params are supplied
        // explicitly in setContentView.
        DialogOrderScreenBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_order_screen, null, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot(), layoutParams);

        //适配器数据，62 为列表项布局的数据绑定变量 id
        SimpleAdapter<OrderScreenInfo> adapter = new SimpleAdapter<>(screenInfoList,
                R.layout.item_order_screen, 62);
        //布局管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView2.setLayoutManager(gridLayoutManager);
        binding.recyclerView2.setAdapter(adapter);

        adapter.setOnItemClickListener((v, screenInfo, index) -> {
            // The lambda's index parameter shadows the field, so this. is needed to store the
            // clicked position.
            this.index = index;
            //更新状态
            for (OrderScreenInfo info : screenInfoList) {
                // Uses the same title match as the constructor, so items with duplicate titles
                // highlight together.
                boolean select = info.getScreenTitle().equals(screenInfo.getScreenTitle());
                info.setSelect(select);
            }
            // Hands the updated list back to the adapter after the select flags change.
            adapter.notifyData(screenInfoList);
        });

        //保存按钮
        binding.saveBtn.setOnClickListener(v -> {
            // Dismisses before notifying; with an empty list, save only closes the dialog.
            dismiss();
            if (listener != null && screenInfoList.size() > 0){
                listener.onSelect(index);
            }
        });
    }

    public void setOnOrderScreenListener(OnOrderScreenListener listener){
        this.listener = listener;
    }

    /**
     * 初始化dialog显示位置和大小
     */
    private void initDialog() {
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        int gravity = Gravity.BOTTOM | Gravity.RELATIVE_LAYOUT_DIRECTION;
        window.setGravity(gravity);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = LinearLayout.LayoutParams.MATCH_PARENT;
        attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        // Tapping outside closes the dialog without calling onSelect.
        setCanceledOnTouchOutside(true);
        show();
    }

    public interface OnOrderScreenListener{
        void onSelect(int index);
    }
}
