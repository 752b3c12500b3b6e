/*
 * Connects a RecyclerView to a SimpleAdapter built from the given data, item layout and binding
 * id, and optionally adds one item decoration; it sets no layout manager.
 */
package com.zalrara.tax.app.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.app.basic.SimpleAdapter;

import java.util.List;

public class CommonListUtils<T> {

    private List<T> datas;
    private RecyclerView recyclerView;
    private SimpleAdapter adapter;
    private int layoutId;
    private int brId;
    private RecyclerView.ItemDecoration itemDecoration;

    public CommonListUtils(List<T> datas, RecyclerView recyclerView, int layoutId, int brId, RecyclerView.ItemDecoration itemDecoration){
        this.datas = datas;
        this.recyclerView = recyclerView;
        this.layoutId = layoutId;
        this.brId = brId;
        this.itemDecoration = itemDecoration;
        // Runs during construction, so the adapter exists before update or setOnItemClickListener
        // is called.
        init();
    }

    private void init(){
        adapter = new SimpleAdapter(datas,layoutId,brId);
        recyclerView.setAdapter(adapter);
        if (itemDecoration != null){
            recyclerView.addItemDecoration(itemDecoration);
        }
    }

    public void update(List<T> list){
        // Null or empty lists are ignored, so update cannot empty the displayed list.
        if (list != null && list.size() > 0){
            adapter.notifyData(list);
        }
    }

    public void setOnItemClickListener(SimpleAdapter.OnItemClickListener itemClickListener){
        adapter.setOnItemClickListener(itemClickListener);
    }
}
