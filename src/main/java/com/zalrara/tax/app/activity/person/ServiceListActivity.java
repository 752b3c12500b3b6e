/*
 * Lists service agreements, and tapping one of five rows opens it in WebActivity. Butter Knife
 * routes each row's click to onButtonClick, which maps the row to a type key. setServiceUrl turns
 * that key into a page address, opens the web screen with a fixed title and records a jump event.
 */
package com.zalrara.tax.app.activity.person;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.WebActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.constants.HttpParam;

public class ServiceListActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_service_list);
        setStatusBarColor(R.color.nav_background);
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(ServiceListActivity.this)
                .setTitleText(R.string.person_service)
                .showBottomLine()
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        //埋点  ----- begin
                        XBuriedPointUtil.getInstance().uploadBackEvent("02", "02-08");
                        //埋点  ----- end
                        ServiceListActivity.this.onBackPressed();
                    }
                })
                .getView();
    }

    /**
     * Every listed id must exist in the layout, because the generated binding looks up each one as
     * required.
     */
    @OnClick({R.id.service_layout, R.id.purchase_layout, R.id.ad_layout, R.id.know_layout, R.id.individual_service_layout})
    public void onButtonClick(View view) {
        // The keys are opaque codes passed on to setServiceUrl; purchase maps to "1004" and ad to
        // "1002", so the keys don't follow row order.
        switch (view.getId()) {

            case R.id.service_layout:
                setServiceUrl("1001");
                break;
            case R.id.purchase_layout:
                setServiceUrl("1004");
                break;
            case R.id.ad_layout:
                setServiceUrl("1002");
                break;
            case R.id.know_layout:
                setServiceUrl("1003");
                break;
            case R.id.individual_service_layout:
                setServiceUrl("Individual");
                break;
        }
    }

    /**
     * Four keys point to fixed pages, and "Individual" is built from HttpParam's base address plus
     * "protocol". Every row opens the web screen with the same title string.
     */
    private void setServiceUrl(String type) {
        String url = null;
        switch (type) {
            case "1001":
                url = "https://m.service-host.example/fwtk/fwtk.html";
                break;
            case "1002":
                url = "https://m.service-host.example/fwtk/fwxy.html";
                break;
            case "1003":
                url = "https://m.service-host.example/fwtk/zcxxy.html";
                break;
            case "1004":
                url = "https://m.service-host.example/fwtk/index1.html";
                break;
            case "Individual":
                url = HttpParam.getHtmlUrl() + "protocol";
                break;
            default:
                break;
        }
        WebActivity.start(ServiceListActivity.this, url, getString(R.string.order_service_alert));
        //点击服务协议列表  begin
        XBuriedPointUtil.getInstance().uploadJumpEvent("01", "02-08", "02-08-01");
        //点击服务协议列表 end
    }
}
