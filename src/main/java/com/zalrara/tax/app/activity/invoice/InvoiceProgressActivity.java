/*
 * Shows the details and progress timeline of one invoice application, and lets the user rate the
 * service. start() packs the header values into extras; onCreate calls initView, which reads them,
 * fills the header, builds the list and calls getDetail to post applyId to the progress endpoint.
 * On success the entries are appended to the shared list, the adapter is refreshed, and the first
 * entry's task status picks the tip card. Taps in the adapter are routed to other screens by type.
 * The revoke screen is opened for a result, and a result code of 1 clears and reloads the list.
 */
package com.zalrara.tax.app.activity.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrara.tax.R;
import com.zalrara.tax.app.adapter.InvoiceProgressAdapter;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.repository.vo.EvaluationVO;
import com.zalrara.tax.app.widget.dialog.EvaluationDialog;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.InvoiceProgressInfo;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发票详情申请
 */
public class InvoiceProgressActivity extends BasicActivity {
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.person_type_tv)
    TextView personTypeTv;
    @BindView(R.id.invoice_type_tv)
    TextView invoiceTypeTv;
    @BindView(R.id.invoice_price_tv)
    TextView invoicePriceTv;
    @BindView(R.id.pro_rv)
    RecyclerView proRv;
    @BindView(R.id.tips_ll)
    CardView tipsLl;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.close_tips_img)
    ImageView closeTipsImg;
    @BindView(R.id.evaluation_btn)
    Button evaluationBtn;
    /**
     * Key for the progress request, the invoice and original-invoice views and both revoke
     * screens; kept in a field so callbacks and reloads can reach it.
     */
    private String applyId;
    /**
     * Only used as the outId of an evaluation request.
     */
    private String applyNo;
    /**
     * The same list instance is handed to the adapter, so it is changed in place (clear, addAll)
     * and never reassigned; a new list would leave the adapter showing the old one.
     */
    private List<InvoiceProgressInfo> progressInfo;
    private InvoiceProgressAdapter adapter;
    /**
     * Kept so the revoke screen can be given the raw price string.
     */
    private String priceStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_invoice_progress);
        setStatusBarColor(R.color.nav_background);
        // initView writes to the bound views, so it runs after the layout is set.
        initView();
    }

    /**
     * The extra keys written here must match those read in initView; note the price travels under
     * "priceStr".
     */
    public static void start(Context context, String applyId, String companyName,
                             String personType, String invoiceType, String price, String applyNo) {
        Intent intent = new Intent(context, InvoiceProgressActivity.class);
        intent.putExtra("applyId", applyId);
        intent.putExtra("companyName", companyName);
        intent.putExtra("personType", personType);
        intent.putExtra("invoiceType", invoiceType);
        intent.putExtra("priceStr", price);
        intent.putExtra("applyNo", applyNo);
        context.startActivity(intent);
    }

    private void initView() {
        applyId = getIntent().getStringExtra("applyId");
        applyNo = getIntent().getStringExtra("applyNo");
        String companyName = getIntent().getStringExtra("companyName");
        String personType = getIntent().getStringExtra("personType");
        String invoiceType = getIntent().getStringExtra("invoiceType");
        priceStr = getIntent().getStringExtra("priceStr");
        companyNameTv.setText(companyName);
        personTypeTv.setText(personType);
        invoiceTypeTv.setText(invoiceType);
        // The price string goes through Utils.twoDecimal and is then inserted into the money_str
        // format resource.
        invoicePriceTv.setText(String.format(getString(R.string.money_str),
                Utils.twoDecimal(priceStr)));
        // initRecycler must come first, because getDetail's callback adds to progressInfo and
        // notifies the adapter created there.
        initRecycler();
        getDetail(applyId);
        //关闭tips
        closeTipsImg.setOnClickListener(v -> tipsLl.setVisibility(View.GONE));
        evaluationBtn.setOnClickListener(v -> {
            XBuriedPointUtil.getInstance().uploadBtnEvent("02-01-06", "02");
            // Four unselected options, one per application state label, each with its own code,
            // which the dialog presents.
            List<EvaluationVO> data = new ArrayList<>();
            data.add(new EvaluationVO("审核中",false,1010));
            data.add(new EvaluationVO("开票中",false,1020));
            data.add(new EvaluationVO("已开票",false,1030));
            data.add(new EvaluationVO("已驳回",false,1040));
            EvaluationDialog dialog = new EvaluationDialog(InvoiceProgressActivity.this,data,"尊敬的客户，您好！\n感谢您选择捷税宝产品！请对本次开票服务进行评价。");
            // A good rating is sent with satisfaction 1010 and a bad one with 1020, along with the
            // state and comment chosen in the dialog.
            dialog.setSatisfactionInterface(new EvaluationDialog.SatisfactionInterface() {
                @Override
                public void good(int outState,String comments) {
                    requestEvaluation(outState,1010,comments);
                }
                @Override
                public void bad(int outState,String comments) {
                    requestEvaluation(outState,1020,comments);
                }
            });
            dialog.show();
        });
    }

    //流程列表信息
    private void initRecycler() {
        progressInfo = new ArrayList<>();
        proRv.setNestedScrollingEnabled(false);
        adapter = new InvoiceProgressAdapter(this, progressInfo);
        proRv.setLayoutManager(new LinearLayoutManager(this));
        proRv.setAdapter(adapter);
        // The adapter reports the tapped position and an action type; a type without a case does
        // nothing.
        adapter.setLookInterface((position, type) -> {
            switch (type) {
                // Opens the reason screen with the remark of the tapped entry; case 6 does the
                // same without the tracking event.
                case 1://审核不通过原因
                    XBuriedPointUtil.getInstance().uploadJumpEvent("01", "02-01-06", "02-01-07");
                    InvoiceViewActivity.startReson(InvoiceProgressActivity.this,
                            progressInfo.get(position).getRemark());
                    break;
                case 2://查看发票
                    InvoiceViewActivity.startInvoice(InvoiceProgressActivity.this, applyId);
                    break;
                case 3://查看原发票
                    OrderInvoiceLogisticsActivity.startContractInvoice(InvoiceProgressActivity.this, applyId);
                    break;
                case 4://发票撤销
                    // Started with request code 1 so that onActivityResult can reload the timeline
                    // after a revoke.
                    ARouter.getInstance()
                            .build("/invoice/InvoiceRevokeActivity")
                            .withString("applyId", applyId)
                            .withString("price", priceStr)
                            .navigation(InvoiceProgressActivity.this, 1);
                    break;
                case 5:
                    // Opened without a request code, so returning from it does not reload.
                    ARouter.getInstance()
                            .build("/invoice/RevokeResultActivity")
                            .withString("applyId", applyId)
                            .navigation();
                    break;
                case 6:
                    InvoiceViewActivity.startReson(InvoiceProgressActivity.this,
                            progressInfo.get(position).getRemark());
                    break;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. The list is cleared first because
        // onSuccess appends to it rather than replacing it.
        if (resultCode == 1) {
            progressInfo.clear();
            getDetail(applyId);
        }
    }

    //流程列表
    private void getDetail(String applyId) {
        showProgress();
        // applyId is sent as the only parameter.
        Map<String, Object> params = new HashMap<>(16);
        params.put("applyId", applyId);
        new ApiRealCall().requestByLogin(this,
                "app/myInvoiceApply/applyProgress",
                params,
                new ApiCallback<List<InvoiceProgressInfo>>(InvoiceProgressInfo.class) {
                    @Override
                    public void onSuccess(List<InvoiceProgressInfo> t) {
                        hideProgress();
                        // A null result leaves the list and the tip card as they were.
                        if (t != null) {
                            progressInfo.addAll(t);
                            adapter.notifyDataSetChanged();
                            // The first entry's taskStatus is treated as the current state.
                            if (progressInfo != null && progressInfo.size() >= 1) {
                                checkStatus(progressInfo.get(0).getTaskStatus());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the list keeps its current contents, which are empty after a
                        // reload, and the server message is shown.
                        hideProgress();
                        ToastUtils.getInstance().show(msg);
                    }
                });
    }

    //根据最新状态,判断tips
    private void checkStatus(String status) {
        // "1002" shows the review tip, and "1003" to "1005" show the invoicing tip. For example,
        // "1004" makes the card visible with the invoicing text, while any other code hides the
        // card.
        switch (status) {
            case "1002":
                tipsTv.setText("捷税宝团队审核中需1-2个工作日");
                tipsLl.setVisibility(View.VISIBLE);
                break;
            case "1003":
            case "1004":
            case "1005":
                tipsTv.setText("捷税宝团队开票中需7个工作日");
                tipsLl.setVisibility(View.VISIBLE);
                break;
            default:
                tipsLl.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Posts the comment, applyNo as outId, the dialog state, the satisfaction code and a fixed
     * type of 1010. Success shows a thank-you toast. Failure shows the server message and sends a
     * button event whose last argument is "02-02" for satisfaction 1010 and "02-01" otherwise.
     */
    final void requestEvaluation(int outState, int satisfaction, String comments) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("comments", comments);
        params.put("outId", applyNo);
        params.put("outState", outState);
        params.put("satisfaction", satisfaction);
        params.put("type", 1010);
        new ApiRealCall().requestByLogin(this,
                "app/evaluation",
                params,
                new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String t) {
                        ToastUtils.getInstance().show("感谢您的评价");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.getInstance().show(msg);
                        XBuriedPointUtil.getInstance().uploadBtnEvent("02-01-06", satisfaction == 1010 ? "02-02" : "02-01");
                    }
                });
    }

    @Override
    protected View onNavigateBar() {
        // The title comes from a string resource; back logs a back event and then takes the normal
        // back path.
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.invoice_detail_title_alert2)
                .showBottomLine()
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        XBuriedPointUtil.getInstance().uploadBackEvent("03", "02-01-06");
                        InvoiceProgressActivity.this.onBackPressed();
                    }
                }).getView();
    }
}
