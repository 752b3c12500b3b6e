/*
 * Hosts a three-page pager of AddPublicFragment forms for adding a public-account record. Which
 * form applies depends on intent extras written by one of three static launchers. initView reads
 * those extras and hands the same set to every page, changing only the type id each page gets. For
 * a resubmission it also loads the existing record, posts it into the activity-scoped
 * AddPublicViewModel and switches to the page matching its type. Activity results are forwarded to
 * the fragment on the current page, found by its pager tag.
 */
package com.zalrara.tax.app.activity.person;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.TipsActivity;
import com.zalrara.tax.app.activity.person.viewmodel.AddPublicViewModel;
import com.zalrara.tax.app.adapter.ViewPagerAdapter;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.fragment.AddPublicFragment;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.PublicDetailInfo;
import com.zalrara.tax.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 新增公账户
 */
public class AddPublicActivity extends BasicActivity {
    /**
     * Left non-private because the generated binding assigns these fields directly; they are null
     * until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.public_vp)
    ViewPager publicVp;

    /**
     * Obtained with this activity as owner, so it survives configuration changes; requestDetail
     * posts the loaded record into it.
     */
    private AddPublicViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_public_add);
        // Must follow setContentView so the views exist, and precede initView, which reads
        // tabLayout and publicVp.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.nav_background);
        initView();
    }

    ///注销补充页 启动
    public static void startForLogout(Activity context, int topUpTypeId, double possessionAmount, String orderId) {
        Intent intent = new Intent(context, AddPublicActivity.class);
        intent.putExtra("logoutType", topUpTypeId);
        intent.putExtra("orderPrice", possessionAmount);
        intent.putExtra("isLogout", true);
        intent.putExtra("logoutOrderId", orderId);
        context.startActivityForResult(intent, 1);
    }

    ///企业列表重提 启动
    public static void startForOrder(Activity context, int topUpTypeId, double possessionAmount, String orderId, String publicOrderId) {
        Intent intent = new Intent(context, AddPublicActivity.class);
        intent.putExtra("logoutType", topUpTypeId);
        intent.putExtra("orderPrice", possessionAmount);
        intent.putExtra("isLogout", true);
        intent.putExtra("logoutOrderId", orderId);
        intent.putExtra("reCommit", true);
        intent.putExtra("publicOrderId", publicOrderId);
        context.startActivityForResult(intent, 1);
    }

    //合并注销&注销补充资料
    public static void startForMerge(Activity context, ArrayList<String> orderIdList) {
        Intent intent = new Intent(context, AddPublicActivity.class);
        intent.putExtra("isMerge", true);
        intent.putExtra("orderIdList", orderIdList);
        context.startActivityForResult(intent, 1);
    }

    private void initView() {
        viewModel = new ViewModelProvider(this).get(AddPublicViewModel.class);
        boolean isLogout = getIntent().getBooleanExtra("isLogout", false);
        boolean reCommit = getIntent().getBooleanExtra("reCommit", false);
        int logoutType = getIntent().getIntExtra("logoutType", 0);
        double orderPrice = getIntent().getDoubleExtra("orderPrice", 0);
        String logoutOrderId = getIntent().getStringExtra("logoutOrderId");
        String publicOrderId = getIntent().getStringExtra("publicOrderId");
        boolean isMerge = getIntent().getBooleanExtra("isMerge", false);
        ArrayList<String> orderIdList = getIntent().getStringArrayListExtra("orderIdList");

        // Only a resubmission loads the stored record; its type later picks the selected page in
        // onSuccess.
        if (reCommit) {
            requestDetail(publicOrderId);
        }

        String[] titles = {"线下银行", "线下现金", "线下支付宝"};
        List<Fragment> fragmentList = new ArrayList<>();
        // Page order must match titles and the index mapping in requestDetail: 91 is page 0, 92
        // page 1, 94 page 2.
        fragmentList.add(AddPublicFragment.newInstance(91, isLogout, logoutType, orderPrice, logoutOrderId, reCommit, isMerge, orderIdList));
        fragmentList.add(AddPublicFragment.newInstance(92, isLogout, logoutType, orderPrice, logoutOrderId, reCommit, isMerge, orderIdList));
        fragmentList.add(AddPublicFragment.newInstance(94, isLogout, logoutType, orderPrice, logoutOrderId, reCommit, isMerge, orderIdList));
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        // With three pages the limit is 2, so every page stays alive; entered data survives tab
        // switches and findFragmentByTag can still find each page.
        publicVp.setOffscreenPageLimit(fragmentList.size() - 1);
        publicVp.setAdapter(adapter);

        tabLayout.setViewPager(publicVp, titles);
        // Only the first title is bolded, because page 0 is the one shown at start.
        tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);

    }

    //重新提交 请求详情数据
    private void requestDetail(String publicOrderId) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("orderId", publicOrderId);
        new ApiRealCall().requestByLogin(this, "app/publicRecharge/getPublicRechargeDetail", map, new ApiCallback<PublicDetailInfo>() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(PublicDetailInfo result) {
                hideProgress();
                if (result != null) {
                    // postValue hands the record to observers on the main thread before the page
                    // is switched.
                    viewModel.publicDetailInfo.postValue(result);
                    // Any type other than 91 or 92, including 94, falls through to page 2.
                    if (result.getTopUpTypeId() == 91) {
                        publicVp.setCurrentItem(0);
                    } else if (result.getTopUpTypeId() == 92) {
                        publicVp.setCurrentItem(1);
                    } else {
                        publicVp.setCurrentItem(2);
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the page currently shown receives the result; the tag is rebuilt from the pager id
        // and current index.
        getSupportFragmentManager().findFragmentByTag(makeFragmentName(publicVp.getId(), publicVp.getCurrentItem())).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取fragment
     */
    public String makeFragmentName(int viewId, long id) {
        // For the third page this yields "android:switcher:<viewId>:2", the tag pages are expected
        // to carry.
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.person_public)
                .showBottomLine()
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                        // The back event is reported after leaving the page.
                        XBuriedPointUtil.getInstance().uploadBackEvent("03", "05-04-02");
                    }

                    @Override
                    public void onRight() {
                        // The right-hand alert icon opens the tips page and reports a jump event.
                        TipsActivity.start(AddPublicActivity.this, true);
                        XBuriedPointUtil.getInstance().uploadJumpEvent("02", "05-04-02", "05-04-03");
                    }
                })
                .setRightIcon(R.mipmap.ic_alert)
                .getView();
    }
}
