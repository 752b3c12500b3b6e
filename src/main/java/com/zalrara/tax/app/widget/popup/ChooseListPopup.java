/*
 * Bottom popup listing strings in a RecyclerView through ChooseListAdapter. Tapping a row moves
 * the adapter's check mark to that row. Callers can preselect with setChecked, set a title, attach
 * their own choose-button listener and read the selected position back with getCheck. A setNone
 * view appears when the list is null or empty. showBottom dims the activity, and dismissing
 * restores full alpha.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.adapter.ChooseListAdapter;
import com.zalrara.tax.utils.Utils;

import java.util.List;

public class ChooseListPopup extends PopupWindow {
    private Activity context;
    private View view;
    private ChooseListAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so both read the same entries.
     */
    private List<String> choose_list;
    private Button choose_btn;
    private TextView title_tv;

    public ChooseListPopup(Activity context, List<String> choose_list) {
        this.context = context;
        this.choose_list = choose_list;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popup_person_company, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.BottomAnim);
        setOutsideTouchable(true);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(context, 1f);

            }
        });
        initView();
    }

    private void initView() {
        choose_btn = view.findViewById(R.id.choose_btn);
        title_tv = view.findViewById(R.id.title_tv);
        TextView setNone = view.findViewById(R.id.setNone);
        // The null test comes first, so size is never called on null. Example: null or 0 items
        // makes setNone visible; 3 items hides it.
        setNone.setVisibility(choose_list != null && choose_list.size() > 0 ? View.GONE : View.VISIBLE);
        RecyclerView company_rv = view.findViewById(R.id.company_rv);
        adapter = new ChooseListAdapter(context, choose_list);
        company_rv.setLayoutManager(new LinearLayoutManager(context));
        company_rv.setAdapter(adapter);
        adapter.setItemClickInterface(new ChooseListAdapter.ItemClickInterface() {
            @Override
            public void itemClick(int position) {
                // The selection lives only in the adapter; the popup keeps no copy, which is why
                // getCheck asks the adapter.
                adapter.setCheck(position);
            }
        });
    }

    public void setChecked(int position) {
        // adapter is assigned in the constructor, so after construction this always forwards to
        // it.
        if (adapter != null) {
            adapter.setCheck(position);
        }
    }
    public int getCheck() {
        return adapter.getCheck();
    }

    public void setBtnClick(View.OnClickListener listener) {
        choose_btn.setOnClickListener(listener);
    }

    /**
     * Returns this so the title can be chained straight into a show call.
     */
    public ChooseListPopup setTitle(String title) {
        title_tv.setText(title);
        return this;
    }

    @Override
    public void showAsDropDown(View parent) {
        // From Android N on, the height fills the space below the anchor's visible rect to the
        // display bottom; older versions keep WRAP_CONTENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            parent.getGlobalVisibleRect(visibleFrame);
            int height = parent.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(parent);
    }

    /**
     * Shows at the bottom of rootview's window and dims the activity to 0.5 until the dismiss
     * listener restores it.
     */
    public void showBottom(View rootview) {
        showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        Utils.backgroundAlpha(context, 0.5f);
    }

}
