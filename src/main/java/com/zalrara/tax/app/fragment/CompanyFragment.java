/*
 * Home screen of a tax app: a swipeable pager of the user's companies, an ad banner, and bottom
 * buttons whose action depends on the selected company's status. Each resume reloads the list.
 * Control runs getDetail → setListNotNull or noCompanyDo → setUi → setBtnUi, which stores action
 * codes in rightBtnStatus and leftBtnStatus. onClick later reads those codes. companyList, which
 * the pager adapter also holds, and choosePosition are the shared state every handler reads. The
 * invoice path chains server checks: invoiceBeforeCheck → beforeCheckSuccess →
 * getTaxesList/saveTaxes → showInvoicePopup → invoiceApplyCheck → applyCheckSuccess.
 */
package com.zalrara.tax.app.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.ResultActivity;
import com.zalrara.tax.app.activity.WebActivity;
import com.zalrara.tax.app.activity.company.CompanyDetailActivity;
import com.zalrara.tax.app.activity.company.ProductSortActivity;
import com.zalrara.tax.app.activity.company.ServiceProductActivity;
import com.zalrara.tax.app.activity.cost.ReminderListActivity;
import com.zalrara.tax.app.activity.create.CreateLegalPerson1Activity;
import com.zalrara.tax.app.activity.create.LegalSelectActivity;
import com.zalrara.tax.app.activity.invoice.InvoiceDetailActivity;
import com.zalrara.tax.app.activity.invoice.InvoiceNoticeActivity;
import com.zalrara.tax.app.activity.invoice.InvoiceViewActivity;
import com.zalrara.tax.app.activity.invoice.ProgressSetActivity;
import com.zalrara.tax.app.activity.invoice.SettlementInvoiceDetailActivity;
import com.zalrara.tax.app.activity.person.MyOrderActivity;
import com.zalrara.tax.app.activity.person.OrderDetailActivity;
import com.zalrara.tax.app.activity.person.UpGradeActivity;
import com.zalrara.tax.app.adapter.HomePagerAdapter;
import com.zalrara.tax.app.basic.BasicFragment;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.app.widget.BannerImageLoader;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.app.widget.VerticalSwipeRefreshLayout;
import com.zalrara.tax.app.widget.ViewPagerForScrollView;
import com.zalrara.tax.app.widget.dialog.ChooseBuyTypeDialog;
import com.zalrara.tax.app.widget.dialog.OrderScreenDialog;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.app.widget.popup.ChooseInvoicePopup;
import com.zalrara.tax.app.widget.popup.ChooseTaxesPopup;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.CheckBuyInfo;
import com.zalrara.tax.net.entity.GroupInfo;
import com.zalrara.tax.net.entity.HomeBanner;
import com.zalrara.tax.net.entity.HomeCompanyInfo;
import com.zalrara.tax.net.entity.LegalInfo;
import com.zalrara.tax.net.entity.OrderScreenInfo;
import com.zalrara.tax.net.entity.TaxesInfo;
import com.zalrara.tax.third.event.CreateSaveInfo;
import com.zalrara.tax.utils.ClickUtil;
import com.zalrara.tax.utils.DensityUtil;
import com.zalrara.tax.utils.LogUtil;
import com.zalrara.tax.utils.SharedUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 主页
 */
public class CompanyFragment extends BasicFragment {

