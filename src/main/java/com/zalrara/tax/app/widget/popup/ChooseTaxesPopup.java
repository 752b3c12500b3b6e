/*
 * Bottom popup listing TaxesInfo entries in a SwipeMenuRecyclerView. Tapping a row selects it in
 * TaxesAdapter and shows that entry's remark in remark_tv. The caller's choose-button listener
 * reads the result through getGradeId, which asks the adapter. The remark starts as the first
 * entry's. showBottom dims the activity, and dismissing restores full alpha.
 */
package com.zalrara.tax.app.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrara.tax.R;
import com.zalrara.tax.app.adapter.TaxesAdapter;
import com.zalrara.tax.net.entity.TaxesInfo;
import com.zalrara.tax.utils.Utils;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class ChooseTaxesPopup extends PopupWindow {
    private Activity mContext;
    private View view;
    private List<TaxesInfo> list;
    private TaxesAdapter adapter;
    private TextView remark_tv;
    private Button choose_btn;
    private SwipeMenuRecyclerView taxes_rv;

    public ChooseTaxesPopup(Activity context, List<TaxesInfo> taxes) {
        this.mContext = context;
        list = taxes;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popup_choose_taxes, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.BottomAnim);
        setOutsideTouchable(true);
        // Restores full alpha however the popup is dismissed, undoing showBottom's 0.5.
        setOnDismissListener(() -> Utils.backgroundAlpha(mContext, 1f));
        initView();
    }

    private void initView() {
        taxes_rv = view.findViewById(R.id.taxes_rv);
        remark_tv = view.findViewById(R.id.remark_tv);
        choose_btn = view.findViewById(R.id.choose_btn);
        initRecycler();
        // Requires a non-empty list: an empty list makes get(0) throw IndexOutOfBoundsException.
        // Before any tap the remark shown is entry 0's.
        remark_tv.setText(list.get(0).getRemark());
    }

    private void initRecycler() {
        adapter = new TaxesAdapter(mContext, list);
        taxes_rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The click is taken from the recycler view's swipe listener, not from the adapter, and
        // the position goes to setSelect.
        taxes_rv.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                setSelect(position);
            }
        });
        taxes_rv.setAdapter(adapter);
    }

    public void setBtnClick(View.OnClickListener listener) {
        choose_btn.setOnClickListener(listener);
    }

    public int getGradeId() {
        // The selected grade id is tracked inside the adapter; the popup stores none.
        return adapter.getGradeId();
    }

    /**
     * 设置选中
     */
    private void setSelect(int position) {
        // Keeps the adapter selection and the remark text in step, both indexed into the same
        // list. Example: position 2 selects the third row and shows its remark.
        adapter.setSelect(position);
        remark_tv.setText(list.get(position).getRemark());
    }

    @Override
    public void showAsDropDown(View parent) {
        // From Android N on, the height is stretched to reach from the anchor's visible bottom to
        // the display bottom; older versions keep WRAP_CONTENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            parent.getGlobalVisibleRect(visibleFrame);
            int height = parent.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(parent);
    }

    /**
     * Shows at the bottom of rootview's window and dims the activity to 0.5 until dismissal.
     */
    public void showBottom(View rootview) {
        showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        Utils.backgroundAlpha(mContext, 0.5f);
    }
}
