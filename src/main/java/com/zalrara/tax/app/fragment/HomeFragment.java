/*
 * The home tab: it inflates its layout once per view, binds the views, and fills them from several
 * independent login-bound requests. These requests load the pending reminders into a paged
 * carousel, the order and invoice counts, the unread-message flag, the cost total, and a prompt
 * that can open a letter dialog. Data is reloaded from three places: onResume, the
 * swipe-to-refresh gesture, and EventBus events received between the registration in onCreateView
 * and the unregistration in onDestroyView. Taps lead to other screens, web pages, router paths or
 * customer service, and most also upload an analytics event. Reminder taps depend on reminderList
 * and the carousel adapter being filled from the same response, so that positions match.
 */
package com.zalrara.tax.app.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.MainActivity;
import com.zalrara.tax.app.activity.WebActivity;
import com.zalrara.tax.app.activity.company.ProductSortActivity;
import com.zalrara.tax.app.activity.company.RenewSignAheadActivity;
import com.zalrara.tax.app.activity.company.dialog.OrderStatusDialog;
import com.zalrara.tax.app.activity.cost.CostListActivity;
import com.zalrara.tax.app.activity.cost.ReminderInfoActivity;
import com.zalrara.tax.app.activity.cost.ReminderListActivity;
import com.zalrara.tax.app.activity.cost.model.CostData;
import com.zalrara.tax.app.activity.notification.NotificationEntryActivity;
import com.zalrara.tax.app.activity.person.MyInvoiceActivity;
import com.zalrara.tax.app.activity.person.MyOrderActivity;
import com.zalrara.tax.app.activity.person.ServiceListActivity;
import com.zalrara.tax.app.adapter.HomeBannerAdapter;
import com.zalrara.tax.app.basic.BasicFragment;
import com.zalrara.tax.app.bean.RenewSignRouterBean;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.app.manager.VersionManager;
import com.zalrara.tax.app.widget.BannerImageLoader;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.app.widget.VerticalScrollView;
import com.zalrara.tax.app.widget.VerticalSwipeRefreshLayout;
import com.zalrara.tax.app.widget.dialog.ChooseBuyTypeDialog;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.app.widget.popup.ChooseListPopup;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.constants.HttpParam;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.HomeInfo;
import com.zalrara.tax.net.entity.HomeTipsInfo;
import com.zalrara.tax.net.entity.PersonCompanyInfo;
import com.zalrara.tax.net.entity.PersonInfo;
import com.zalrara.tax.net.entity.RemindInfo;
import com.zalrara.tax.qiyu.UnicornUtil;
import com.zalrara.tax.utils.ClickUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;
import com.sailflorve.guidelineview.bean.Guideline;
import com.sailflorve.guidelineview.view.GuidelineView;
import com.youth.banner.Banner;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */
public class HomeFragment extends BasicFragment {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.refreshHome)
    VerticalSwipeRefreshLayout refreshHome;
    @BindView(R.id.scroll_view)
    VerticalScrollView scrollView;
    @BindView(R.id.mine_order_num_tv)
    TextView mineOrderNumTv;
    @BindView(R.id.mine_invoice_num_tv)
    TextView mineInvoiceNumTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;

    @BindView(R.id.tvRemindNum)
    TextView tvRemindNum;
    @BindView(R.id.vpBanner)
    ViewPager vpBanner;
    @BindView(R.id.indicatorView)
    IndicatorView indicatorView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, HomeFragment.class));
    }

    @BindView(R.id.red_point_view)
    View redPointView;
    /**
     * Holds the last "result" value parsed by checkRedPoint. It is compared with NEW_MESSAGE_HAVE
     * in the notification tap. That tap sets it to 1002 locally, so a second tap before the next
     * check does not call readMessage again.
     */
    private int redPointStatus;
    /**
     * Caches the inflated root so that onCreateView inflates only when it is null; onDestroyView
     * clears it, so each new view lifecycle gets a freshly inflated layout.
     */
    private View mView;
    Unbinder unbinder;
    /**
     * The checkRedDot "result" value that means unread messages exist; any other value hides the
     * dot.
     */
    private static final int NEW_MESSAGE_HAVE = 1001;
    private String[] mPerms = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    private HomeBannerAdapter pageAdapter;
    /**
     * Assigned only from a reminder response whose total is above zero. If a later response is
     * empty, the card is hidden but the previous list is kept. Carousel clicks index into this
     * list with the adapter position, so it must always be replaced together with
     * pageAdapter.update.
     */
    List<RemindInfo.RecordsInfo> reminderList;

    @BindView(R.id.llEnvelope)
    LinearLayout llEnvelope;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a fresh lifecycle mView is null, so the layout is inflated here; otherwise the cached
        // root is returned as it is.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_home, container, false);
        }
        // Binding runs on every onCreateView, and the Unbinder kept here is the one released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, mView);
        initView();
        // Starts a version check whose result callback does nothing, so any user-facing update
        // flow is left to VersionManager itself.
        VersionManager manager = new VersionManager(mActivity, new VersionManager.UpdateInfoListener() {
            @Override
            public void hasUpdate(boolean hasUpdate) {

            }
        });
        manager.checkAppVersion(false);
        // Registers backHome and updateUi as subscribers. It must stay paired with the unregister
        // in onDestroyView, because EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reminders are reloaded on every resume whatever the hidden state, whereas counts and the
        // red dot below are reloaded only while the fragment is shown.
        getRemindList();
        timeTv.setText(Utils.conversionTime());
        // The masked phone text is produced by Utils.getStarMobile from the logged-in user's tel;
        // it is rebuilt on every resume, so changes made on other screens appear here.
        phoneTv.setText(Utils.getStarMobile(UserManager.getInstance().getUser().getTel()));
        //增加红点
        if (isShow) {
            getDetail();
            checkRedPoint();
        }
    }

    /**
     * 返回首页刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backHome(HomeInfo homeInfo) {
        // The event acts as a signal to reload the order and invoice counts; getDetail builds its
        // own request and does not read this payload.
        this.homeInfo = homeInfo;
        getDetail();
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void updateUi(String str) {
        // String events are matched exactly. "Envelope" shows the guide overlay after 500 ms,
        // "CostInfo" reloads the cost total, and any other string is ignored.
        if ("Envelope".equals(str)) {
            // The no-argument Handler binds to the current thread's looper. Because this
            // subscriber runs on the main thread, showGuideline also runs on the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showGuideline();
                }
            }, 500);
        } else if ("CostInfo".equals(str)) {
            getCostList();
        }
    }

    /**
     * Starts as true, so the first onResume after creation loads the counts and the red dot before
     * any onHiddenChanged call.
     */
    private boolean isShow = true;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The inverse of hidden is stored, so isShow is true exactly when the fragment was last
        // reported visible.
        isShow = !hidden;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mView = null;
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Unregistering here matches the register call in onCreateView, so a recreated view
        // registers again without a duplicate.
        EventBus.getDefault().unregister(this);
    }


    private void initView() {
        initBanner();
        // A new OrderStatusDialog is created and shown on every view creation; whether it actually
        // displays anything is decided inside that dialog.
        OrderStatusDialog dialog = new OrderStatusDialog(mActivity);
        dialog.show();
        refreshHome.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.color_ffe01a));
        // The gesture reloads reminders, counts and the envelope prompt, but only getRemindList's
        // callbacks stop the spinner. The spinner therefore ends when the reminder request
        // returns, whatever the other two do.
        refreshHome.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getRemindList();
                getDetail();
                getEnvelopeTips();
            }
        });
        // The envelope prompt and the cost total load here once per view creation; reminders and
        // counts come from onResume instead, which runs right after.
        getEnvelopeTips();
        getCostList();

    }

    /**
     * Builds an overlay that highlights vGuideLocation with the guide_envelope layout. Both
     * buttons dismiss through the guidelineView field, which is assigned near the end of this
     * method before show, so it is set by the time a button can be tapped.
     */
    private void showGuideline() {
        View reminderViewRoot = LayoutInflater.from(mActivity).inflate(R.layout.guide_envelope, null);

        Guideline guideline = Guideline.builder()
                .setHighlight(vGuideLocation)
                .setGuideView(reminderViewRoot)
                .setDirection(7)
                .setShapeType(1)
                .build();
        reminderViewRoot.findViewById(R.id.ivUse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The MIME type is derived from the URL's extension through MimeTypeMap and passed
                // with ACTION_VIEW, so the system chooses an app that can play that media type
                // rather than a browser.
                String url = "https://files.example/809/guide.mp4";
                String extension = MimeTypeMap.getFileExtensionFromUrl(
                        url);
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        extension);
                Intent videoIntent =
                        new Intent(Intent.ACTION_VIEW);
                videoIntent.setDataAndType(Uri.parse(url), mimeType);
                startActivity(videoIntent);
                // The overlay is dismissed after the player intent is started, then the tap is
                // reported.
                guidelineView.dismiss();
                XBuriedPointUtil.getInstance().uploadBtnEvent("02", "14");
            }
        });
        reminderViewRoot.findViewById(R.id.ivSkip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guidelineView.dismiss();
                XBuriedPointUtil.getInstance().uploadBtnEvent("02", "15");
            }
        });
        guidelineView = GuidelineView.create(mActivity);
        guidelineView.add(guideline).show(mActivity);
    }


    /**
     * Shows a dialog that has only the right-hand button and no close button. Its button opens the
     * same letter page as the llEnvelope tap, with the user id appended as a query parameter.
     */
    private void showEnvelopeDialog() {
        TaxAlertDialog alertDialog = new TaxAlertDialog(mActivity);
        alertDialog.addCustomView(LayoutInflater.from(mActivity).inflate(R.layout.dialog_envelope, null), false)
                .setLeftBtnGone()
                .setRightBtnText("去看看")
                .setCloseBtnGone()
                .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        String url = HttpParam.getHtmlUrl() + "notify/newFunction?userId=" + UserManager.getInstance().getUser().getUserId();
                        WebActivity.start(mActivity, url, "给客户的一封信");
                        XBuriedPointUtil.getInstance().uploadJumpEvent("13", "02", "11");
                    }
                }).show();
    }

    /**
     * Sets up the reminder carousel: setPageMargin takes pixels, so pages are 15 px apart. The
     * indicator is tied to vpBanner and must be told about data changes through notifyDataChanged
     * after each update.
     */
    private void initBanner() {
        pageAdapter = new HomeBannerAdapter(mActivity);
        vpBanner.setPageMargin(15);
        vpBanner.setAdapter(pageAdapter);
        indicatorView.setSliderColor(Color.parseColor("#E4E4E4"), Color.parseColor("#F7B500"))
                .setSliderWidth(mActivity.getResources().getDimension(R.dimen.dp_3))
                .setSliderHeight(mActivity.getResources().getDimension(R.dimen.dp_3))
                .setSlideMode(4)
                .setIndicatorStyle(4)
                .setSliderGap(mActivity.getResources().getDimension(R.dimen.dp_3))
                .setSliderWidth(mActivity.getResources().getDimension(R.dimen.dp_3), mActivity.getResources().getDimension(R.dimen.dp_15))
                .setupWithViewPager(vpBanner);
        pageAdapter.setOnItemClickListener(new HomeBannerAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int item) {
                // The clicked position indexes reminderList, which holds the same records that
                // were last handed to pageAdapter.
                RemindInfo.RecordsInfo recordsInfo = reminderList.get(item);
                int type = recordsInfo.getType();
                // Routing by reminder type: type 1 opens a router path, passing the business id as
                // a string and canEdit set when the status equals 1001. Type 8 first asks the
                // server which signing flow applies. Every other type goes to ReminderInfoActivity
                // with a type-specific web page.
                if (type == 1) {
                    ARouter.getInstance().build("/notification/TaxNotificationActivity")
                            .withString("collaborationId", "" + recordsInfo.getBusinessId())
                            .withBoolean("canEdit", recordsInfo.getStatus() == 1001)
                            .navigation();
                } else if (recordsInfo.getType() == 8) {
                    getRenewSignRouter(recordsInfo.getId(), recordsInfo.getCompanyId());
                } else {
                    String url = null;
                    Intent intentDetail = new Intent(mActivity, ReminderInfoActivity.class);
                    // Each listed type maps to one page with the message id appended. For example,
                    // type 11 with id 42 gives the base URL followed by
                    // notify/financialStatements?msgId=42.
                    switch (recordsInfo.getType()) {
                        case 10:  //免费服务提醒
                            url = HttpParam.getHtmlUrl() + "notify/freeServiceTips?msgId=" + recordsInfo.getId();
                            break;
                        case 11: //财报提醒

                            url = HttpParam.getHtmlUrl() + "notify/financialStatements?msgId=" + recordsInfo.getId();
                            break;
                        case 5: //查账邮箱

                            url = HttpParam.getHtmlUrl() + "notify/checkFinanceMailTips?msgId=" + recordsInfo.getId();
                            break;
                        case 3: //维护邮箱提醒
                            url = HttpParam.getHtmlUrl() + "notify/toPerfectMailTips?msgId=" + recordsInfo.getId();
                            break;
                        case 2: //包账风险提示
                            url = HttpParam.getHtmlUrl() + "notify/riskCostTips?msgId=" + recordsInfo.getId();
                            break;
                        default:
                            break;
                    }
                    // Types without a mapped page leave url null, so the tap does nothing and no
                    // screen opens.
                    if (url == null) return;
                    // The detail screen receives the page URL together with the record's id, type,
                    // status and company fields, taken unchanged from the tapped record.
                    intentDetail.putExtra("url", url);
                    intentDetail.putExtra("msgId", recordsInfo.getId());
                    intentDetail.putExtra("type", recordsInfo.getType());
                    intentDetail.putExtra("status", recordsInfo.getStatus());
                    intentDetail.putExtra("companyId", recordsInfo.getCompanyId());
                    intentDetail.putExtra("companyName", recordsInfo.getCompanyName());
                    startActivity(intentDetail);
                }
            }
        });
    }

    /**
     * The buy-type dialog opens the preview for the chosen type. The open is reported here right
     * away, and a second jump event is reported only after confirmation.
     */
    @OnClick(R.id.park_preview)
    public void parkPreview() {
        new ChooseBuyTypeDialog(mActivity).setConfirmListener(buyType -> {
            ProductSortActivity.startPreview(mActivity, buyType);
                XBuriedPointUtil.getInstance().uploadJumpEvent("08-01", "02", "02-07");

        }).show();
        XBuriedPointUtil.getInstance().uploadBtnEvent("02", "08");

    }




    /**
     * Asks the server for the contract flow of reminder id; the id travels in the URL query and
     * the params map stays empty. The flowType string selects the next screen: "1001" self
     * signing, "1002" the contract web page, "1003" back signing, and "1004" back signing with the
     * extra true flag. Any other value opens nothing.
     */
    private void getRenewSignRouter(int id, int companyId) {
        ApiRealCall apiRealCall = new ApiRealCall();
        Map<String, Object> params = new HashMap<String, Object>(16);
        // This request uses the application context, while most other requests in this class pass
        // mActivity.
        apiRealCall.requestByLogin(MainApplication.getContext(), "app/remind/queryRemindContractInfo?id=" + id, params, new ApiCallback<RenewSignRouterBean>() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(RenewSignRouterBean renewSignRouterBean) {
                hideProgress();
                // A null body only hides the progress; the flowType comparisons run in order and
                // at most one branch starts a screen.
                if (renewSignRouterBean != null) {
                    if (renewSignRouterBean.getFlowType().equals("1001")) {
                        RenewSignAheadActivity.startThis(mActivity, companyId, RenewSignAheadActivity.SELF_SIGN, id);
                    } else if (renewSignRouterBean.getFlowType().equals("1002")) {
                        WebActivity.start(mActivity, renewSignRouterBean.getContractInfo().getContractUrl(), "电子合同");
                    } else if (renewSignRouterBean.getFlowType().equals("1003")) {
                        RenewSignAheadActivity.startThis(mActivity, companyId, RenewSignAheadActivity.BACK_SIGN, id);
                    } else if (renewSignRouterBean.getFlowType().equals("1004")) {
                        RenewSignAheadActivity.startThis(mActivity, companyId, RenewSignAheadActivity.BACK_SIGN, id, true);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the server message is shown first, then the progress indicator is
                // hidden.
                ToastUtils.getInstance().show(msg);
                hideProgress();
            }
        });
    }

    /**
     * Loads the companies eligible for an activity type and lets the user pick one from a bottom
     * popup. The choice opens a products page for type 1002 and a renew page for any other type,
     * both with the company id and user id appended. An empty result shows a toast instead of the
     * popup.
     */
    private void requestActivityCompany(int activityType) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("activityType", activityType);
        ApiRealCall apiRealCall = new ApiRealCall();
        apiRealCall.requestByLogin(mActivity, "app/activity/option", params, new ApiCallback<List<PersonCompanyInfo>>(PersonCompanyInfo.class) {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(List<PersonCompanyInfo> personCompanyInfos) {
                hideProgress();
                if (Utils.isListNotEmpty(personCompanyInfos)) {
                    // Names are added in the order of personCompanyInfos, so the popup's checked
                    // index maps straight back to the same company entry.
                    List<String> company = new ArrayList<>();
                    for (PersonCompanyInfo info : personCompanyInfos) {
                        company.add(info.getCompanyName());
                    }
                    ChooseListPopup popup = new ChooseListPopup(mActivity, company);
                    popup.showBottom(scrollView);
                    popup.setBtnClick(v -> {
                        if (v.getId() == R.id.choose_btn) {
                            // For example, if the user checks the third name, getCheck returns 2
                            // and the company id comes from personCompanyInfos.get(2).
                            int companyId = personCompanyInfos.get(popup.getCheck()).getCompanyId();
                            String url;
                            if (activityType == 1002) {
                                url = HttpParam.getHtmlUrl() + "products?parameter=" + companyId + "&userId=" + UserManager.getInstance().getUser().getUserId();
                            } else {
                                url = HttpParam.getHtmlUrl() + "renew?parameter=" + companyId + "&userId=" + UserManager.getInstance().getUser().getUserId();
                            }
                            WebActivity.start(mActivity, url, "捷税宝限时优惠");
                            popup.dismiss();
                        }
                    });
                } else {
                    ToastUtils.getInstance().show("暂无满足活动条件的公司");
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
     * 获取首页的一些提示
     * 信封
     */
    private void getEnvelopeTips() {
        // Only the first tip is inspected: the dialog appears when that tip has type 1001 and its
        // prompt flag set. Because this runs on view creation and on every swipe refresh, the
        // dialog can reappear each time the server still reports the flag.
        ApiRealCall apiRealCall = new ApiRealCall();
        Map<String, Object> params = new HashMap<>(16);
        apiRealCall.requestByLogin(mActivity, "app/message/prompt", params, new ApiCallback<List<HomeTipsInfo>>(HomeTipsInfo.class) {
            @Override
            public void onSuccess(List<HomeTipsInfo> homeTipsInfos) {
                if (homeTipsInfos != null && homeTipsInfos.size() > 0 && homeTipsInfos.get(0).getType() == 1001 && homeTipsInfos.get(0).isPromptFlag()) {
                    showEnvelopeDialog();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * Assigned in showGuideline before the overlay is shown; the overlay's button handlers read it
     * to dismiss.
     */
    private GuidelineView guidelineView;

    /**
     * Requests page 1 with page size 10000, but only the total count is shown. Failures are silent
     * here, unlike the other loaders.
     */
    private void getCostList() {
        ApiRealCall apiRealCall = new ApiRealCall();
        Map<String, Object> params = new HashMap<>(16);
        params.put("pageNumb", 1);
        params.put("pageSize", 10000);
        apiRealCall.requestByLogin(MainApplication.getContext(), "app/cost/list", params, new ApiCallback<CostData>() {
            @Override
            public void onSuccess(CostData data) {
                if (data != null) {
                    // Prefixing an empty string makes the argument a String, so the total is shown
                    // as text instead of being treated as a string-resource id by setText(int).
                    tvCostNum.setText("" + data.getTotal());
                }
            }


            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    @BindView(R.id.scRemind)
    ShadowContainer scRemind;
    @BindView(R.id.tvCostNum)
    TextView tvCostNum;

    @BindView(R.id.vGuideLocation)
    View vGuideLocation;

    /**
     * 提醒列表
     */
    private void getRemindList() {
        // Loads the first page, up to 10 of the current user's reminders, filtered by flag and
        // status 1001. The count view shows the server total, but the carousel gets only the
        // records of this page; for example, a total of 23 shows "23" with at most 10 pages.
        ApiRealCall apiRealCall = new ApiRealCall();
        Map<String, Object> params = new HashMap<>(16);
        params.put("pageNum", 1);
        params.put("pageSize", 10);
        params.put("customerId", UserManager.getInstance().getUser().getUserId());
        params.put("flag", 1001);
        params.put("status", 1001);
        apiRealCall.requestByLogin(mActivity, "app/remind/list", params, new ApiCallback<RemindInfo>() {
            @Override
            public void onSuccess(RemindInfo info) {
                // Both callbacks stop the swipe spinner, because this request is the one the
                // refresh gesture waits on.
                if (refreshHome.isRefreshing()) {
                    refreshHome.setRefreshing(false);
                }
                // A null response or a total of 0 hides the reminder card and leaves reminderList
                // and the adapter unchanged.
                if (info != null && info.getTotal() > 0) {
                    reminderList = info.getRecords();
                    tvRemindNum.setText("" + info.getTotal());
                    pageAdapter.update(info.getRecords());
                    // The indicator does not observe the adapter, so it is told about the new page
                    // count after each update.
                    indicatorView.notifyDataChanged();
                    scRemind.setVisibility(View.VISIBLE);
                } else {
                    scRemind.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (refreshHome.isRefreshing()) {
                    refreshHome.setRefreshing(false);
                }
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    private HomeInfo homeInfo;

    /**
     * Loads the order and invoice counts shown in the two header fields; a null body leaves the
     * previous values in place, and a failure shows the server message.
     */
    private void getDetail() {
        ApiRealCall apiRealCall = new ApiRealCall();
        Map<String, Object> params = new HashMap<String, Object>(16);
        apiRealCall.requestByLogin(mActivity, "app/personal/getSysUserShort", params, new ApiCallback<PersonInfo>() {

            @Override
            public void onSuccess(PersonInfo personInfo) {
                if (personInfo != null) {
                    mineOrderNumTv.setText(personInfo.getPackNum());
                    mineInvoiceNumTv.setText(personInfo.getSubmitNumber());

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * The success body arrives as a raw string, is parsed as JSON, and its "result" int both sets
     * the dot here and updates the host tab's dot: 1 when unread, 0 otherwise. The cast assumes
     * the host activity is MainActivity. A parse error only prints the stack trace and leaves both
     * dots as they were.
     */
    private void checkRedPoint() {
        ApiRealCall apiRealCall = new ApiRealCall();
        Map<String, Object> params = new HashMap<String, Object>(16);
        apiRealCall.requestByLogin(mActivity, "app/message/checkRedDot", params, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject json = new JSONObject(s);
                    redPointStatus = json.getInt("result");
                    if (redPointStatus == NEW_MESSAGE_HAVE) {
                        //红点有消息未读
                        redPointView.setVisibility(View.VISIBLE);
                        ((MainActivity) mActivity).tabDotState(1);
                    } else {
                        redPointView.setVisibility(View.GONE);
                        ((MainActivity) mActivity).tabDotState(0);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * 消息已读
     */
    private void readMessage() {
        // Marks messages as read on the server with empty params; the success body is ignored, and
        // a failure only shows the message.
        ApiRealCall apiRealCall = new ApiRealCall();
        Map<String, Object> params = new HashMap<>(16);
        apiRealCall.requestByLogin(mActivity, "app/message/read", params, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String s) {
            }


            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.getInstance().show(msg);
            }
        });

    }


    @OnClick({R.id.beginner_layout, R.id.home_my_invoice_layout, R.id.home_my_order_layout, R.id.notification_layout
            , R.id.home_quick_question, R.id.home_quick_customer, R.id.home_quick_service, R.id.llEnvelope, R.id.ll_cost, R.id.viewAllReminder})
    public void onClick(View view) {
        // Taps that ClickUtil reports as too fast are dropped before any navigation or analytics.
        if (ClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.home_my_invoice_layout:  //我的发票
                startActivity(new Intent(mActivity, MyInvoiceActivity.class));
                XBuriedPointUtil.getInstance().uploadJumpEvent("01", "02", "02-01");
                break;
            case R.id.home_my_order_layout:  //我的服务
                startActivity(new Intent(mActivity, MyOrderActivity.class));
                XBuriedPointUtil.getInstance().uploadJumpEvent("02", "02", "02-02");
                break;
            case R.id.beginner_layout:  //新手教程
                WebActivity.start(mActivity, HttpParam.getHtmlUrl() + "tutorial", "新手教程");
                XBuriedPointUtil.getInstance().uploadJumpEvent("05", "02", "02-05");
                break;
            case R.id.notification_layout:   //消息通知
                // Local state and both dots are cleared at once, without waiting for readMessage
                // to succeed. The next checkRedPoint, run on resume while shown, brings them back
                // in line with the server.
                if (redPointStatus == NEW_MESSAGE_HAVE) {
                    readMessage();
                    redPointStatus = 1002;
                    redPointView.setVisibility(View.GONE);
                    ((MainActivity) mActivity).tabDotState(0);
                }
                startActivity(new Intent(mActivity, NotificationEntryActivity.class));
                XBuriedPointUtil.getInstance().uploadJumpEvent("03", "02", "02-03");
                break;
            case R.id.home_quick_question:   //商务咨询
                // The phone number comes from the tips_phone string resource and is used both in
                // the dialog text and in the call, so one resource change updates both.
                new TaxAlertDialog(mActivity).setTitleTxt("商务咨询")
                        .setContentTxt(getString(R.string.tips_phone))
                        .setLeftBtnGone()
                        .setRightBtnText("拨打电话")
                        .setCloseBtnShow()
                        .setRightClick(() -> {
                            Utils.callPhone(mActivity, getString(R.string.tips_phone));
                            XBuriedPointUtil.getInstance().uploadBtnEvent("02", "06");
                        })
                        .show();
                XBuriedPointUtil.getInstance().uploadBtnEvent("02", "06-01");
                break;
            case R.id.home_quick_customer:  //快速客服
                // The customer-service entry first needs the user's company list; see
                // requestCompany.
                requestCompany();
                break;
            case R.id.llEnvelope:
                //给客户的一封信
                String url = HttpParam.getHtmlUrl() + "notify/newFunction?userId=" + UserManager.getInstance().getUser().getUserId();
                WebActivity.start(mActivity, url, "给客户的一封信");
                break;
            case R.id.home_quick_service:
                startActivity(new Intent(mActivity, ServiceListActivity.class));
                XBuriedPointUtil.getInstance().uploadJumpEvent("09", "02", "02-08");
                break;
            case R.id.viewAllReminder:
                ReminderListActivity.startActivity(mActivity, 0, "", 1001);
                XBuriedPointUtil.getInstance().uploadJumpEvent("17", "02", "02-09");
                break;
            case R.id.ll_cost:
                //费用管理
                startActivity(new Intent(mActivity, CostListActivity.class));
                XBuriedPointUtil.getInstance().uploadJumpEvent("16", "02", "03-02-01");
                break;
        }
    }

    /**
     * The jump event is reported before the request, so it is counted even when the request fails.
     * With companies, the popup's checked index selects the company id passed to customer service.
     * With an empty list, service starts with company id 0.
     */
    private void requestCompany() {
        XBuriedPointUtil.getInstance().uploadJumpEvent("07-01", "02", "02-06");
        Map<String, Object> params = new HashMap<>(16);
        ApiRealCall apiRealCall = new ApiRealCall();
        apiRealCall.requestByLogin(mActivity, "app/establishCompany/selectCompanyList", params, new ApiCallback<List<PersonCompanyInfo>>(PersonCompanyInfo.class) {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(List<PersonCompanyInfo> personCompanyInfos) {
                hideProgress();
                if (Utils.isListNotEmpty(personCompanyInfos)) {
                    List<String> company = new ArrayList<>();
                    for (PersonCompanyInfo info : personCompanyInfos) {
                        company.add(info.getCompanyName());
                    }
                    ChooseListPopup popup = new ChooseListPopup(mActivity, company);
                    popup.showBottom(scrollView);
                    popup.setBtnClick(v -> {
                        if (v.getId() == R.id.choose_btn) {
                            int companyId = personCompanyInfos.get(popup.getCheck()).getCompanyId();
                            UnicornUtil.startService(mActivity, companyId);
                            XBuriedPointUtil.getInstance().uploadBtnEvent("02", "07");
                            popup.dismiss();
                        }
                    });
                } else {
                    UnicornUtil.startService(mActivity, 0);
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
     * Fills the image banner with three local images that rotate every 5000 ms. Taps route by
     * position: 0 opens the feedback page with the user id, and 1 and 2 call
     * requestActivityCompany with activity types 1002 and 1003.
     */
    private void getBanner() {
        List<Object> banners = new ArrayList<>();
        banners.add(R.mipmap.ic_home_banner1);
        banners.add(R.mipmap.ic_home_banner2);
        banners.add(R.mipmap.ic_home_banner3);
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(banners);
        banner.setDelayTime(5000);
        banner.setOnBannerListener(position -> {
            switch (position) {
                case 0:
                    String url = HttpParam.getHtmlUrl() + "feedback?oldUserId=" + UserManager.getInstance().getUser().getUserId();
                    WebActivity.start(mActivity, url, "捷税宝限时优惠");
                    XBuriedPointUtil.getInstance().uploadJumpEvent("04", "02", "04-01");
                    break;
                case 1:

                    requestActivityCompany(1002);
                    XBuriedPointUtil.getInstance().uploadJumpEvent("04", "02", "04-02");
                    break;
                case 2:
                    requestActivityCompany(1003);
                    XBuriedPointUtil.getInstance().uploadJumpEvent("04", "02", "04-03");
                    break;
                case 3:
                    WebActivity.start(mActivity, "https://mp.weixin.qq.com/s/example-article", "");
                    XBuriedPointUtil.getInstance().uploadJumpEvent("04", "02", "04-04");
                    break;
            }
        });
        // start is called last, after the images, loader, delay and listener have all been set.
        banner.start();
    }

    /**
     * Only request code 1 is handled, and one toast call is made for each denied permission, so
     * two denials give two calls.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.getInstance().show(R.string.picture_jurisdiction);
                }
            }
        }
    }
}
