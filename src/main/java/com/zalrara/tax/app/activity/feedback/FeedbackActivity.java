/*
 * Provides the screen where a user types new feedback, with a right-hand navigation button that
 * opens FeedBackListActivity by its route path. The entered text lives in FeedbackViewModel, which
 * is exposed to the layout through the feedbackViewModel binding id and performs validation and
 * submission.
 */
package com.zalrara.tax.app.activity.feedback;

import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrara.tax.BR;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.feedback.viewmodel.FeedbackViewModel;
import com.zalrara.tax.app.basic.AbstractNewBasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.databinding.LayoutFeedbackContentBinding;
import com.zalrara.tax.utils.Utils;

@Route(path = FeedbackActivity.ROUTE_PATH)
public class FeedbackActivity extends AbstractNewBasicActivity<FeedbackViewModel, LayoutFeedbackContentBinding> {
    public static final String ROUTE_PATH = "/feedback/FeedbackActivity";

    private TextView mTitleText;

    @Override
    public Class<FeedbackViewModel> getViewModeCls() {
        return FeedbackViewModel.class;
    }

    @Override
    public void initView(FeedbackViewModel viewModel) {
        mTitleText.setText("意见反馈");
        // setFilters replaces any filters already on the field with the single filter returned by
        // Utils.setEditTextInputEmoji.
        binding.editText.setFilters(new InputFilter[]{Utils.setEditTextInputEmoji()});
    }

    @Override
    protected View onNavigateBar() {
        NavigateBar navigateBar = new NavigateBar.Builder(this).setOnNavigateBarListener(new OnNavigateBarListener() {
            @Override
            public void onBack() {
                finish();
                // The back event is reported after finish, with the same codes that
                // FeedbackViewModel sends after a submission.
                XBuriedPointUtil.getInstance().uploadBackEvent("03", "05-05");
            }

            @Override
            public void onRight() {
                // Opens the history list without finishing this screen, so going back from the
                // list returns here.
                ARouter.getInstance().build(FeedBackListActivity.ROUTE_PATH).navigation();
                XBuriedPointUtil.getInstance().uploadJumpEvent("02", "05-05", "05-05-01");
            }
        }).setRightText("历史反馈").getNavigateBar();
        // Kept so initView can set the title; initView dereferences it, so this method must run
        // first.
        mTitleText = navigateBar.getTitleTextView();
        return navigateBar.getNavigateView();
    }

    @Override
    public int getBrId() {
        return BR.feedbackViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_feedback_content;
    }
}
