/*
 * Shows one result screen for invoice save or submit, payment, setup submission, recharge,
 * upgrade, park selection and general error outcomes. Callers use one of the static start methods,
 * each of which packs a status code and a result type into the intent. onCreate reads both,
 * setTypeText fills only the message strings for that type, and display picks the title, icon,
 * message and go-home button by status alone. Status and type must be paired as the starters pair
 * them, because display reads whichever string its status names and every other string stays
 * empty. Back navigation, from the bar or the hardware key, goes through back().
 */
package com.zalrara.tax.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.person.MyInvoiceActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.net.entity.MainInfo;
import com.zalrara.tax.utils.Utils;

import org.greenrobot.eventbus.EventBus;

/**
 * 开票申请、支付、设立、充值、升级、园区选择等操作的结果页面
 */
public class ResultActivity extends BasicActivity {

    @BindView(R.id.result_icon)
    ImageView mResultIcon;
    @BindView(R.id.success_icon)
    LottieAnimationView mSuccessIcon;
    @BindView(R.id.result_text)
    TextView mResultText;
    @BindView(R.id.result_go_home_text)
    TextView mResultGoHome;

    private TextView mTitleText;

    /**
     * Status read from the intent: 1 save ok, 2 save failed, 3 submit ok, 4 submit failed, 5 and 6
     * pay, 7 and 8 recharge, 9 and 10 upgrade, 11 park selection failed, 12 error; display
     * switches on it and back() checks 1 and 3.
     */
    private int mStatus;//成功、失败
    /**
     * Holds one of the TYPE_ constants below; it only selects which message strings setTypeText
     * fills.
     */
    private int mResultType;//结果类型
    /**
     * Only startInvoice puts this extra, so every other starter leaves it at the default false and
     * back() never opens the invoice list for them.
     */
    private boolean mInvoiceAdd;//是否发票列表进行添加的
    /**
     * Raw amount string from startRecharge; it is null for every other type and is only read when
     * the type is recharge.
     */
    private String mRechargeAmount;//充值金额

    private static final int TYPE_INVOICE = 1;//开票
    private static final int TYPE_PAY = 2;//支付
    private static final int TYPE_FOUND = 3;//设立
    private static final int TYPE_RECHARGE = 4;//充值
    private static final int TYPE_UPGRADE = 5;//升级
    private static final int TYPE_PARK = 6;//园区选择失败
    private static final int TYPE_ERROR = 7;//错误

    /**
     * Message texts that display reads by status; each holds content only if setTypeText filled it
     * for the current type.
     */
    private String savePassText;
    private String saveFailText;
    private String submitPassText;
    private String submitFailText;
    private String payPassText;
    private String payFailText;
    private String parkSelectFail;
    private String rechargePassText;
    private String rechargeFailText;
    private String upgradePassText;
    private String upgradeFailText;
    private String errorText;

    /**
     * The caller picks the status here, and display gives it meaning only for 1 to 4 (save or
     * submit, pass or fail). isAdd later decides whether back() opens the invoice list.
     */
    public static void startInvoice(Context context, int status, boolean isAdd) {
        Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("resultType", TYPE_INVOICE);
        intent.putExtra("invoiceAdd", isAdd);
        context.startActivity(intent);
    }

    public static void startPay(Context context, boolean success) {
        Intent intent = new Intent(context, ResultActivity.class);
        // Pay outcomes map to 5 or 6, which together with recharge success 7 are the only statuses
        // that show the go-home button.
        intent.putExtra("status", success ? 5 : 6);
        intent.putExtra("resultType", TYPE_PAY);
        context.startActivity(intent);
    }

    public static void startFound(Context context, boolean success) {
        Intent intent = new Intent(context, ResultActivity.class);
        // Setup reuses the submit statuses 3 and 4, so its texts go into submitPassText and
        // submitFailText, and a success also takes the finishing path in back().
        intent.putExtra("status", success ? 3 : 4);
        intent.putExtra("resultType", TYPE_FOUND);
        context.startActivity(intent);
    }


    public static void startRecharge(Context context, String recharge, boolean success) {
        Intent intent = new Intent(context, ResultActivity.class);
        // The amount travels as a separate extra and is formatted into the success message by
        // setTypeText.
        intent.putExtra("status", success ? 7 : 8);
        intent.putExtra("resultType", TYPE_RECHARGE);
        intent.putExtra("rechargeAmount", recharge);
        context.startActivity(intent);
    }

    public static void startUpgrade(Context context, boolean success) {
        Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra("status", success ? 9 : 10);
        intent.putExtra("resultType", TYPE_UPGRADE);
        context.startActivity(intent);
    }

