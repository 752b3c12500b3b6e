/*
 * One adapter serves both lists by reading shownList. show() and setInvoiceStatusList() repoint
 * that reference between typeList and statusList, and each change ends with notifyDataSetChanged
 * so the ListView redraws from it. The choice mark lives on the GroupInfo objects themselves, so
 * each list keeps its own selection while the other is shown. Events go through the default
 * EventBus, so a receiver only hears them if it is registered there.
 */
package com.zalrara.tax.app.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zalrara.tax.R;
import com.zalrara.tax.net.entity.GroupInfo;
import com.zalrara.tax.third.event.InvoiceFilterEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the invoice screen's filter ListView with one of two single-choice lists: type 0 the
 * invoice types, type 1 the invoice states given by setInvoiceStatusList. A tap marks the row and
 * posts an InvoiceFilterEvent with the list type and the row's code; "1000" stands for all.
 */
public class InvoiceFilterUtil {

    private static final String CODE_ALL = "1000";

    private final Activity activity;
    private final List<GroupInfo> typeList = new ArrayList<>();
    private List<GroupInfo> statusList = new ArrayList<>();
    /**
     * Starts on the type list, matching shownType's default value of 0.
     */
    private List<GroupInfo> shownList = typeList;
    private int shownType;
    private final FilterAdapter adapter = new FilterAdapter();

    public InvoiceFilterUtil(Activity activity, ListView listView) {
        this.activity = activity;
        // Type codes as the invoice list uses them: 1001 plain, 1002 special.
        typeList.add(new GroupInfo(true, "全部", CODE_ALL));
        typeList.add(new GroupInfo(false, "普票", "1001"));
        typeList.add(new GroupInfo(false, "专票", "1002"));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks only the tapped row and clears all the others, so exactly one row is
                // chosen after a tap.
                for (int i = 0; i < shownList.size(); i++) {
                    shownList.get(i).setChoosed(i == position);
                }
                adapter.notifyDataSetChanged();
                // For example, tapping the second row of the type list posts type 0 with code
                // "1001".
                EventBus.getDefault().post(new InvoiceFilterEvent(shownType, shownList.get(position).getCodeKey()));
            }
        });
    }

    /**
     * Shows the list of the given type: 0 invoice types, 1 invoice states.
     */
    public void show(int type) {
        shownType = type;
        // Any value other than 0 shows the status list.
        shownList = type == 0 ? typeList : statusList;
        adapter.notifyDataSetChanged();
    }

    public void setInvoiceStatusList(List<GroupInfo> list) {
        // A null list is replaced by an empty one, so getCount never reads null. A non-null list
        // is kept by reference, not copied.
        statusList = list == null ? new ArrayList<GroupInfo>() : list;
        // Repoints only while the status list is on screen; otherwise the next show(1) picks up
        // the new list.
        if (shownType == 1) {
            shownList = statusList;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads shownList on every call, so it always reflects the list last chosen by show or
     * setInvoiceStatusList.
     */
    private class FilterAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return shownList.size();
        }

        @Override
        public Object getItem(int position) {
            return shownList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Only a fresh row is inflated. Text and colour are set on every call, so a recycled
            // row does not keep another row's state.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_invoice_filter, parent, false);
            }
            TextView nameTv = convertView.findViewById(R.id.name_tv);
            GroupInfo info = shownList.get(position);
            nameTv.setText(info.getCodeValue());
            // The chosen row uses color_f4a000 and every other row uses color_333333.
            nameTv.setTextColor(activity.getResources().getColor(info.isChoosed() ? R.color.color_f4a000 : R.color.color_333333));
            return convertView;
        }
    }
}
