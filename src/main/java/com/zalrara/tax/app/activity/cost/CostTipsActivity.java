/*
 * Shows cost tips as a web page loaded from the app's HTML base URL, with a confirm button below
 * it. Confirming posts the same sticky "CostInfo" event as the cost detail screen, logs a back
 * event and closes the screen. The back arrow picks which tracking event to log from the "isAdd"
 * intent extra.
 */
package com.zalrara.tax.app.activity.cost;

import android.text.TextUtils;
import android.view.View;

import com.zalrara.tax.BR;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.cost.viewmodel.CostTipsViewModel;
import com.zalrara.tax.app.basic.AbstractNewBasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.web.AWeb;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.constants.HttpParam;
import com.zalrara.tax.databinding.ActivityCostTipsBinding;

import org.greenrobot.eventbus.EventBus;

public class CostTipsActivity extends AbstractNewBasicActivity<CostTipsViewModel, ActivityCostTipsBinding> {

    @Override
    public int getBrId() {
        return BR.costTipsVm;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cost_tips;
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText("成本小贴士")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        // Navigation runs first; the tracking call below still executes because
                        // the handler continues after onBackPressed returns.
                        onBackPressed();

                        String clickCode = "";
                        // The default of -1 marks an absent extra. A value of 1 logs a jump to
                        // "03-02-03" and 0 logs a jump to "03-02-08". A value of -1, or any other,
                        // leaves clickCode empty, so a plain back event is logged instead.
                        int isAdd = getIntent().getIntExtra("isAdd", -1);
                        if (isAdd == 1) {
                            clickCode = "03-02-03";
                        } else if (isAdd == 0) {
                            clickCode = "03-02-08";
                        }
                        if (TextUtils.isEmpty(clickCode)) {
                            XBuriedPointUtil.getInstance().uploadBackEvent("01", "03-02-02");
                        } else {
                            XBuriedPointUtil.getInstance().uploadJumpEvent("01", "03-02-02", clickCode);
                        }
                    }
                })
                .getView();
    }

    @Override
    public Class<CostTipsViewModel> getViewModeCls() {
        return CostTipsViewModel.class;
    }

    @Override
    public void initView(CostTipsViewModel viewModel) {
        initWebView();
        initObserve();
    }

    private void initWebView() {
        // The web view is built in code and inserted into the binding's container, so the layout
        // only supplies the holder.
        AWeb aWeb = new AWeb.Builder(this).build();
        aWeb.getAWebView().loadUrl(HttpParam.getHtmlUrl() + "notify/costTips");
        binding.webView.addView(aWeb.getWebLayout());
    }

    private void initObserve() {
        viewModel.onClickListener.observe(this, view -> {
            if (view.getId() == binding.btnConfirm.getId()) {
                sendMsg();
            }
        });
    }

    private void sendMsg() {
        // Removing before re-posting keeps a single current sticky "CostInfo" event for
        // subscribers that register later.
        EventBus.getDefault().removeStickyEvent("CostInfo");
        EventBus.getDefault().postSticky("CostInfo");
        XBuriedPointUtil.getInstance().uploadBackEvent("02", "03-02-02");
        finish();
    }
}