    public static void startParkSelectFail(Context context) {
        Intent intent = new Intent(context, ResultActivity.class);
        // Park results have only this failure status, with no success variant.
        intent.putExtra("status", 11);
        intent.putExtra("resultType", TYPE_PARK);
        context.startActivity(intent);
    }

    public static void startError(Context context) {
        Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra("status", 12);
        intent.putExtra("resultType", TYPE_ERROR);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        setStatusBarColor(R.color.nav_background);

        Intent intent = getIntent();
        // Missing extras default to 0, which the guard below treats as an invalid start.
        mStatus = intent.getIntExtra("status", 0);
        mResultType = intent.getIntExtra("resultType", 0);
        mInvoiceAdd = intent.getBooleanExtra("invoiceAdd", false);
        mRechargeAmount = intent.getStringExtra("rechargeAmount");
        // With no valid status or type, neither texts nor views are set, so the views stay as the
        // layout declares them.
        if (mStatus <= 0 || mResultType <= 0) {
            return;
        }
        // Texts must be filled before display runs, because display only reads them.
        setTypeText();
        display();
    }

    @Override
    protected View onNavigateBar() {
        NavigateBar navigateBar = new NavigateBar.Builder(this).setOnNavigateBarListener(new OnNavigateBarListener() {
            @Override
            public void onBack() {
                back();
            }
        }).getNavigateBar();
        // Kept so that display can write the status-specific title; display uses this field
        // directly.
        mTitleText = navigateBar.getTitleTextView();
        return navigateBar.getNavigateView();
    }

