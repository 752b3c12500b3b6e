/*
 * Shows the user's orders in two ViewPager tabs, each an OrderFragment for source 1003 or 1002. A
 * merge-pay button confirms through a dialog, then routes to "/person/MergePayActivity" with the
 * source of the page on screen. The nav-bar right action opens OrderSelectActivity. Tab selection,
 * back, invoice and merge-pay actions each upload a tracking event through XBuriedPointUtil.
 */
package com.zalrara.tax.app.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.invoice.OrderSelectActivity;
import com.zalrara.tax.app.adapter.ViewPagerAdapter;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.fragment.OrderFragment;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 我的订单
 */
public class MyOrderActivity extends BasicActivity {

    @BindView(R.id.order_vp)
    ViewPager orderVp;

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.merge_pay_btn)
    Button mergePayBtn;

    /**
     * Updated by the tab listener. The merge-pay route computes its source from orderVp's current
     * page instead of reading this field.
     */
    private int orderSource = 1003;//当前类型 1003套餐订单 1002企业服务
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_order);
        setStatusBarColor(R.color.nav_background);

        initView();
        mergePayBtn.setOnClickListener(view -> {
            //合并支付埋点
            XBuriedPointUtil.getInstance().uploadBtnEvent("02-02","03");

            // The dialog shows only the right button. Confirming logs a second event and then
            // navigates: page 0 sends 1003, and any other page sends 1002.
            new TaxAlertDialog(this)
                    .setTitleTxt("温馨提示")
                    .setContentTxt(getString(R.string.merge_pay_alert))
                    .setLeftBtnGone()
                    .setContentGravity()
                    .setRightBtnText("确认")
                    .setRightClick(() -> {
                        //合并支付跳转埋点
                        XBuriedPointUtil.getInstance().uploadBtnEvent("02-02","03-01");
                        ARouter.getInstance()
                                .build("/person/MergePayActivity")
                                .withInt("orderSource",orderVp.getCurrentItem()==0?1003:1002)
                                .navigation();
                    })
                    .show();
        });
    }

    @Override
    protected View onNavigateBar() {
        // The right-hand text opens invoice issuing by starting OrderSelectActivity after logging
        // a jump event.
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.person_order)
                .setRightText("开发票")
                .showBottomLine()
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        XBuriedPointUtil.getInstance().uploadBackEvent("04","02-02");
                        onBackPressed();
                    }

                    @Override
                    public void onRight() {
                        XBuriedPointUtil.getInstance().uploadJumpEvent("01","02-02","02-02-02");
                        startActivity(new Intent(MyOrderActivity.this, OrderSelectActivity.class));
                    }
                })
                .getView();
    }

    private void initView() {
        // Titles and fragments share index order, so tab 0 (套餐服务) shows source 1003 and tab 1
        // (企业服务) shows 1002, matching the values recorded in orderSource.
        String[] orderType = new String[]{"套餐服务", "企业服务"};
        List<Fragment> list = new ArrayList<>();
        list.add(OrderFragment.newInstance(1003));
        list.add(OrderFragment.newInstance(1002));

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), list);
        orderVp.setAdapter(viewPagerAdapter);
        tabLayout.setViewPager(orderVp, orderType);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                // Position 0 maps to 1003, and any other position maps to 1002.
                if(position == 0){
                    orderSource = 1003;
                }else{
                    orderSource = 1002;
                }
                //选项卡点击埋点
                XBuriedPointUtil.getInstance().uploadBtnEvent("02-02","02");
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Bolds the first tab's title at startup, since the pager opens on page 0.
        tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
    }
}
