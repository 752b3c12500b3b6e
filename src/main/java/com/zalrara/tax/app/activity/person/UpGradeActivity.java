/*
 * Lets the user pick a new grade for the company given by the companyId extra. On create it sets
 * up the list and then loads the available grades from changeGradeList into detail_list. It shows
 * the first item's remark and refreshes TaxesAdapter, and tapping a row marks it selected and
 * shows its remark. The choose button sends the adapter's selected grade to changeAffirmNew, and
 * checkAffirm branches on the returned code. Codes 0 and 2 open the upgrade result screen with
 * success or failure and close this one; code 1 shows a dialog whose button opens PayGradeActivity
 * for the same company.
 */
package com.zalrara.tax.app.activity.person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.ResultActivity;
import com.zalrara.tax.app.activity.invoice.PayGradeActivity;
import com.zalrara.tax.app.adapter.TaxesAdapter;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.ChangeAffirmInfo;
import com.zalrara.tax.net.entity.TaxesInfo;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpGradeActivity extends BasicActivity {

    /**
     * The company id travels as an int extra, which initView reads back with a default of 0 when
     * it is absent.
     */
    public static void start(Context context, int companyId) {
        Intent intent = new Intent(context, UpGradeActivity.class);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    private TaxesAdapter adapter;
    @BindView(R.id.taxes_rv)
    SwipeMenuRecyclerView taxesRv;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.choose_btn)
    Button chooseBtn;
    /**
     * Created in initRecycler and handed to TaxesAdapter; loaded grades are appended to it, and
     * the adapter is then notified.
     */
    private List<TaxesInfo> detail_list;
    private int companyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade);
        setStatusBarColor(R.color.nav_background);
        initView();
    }

    private void initView() {
        companyId = getIntent().getIntExtra("companyId", 0);

        // initRecycler must run before getTaxesList, because the success callback appends to
        // detail_list, which initRecycler creates.
        initRecycler();
        getTaxesList();

        chooseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button does nothing until at least one grade has loaded; the gradeId sent is
                // whatever the adapter reports as selected.
                if (Utils.isListNotEmpty(detail_list)) {
                    changeAffirm(adapter.getGradeId());
                }
            }
        });
    }

    private void changeAffirm(int gradeId) {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("gradeId", gradeId);
        new ApiRealCall().requestByLogin(this, "app/planSalseScope/changeAffirmNew", params, new ApiCallback<ChangeAffirmInfo>() {
            @Override
            public void onSuccess(ChangeAffirmInfo data) {
                hideProgress();
                if (data != null) {
                    checkAffirm(data);
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                hideProgress();
                ToastUtils.getInstance().show(errMsg);
            }
        });
    }

    private void checkAffirm(ChangeAffirmInfo data) {
        // Any code other than 0, 1 or 2 leaves the screen as it is, with no message.
        switch (data.getCode()) {
            case 0:
                //可以直接变更
                ResultActivity.startUpgrade(this, true);
                finish();
                break;
            case 1:
                //需要立即补差价+升级
                showAlert(String.format(getString(R.string.up_grade_alert), data.getInfo().getInvoiceAmountStr(), data.getInfo().getDiffTaxRateStr(), data.getInfo().getDiffAmount()));
                break;
            case 2:
                //失败请重新操作
                ResultActivity.startUpgrade(this, false);
                finish();
                break;
        }
    }

    private void showAlert(String content) {
        // Only the right button gets a handler here; it opens payment without finishing this
        // screen.
        new TaxAlertDialog(this).setTitleTxt(getString(R.string.alert_title)).setContentTxt(content).setBtnShow().setRightBtnText(getString(R.string.up_grade_pay)).setRightClick(new TaxAlertDialog.OnRightClickListener() {
            @Override
            public void onRightClick() {
                PayGradeActivity.start(UpGradeActivity.this, companyId);
            }
        }).show();
    }

    private void initRecycler() {
        taxesRv.setNestedScrollingEnabled(false);
        detail_list = new ArrayList<>();
        adapter = new TaxesAdapter(this, detail_list);
        taxesRv.setLayoutManager(new LinearLayoutManager(this));
        taxesRv.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Taps are ignored while the list is empty. position both selects in the adapter
                // and indexes detail_list, so the two must stay in the same order.
                if (Utils.isListNotEmpty(detail_list)) {
                    adapter.setSelect(position);
                    remarkTv.setText(detail_list.get(position).getRemark());
                }
            }
        });
        taxesRv.setAdapter(adapter);
    }

    private void getTaxesList() {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        // The element class is handed to the callback because the List<TaxesInfo> type argument is
        // erased at runtime.
        new ApiRealCall().requestByLogin(this, "app/planSalseScope/changeGradeList", params, new ApiCallback<List<TaxesInfo>>(TaxesInfo.class) {
            @Override
            public void onSuccess(List<TaxesInfo> data) {
                hideProgress();
                // A null or empty result leaves detail_list empty, which keeps row taps and the
                // choose button inert; otherwise the first item's remark is shown as the default.
                if (data != null && data.size() > 0) {
                    detail_list.addAll(data);
                    remarkTv.setText(detail_list.get(0).getRemark());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                ToastUtils.getInstance().show(errMsg);
                hideProgress();
            }
        });
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this).setTitleText(R.string.upgrade_title).setOnNavigateBarListener(new OnNavigateBarListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }
        }).getView();
    }
}
