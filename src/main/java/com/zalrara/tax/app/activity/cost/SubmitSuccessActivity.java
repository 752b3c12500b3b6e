/*
 * Shows the result page after a cost expense is saved or submitted. startActivity packs a from
 * code and an isAdd flag into the intent. onCreate reads the from code to choose which texts to
 * show, and the back button reads isAdd to pick the page code for an analytics jump event.
 */
package com.zalrara.tax.app.activity.cost;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;

public class SubmitSuccessActivity extends BasicActivity {
    private static final String INTENT_FORM = "from";

    public static void startActivity(Context context, int from, boolean isAdd) {
        Intent intent = new Intent(context, SubmitSuccessActivity.class);
        intent.putExtra(INTENT_FORM, from);
        intent.putExtra("isAdd", isAdd);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_success);

        // A missing extra defaults to 0, so a caller that omits it gets the saved-state texts. Any
        // other value keeps the layout's own texts and leaves all three content lines visible.
        int from = getIntent().getIntExtra(INTENT_FORM, 0);
        if (from == 0) {// 已保存
            ((TextView)findViewById(R.id.tvTitle)).setText("成本费用保存成功");
            ((TextView)findViewById(R.id.tvContent1)).setText("您可至个人中心—成本费用中查看或提交");
            findViewById(R.id.tvContent2).setVisibility(View.GONE);
            findViewById(R.id.tvContent3).setVisibility(View.GONE);
        }
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText("成本费用")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        finish();
                        // isAdd true selects 03-02-03, while false or missing selects 03-02-08.
                        // finish() only schedules closing, so getIntent() can still be read here.
                        String pageCode = getIntent().getBooleanExtra("isAdd", false) ? "03-02-03" : "03-02-08";
                        XBuriedPointUtil.getInstance().uploadJumpEvent("01", "03-02-05", pageCode);
                    }

                    @Override
                    public void onRight() {
                    }
                })
                .getView();
    }
}
