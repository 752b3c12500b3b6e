/*
 * Shows wallet flow as two swipeable tabs. onCreate sets the layout and status bar colour, then
 * initData builds two WalletFragment pages with the codes 1001 and 1002, wraps them in a
 * ViewPagerAdapter and links the pager to the sliding tab strip with two titles. The navigation
 * bar's back action leaves the screen and records a back event.
 */
package com.zalrara.tax.app.activity.person;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalrara.tax.R;
import com.zalrara.tax.app.adapter.ViewPagerAdapter;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.fragment.WalletFragment;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;

import java.util.ArrayList;
import java.util.List;

public class WalletDetailActivity extends BasicActivity {

    @BindView(R.id.wallet_vp)
    ViewPager walletVp;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_wallet_detail);
        setStatusBarColor(R.color.nav_background);
        // initData must run after setContentView, since it uses walletVp and tabLayout, which are
        // bound to views of this layout.
        initData();
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.wallet_detail)
                .showBottomLine()
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                        XBuriedPointUtil.getInstance().uploadBackEvent("01", "05-03-03");
                    }

                    @Override
                    public void onRight() {

                    }
                })
                .getView();
    }

    private void initData() {
        // Title order must match the fragment order below: index 0 is the incoming page and index
        // 1 the outgoing page.
        String[] titles = {getString(R.string.wallet_detail_get), getString(R.string.wallet_detail_out)};
        List<Fragment> fragmentList = new ArrayList<>();
        // 1001: incoming flow, 1002: outgoing flow
        fragmentList.add(WalletFragment.newInstance(1001));
        fragmentList.add(WalletFragment.newInstance(1002));
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        walletVp.setAdapter(adapter);
        tabLayout.setViewPager(walletVp, titles);
        // Only the first tab, the one the pager shows at start, is made bold here; the other tab
        // keeps normal text.
        tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);//设置字体粗
    }

}
