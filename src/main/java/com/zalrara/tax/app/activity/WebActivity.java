/*
 * Hosts a web page in an AWebView. Depending on how it was launched, it also shows a bottom bar
 * for submitting or closing a company-setup order, plus a strip describing the chosen industry.
 * Static starters put the URL, title and mode flags into the Intent. onCreate reads them, picks
 * the mode from startFrom, and appends the order parameters to the URL. It then either loads the
 * page or, in feedback mode, posts user details to it. In submit mode the order is sent, the
 * result page opens and the setup activities finish. Back presses walk the web history first and
 * only then leave, reporting a result when launched for one.
 */
package com.zalrara.tax.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.company.ServiceProductActivity;
import com.zalrara.tax.app.activity.create.ChooseBusinessActivity;
import com.zalrara.tax.app.activity.create.LegalSelectActivity;
import com.zalrara.tax.app.activity.create.NamingActivity;
import com.zalrara.tax.app.activity.create.ParkActivity;
import com.zalrara.tax.app.activity.create.ParkDetailActivity;
import com.zalrara.tax.app.activity.create.SelectRangeActivity;
import com.zalrara.tax.app.activity.create.SetResultActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.manager.ActivityManager;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.app.widget.web.AWeb;
import com.zalrara.tax.app.widget.web.impl.AWebView;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.CompanyNameInfo;
import com.zalrara.tax.net.entity.ParkDetailProudctInfo;
import com.zalrara.tax.utils.JsInterface;
import com.zalrara.tax.utils.LogUtil;
import com.zalrara.tax.utils.SharedUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebActivity extends BasicActivity {

    @BindView(R.id.web_content_layout)
    FrameLayout webContentLayout;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.error_rl)
    RelativeLayout errorRl;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomSc;
    @BindView(R.id.buy_sc)
    ShadowContainer buySc;
    @BindView(R.id.industry_tv)
    TextView industryTv;
    @BindView(R.id.goods_tv)
    TextView goodsTv;
    @BindView(R.id.license_cl)
    LinearLayout licenseLl;

    /**
     * Page address; in the order modes it gains extra query parameters before loading.
     */
    private String url;
    private String mTitle;
    private AWebView mWebView;
    /**
     * Extra keys shared by the static starters and onCreate; renaming one side without the other
     * silently loses the value.
     */
    private static final String START_FROM = "start_from";
    private static final String WEB_URL = "webUrl";
    private static final String TITLE_STR = "titleStr";
    private static final String IS_FEEDBACK = "isFeedback";
    private static final String AVATAR = "avatar";

    /**
     * Set only by startForResult; makes back() report result code 1 on exit.
     */
    private boolean isForResult;

    private boolean isFeedback = false;
    private String avatar = "";

    public static void start(Context context, String webUrl, String titleStr) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(WEB_URL, webUrl);
        intent.putExtra(TITLE_STR, titleStr);
        context.startActivity(intent);
    }

    /**
     * Launch mode: 0 for plain pages, 1001 for an order the user can submit, 1002 for a preview;
     * any nonzero value also triggers the URL parameters and the industry lookup.
     */
    private int startFrom = 0;
    private String empId;
    private int firstIndustryId;
    private int secondIndustryId;
    private int companyType;
    private int customerType;
    /**
     * companyType and customerType are read in both order modes for the URL and lookup.
     * mCompanyType and mCustomerType are filled only in mode 1002 and feed buyProduct, so they
     * stay 0 otherwise.
     */
    private int mCompanyType;

    private int mCustomerType;

    private String mCompanyId;

    public static void startFromNaming(Context context, String webUrl, String titleStr, String companyId, String mScopeIds,
                                       ArrayList<CompanyNameInfo> mSelectIndex, String mEpId, int firstIndustryId,
                                       int secondIndustryId, int companyType, int customerType, boolean isPreview) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(WEB_URL, webUrl);
        intent.putExtra(TITLE_STR, titleStr);
        // isPreview picks the mode: false gives 1001 (submittable), true gives 1002 (preview).
        if (!isPreview) {
            intent.putExtra(START_FROM, 1001);
        } else {
            intent.putExtra(START_FROM, 1002);
        }
        intent.putExtra("companyId", companyId);
        intent.putExtra("mScopeIds", mScopeIds);
        // The name list travels as a parcelable ArrayList and is read back with
        // getParcelableArrayListExtra in requestSubmit.
        intent.putExtra("mSelectIndex", mSelectIndex);
        intent.putExtra("mEpId", mEpId);
        intent.putExtra("firstIndustryId", firstIndustryId);
        intent.putExtra("secondIndustryId", secondIndustryId);
        intent.putExtra("companyType", companyType);
        intent.putExtra("customerType", customerType);
        context.startActivity(intent);
    }

    /**
     * Feedback mode makes onCreate post the user's name, avatar and id to the page instead of
     * loading it with a GET.
     */
    public static void startFeedBack(Context context, String webUrl, String titleStr, String avatar) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(WEB_URL, webUrl);
        intent.putExtra(TITLE_STR, titleStr);
        intent.putExtra(AVATAR, avatar);
        intent.putExtra(IS_FEEDBACK, true);
        context.startActivity(intent);
    }

    public static void startForResult(Activity activity, String webUrl, String titleStr) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(WEB_URL, webUrl);
        intent.putExtra(TITLE_STR, titleStr);
        intent.putExtra("isForResult", true);
        // Request code 1, the same value back() passes to setResult.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        setStatusBarColor(R.color.nav_background);

        Intent intent = getIntent();
        url = intent.getStringExtra(WEB_URL);
        mTitle = intent.getStringExtra(TITLE_STR);
        isForResult = intent.getBooleanExtra("isForResult", false);
        avatar = intent.getStringExtra(AVATAR);
        isFeedback = intent.getBooleanExtra(IS_FEEDBACK, false);

        startFrom = intent.getIntExtra(START_FROM, 0);
        // Mode 1001 shows the bottom bar without the buy panel and wires submit straight to
        // requestSubmit.
        if (startFrom == 1001) {
            bottomSc.setVisibility(View.VISIBLE);
            buySc.setVisibility(View.GONE);
            // 下单_提交
            submitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestSubmit();
                }
            });
        } else if (startFrom == 1002) {
            // Mode 1002 keeps the buy panel visible, relabels the button as a close-preview action
            // and keeps the two types for buyProduct.
            bottomSc.setVisibility(View.VISIBLE);
            submitBtn.setText(getResources().getString(R.string.str_close_preview));
            mCompanyType = intent.getIntExtra("companyType", 0);
            mCustomerType = intent.getIntExtra("customerType", 0);
        }

        if (startFrom != 0) {
            empId = intent.getStringExtra("mEpId");
            firstIndustryId = intent.getIntExtra("firstIndustryId", 0);
            secondIndustryId = intent.getIntExtra("secondIndustryId", 0);
            companyType = intent.getIntExtra("companyType", 0);
            customerType = intent.getIntExtra("customerType", 0);
            // These values are appended to the URL with & separators, which assumes url already
            // has a query string. For example, "...?id=1" becomes
            // "...?id=1&epmId=E&firstIndustryId=3&secondIndustryId=7&companyType=1&customerType=2".
            // They are also sent to showIndustry.
            mCompanyId = intent.getStringExtra("companyId");
            // 显示行业信息
            url += "&epmId=" + empId + "&firstIndustryId=" + firstIndustryId + "&secondIndustryId=" + secondIndustryId + "&companyType=" + companyType
                + "&customerType=" + customerType;
            // Fetches the chosen industry and tax item to fill the licence strip.
            showIndustry();
        }

        // Compared against the title resource, so the overlay appears only for that exact title
        // with an empty URL; the web view below is still built and given the empty URL.
        if (getResources().getString(R.string.str_electronic_contract).equals(mTitle)
            && StringUtil.isEmpty(url)) {
            // 没有电子签章的 url，则显示遮罩层
            errorRl.setVisibility(View.VISIBLE);
            webContentLayout.setVisibility(View.GONE);
        }
        // The web view's layout is added to webContentLayout only after the URL is loaded or
        // posted, and the layout is emptied again in onDestroy.
        AWeb aWeb = new AWeb.Builder(this).build();
        mWebView = aWeb.getAWebView();

        // Feedback mode opens the page with a POST carrying user details; otherwise it does a
        // plain GET of the final URL.
        if (isFeedback) {
            addUserInfo();
        } else {
            mWebView.loadUrl(url);
        }
        // 提供 JS 调用 Android 的类
        mWebView.addJavascriptInterface(new JsInterface(this), "Android");
        LogUtil.i("web url：" + url);
        webContentLayout.addView(aWeb.getWebLayout());
        // mTitle must be non-null here because trim is called on it; a blank caption falls back to
        // whatever title the web view reports at this moment.
        if (TextUtils.isEmpty(mTitle.trim())) {
            titleTv.setText(mWebView.getTitle());
        } else {
            titleTv.setText(mTitle);
        }
    }

    private void addUserInfo() {
        // An empty or null avatar is replaced by a fixed default image address before posting.
        if (TextUtils.isEmpty(avatar)) {
            avatar = "https://fileserver.example/0d4/0d4ed41114937b76bf0e281e605663c6_100_100.png";
        }
        String userId = UserManager.getInstance().getUser().getUserId();

        // Builds a form-style body in which each value is URL-encoded, so a name "a b&c" is sent
        // as "a+b%26c". The user object is dereferenced directly, so a logged-in user is required.
        String params = "nickname=" + encodeParam(UserManager.getInstance().getUser().getUserName()) + "&avatar=" + encodeParam(avatar)
            + "&openid=" + encodeParam(userId);
        // After encoding, the body is plain ASCII, so the default charset used by getBytes does
        // not change the bytes sent.
        mWebView.postUrl(url, params.getBytes());
    }

    /**
     * A null value becomes the text "null" through String.valueOf before encoding. UTF-8 is always
     * supported, so the catch branch only satisfies the checked exception.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    private void showIndustry() {
        // The capacity of 16 is only a sizing hint for the six entries.
        Map<String, Object> map = new HashMap<>(16);
        map.put("epId", empId);
        map.put("firstIndustryId", firstIndustryId);
        map.put("secondIndustryId", secondIndustryId);
        map.put("companyId", mCompanyId);
        map.put("companyType", companyType);
        map.put("customerType", customerType);
        ApiRealCall realCall = new ApiRealCall();
        realCall.requestByLogin(this, "app/epm/selectEpmTaxInfo", map, new ApiCallback<ParkDetailProudctInfo>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(ParkDetailProudctInfo parkDetailProudctInfo) {
                hideProgress();
                // A null payload leaves the licence strip hidden.
                if (parkDetailProudctInfo != null) {
                    String industryStr = getResources().getString(R.string.str_chosen_industry) + parkDetailProudctInfo.getIndustryName();
                    String goodsNameStr = getResources().getString(R.string.str_chosen_goods_name) + parkDetailProudctInfo.getTaxInfoName();
                    SpannableStringBuilder spannableIndustry = new SpannableStringBuilder(industryStr);
                    // Greys characters 0–4 of the industry line and 0–6 of the goods line. These
                    // offsets cover the resource prefixes only while str_chosen_industry is five
                    // characters long and str_chosen_goods_name is seven, so changing either
                    // string means changing these numbers.
                    spannableIndustry.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_999999)),0,5,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SpannableStringBuilder spannableGoodsName = new SpannableStringBuilder(goodsNameStr);
                    spannableGoodsName.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_999999)),0,7,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    industryTv.setText(spannableIndustry);
                    goodsTv.setText(spannableGoodsName);
                    licenseLl.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                hideProgress();
                ToastUtils.getInstance().show(msg);
            }
        });

    }

    /**
     * All four buttons share this handler; for the back and close buttons, exact title matches
     * choose which back-event code is reported before leaving.
     */
    @OnClick({R.id.buy_btn, R.id.nav_back_layout, R.id.nav_close_layout, R.id.submit_btn})
    public void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.buy_btn:
                buyProduct();
                break;
            // Close finishes the activity outright and skips web history, unlike back.
            case R.id.nav_close_layout:
                if ("捷税宝限时优惠".equals(mTitle)) {
                    XBuriedPointUtil.getInstance().uploadBackEvent("03", "02-04");
                } else if ("新手教程".equals(mTitle)) {
                    XBuriedPointUtil.getInstance().uploadBackEvent("03", "02-05");
                }
                finish();
                break;
            // Back goes through back(), so it first steps through web history.
            case R.id.nav_back_layout:
                if ("开票小贴士".equals(mTitle)) {
                    XBuriedPointUtil.getInstance().uploadBackEvent("02", "02-01-08");
                } else if ("捷税宝限时优惠".equals(mTitle)) {
                    XBuriedPointUtil.getInstance().uploadBackEvent("02", "02-04");
                } else if ("新手教程".equals(mTitle)) {
                    XBuriedPointUtil.getInstance().uploadBackEvent("02", "02-05");
                } else if ("服务条款".equals(mTitle)) {
                    XBuriedPointUtil.getInstance().uploadBackEvent("02", "02-08-01");
                }
                back();
                break;
            case R.id.submit_btn:
                // 下单-关闭
                if (startFrom == 1002) {
                    // In preview mode the button finishes every activity in ActivityManager's
                    // stack except MainActivity instances, this one included; in other modes this
                    // case does nothing.
                    List<Activity> activityStack = ActivityManager.getInstance().getActivityStack();
                    for (Activity activity : activityStack) {
                        if (activity instanceof MainActivity) {
                            continue;
                        }
                        activity.finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 去购买
     */
    private void buyProduct() {
        // 去购买
        ServiceProductActivity.start(this, 0, mCompanyType + "", "", true, mCustomerType == 1002);
    }

    /**
     * 提交工单信息，然后打开结果页并关闭下单流程页面
     */
    private void requestSubmit() {
        // Rebuilds the order from the launch extras plus the work-order, order and week-start
        // values saved earlier in SharedUtil.
        Intent intent = getIntent();
        final String companyId = intent.getStringExtra("companyId");
        Map<String,Object> map = new HashMap<>();
        map.put("scopeIds",intent.getStringExtra("mScopeIds"));
        ArrayList<CompanyNameInfo> parcelableArrayListExtra = intent.getParcelableArrayListExtra("mSelectIndex");
        map.put("planCompanyName",parcelableArrayListExtra);
        map.put("woId", SharedUtil.getString(getApplicationContext(), "woId"));
        map.put("orderId",SharedUtil.getString(getApplicationContext(),"orderId"));
        map.put("planStartTiStr",SharedUtil.getString(getApplicationContext(),"weekStartTi"));
        map.put("planStartWeekId",SharedUtil.getString(getApplicationContext(),"weekStartId"));
        map.put("planEpId",intent.getStringExtra("mEpId"));
        map.put("firstIndustryId",intent.getIntExtra("firstIndustryId",0));
        map.put("secondIndustryId",intent.getIntExtra("secondIndustryId",0));
        ApiRealCall apiRealCall = new ApiRealCall();
        // The returned list is not used; only success or failure matters.
        apiRealCall.requestByLogin(this, "app/epm/submitWoInfo", map, new ApiCallback<List<CompanyNameInfo>>(CompanyNameInfo.class) {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(List<CompanyNameInfo> companyNameInfos) {
                // Success opens the result page with true, then finishes each setup step and this
                // activity, so back does not return into the flow.
                hideProgress();
                SetResultActivity.start(WebActivity.this,true,companyId);
                ActivityManager.getInstance().finishActivity(ChooseBusinessActivity.class);
                ActivityManager.getInstance().finishActivity(SelectRangeActivity.class);
                ActivityManager.getInstance().finishActivity(ParkDetailActivity.class);
                ActivityManager.getInstance().finishActivity(ParkActivity.class);
                ActivityManager.getInstance().finishActivity(LegalSelectActivity.class);
                ActivityManager.getInstance().finishActivity(NamingActivity.class);
                WebActivity.this.finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                hideProgress();
                ToastUtils.getInstance().show(msg);
                // Failure shows the message, opens the result page with false and tears down the
                // flow exactly as success does.
                SetResultActivity.start(WebActivity.this,false,companyId);
                ActivityManager.getInstance().finishActivity(ChooseBusinessActivity.class);
                ActivityManager.getInstance().finishActivity(SelectRangeActivity.class);
                ActivityManager.getInstance().finishActivity(ParkDetailActivity.class);
                ActivityManager.getInstance().finishActivity(ParkActivity.class);
                ActivityManager.getInstance().finishActivity(LegalSelectActivity.class);
                ActivityManager.getInstance().finishActivity(NamingActivity.class);
                WebActivity.this.finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so back() alone decides between web history and
        // leaving.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Detaches the web view's layout before destroying it; nulling the field makes a
            // repeated call skip this block.
            webContentLayout.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    private void back() {
        // Each back press pops one web page until no history remains.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            if (isForResult) {
                // Result code 1 matches the request code used by startForResult.
                setResult(1);
            }
            this.onBackPressed();
            // Reported after onBackPressed, and only when the activity is leaving rather than
            // stepping back in web history.
            XBuriedPointUtil.getInstance().uploadBackEvent("01", "11");
        }
    }
}
