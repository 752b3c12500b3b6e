/*
 * Binds cost type codes through SimpleAdapter's data-binding rows and leaves the variable binding
 * to the base class.
 */
package com.zalrara.tax.app.adapter;

import androidx.annotation.NonNull;

import com.zalrara.tax.app.activity.cost.model.CommonCodeInfo;
import com.zalrara.tax.app.basic.SimpleAdapter;
import com.zalrara.tax.app.basic.ViewHolder;
import com.zalrara.tax.databinding.AdapterCostTypeBinding;

import java.util.List;

public class CostTypeAdapter extends SimpleAdapter<CommonCodeInfo> {

    public CostTypeAdapter(List<CommonCodeInfo> mDatas, int mLayoutId, int mVariableId) {
        super(mDatas, mLayoutId, mVariableId);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast requires mLayoutId to be the layout that generates AdapterCostTypeBinding; any
        // other layout makes it throw ClassCastException.
        AdapterCostTypeBinding binding= (AdapterCostTypeBinding) holder.getBinding();
    }
}
