/*
 * Displays one reminder message as a web page and, unless it is already handled, offers up to two
 * action buttons whose labels and effects depend on the reminder type. Intent extras supply the
 * page URL, type, status, message id and company. initData configures the buttons, initWebView
 * loads the page with a JavaScript bridge, and initObserve sends the chosen button to
 * ReminderInfoViewModel. When the view model reports completion, the screen either closes with a
 * sticky "ReminderInfo" event or opens a follow-up screen, depending on the result and the type.
 */
package com.zalrara.tax.app.activity.cost;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.zalrara.tax.BR;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.cost.viewmodel.ReminderInfoViewModel;
import com.zalrara.tax.app.basic.AbstractNewBasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.web.AWeb;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.databinding.ActivityReminderInfoBinding;
import com.zalrara.tax.utils.JsInterface;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ReminderInfoActivity extends AbstractNewBasicActivity<ReminderInfoViewModel, ActivityReminderInfoBinding> {

    private String url;
    private int type;
    private int status;
    private int msgId;
    private int companyId;
    private String companyName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getBrId() {
        return BR.reminderInfoVm;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reminder_info;
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText("提醒内容")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                        XBuriedPointUtil.getInstance().uploadBackEvent("01", "02-09-01");
                    }
                })
                .getView();
    }

    @Override
    public Class<ReminderInfoViewModel> getViewModeCls() {
        return ReminderInfoViewModel.class;
    }

    @Override
    public void initView(ReminderInfoViewModel viewModel) {
        initData();
        initWebView();
        initObserve();
    }

    private void initData() {
        url = getIntent().getStringExtra("url");
        type = getIntent().getIntExtra("type", 0);
        // A missing status defaults to 1001, so the bottom bar is shown unless the caller passes
        // exactly 1002.
        status = getIntent().getIntExtra("status", 1001);
        msgId = getIntent().getIntExtra("msgId", 0);
        companyId = getIntent().getIntExtra("companyId", 0);
        companyName = getIntent().getStringExtra("companyName");

        if (status == 1002) {
            binding.llBottom.setVisibility(View.GONE);
        } else {
            binding.llBottom.setVisibility(View.VISIBLE);
            // Types other than 2, 3, 5, 10 and 11 leave both labels at whatever the view model
            // already holds. Type 10 sets only the second label and hides the top button
            // container.
            switch (type) {
                case 2:
                    viewModel.btn1Text.setValue("确认本月无其他费用");
                    viewModel.btn2Text.setValue("好的，去上传");
                    break;
                case 3:
                    viewModel.btn1Text.setValue("我已知晓，一会去完善");
                    viewModel.btn2Text.setValue("去完善");
                    break;
                case 5:
                    viewModel.btn1Text.setValue("我已知晓，一会确认");
                    viewModel.btn2Text.setValue("确认查收");
                    break;
                case 10:
                    viewModel.btn2Text.setValue("领取赠送期");
                    binding.topContainer.setVisibility(View.GONE);
                    break;
                case 11:
                    viewModel.btn1Text.setValue("一键发送到邮箱");
                    viewModel.btn2Text.setValue("确认查收");
                    break;
            }
        }
    }

    private void initWebView() {
        AWeb aWeb = new AWeb.Builder(this).build();
        WebView aWebView = aWeb.getAWebView();
        // The bridge is attached before loadUrl, so page scripts can reach it under the name
        // "Android" from the first load.
        aWebView.addJavascriptInterface(new JsInterface(this), "Android");
        // A missing or empty URL leaves the web view blank, but it is still added to the layout.
        if (StringUtil.isNotEmpty(url)) {
            aWebView.loadUrl(url);
        }
        binding.webView.addView(aWeb.getWebLayout());
    }

    private void initObserve() {
        viewModel.onClickListener.observe(this, view -> {
            if (view.getId() == binding.btnTop.getId()) {
                // Type 2 inverts the boolean compared with every other type. For type 2 the top
                // button sends (msgId, true, 1) and the bottom sends (msgId, false, 2); for type 5
                // the top sends (msgId, false, 1) and the bottom sends (msgId, true, 2). The last
                // argument always identifies the button.
                if (type == 2) {
                    viewModel.request(msgId, true, 1);
                } else {
                    viewModel.request(msgId, false, 1);
                }
            } else if (view.getId() == binding.btnBottom.getId()) {
                if (type == 2) {
                    viewModel.request(msgId, false, 2);
                } else {
                    viewModel.request(msgId, true, 2);
                }
            }
        });

        viewModel.completeType.observe(this, integer -> {
            // A result of 1 closes the screen for every type through sendMsg. Any other value runs
            // the type-specific follow-up below.
            if (integer == 1) {
                //type=11邮箱校验 发送邮件校验成功，提示用户去查收
                if (type == 11) {
                    ToastUtils.getInstance().show("邮件已发送，请注意查收");
                }
                sendMsg();
                XBuriedPointUtil.getInstance().uploadBackEvent("01", "02-09-01");
            } else {
                // Types without a case here do nothing, and the screen stays open.
                switch (type) {
                    case 2:
                        // For type 2 this screen stays open beneath the add-cost screen, while
                        // type 3 finishes itself after opening the email screen.
                        AddCostActivity.startActivity(this, companyId, companyName);
                        XBuriedPointUtil.getInstance().uploadJumpEvent("04", "02-09-01", "03-02-03");
                        break;
                    case 3:
                        UpdateEmailActivity.startActivity(this, companyId, companyName);
                        XBuriedPointUtil.getInstance().uploadJumpEvent("02", "02-09-01", "02-09-02");
                        finish();
                        break;
                    case 5:
                        sendMsg();
                        XBuriedPointUtil.getInstance().uploadBackEvent("01", "02-09-01");
                        break;
                    case 10:
                        // Hides the buttons before sendMsg, which finishes the screen as well.
                        binding.llBottom.setVisibility(View.GONE);
                        ToastUtils.getInstance().show("服务期领取成功，请前往公司页查看。");
                        sendMsg();
                        break;
                    case 11:
                        sendMsg();
                        break;
                }
            }
        });
    }

    private void sendMsg() {
        // Removing before re-posting keeps one current sticky "ReminderInfo" event. Because finish
        // follows, every path through sendMsg closes the screen.
        EventBus.getDefault().removeStickyEvent("ReminderInfo");
        EventBus.getDefault().postSticky("ReminderInfo");
        finish();
    }
}
