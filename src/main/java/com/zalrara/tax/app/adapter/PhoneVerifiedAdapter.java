/*
 * Extends the data-binding SimpleAdapter to colour each verification record's status dot by its
 * approval state. For one state it also makes the row open the rejection screen. The base class
 * binding runs first, then the dot and the click behaviour are set per position.
 */
package com.zalrara.tax.app.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.SimpleAdapter;
import com.zalrara.tax.app.basic.ViewHolder;
import com.zalrara.tax.app.bean.PhoneVerifiedInfo;
import com.zalrara.tax.databinding.AdapterPhoneVerifiedBinding;

import java.util.List;

public class PhoneVerifiedAdapter extends SimpleAdapter<PhoneVerifiedInfo> {

    public PhoneVerifiedAdapter(List<PhoneVerifiedInfo> dataList, int layoutResId, int variableId) {
        super(dataList, layoutResId, variableId);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterPhoneVerifiedBinding binding = (AdapterPhoneVerifiedBinding) holder.getBinding();
        // Holders are reused, so the click listener is cleared first. Without this, a row recycled
        // from an item in state 1099 would keep navigating to the rejection screen for an item in
        // another state.
        binding.contentLayout.setOnClickListener(null);
        switch (getmDatas().get(position).getApprovalState()) {
            case 1020:
                binding.roundView.setBackgroundResource(R.drawable.shape_round_orange);
                break;
            case 1099:
                binding.roundView.setBackgroundResource(R.drawable.shape_round_red);
                // Only the 1099 case is clickable. It routes to /setup/SetUpRejectActivity with
                // rejectStatus 3 and the reject reason, read from the data list at click time
                // using the position captured when the row was bound.
                binding.contentLayout.setOnClickListener(view ->
                        ARouter.getInstance().build("/setup/SetUpRejectActivity")
                                .withInt("rejectStatus", 3)
                                .withString("verifiedRejectReason", getmDatas().get(position).getRejectReason())
                                .navigation()
                );
                break;
            default:
                binding.roundView.setBackgroundResource(R.drawable.shape_round_blue);
                break;
        }
    }
}
