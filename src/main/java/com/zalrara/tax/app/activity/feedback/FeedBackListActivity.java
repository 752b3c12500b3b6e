/*
 * Shows the user's earlier feedback entries in a list that supports pull-to-refresh and load-more.
 * onNavigateBar builds the navigation bar and keeps its title view, which initView then fills
 * before wiring a FeedbackListAdapter to the view model's row LiveData. Every load, whether
 * initial, refresh or load-more, goes through FeedBackListViewModel.loadFeedbackList, which posts
 * the rows back to the adapter through that LiveData.
 */
package com.zalrara.tax.app.activity.feedback;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrara.tax.BR;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.feedback.adapter.FeedbackListAdapter;
import com.zalrara.tax.app.activity.feedback.viewmodel.FeedBackListViewModel;
import com.zalrara.tax.app.basic.AbstractNewBasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.databinding.LayoutFeedbackListBinding;

@Route(path = FeedBackListActivity.ROUTE_PATH)
public class FeedBackListActivity extends AbstractNewBasicActivity<FeedBackListViewModel, LayoutFeedbackListBinding> {
    public static final String ROUTE_PATH = "/feedback/FeedBackListActivity";

    /**
     * Assigned only in onNavigateBar; initView dereferences it, so the navigation bar must be
     * built before initView runs.
     */
    TextView mTitleText;

    @Override
    public Class<FeedBackListViewModel> getViewModeCls() {
        return FeedBackListViewModel.class;
    }

    @Override
    public void initView(FeedBackListViewModel viewModel) {
        mTitleText.setText("历史反馈");
        binding.recyclerView.loadMoreFinish(false, true);
        // The adapter starts from whatever list the LiveData holds at this moment and binds each
        // row to item_feedback_list through the rowsBean variable.
        FeedbackListAdapter adapter = new FeedbackListAdapter(viewModel.beanMediatorLiveData.getValue(), R.layout.item_feedback_list, BR.rowsBean);
        binding.recyclerView.setAdapter(adapter);
        // Each posted list, whether a fresh page or an appended copy, is handed to the adapter
        // here.
        viewModel.beanMediatorLiveData.observe(this, adapter::notifyData);
        // The first load passes no refresh layout, so finishRefresh has nothing to close for it.
        viewModel.loadFeedbackList(true, null);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.loadFeedbackList(true, refreshLayout);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewModel.loadFeedbackList(false, refreshLayout);
        });
    }

    @Override
    protected View onNavigateBar() {
        NavigateBar navigateBar = new NavigateBar.Builder(this).setOnNavigateBarListener(new OnNavigateBarListener() {
            @Override
            public void onBack() {
                finish();
                XBuriedPointUtil.getInstance().uploadBackEvent("01", "05-05-01");
            }
        }).getNavigateBar();
        mTitleText = navigateBar.getTitleTextView();
        return navigateBar.getNavigateView();
    }

    @Override
    public int getBrId() {
        return BR.feedBackListViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_feedback_list;
    }
}