    /**
     * Task tip mode values that setUi maps to an alert through showAlert. showAlert sends the same
     * value back to the server as the status in closeTips.
     */
    private static final int TASK_TIP_MODE_PARK = 1001;//服务已暂停
    private static final int TASK_TIP_MODE_REVIEW = 1002;//审核被驳回
    private static final int TASK_TIP_MODE_COMPLETED = 1003;//设立已完成
    private static final int COMPANY_STATUS_LOGOUT = 1003;//注销
    /**
     * Filter options for OrderScreenDialog. jsbAppSelectOrder rebuilds the list on each resume
     * while the fragment is visible, and marks the first option selected.
     */
    private List<OrderScreenInfo> screenInfoList = new ArrayList<>();
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.top_alert_tv)
    TextView topAlertTv;
    @BindView(R.id.bottom_left_container)
    ShadowContainer bottomLeftContainer;
    @BindView(R.id.bottom_left_btn)
    Button bottomLeftBtn;
    @BindView(R.id.bottom_right_container)
    ShadowContainer bottomRightContainer;
    @BindView(R.id.bottom_right_btn)
    Button bottomRightBtn;
    @BindView(R.id.company_pager)
    ViewPagerForScrollView companyPager;
    @BindView(R.id.refresh_layout)
    VerticalSwipeRefreshLayout refreshLayout;
    @BindView(R.id.tips_ll)
    CardView tipsLl;
    @BindView(R.id.rl_guide)
    RelativeLayout rlGuide;
    @BindView(R.id.close_tips_img)
    LinearLayout closeTipsImg;
    /**
     * Inflated root, reused if onCreateView runs again while it is still set. onDestroyView clears
     * it, so the next view creation inflates a fresh layout.
     */
    private View mView;
    private HomePagerAdapter adapter;
    /**
     * Created once in initHorizontalRecycler and handed to HomePagerAdapter. It is only cleared
     * and refilled in place, so the adapter keeps the same instance, and each change is followed
     * by notifyDataSetChanged.
     */
    private List<HomeCompanyInfo> companyList;
    private TaxAlertDialog taxAlertDialog;
    /**
     * Index of the filter option last chosen in OrderScreenDialog. It is passed back in when the
     * dialog is opened again.
     */
    private int orderScreenIndex;

    /**
     * Selected pager page. Page 0 is the new-company page; page n shows companyList entry n - 1.
     * For example, page 3 reads companyList.get(2). That is why every company lookup below uses
     * choosePosition - 1.
     */
    private int choosePosition = 0;
    private String companyName;
    /**
     * Set by setUi when the selected company's customer type is 1002. When true, invoicing goes to
     * the settlement screen and skips the invoice type popup, and the left button shows an expiry
     * toast instead of a buy check.
     */
    private boolean isIndividual;
    /**
     * Tracks onHiddenChanged, so onResume only fetches filter options while the fragment is shown.
     */
    private boolean isShow = true;
    /**
     * True until the first company list reply is handled. It decides whether getDetail shows a
     * progress dialog and whether setListNotNull jumps to the first company page.
     */
    private boolean isFirstLoad = true;
    /**
     * Lets the unpaid-order alert in setListNotNull appear at most once. showPayedAlert clears it.
     */
    private boolean isFirst = true;
    Unbinder unbinder;
    /**
     * Right button action read by onClick: 1 runs apply, 2 opens ProgressSetActivity, 3 opens the
     * unpaid order, 4 starts the invoice pre-check, 5 opens the buy type dialog, 6 routes to the
     * setup progress screen. It starts at 5 to match page 0.
     */
    private int rightBtnStatus = 5;
    /**
     * Left button action read by onClick: 1 shows the rejection reason, 0 saves the isRenewal flag
     * and runs checkBuy.
     */
    private int leftBtnStatus = 0;
    /**
     * Filter code sent as "type" with the company list request. OrderScreenDialog replaces it with
     * the chosen option's code.
     */
    private String type = "0";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates the layout only when no cached root exists.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_company, container, false);
        }
        // Binds on every call, because onDestroyView unbinds the views.
        unbinder = ButterKnife.bind(this, mView);
        // Runs on every view creation, so the banner request and the pager setup are repeated each
        // time.
        initView();
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mView = null;
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads companies on every resume, so status changes made in other screens appear on
        // return.
        getDetail();

        if (isShow) jsbAppSelectOrder();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden fragment is not "shown", so onResume skips the filter request.
        isShow = !hidden;
    }

    private void initView() {
        // The filter guide overlay stays visible until the user taps it. The rl_guide click stores
        // isHideScreenGuide as true.
        rlGuide.setVisibility(SharedUtil.getBoolean(getContext(), "isHideScreenGuide") ? View.GONE : View.VISIBLE);
        taxAlertDialog = new TaxAlertDialog(mActivity);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.color_ffe01a));
        // Pull-to-refresh reruns getDetail. Both of its callbacks stop the spinner.
        refreshLayout.setOnRefreshListener(() -> getDetail());
        initBanner();
        // Creates companyList and the adapter. This runs before onResume, so getDetail's reply
        // always finds them in place.
        initHorizontalRecycler();
    }


    private void initBanner() {
        // Loads the banner entries. A null reply leaves the banner unconfigured, and a failure
        // shows the server message.
        new ApiRealCall().requestByLogin(mActivity, "/app/personal/bannerList/1/5", new ApiCallback<List<HomeBanner>>(HomeBanner.class) {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(List<HomeBanner> data) {
                if (data != null) {
                    setBanner(data);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtils.getInstance().show(error);
            }
        });
    }

    /**
     * Entries without an image URL are dropped. images and imageList are filled together, so a
     * click position maps to the same entry. Example: with three entries where the second has no
     * URL, both lists hold two items, and position 1 opens the third entry.
     */
    private void setBanner(List<HomeBanner> list) {
        List<Object> images = new ArrayList<>();
        List<HomeBanner> imageList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (HomeBanner bannerInfo : list) {
                if (!TextUtils.isEmpty(bannerInfo.getImageUrl())) {
                    images.add(bannerInfo.getImageUrl());
                    imageList.add(bannerInfo);
                }
            }
        }
        // With no usable image, a default drawable is shown instead. imageList stays empty, so the
        // click listener returns without action.
        if (images.size() <= 0) {
            images.add(R.mipmap.ic_ad_default);
        }

        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(images);
        // Pages rotate every 5000 ms.
        banner.setDelayTime(5000);
        banner.setOnBannerListener(position -> {
            if (imageList.size() <= 0) {
                return;
            }
            // The target link is the entry's skip URL followed by "?userId=" and the logged-in
            // user's id. It opens in WebActivity with the entry's advert name as title.
            String urlAimpl = imageList.get(position).getSkipUrl() + "?userId=" + UserManager.getInstance().getUser().getUserId();

            WebActivity.start(mActivity, urlAimpl, imageList.get(position).getAdvertName());
        });
        banner.start();
    }

    /**
     * 请求接口，获取数据
     */
    private void getDetail() {
        // One page of up to 99 companies is requested, filtered by the current type code.
        Map<String, Object> map = new HashMap<>(16);
        map.put("pageNumb", 1);
        map.put("pageSize", 99);
        map.put("type", type);
        new ApiRealCall().requestByLogin(mActivity, "app/establishCompany/getCompanyList", map, new ApiCallback<List<HomeCompanyInfo>>(HomeCompanyInfo.class) {
            @Override
            public void onStart() {
                super.onStart();
                // Only the first load shows a progress dialog. Later loads run silently or under
                // the pull-to-refresh spinner.
                if (isFirstLoad) {
                    showProgress();
                }
            }

            @Override
            public void onSuccess(List<HomeCompanyInfo> data) {
                hideProgress();
                try {
                    if (companyPager.getVisibility() != View.VISIBLE) {
                        companyPager.setVisibility(View.VISIBLE);
                    }
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                    // A null or empty reply goes to noCompanyDo. Otherwise the list is filtered
                    // and shown.
                    if (Utils.isListNotEmpty(data)) {
                        setListNotNull(data);
                    } else {
                        noCompanyDo();
                    }
                    // Cleared only after the reply is handled, so setListNotNull still sees the
                    // first-load state. If an earlier step throws, the flag stays true.
                    isFirstLoad = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String error) {
                hideProgress();
                // A failed first request also ends the first-load state, so later reloads do not
                // show the progress dialog.
                isFirstLoad = false;
                try {
                    companyPager.setVisibility(View.VISIBLE);
                    ToastUtils.getInstance().show(error);
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Companies with outside status 1006 (unpaid) are kept only if they carry an unpaid order id;
     * all others are kept. Example: replies with statuses 1001, 1006 with id and 1006 without id
     * leave two entries. Because one unpaid entry has an id, the pay alert opens if it has not
     * been shown yet.
     */
    private void setListNotNull(List<HomeCompanyInfo> data) {
        companyList.clear();
        boolean isRepayed = false;
        for (HomeCompanyInfo detailInfo : data) {
            if (detailInfo.getOutsideStatus() == 1006) {
                //未支付的公司只在有待付订单时添加
                if (!StringUtil.isEmpty(detailInfo.getUnPaIdOrderId())) {
                    companyList.add(detailInfo);
                }
                if (isFirst) {
                    String unpaidOrderId = detailInfo.getUnPaIdOrderId();
                    if (StringUtil.isNotEmpty(unpaidOrderId)) {
                        isRepayed = true;
                    }
                }
            } else {
                companyList.add(detailInfo);
            }
        }
        // The adapter must see the new contents before a page is selected below.
        adapter.notifyDataSetChanged();
        if (isFirst && isRepayed) {
            showPayedAlert();
        }
        // On the first load the pager moves to page 1, the first company, and the page listener
        // then runs setUi. Later loads redraw the buttons for the page already selected.
        if (Utils.isListNotEmpty(companyList)) {
            if (isFirstLoad) {
                companyPager.setCurrentItem(1);
            } else {
                setUi(choosePosition);
            }
        } else {
            // If filtering removed every company, the new-company layout is shown.
            setUi(0);
        }
    }

    //无可用的公司情况
    private void noCompanyDo() {
        // Empties the pager, shows the top tip with the no-company text, shows a toast, and
        // switches the buttons to the new-company action.
        companyList.clear();
        adapter.notifyDataSetChanged();
        tipsLl.setVisibility(View.VISIBLE);
        topAlertTv.setText(getString(R.string.home_top_alert1));
        ToastUtils.getInstance().show(getString(R.string.home_toast));
        setUi(0);
    }

    private void showPayedAlert() {
        // Cleared first so later reloads, including the one started by the close icon, never
        // reopen this alert.
        isFirst = false;
        // The alert cannot be dismissed by an outside tap. Both of its actions restore
        // outside-cancel on the shared dialog before continuing.
        taxAlertDialog.setCancelOutSide(false);
        taxAlertDialog.setTitleTxt(getString(R.string.alert_title))
                .setContentTxt(getString(R.string.home_buy_alert))
                .setLeftBtnGone()
                .setRightBtnText(getString(R.string.home_buy_pay))
                .setRightClick(() -> {
                    taxAlertDialog.setCancelOutSide(true);
                    startActivity(new Intent(mActivity, MyOrderActivity.class));
                })
                .setCloseImageClick(() -> {
                    taxAlertDialog.setCancelOutSide(true);
                    // Closing the alert reloads the company list.
                    getDetail();
                })
                .show();
    }

    private void initHorizontalRecycler() {
        companyList = new ArrayList<>();
        adapter = new HomePagerAdapter(mActivity, companyList);
        // A negative page margin makes neighbouring pages overlap by 25 dp.
        companyPager.setPageMargin(DensityUtil.dp2px(-25));
        // 缓存三个界面
        companyPager.setOffscreenPageLimit(3);
        companyPager.setAdapter(adapter);
        companyPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page change redraws the tip, top text and buttons for that page.
                setUi(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        adapter.setOnItemClickListener(new HomePagerAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                // Repeated fast taps are ignored, so only one detail screen opens.
                if (ClickUtil.isFastClick()) return;

                Intent intent = new Intent(mActivity, CompanyDetailActivity.class);

                intent.putExtra("companyId", companyList.get(position).getCompanyId());
                startActivity(intent);
            }


            @Override
            public void onScreen() {
                // The adapter's filter action opens the same dialog as the guide overlay.
                showOrderScreenDialog();
            }
        });
    }

    public void showOrderScreenDialog() {
        // The current index preselects an option. A new choice stores its index, takes its code as
        // the list filter, and reloads the companies.
        new OrderScreenDialog(getContext(), screenInfoList, orderScreenIndex).setOnOrderScreenListener(orderScreenIndex -> {
            this.orderScreenIndex = orderScreenIndex;
            type = screenInfoList.get(orderScreenIndex).getCode();
            getDetail();
        });
    }

    //根据不同的position进行按钮展示，以及alert弹框
    private void setUi(int position) {
        // Stored first, because every later lookup and the click handlers read choosePosition.
        choosePosition = position;
        // Page 0 always shows the tip and a single enabled "new company" button with action 5.
        if (position == 0) {
            tipsLl.setVisibility(View.VISIBLE);
            topAlertTv.setText(getString(R.string.home_top_alert1));
            bottomRightBtn.setText(getString(R.string.home_new_company));
            bottomRightBtn.setEnabled(true);
            bottomRightContainer.setVisibility(View.VISIBLE);
            bottomLeftContainer.setVisibility(View.GONE);
            rightBtnStatus = 5;
            return;
        }
        // A company page with an empty list falls back to position 0 and leaves the buttons
        // unchanged.
        if (!Utils.isListNotEmpty(companyList)) {
            choosePosition = 0;
            return;
        }

        // An invoice status of 1003 shows the deregistered text and hides both buttons. It returns
        // before the tip and task alert are handled.
        int invoiceStatus = companyList.get(choosePosition - 1).getInvoiceStatus();
        if (invoiceStatus == 1003) {
            topAlertTv.setText("当前个人独资公司已注销");
            bottomLeftContainer.setVisibility(View.GONE);
            bottomRightContainer.setVisibility(View.GONE);
            return;
        }

        // Customer type 1002 sets the field. The isIndividual(HomeCompanyInfo) method used for the
        // renewal checks tests 1001, so the two are separate conditions.
        isIndividual = companyList.get(choosePosition - 1).getCustomerType() == 1002;
        setBtnUi();
        //提醒框 "tipCount": 0,是否显示前面的提醒框  0显示  1,不显示
        if (companyList.get(choosePosition - 1).getTipCount() == 0) {
            tipsLl.setVisibility(View.VISIBLE);
        } else {
            tipsLl.setVisibility(View.INVISIBLE);
        }
        //taskTipMode 任务提醒 (1001:服务已暂停/1002:审核被驳回/1003:设立已完成) 如果有数据则显示alert弹窗
        switch (companyList.get(choosePosition - 1).getTaskTipMode()) {
            case TASK_TIP_MODE_PARK://服务已暂停
                showAlert(TASK_TIP_MODE_PARK);
                break;
            case TASK_TIP_MODE_REVIEW://审核被驳回
                showAlert(TASK_TIP_MODE_REVIEW);
                break;
            case TASK_TIP_MODE_COMPLETED://设立已完成
                showAlert(TASK_TIP_MODE_COMPLETED);
                break;
            default:
                break;
        }
    }

    /**
     * Sets the top text, button visibility, button labels and action codes from the selected
     * company's outside status. The company state check after the switch can then hide both
     * buttons whatever the case chose.
     */
    private void setBtnUi() {
        HomeCompanyInfo detailInfo = companyList.get(choosePosition - 1);
        switch (detailInfo.getOutsideStatus()) {
            case 1001:
                topAlertTv.setText(getString(R.string.home_top_alert2));
                // A 1001-type customer whose remaining count is "0" gets only the renewal button.
                if (isIndividual(detailInfo) && isExpired()) {
                    showRenewal();
                    break;
                }
                bottomLeftBtn.setBackgroundResource(R.drawable.btn_white_round_selector);
                rightBtnStatus = 1;
                bottomRightContainer.setVisibility(View.VISIBLE);
                bottomLeftContainer.setVisibility(View.GONE);
                bottomRightBtn.setText(getString(R.string.home_apply));
                // The apply button stays visible but disabled until the company has signed.
                if (companyList.get(choosePosition - 1).getSigned() == 0) {//未签字，申请按钮disabled
                    bottomRightBtn.setEnabled(false);
                } else {
                    bottomRightBtn.setEnabled(true);
                }
                break;
            case 1002:// 预申请
                topAlertTv.setText(getString(R.string.home_top_alert3));
                // recentSop 0 means no setup progress to show, so both buttons are hidden.
                // Otherwise the right button routes to the setup progress screen.
                if (detailInfo.getRecentSop() == 0) {
                    bottomLeftContainer.setVisibility(View.GONE);
                    bottomRightContainer.setVisibility(View.GONE);
                } else {
                    rightBtnStatus = 6;
                    bottomRightContainer.setVisibility(View.VISIBLE);
                    bottomLeftContainer.setVisibility(View.GONE);
                    bottomRightBtn.setEnabled(true);
                    bottomRightBtn.setText("设立进程");
                }
                break;
            case 1003:// 已申请
                // 查看进度
                if (isIndividual(detailInfo) && isExpired()) {
                    showRenewal();
                    break;
                }
                bottomLeftBtn.setBackgroundResource(R.drawable.btn_white_round_selector);
                topAlertTv.setText(getString(R.string.home_top_alert4));
                bottomLeftContainer.setVisibility(View.GONE);
                // With recentSop 0 the right button opens ProgressSetActivity for the work order.
                // Otherwise it routes to the setup progress screen.
                if (detailInfo.getRecentSop() == 0) {
                    rightBtnStatus = 2;
                    bottomRightContainer.setVisibility(View.VISIBLE);
                    bottomRightBtn.setEnabled(true);
                    bottomRightBtn.setText(getString(R.string.home_apply_see));
                } else {
                    rightBtnStatus = 6;
                    bottomRightContainer.setVisibility(View.VISIBLE);
                    bottomRightBtn.setEnabled(true);
                    bottomRightBtn.setText("设立进程");
                }

                break;

            case 1004: // 已驳回
                topAlertTv.setText(getString(R.string.home_top_alert5));

                // With recentSop 0 both buttons show: left opens the rejection reason
                // (leftBtnStatus 1), right reapplies. Otherwise only the setup progress button
                // shows.
                if (detailInfo.getRecentSop() == 0) {
                    bottomRightContainer.setVisibility(View.VISIBLE);
                    bottomLeftContainer.setVisibility(View.VISIBLE);
                    bottomLeftBtn.setText("驳回原因");
                    bottomRightBtn.setText("申请设立");
                    leftBtnStatus = 1;
                    rightBtnStatus = 1;
                } else {
                    bottomLeftContainer.setVisibility(View.GONE);
                    bottomRightContainer.setVisibility(View.VISIBLE);
                    bottomRightBtn.setText("设立进程");
                    rightBtnStatus = 6;
                }


                // This signature check applies to both branches above, including the setup
                // progress button.
                if (companyList.get(choosePosition - 1).getSigned() == 0) {//未签字，申请按钮disabled
                    bottomRightBtn.setEnabled(false);
                } else {
                    bottomRightBtn.setEnabled(true);
                }

                break;

            case 1006: // 未支付
                // Unpaid companies reach this case only when they have an unpaid order id, because
                // setListNotNull filters the others out.
                topAlertTv.setText(getString(R.string.home_top_alert1));
                bottomLeftContainer.setVisibility(View.GONE);
                rightBtnStatus = 3;
                bottomRightContainer.setVisibility(View.VISIBLE);
                bottomRightBtn.setEnabled(true);
                bottomRightBtn.setText(getString(R.string.home_buy_pay));
                break;

            case 1007:
                // 底部操作为“开票”，两种剩余额度都为0时disable
                topAlertTv.setText(getString(R.string.home_top_alert6));
                // The expiry check reads only the regular remaining count. A 1001-type customer
                // with regular count "0" but a special count left still gets the renewal button.
                if (isIndividual(detailInfo) && isExpired()) {
                    showRenewal();
                    break;
                }
                bottomLeftBtn.setBackgroundResource(R.drawable.btn_white_round_selector);
                rightBtnStatus = 4;
                bottomLeftContainer.setVisibility(View.GONE);
                bottomRightContainer.setVisibility(View.VISIBLE);
                bottomRightBtn.setEnabled(true);
                bottomRightBtn.setText("开票");
                if ("0".equals(companyList.get(choosePosition - 1).getRemainingNum()) &&
                        "0".equals(companyList.get(choosePosition - 1).getRemainingNumSpectial())) {
                    bottomRightBtn.setEnabled(false);
                }
                break;

            default:
                break;
        }
        // States 2002, 2003, 3002 and 3003 hide both buttons after whichever case ran above.
        int companyState = detailInfo.getCompanyState();
        /*注销相关*/
        if (companyState == 2002 || companyState == 2003 ||
                companyState == 3002 || companyState == 3003) {
            bottomLeftContainer.setVisibility(View.GONE);
            bottomRightContainer.setVisibility(View.GONE);
        }
    }

    /*续费*/
    private void showRenewal() {
        // leftBtnStatus 0 makes a left tap run the buy check. The button switches to the normal
        // style, which the other cases replace with the white style.
        leftBtnStatus = 0;
        bottomLeftContainer.setVisibility(View.VISIBLE);
        bottomLeftBtn.setText("续费");
        bottomRightContainer.setVisibility(View.GONE);
        bottomLeftBtn.setBackgroundResource(R.drawable.btn_normal_round_selector);
    }

    /*剩余额度为0即视为过期*/
    private boolean isExpired() {
        // Compares the remaining count string to "0" exactly. For example, "0" counts as expired,
        // while "5" or null does not. It reads the company at choosePosition - 1, so it must only
        // run on a company page.
        return "0".equals(companyList.get(choosePosition - 1).getRemainingNum());
    }

    /*是否是个人独资*/
    private boolean isIndividual(HomeCompanyInfo detailInfo) {
        return detailInfo.getCustomerType() == 1001;
    }

    private void showAlert(int mode) {
        // An unknown mode leaves the content null.
        String content = null;
        switch (mode) {
            case TASK_TIP_MODE_PARK:
                content = getString(R.string.home_dialog_alert1);
                break;
            case TASK_TIP_MODE_REVIEW:
                content = getString(R.string.home_dialog_alert3);
                break;
            case TASK_TIP_MODE_COMPLETED:
                content = getString(R.string.home_dialog_alert2);
                break;
            default:
                break;
        }
        // Returns if the shared dialog is already open, so swiping between pages does not stack
        // alerts.
        if (taxAlertDialog.isShowing()) return;
        try {
            taxAlertDialog.setTitleTxt(getString(R.string.alert_title))
                    .setContentTxt(content)
                    .setLeftBtnGone()
                    .setRightBtnText(getString(R.string.confirm))
                    .setCloseBtnShow()
                    .setCloseImageClick(() -> {
                        // The tip mode is reset locally, so returning to this page shows no alert
                        // until a reload replaces the list. The dismissal is then reported with
                        // the mode as status and tip type 1002. Confirm does the same.
                        companyList.get(choosePosition - 1).setTaskTipMode(0);
                        closeTips(companyList.get(choosePosition - 1).getCompanyId(), mode, TASK_TIP_MODE_REVIEW);
                    })
                    .setRightClick(() -> {
                        companyList.get(choosePosition - 1).setTaskTipMode(0);
                        closeTips(companyList.get(choosePosition - 1).getCompanyId(), mode, TASK_TIP_MODE_REVIEW);
                    })
                    .show();
        } catch (Exception e) {
            LogUtil.i("error:" + e.toString());
        }
    }

    /**
     * 关闭 提醒通知
     *
     * @param companyId  公司id
     * @param status     状态
     * @param noticeType 通知类型
     */
    private void closeTips(int companyId, int status, int noticeType) {
        // Fire-and-forget: both the success and failure results are ignored.
        Map<String, Object> params = new HashMap<>(16);
        params.put("companyId", companyId);
        params.put("status", status);
        params.put("tipType", noticeType);
        new ApiRealCall().requestByLogin(mActivity, "app/establishCompany/saveTip", params, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailure(int code, String error) {
            }
        });
    }

    /*选择法人协议*/
    private void requestLegal(String companyId, int companyType, int customerType) {
        // Fetches the first page of up to 10 legal contacts. Only whether any exist matters: if
        // so, LegalSelectActivity opens; if none, CreateLegalPerson1Activity opens. Both receive
        // the company id.
        Map<String, Object> map = new HashMap<>(16);
        map.put("pageNumb", 1);
        map.put("pageSize", 10);
        map.put("isPage", 1);

        new ApiRealCall().requestByLogin(mActivity, "app/establishCompany/legalContactsList", map, new ApiCallback<List<LegalInfo>>(LegalInfo.class) {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(List<LegalInfo> data) {

                if (Utils.isListNotEmpty(data)) {
                    LegalSelectActivity.start(mActivity, companyId);
                } else {
                    /*授权书*/
                    CreateLegalPerson1Activity.start(mActivity, companyId);
                }
                hideProgress();
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtils.getInstance().show(error);
                hideProgress();
            }
        });
    }


    /*****************************开票相关**************************************/

    private void invoiceBeforeCheck(int companyId) {
        showProgress();
        Map<String, Object> params = new HashMap<>(16);
        params.put("companyId", companyId);


        // Success is passed on as code 0 with no message, and failure passes the server's code and
        // message. One switch in beforeCheckSuccess therefore handles every outcome.
        new ApiRealCall().requestByLogin(mActivity, "app/applyInvoice/applyBeforeCheck", params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String content) {
                hideProgress();
                beforeCheckSuccess(companyId, 0, "");
            }

            @Override
            public void onFailure(int code, String error) {
                hideProgress();
                beforeCheckSuccess(companyId, code, error);
            }
        });
    }


    /**
     * 开票前置检查结果处理
     */
    private void beforeCheckSuccess(int companyId, int code, String error) {
        // Codes: 0 continues to the invoice type choice; 1015 opens the reminder list; 1 shows the
        // message; 1001 opens the invoice notice; 1003 asks for a tax method first; 1004 offers an
        // upgrade. Any other code shows its message as a toast, if there is one.
        switch (code) {
            case 1015:
                taxAlertDialog.setTitleTxt(getString(R.string.alert_title))
                        .setLeftBtnGone()
                        .setRightBtnText("知道了")
                        .setContentTxt(error)
                        .setRightClick(() -> ReminderListActivity.startActivity(mActivity, companyId, companyName, TASK_TIP_MODE_REVIEW))
                        .show();
                break;
            case 1:
                taxAlertDialog.setTitleTxt(getString(R.string.alert_title))
                        .setLeftBtnGone()
                        .setRightBtnText(getString(R.string.confirm))
                        .setContentTxt(error)
                        .setRightClick(() -> {
                            // Checks that the shared dialog is still open before dismissing it.
                            if (taxAlertDialog != null && taxAlertDialog.isShowing()) {
                                taxAlertDialog.dismiss();
                            }
                        })
                        .show();
                break;
            case 0:
                //开票校验成功//获取信息
                showInvoicePopup(companyId);
                break;
            case 1001:
                //关闭开票通道
                InvoiceNoticeActivity.start(mActivity, companyId);
                break;
            case 1003:
                //打开税收方式
                getTaxesList(companyId);
                break;
            case 1004:
                taxAlertDialog.setTitleTxt(getString(R.string.alert_title))
                        .setContentTxt(error)
                        .setRightBtnText(getString(R.string.upgrade2))
                        .setBtnShow()
                        .setRightClick(() -> UpGradeActivity.start(mActivity, companyId)).show();
                break;
            default:
                if (StringUtil.isNotEmpty(error)) {
                    ToastUtils.getInstance().show(error);
                }
                break;
        }
    }

    /*获取税收方式*/
    private void getTaxesList(int companyId) {
        showProgress();
        Map<String, Object> params = new HashMap<>(16);
        params.put("companyId", companyId);

        // A non-empty list opens a bottom popup. Its button saves the chosen grade through
        // saveTaxes, which then continues to the invoice type choice. An empty list opens the
        // error result screen.
        new ApiRealCall().requestByLogin(mActivity, "app/myInvoiceApply/preTaxGradeList", params, new ApiCallback<List<TaxesInfo>>(TaxesInfo.class) {
            @Override
            public void onSuccess(List<TaxesInfo> content) {
                hideProgress();
                if (Utils.isListNotEmpty(content)) {
                    ChooseTaxesPopup popup = new ChooseTaxesPopup(mActivity, content);
                    popup.showBottom(refreshLayout);
                    popup.setBtnClick(v -> {
                        if (popup.isShowing()) {
                            popup.dismiss();
                        }
                        saveTaxes(popup.getGradeId(), companyId);
                    });
                } else {
                    ResultActivity.startError(mActivity);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                hideProgress();
                ToastUtils.getInstance().show(error);
            }
        });
    }

    private void saveTaxes(int gradeId, int companyId) {
        showProgress();
        Map<String, Object> params = new HashMap<>(16);
        params.put("gradeId", gradeId);
        params.put("companyId", companyId);

        new ApiRealCall().requestByLogin(mActivity, "app/myInvoiceApply/saveGradeId", params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String content) {
                hideProgress();
                showInvoicePopup(companyId);
            }

            @Override
            public void onFailure(int code, String error) {
                hideProgress();
                ToastUtils.getInstance().show(error);
            }
        });
    }

    /*选择开票类型 弹窗*/
    private void showInvoicePopup(int companyId) {
        // A company whose customer type set the field skips the popup and checks invoice type 1001
        // directly.
        if (isIndividual) {
            invoiceApplyCheck(companyId, 1001);
            return;
        }
        ChooseInvoicePopup popup = new ChooseInvoicePopup(mActivity);
        popup.showBottom(refreshLayout);
        // Only the choose button runs the check. Any button closes the popup.
        popup.setBtnClick(v -> {
            if (v.getId() == R.id.choose_btn) {
                invoiceApplyCheck(companyId, popup.getChoose());
            }
            popup.dismiss();
        });
    }

    //设立申请提示记录上报
    public void establishApplyTipLog(int companyId) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("companyId", companyId);
        new ApiRealCall().requestByLogin(mActivity, "app/userInfo/establishApplyTipLog", params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String content) {
                Log.e("ZLLL", "成功=====" + content);
            }

            @Override
            public void onFailure(int code, String error) {
                Log.e("ZLLL", "失败====" + error);
            }
        });
    }

    private void invoiceApplyCheck(int companyId, int type) {
        showProgress();
        Map<String, Object> params = new HashMap<>(16);
        params.put("companyId", companyId);
        params.put("invoiceType", type);

        // Same pattern as the pre-check: success is code 0, and failures carry the server code
        // into applyCheckSuccess.
        new ApiRealCall().requestByLogin(mActivity, "app/applyInvoice/applyCheck", params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                hideProgress();
                applyCheckSuccess(companyId, type, 0, "");
            }

            @Override
            public void onFailure(int code, String error) {
                hideProgress();
                //失败
                applyCheckSuccess(companyId, type, code, error);
            }
        });
    }

    private void applyCheckSuccess(int companyId, int invoiceType, int code, String error) {
        switch (code) {
            case 1016:
                // Uses its own dialog instance with a cancel button, so the shared dialog's state
                // is not touched. Confirm opens the reminder list.
                new TaxAlertDialog(mActivity).setTitleTxt("提示").setContentTxt(error).setRightBtnText("去签署").setLeftBtnText("取消").setRightClick(new TaxAlertDialog.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        ReminderListActivity.startActivity(mActivity, companyId, companyName, TASK_TIP_MODE_REVIEW);
                    }
                }).show();
                break;
            case 0:
                Intent intent;
                // The settlement detail screen gets no invoiceType. The regular detail screen gets
                // the type chosen in the popup, or 1001. Both open in add mode for the company.
                if (isIndividual) {
                    intent = new Intent(mActivity, SettlementInvoiceDetailActivity.class);
                } else {
                    intent = new Intent(mActivity, InvoiceDetailActivity.class);
                    intent.putExtra("invoiceType", invoiceType);
                }
                intent.putExtra("isAdd", true);
                intent.putExtra("companyId", companyId);
                startActivity(intent);
                break;
            case 1:
                taxAlertDialog.setTitleTxt(getString(R.string.alert_title))
                        .setLeftBtnGone()
                        .setRightBtnText(getString(R.string.confirm))
                        .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                            @Override
                            public void onRightClick() {

                            }
                        })
                        .setContentTxt(error)
                        .show();
                break;
            case 1002:
                taxAlertDialog.setTitleTxt(getString(R.string.alert_title))
                        .setContentTxt(error)
                        .setRightBtnText(getString(R.string.upgrade2))
                        .setBtnShow()
                        .setRightClick(() -> UpGradeActivity.start(mActivity, companyId)).show();
                break;
            default:
                if (StringUtil.isNotEmpty(error)) {
                    ToastUtils.getInstance().show(error);
                }
                break;
        }

    }

    /****************************************************************************************************/

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.bottom_right_btn, R.id.bottom_left_btn, R.id.rl_guide, R.id.close_tips_img})
    public void onClick(View view) {
        // Fast repeated taps on any of the four views are dropped.
        if (ClickUtil.isFastClick()) return;
        switch (view.getId()) {

            case R.id.bottom_left_btn: { //左边按钮
                // The left button is only visible on company pages, so choosePosition - 1 is a
                // valid index here.
                HomeCompanyInfo leftInfo = companyList.get(choosePosition - 1);
                if (leftBtnStatus == 1) {
                    // Set by a rejected page; showRenewal sets renew/buy back.
                    InvoiceViewActivity.startReson(mActivity, companyList.get(choosePosition - 1).getRejectReason());
                    break;
                }
                // Before the buy check, isRenewal is stored as true, or as false when the company
                // is unpaid (1006).
                if (!isIndividual) {
                    if (leftInfo.getOutsideStatus() != 1006) {
                        SharedUtil.save(getActivity(), "isRenewal", true);
                    } else {
                        SharedUtil.save(getActivity(), "isRenewal", false);
                    }
                    checkBuy(leftInfo.getCompanyId(), leftInfo);
                    break;
                }
                // For the 1002 customer type the left button only shows an expiry toast.
                ToastUtils.getInstance().show("服务已过期");
                break;
            }

            case R.id.bottom_right_btn: //右边按钮
                switch (rightBtnStatus) {
                    case 1:
                        // Expired companies cannot apply. A 1001 customer type must first confirm
                        // a notice, which logs the confirmation and then applies. Other types
                        // apply directly.
                        if (isExpired()) {
                            ToastUtils.getInstance().show("服务已过期");
                            return;
                        }
                        if (companyList.get(choosePosition - 1).getCustomerType() == 1001) {
                            taxAlertDialog.setTitleTxt(getString(R.string.tips_title))
                                    .setContentTxt(getString(R.string.str_not_only))
                                    .setRightBtnText(getString(R.string.notice_btn))
                                    .setRightClick(() -> {
                                        establishApplyTipLog(companyList.get(choosePosition - 1).getCompanyId());
                                        apply();
                                    }).show();
                            return;
                        }
                        apply();
                        break;

                    case 2:

                        // The work order id is stored in shared preferences before the progress
                        // screen opens.
                        SharedUtil.save(mActivity, "woId", companyList.get(choosePosition - 1).getWoId());
                        ProgressSetActivity.start(mActivity, companyList.get(choosePosition - 1).getWoId(), companyList.get(choosePosition - 1).getCompanyId());
                        break;
                    case 3:
                        // Starting the order list first and the order detail second puts the
                        // detail on top, so going back lands on the order list.
                        if (StringUtil.isEmpty(companyList.get(choosePosition - 1).getUnPaIdOrderId())) {
                            ToastUtils.getInstance().show("查询订单失败");
                            return;
                        }
                        startActivity(new Intent(mActivity, MyOrderActivity.class));
                        OrderDetailActivity.start(mActivity, companyList.get(choosePosition - 1).getUnPaIdOrderId());
                        break;
                    case 4:

                        //开票前检查添加提示语
                        taxAlertDialog.setTitleTxt("温馨提示")
                                .setContent2Visble(true)
                                .setLeftBtnGone()
                                .setRightBtnText("确认")
                                .setContentTxt(getString(R.string.invoiceBeboreTip))
                                .setRightClick(() -> {
                                    // The company name is stored here for the reminder list opened
                                    // from the pre-check result dialogs.
                                    companyName = companyList.get(choosePosition - 1).getCompanyName();
                                    invoiceBeforeCheck(companyList.get(choosePosition - 1).getCompanyId());
                                    taxAlertDialog.setContent2Visble(false);

                                })
                                .show();
                        break;

                    case 5: // 新建公司
                        // The chosen buy type opens the product list for that type.
                        new ChooseBuyTypeDialog(mActivity)
                                .setConfirmListener(buyType -> {
                                    ProductSortActivity.start(mActivity, buyType);
                                }).show();
                        break;
                    case 6:
                        HomeCompanyInfo companyInfo = companyList.get(choosePosition - 1);
                        // Routes by path to the setup progress screen, passing the company ids,
                        // types, work order id and order id.
                        ARouter.getInstance().build("/setup/SetUpProgressActivity")
                                .withInt("companyId", companyInfo.getCompanyId())
                                .withString("companyType", companyInfo.getCompanyType())
                                .withInt("customerType", companyInfo.getCustomerType())
                                .withString("woId", companyInfo.getWoId())
                                .withString("orderId", companyInfo.getOrderId())
                                .navigation();

                        break;
                }
                break;

            case R.id.close_tips_img:

                // A tip that is already hidden needs no action.
                if (tipsLl.getVisibility() == View.INVISIBLE) {
                    return;
                }
                tipsLl.setVisibility(View.INVISIBLE);
                // On the new-company page the tip is only hidden and nothing is reported.
                if (choosePosition == 0) {
                    return;
                }

                if (Utils.isListNotEmpty(companyList)) {
                    // tipCount 1 keeps the tip hidden when the page is shown again. The server is
                    // told with the outside status and tip type 1001.
                    companyList.get(choosePosition - 1).setTipCount(1);
                    closeTips(companyList.get(choosePosition - 1).getCompanyId(),
                            companyList.get(choosePosition - 1).getOutsideStatus(),
                            TASK_TIP_MODE_PARK);
                }
                break;

            case R.id.rl_guide:
                // The stored flag keeps the guide hidden on later view creations. The tap also
                // opens the filter dialog.
                rlGuide.setVisibility(View.GONE);
                SharedUtil.save(getContext(), "isHideScreenGuide", true);
                showOrderScreenDialog();
                break;
        }
    }

    /**
     * recentSop 0 starts setup from the beginning; otherwise the setup progress screen opens.
     * getCompanyType must be a numeric string, because Integer.parseInt throws on anything else.
     */
    public void apply() {
        HomeCompanyInfo companyInfo = companyList.get(choosePosition - 1);
        if (companyInfo.getRecentSop() == 0) {
            // Any older sticky CreateSaveInfo is removed before posting, so later screens only
            // receive this company's data.
            EventBus.getDefault().removeStickyEvent(CreateSaveInfo.class);
            EventBus.getDefault().postSticky(new CreateSaveInfo(String.valueOf(companyInfo.getCompanyId()),
                    Integer.parseInt(companyInfo.getCompanyType()),
                    companyInfo.getCustomerType()));
            // The work order and order ids are stored before the legal contact check picks the
            // next screen.
            SharedUtil.save(mActivity, "woId", companyList.get(choosePosition - 1).getWoId());
            SharedUtil.save(mActivity, "orderId", companyInfo.getOrderId());
            requestLegal(String.valueOf(companyInfo.getCompanyId()),
                    Integer.parseInt(companyInfo.getCompanyType()),
                    companyInfo.getCustomerType());

        } else {
            ARouter.getInstance().build("/setup/SetUpProgressActivity")
                    .withInt("companyId", companyInfo.getCompanyId())
                    .withString("companyType", companyInfo.getCompanyType())
                    .withInt("customerType", companyInfo.getCustomerType())
                    .withString("woId", companyInfo.getWoId())
                    .withString("orderId", companyInfo.getOrderId())
                    .navigation();
        }
    }

    //*********** 查询订单状态 *******************************************************************//
    private void checkBuy(int companyId, HomeCompanyInfo detailInfo) {

        // Checks for a pending order before buying. If the reply holds one, an alert lets the user
        // open the order list with that order's detail on top. Otherwise the service product
        // screen opens for the company.
        showProgress();
        Map<String, Object> map = new HashMap<>(16);
        map.put("companyId", companyId);
        new ApiRealCall().requestByLogin(getActivity(), "app/placeOrder/goBuy", map, new ApiCallback<CheckBuyInfo>() {
            @Override
            public void onSuccess(CheckBuyInfo data) {
                hideProgress();
                if (data != null && data.getOrderInfoVO() != null) {
                    taxAlertDialog.setTitleTxt(getString(R.string.alert_title))
                            .setContentTxt(getString(R.string.home_buy_alert))
                            .setLeftBtnGone()
                            .setCloseBtnShow()
                            .setRightBtnText(getString(R.string.home_buy_pay))
                            .setRightClick(() -> {
                                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                                OrderDetailActivity.start(getActivity(), data.getOrderInfoVO().getOrderId());
                            })
                            .show();
                } else {
                    ServiceProductActivity.start(getActivity(), companyId, detailInfo.getCompanyType(),
                            detailInfo.getCompanyTypeStr(), false, isIndividual);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                hideProgress();
                // A failure shows the server message in the shared dialog, and confirm only closes
                // it.
                taxAlertDialog.setTitleTxt(getString(R.string.alert_title))
                        .setContentTxt(error)
                        .setLeftBtnGone()
                        .setRightBtnText(getString(R.string.confirm))
                        .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                            @Override
                            public void onRightClick() {

                            }
                        })
                        .show();
            }
        });
    }

    private void jsbAppSelectOrder() {
        // Formats the group key into the request path.
        new ApiRealCall().requestByLogin(getContext(), String.format("app/common/getGroupList2/%1$s", "JsbAppSelectOrder"), new ApiCallback<List<GroupInfo>>(GroupInfo.class) {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(List<GroupInfo> data) {
                // Each group entry becomes one filter option built from its code value and code
                // key, in the order they arrive. The first option is marked selected.
                screenInfoList.clear();
                for (GroupInfo datum : data) {
                    screenInfoList.add(new OrderScreenInfo(datum.getCodeValue(), datum.getCodeKey()));
                }
                if (screenInfoList.size() > 0) {
                    screenInfoList.get(0).setSelect(true);
                }

                hideProgress();
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtils.getInstance().show(error);
                hideProgress();
            }
        });
    }
}
