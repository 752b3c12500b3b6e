/*
 * Shows the processing history of one cost record. The launching screen passes the whole
 * CostDetailInfo as a serializable extra. That record is bound to the header at once, and its cost
 * number is used to ask CostProgressViewModel for the progress list. An observer then pushes that
 * list into the RecyclerView adapter. Row taps reach a listener that does nothing.
 */
package com.zalrara.tax.app.activity.cost;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.BR;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.cost.model.CostDetailInfo;
import com.zalrara.tax.app.activity.cost.viewmodel.CostProgressViewModel;
import com.zalrara.tax.app.adapter.CommonListAdapter;
import com.zalrara.tax.app.basic.AbstractNewBasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.databinding.ActivityCostProgressBinding;
import com.zalrara.tax.utils.StringUtil;

public class CostProgressActivity extends AbstractNewBasicActivity<CostProgressViewModel, ActivityCostProgressBinding> {

    private CommonListAdapter progressAdapter;
    private CostDetailInfo costDetailInfo;

    @Override
    public int getBrId() {
        return BR.costProgressVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cost_progress;
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText("成本费用进度")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        finish();
                        XBuriedPointUtil.getInstance().uploadBackEvent("01", "03-02-06");
                    }

                    @Override
                    public void onRight() {

                    }
                })
                .getView();
    }

    @Override
    public Class<CostProgressViewModel> getViewModeCls() {
        return CostProgressViewModel.class;
    }

    public static void startActivity(Context context, CostDetailInfo costDetailInfo) {
        Intent intent = new Intent(context, CostProgressActivity.class);
        // The key must match the one read back in initData. The record type must be Serializable
        // for this putExtra overload and the later cast to work.
        intent.putExtra("costDetailInfo", costDetailInfo);
        context.startActivity(intent);
    }

    @Override
    public void initView(CostProgressViewModel viewModel) {
        // The adapter is created before the observer and the request, so the first list update
        // already has a target.
        initAdapter();
        initObserve();
        initData();
    }

    private void initData() {
        // A missing extra yields null, which leaves the header unbound and sends no request.
        costDetailInfo = (CostDetailInfo) getIntent().getSerializableExtra("costDetailInfo");
        if (costDetailInfo != null) {
            binding.setCostDetailInfo(costDetailInfo);
            // The progress list is only requested when the record has a non-empty cost number.
            // Otherwise the list keeps its initial contents.
            if (StringUtil.isNotEmpty(costDetailInfo.getCostNum())) {
                viewModel.getProgressList(costDetailInfo.getCostNum());
            }
        }

    }

    private void initAdapter() {
        // Starts from the view model's current list value; every later value replaces the adapter
        // data through the observer below.
        progressAdapter = new CommonListAdapter<>(viewModel.progressList.getValue(),
                R.layout.adapter_cost_progress, 25);
        binding.rvProgress.setAdapter(progressAdapter);
        progressAdapter.setOnItemClickListener(new OnItemClickListener());
    }

    private void initObserve() {
        // Each emitted list fully replaces what the adapter shows, and an empty list clears it.
        viewModel.progressList.observe(this, progressInfos -> progressAdapter.notifyData(progressInfos));
    }

    private class OnItemClickListener implements CommonListAdapter.OnItemClickListener {

        @Override
        public void onItemClick(View view, ViewDataBinding binding, int position, Object bean) {

        }
    }
}