    @OnClick({R.id.result_go_home_text})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.result_go_home_text://回到首页
                // Posts an empty MainInfo on the default EventBus and then opens MainActivity;
                // this screen is not finished here.
                EventBus.getDefault().post(new MainInfo());
                MainActivity.start(ResultActivity.this);
                break;
        }
    }

    private void setTypeText() {
        // Every text is cleared first, so a status that does not belong to the current type shows
        // an empty message.
        savePassText = "";
        saveFailText = "";
        submitPassText = "";
        submitFailText = "";
        payPassText = "";
        payFailText = "";
        rechargePassText = "";
        rechargeFailText = "";
        upgradePassText = "";
        upgradeFailText = "";
        parkSelectFail = "";
        errorText = "";
        switch (mResultType) {
            case TYPE_INVOICE:
                // Invoice pass texts are HTML, a bold enlarged black headline followed by grey
                // hint lines, which display renders through Html.fromHtml; the failure texts come
                // as plain text from string resources.
                savePassText = "<font color='black'><big><b>开票申请已保存成功</b></big></font>" +
                        "<font color='#9B9B9B'><br>若需要提交可至个人中心-我的开票申请中操作</br></font>";
                saveFailText = getString(R.string.save_fail_invoice);
                submitPassText = "<font color='black'><big><b>开票申请已提交成功</b></big></font>" +
                        "<font color='#9B9B9B'><br>我们的工作人员会对您的申请进行审核</br>" +
                        "<br>订单状态可至个人中心-我的开票申请中查看</br></font>";
                submitFailText = getString(R.string.submit_fail_invoice);
                break;
            case TYPE_PAY:
                payPassText = "<font color='black'><big><b>恭喜您，您已购买成功</b></big></font><br>现在可以返回首页进行后续操作</br>";
                payFailText = getString(R.string.pay_fail_text);
                break;
            case TYPE_FOUND:
                submitPassText = "<font color='black'><big><b>提交成功</b></big></font>" +
                        "<font color='#9B9B9B'><br>您好，您的设立资料已提交成功</br><br>请关注您的审核状态及后续提示</br></font>";
                submitFailText = getString(R.string.submit_fail_found);
                break;
            case TYPE_RECHARGE:
                // The intent amount goes through Utils.twoDecimal and is shown in a darker grey
                // line between the headline and the hint.
                rechargePassText = "<font color='black'><big><b>恭喜您，您已经成功充值</b></big></font>"
                        + "<font color='#4A4A4A'><br>¥" + Utils.twoDecimal(mRechargeAmount) + "</br></font>"
                        + "<font color='#9B9B9B'><br>现在可以返回首页进行后续操作</br></font>";
                rechargeFailText = getString(R.string.recharge_fail_text);
                break;
            case TYPE_UPGRADE:
                upgradePassText = getString(R.string.upgrade_pass_text);
                upgradeFailText = getString(R.string.upgrade_fail_text);
                break;
            case TYPE_PARK:
                // Plain text with a literal newline, which display sets directly instead of
                // parsing it as HTML.
                parkSelectFail = "您好，您选择的开工时间余量不足，\n请返回重新选择";
            case TYPE_ERROR:
                errorText = getString(R.string.home_tax_error_txt);
                break;
            default:
                break;
        }
    }

    private void display() {
        // Hidden first, so that only statuses 5, 6 and 7 make it visible again.
        mResultGoHome.setVisibility(View.GONE);
        switch (mStatus) {
            case 1://保存成功
                mTitleText.setText(R.string.save_pass);
                mResultIcon.setVisibility(View.GONE);
                // Success statuses replace the static icon with the Lottie animation and start it,
                // while failures keep the static icon and only change its image.
                mSuccessIcon.setVisibility(View.VISIBLE);
                mSuccessIcon.playAnimation();
                // Only the pass texts built as markup go through Html.fromHtml; failure texts and
                // the upgrade pass text are set as plain strings.
                mResultText.setText(Html.fromHtml(savePassText));
                break;
            case 2://保存失败
                mTitleText.setText(R.string.save_fail);
                mResultIcon.setImageResource(R.mipmap.ic_error);
                mResultText.setText(saveFailText);
                break;
            case 3://提交成功
                mTitleText.setText(R.string.submit_pass);
                mResultIcon.setVisibility(View.GONE);
                mSuccessIcon.setVisibility(View.VISIBLE);
                mSuccessIcon.playAnimation();
                mResultText.setText(Html.fromHtml(submitPassText));
                break;
            case 4://提交失败
                mTitleText.setText(R.string.submit_fail);
                mResultIcon.setImageResource(R.mipmap.ic_error);
                mResultText.setText(submitFailText);
                break;
            case 5://支付成功
                mTitleText.setText(R.string.pay_pass);
                mResultIcon.setVisibility(View.GONE);
                mSuccessIcon.setVisibility(View.VISIBLE);
                mSuccessIcon.playAnimation();
                mResultText.setText(Html.fromHtml(payPassText));
                mResultGoHome.setVisibility(View.VISIBLE);
                break;
            case 6://支付失败
                mTitleText.setText(R.string.pay_fail);
                mResultIcon.setImageResource(R.mipmap.ic_error);
                mResultText.setText(payFailText);
                mResultGoHome.setVisibility(View.VISIBLE);
                break;
            case 7://充值成功
                mTitleText.setText(R.string.recharge_pass);
                mResultIcon.setVisibility(View.GONE);
                mSuccessIcon.setVisibility(View.VISIBLE);
                mSuccessIcon.playAnimation();
                mResultText.setText(Html.fromHtml(rechargePassText));
                mResultGoHome.setVisibility(View.VISIBLE);
                break;
            case 8://充值失败
                mTitleText.setText(R.string.recharge_fail);
                mResultIcon.setImageResource(R.mipmap.ic_error);
                mResultText.setText(rechargeFailText);
                mResultGoHome.setVisibility(View.GONE);
                break;
            case 9://升级成功
                mTitleText.setText(R.string.upgrade_pass);
                mResultIcon.setVisibility(View.GONE);
                mSuccessIcon.setVisibility(View.VISIBLE);
                mSuccessIcon.playAnimation();
                mResultText.setText(upgradePassText);
                break;
            case 10://升级失败
                mTitleText.setText(R.string.upgrade_fail);
                mResultIcon.setImageResource(R.mipmap.ic_error);
                mResultText.setText(upgradeFailText);
                break;
            case 11://园区选择失败
                mTitleText.setText(getResources().getString(R.string.str_chosen_failed));
                mResultIcon.setImageResource(R.mipmap.ic_error);
                mResultText.setText(parkSelectFail);
                break;
            case 12://错误
                mTitleText.setText(getString(R.string.home_tax_error_title));
                // The general error uses a different image from the other failures.
                mResultIcon.setImageResource(R.mipmap.ic_error_sweat);
                mResultText.setText(errorText);
                break;
            default:
                break;
        }
    }

    private void back() {
        // Only save success (1) and submit success (3) finish directly, first reopening
        // MyInvoiceActivity when the invoice was added from the list. Example: after
        // startInvoice(ctx, 3, true), going back opens MyInvoiceActivity and closes this screen,
        // while after startPay(ctx, false) it just calls onBackPressed.
        if ((mStatus == 3 || mStatus == 1)) {
            if (mInvoiceAdd) {
                startActivity(new Intent(this, MyInvoiceActivity.class));
            }
            finish();
        } else {
            onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // back() runs on key down, and the event is still passed to the superclass afterwards.
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

}
