/*
 * Shows one company's detail screen and starts the follow-up flows from it. initView reads the
 * company id from the intent and asks the view model for the abnormal-finance list once. onResume
 * reloads the detail, invoice counts and reminders. Each non-null detail is stored in detailInfo
 * and redrawn by setDetail, which also sets leftBtnStatus, rightBtnStatus and rightType. The
 * CompanyDetailClick handlers later switch on those fields. Invoicing is a chain of requests: a
 * before-check result goes to beforeCheckSuccess, which may first ask for a tax grade
 * (getTaxesList, saveTaxes) before showInvoicePopup and invoiceApplyCheck open the invoice form.
 */
package com.zalrara.tax.app.activity.company;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrara.tax.BR;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.ResultActivity;
import com.zalrara.tax.app.activity.WebActivity;
import com.zalrara.tax.app.activity.company.viewmodel.CompanyDetailViewModel;
import com.zalrara.tax.app.activity.contract.ContractSelectActivity;
import com.zalrara.tax.app.activity.cost.CostListActivity;
import com.zalrara.tax.app.activity.cost.ReminderListActivity;
import com.zalrara.tax.app.activity.create.CreateLegalPerson1Activity;
import com.zalrara.tax.app.activity.create.LegalDetailActivity;
import com.zalrara.tax.app.activity.create.LegalSelectActivity;
import com.zalrara.tax.app.activity.invoice.InvoiceDetailActivity;
import com.zalrara.tax.app.activity.invoice.InvoiceNoticeActivity;
import com.zalrara.tax.app.activity.invoice.InvoiceViewActivity;
import com.zalrara.tax.app.activity.invoice.ProgressSetActivity;
import com.zalrara.tax.app.activity.invoice.SettlementInvoiceDetailActivity;
import com.zalrara.tax.app.activity.person.MyInvoiceActivity;
import com.zalrara.tax.app.activity.person.MyOrderActivity;
import com.zalrara.tax.app.activity.person.OrderDetailActivity;
import com.zalrara.tax.app.activity.person.UpGradeActivity;
import com.zalrara.tax.app.basic.AbstractNewBasicActivity;
import com.zalrara.tax.app.basic.SimpleAdapter;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.app.widget.popup.ChooseInvoicePopup;
import com.zalrara.tax.app.widget.popup.ChooseTaxesPopup;
import com.zalrara.tax.app.widget.popup.CompanyMorePopup;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.databinding.ActivityCompanyDetailBinding;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.CheckBuyInfo;
import com.zalrara.tax.net.entity.CompanyDetailInfo;
import com.zalrara.tax.net.entity.InvoiceNumInfo;
import com.zalrara.tax.net.entity.LegalInfo;
import com.zalrara.tax.net.entity.RemindInfo;
import com.zalrara.tax.net.entity.TaxesInfo;
import com.zalrara.tax.third.event.CreateSaveInfo;
import com.zalrara.tax.utils.CompanyStateUtils;
import com.zalrara.tax.utils.DensityUtil;
import com.zalrara.tax.utils.SharedUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Built on AbstractNewBasicActivity, whose viewModel and binding fields this class uses.
 * getViewModeCls, getLayoutId and getBrId tell that base which view model class, layout and
 * binding variable to use.
 */
public class CompanyDetailActivity extends AbstractNewBasicActivity<CompanyDetailViewModel, ActivityCompanyDetailBinding> {


    /**
     * Values that checkGrade writes into rightType and upgrade() reads. UP opens the upgrade
     * screen, CHOOSE starts checkNotice2, and MOST makes upgrade() do nothing.
     */
    private static final int GRADE_TYPE_UP = 1;
    private static final int GRADE_TYPE_CHOOSE = 2;
    private static final int GRADE_TYPE_MOST = 3;

    /**
     * One dialog instance is shared by most alert paths. Each path sets its own title, text and
     * right-button action before calling show(); applyCheckSuccess case 1016 builds its own dialog
     * instead.
     */
    private TaxAlertDialog taxAlertDialog;
    /**
     * The latest non-null detail from the view model, null until the first one arrives. Only
     * setPopupShow and the view-model click observer check for null. The other handlers read it
     * directly, so they rely on a detail having been delivered.
     */
    private CompanyDetailInfo detailInfo;
    /**
     * 1 makes buttonLeft show the reject reason. Any other value, including the default 0, makes
     * it start the renewal purchase check. It is written only in the setShowUi branches for status
     * 1004 with recentSop 0 and for status 1007.
     */
    private int leftBtnStatus;
    /**
     * Selects what bottomRight does: 1 apply, 2 progress set, 3 pay the unpaid order, 4 invoice, 6
     * setup progress; any other value does nothing. setShowUi writes it only in some branches, so
     * in the rest a value set by an earlier detail remains.
     */
    private int rightBtnStatus;
    /**
     * One of the GRADE_TYPE values, written only by checkGrade when the outside status is 1007.
     */
    private int rightType;
    /**
     * Comes from the "companyId" intent extra and falls back to 0 when the extra is missing. Every
     * request and screen opened from here uses it.
     */
    private int companyId;
    /**
     * True when customerType is 1002. The isIndividual(CompanyDetailInfo) helper tests for 1001
     * instead, so the field and the helper give different answers for the same detail.
     */
    private boolean isIndividual;


    @Override
    public Class<CompanyDetailViewModel> getViewModeCls() {
        return CompanyDetailViewModel.class;
    }

    @Override
    public void initView(CompanyDetailViewModel model) {
        // A missing extra yields 0, which is then passed to the view model and to every request
        // below.
        companyId = getIntent().getIntExtra("companyId", 0);
        // Hands the click-handler object to the data-bound layout, so the layout's clicks call the
        // CompanyDetailClick methods.
        binding.setOnClick(new CompanyDetailClick());
        model.setCompanyId(companyId);
        taxAlertDialog = new TaxAlertDialog(this);
        // The abnormal-finance list is requested only here, once per activity instance. The detail
        // data is reloaded on every onResume instead.
        model.requestAbnormalList();
        // LiveData hands its latest value to an observer that becomes active, so a result already
        // posted before this call still reaches the observers.
        initObserve();
    }

    @Override
    protected void onResume() {
        // Reloading on each resume refreshes the status and buttons after the user returns from a
        // screen opened here, such as payment or tax-grade selection.
        super.onResume();
        // Skips the reload while the base class has not yet set viewModel.
        if (null != viewModel) {
            viewModel.requestCompanyDetail();
            viewModel.requestCompanyDetailNum();
            viewModel.getRemindList();
        }
    }

    private void initObserve() {
        // The abnormal-finance indicator is visible only when the returned list has at least one
        // entry.
        viewModel.getListMutableLiveData().observe(this, list -> binding.hasFinanceAbnormal.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE));

        // Null details are ignored, so the screen keeps the previous detail.
        viewModel.getCompanyDetailInfo().observe(this, detailInfo -> {
            if (null != detailInfo) {
                binding.setDetailInfo(detailInfo);
                // The field must be set before setDetail runs, because setOldSetColor, setShowUi,
                // checkGrade and isExpired read the field, not the parameter.
                this.detailInfo = detailInfo;
                setDetail(detailInfo);
            }

        });

        // An empty or missing list leaves the previous grid in place. Otherwise a fresh adapter
        // with five columns per row replaces the old one on each emission.
        viewModel.getInvoiceNum().observe(this, list -> {
            if (Utils.isListNotEmpty(list)) {
                SimpleAdapter adapter = new SimpleAdapter<>(list, R.layout.adapter_company_detail_num, BR.invoiceNumInfo);
                binding.numRv.setLayoutManager(new GridLayoutManager(this, 5));
                binding.numRv.setAdapter(adapter);
                adapter.setOnItemClickListener((SimpleAdapter.OnItemClickListener<InvoiceNumInfo>) (view, info, position) -> {
                    // Opens the invoice list for this company, filtered by the state code of the
                    // tapped count cell.
                    MyInvoiceActivity.startForCompany(this, companyId, info.getStateCode());
                });
            }
        });
        // The before-check result arrives as a string map. parseInt throws if "code" is missing or
        // not numeric. Code 0 is forwarded with an empty message, and any other code keeps the
        // server message.
        viewModel.getInvoiceBeforeMap().observe(this, map -> {
            int code = Integer.parseInt(map.get("code"));
            String msg = map.get("message");
            if (code == 0) {
                beforeCheckSuccess(companyId, 0, "");
            } else {
                beforeCheckSuccess(companyId, code, msg);
            }
        });

        viewModel.getRemindInfo().observe(this, new Observer<RemindInfo>() {
            @Override
            public void onChanged(RemindInfo remindInfo) {
                //重要提醒数大于0时显示
                binding.llRemind.setVisibility(remindInfo.getTotal() > 0 ? View.VISIBLE : View.GONE);
                // Concatenating with "" passes a String, because TextView.setText(int) would treat
                // the number as a string resource id.
                binding.tvRemindNum.setText(remindInfo.getTotal() + "");
            }
        });

        // Click events raised by the view model are routed here by comparing view ids with the
        // reminder and cost views in this binding.
        viewModel.onClickListener.observe(this, new Observer<View>() {
            @Override
            public void onChanged(View v) {
                // The reminders can arrive before the detail; until it does a tap does nothing.
                if (detailInfo == null) {
                    return;
                }
                if (v.getId() == binding.llRemind.getId()){
                    //提醒
                    ReminderListActivity.startActivity(CompanyDetailActivity.this, detailInfo.getCompanyId(), detailInfo.getCompanyName(), 1002);
                } else if (v.getId() == binding.rlCost.getId()){
                    //费用
                    Intent costIntent = new Intent(CompanyDetailActivity.this, CostListActivity.class);
                    costIntent.putExtra("companyId", detailInfo.getCompanyId());
                    costIntent.putExtra("companyName", detailInfo.getCompanyName());
                    // Whether CostListActivity hides its add-cost button is worked out from the
                    // detail by CompanyStateUtils.
                    costIntent.putExtra("isHideAddcostBtn", CompanyStateUtils.isHideAddcostBtn(detailInfo));
                    // The tracking event is uploaded after the cost list has been started.
                    startActivity(costIntent);
                    //费用列表点击
                    XBuriedPointUtil.getInstance().uploadJumpEvent("01","03-02","03-02-01");
                }
            }
        });
    }

    private void setDetail(CompanyDetailInfo detailInfo) {
        // Only customerType 1002 marks the company as individual here; this field drives the grade
        // check, the tax-rate row, the popup and the invoice form choice.
        isIndividual = detailInfo.getCustomerType() == 1002;
        // With recentSop 0, the status colour comes from setOldSetColor (by outside status) and
        // the text from outsideStatusName. Otherwise the server-supplied colour and appStatus text
        // are used as given.
        if (detailInfo.getRecentSop() == 0) {
            setOldSetColor();
            binding.statusTv.setText(detailInfo.getOutsideStatusName());
        } else {
            binding.roundImg.setColor(detailInfo.getColor());
            binding.statusTv.setText(detailInfo.getAppStatus());
        }

        String endTxt;
        // Expiry text: status 1006 shows "-". A positive remainingNum, say 3, shows the end_date
        // string formatted with endDate. Zero or a negative count shows "已到期".
        if (detailInfo.getOutsideStatus() == 1006) {
            endTxt = "-";
        } else if (detailInfo.getRemainingNum() > 0) {
            endTxt = String.format(getString(R.string.end_date), detailInfo.getEndDate());
        } else {
            endTxt = "已到期";
        }

        binding.normalLastTime.setText(endTxt);
        // setShowUi must run before setMargin, because setMargin decides the margins from the
        // visibilities that setShowUi has just set.
        setShowUi();
        setMargin();
        // The grade button is evaluated only for non-individual companies, and only individual
        // ones lose the tax-rate row.
        if (!isIndividual) {
            checkGrade();
        }
        if (isIndividual) {
            binding.llTaxRate.setVisibility(View.GONE);
        }
        //2002-注销中 2003-已注销 3002-解约中 3003-已解约
        switch (detailInfo.getCompanyState()) {
            // This company-state switch runs last, so for these four states it overrides the
            // status text and colour set above. It also hides the bottom bar and upgrade layout
            // whatever setShowUi and checkGrade chose. Other states leave the earlier results.
            case 2003:
                binding.statusTv.setText("已注销");
                binding.timeFrontTv.setText("公司注销时间");
                binding.bottomLayout.setVisibility(View.GONE);
                binding.roundImg.setColor("#FC0002");
                binding.upgradeLayout.setVisibility(View.GONE);
                break;
            case 2002://注销中
                binding.statusTv.setText("注销中");
                binding.timeFrontTv.setText("公司注销时间");
                binding.bottomLayout.setVisibility(View.GONE);
                binding.roundImg.setColor("#00DBB4");
                binding.upgradeLayout.setVisibility(View.GONE);
                break;
            case 3003://已解约
                binding.statusTv.setText("已解约");
                binding.timeFrontTv.setText("公司解约时间");
                binding.bottomLayout.setVisibility(View.GONE);
                binding.roundImg.setColor("#FC0002");
                binding.upgradeLayout.setVisibility(View.GONE);
                break;
            case 3002:
                binding.statusTv.setText("解约中");
                binding.timeFrontTv.setText("公司解约时间");
                binding.bottomLayout.setVisibility(View.GONE);
                binding.roundImg.setColor("#00DBB4");
                binding.upgradeLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Starts company setup. With recentSop 0 it replaces the sticky CreateSaveInfo, removing the
     * old one first so a later subscriber gets the new one. It then stores woId and orderId and
     * calls requestLegal to pick a legal-person screen. Otherwise it opens the setup-progress
     * route. parseInt throws if companyType is not numeric.
     */
    private void apply() {
        if (detailInfo.getRecentSop() == 0) {
            EventBus.getDefault().removeStickyEvent(CreateSaveInfo.class);
            EventBus.getDefault().postSticky(new CreateSaveInfo(String.valueOf(companyId), Integer.parseInt(detailInfo.getCompanyType()), detailInfo.getCustomerType()));
            SharedUtil.save(this, "woId", detailInfo.getWoId());
            SharedUtil.save(this, "orderId", detailInfo.getOrderId());
            requestLegal();
        } else {
            // The same route and extras as bottomRight case 6.
            ARouter.getInstance().build("/setup/SetUpProgressActivity")
                    .withInt("companyId", detailInfo.getCompanyId())
                    .withString("companyType", detailInfo.getCompanyType())
                    .withInt("customerType", detailInfo.getCustomerType())
                    .withString("woId", detailInfo.getWoId())
                    .withString("orderId", detailInfo.getOrderId())
                    .navigation();
        }
    }

    /**
     * Shows the "more" menu, or a not-ready toast while no detail has arrived.
     */
    private void setPopupShow() {
        if (detailInfo == null) {
            ToastUtils.getInstance().show(getResources().getString(R.string.str_unready));
            return;
        }
        // The popup decides its items from the outside status, the isIndividual field and the
        // company state.
        CompanyMorePopup popup = new CompanyMorePopup(this, detailInfo.getOutsideStatus(), isIndividual, detailInfo.getCompanyState());
        // Items are matched by their exact label strings, so a label changed in CompanyMorePopup
        // must be changed here too or that item does nothing.
        popup.setCompanyMoreInterface(item -> {
            switch (item) {
                case "公司":
                    CompanyInfoActivity.start(this, companyId);
                    break;
                case "法人":
                    LegalDetailActivity.startForEdit(this, detailInfo.getLegalId());
                    break;
                case "文件":
                    ViewSetActivity.startForView(this, detailInfo.getWoId());
                    break;
                case "合同":
                    // Posted as sticky so that subscribers registering later still receive the
                    // company id, type and customer type.
                    EventBus.getDefault().postSticky(new CreateSaveInfo(String.valueOf(companyId), Integer.parseInt(detailInfo.getCompanyType()), detailInfo.getCustomerType()));
                    Intent intent = new Intent(CompanyDetailActivity.this, SignChooseActivity.class);
                    intent.putExtra("companyId", companyId);
                    startActivity(intent);
                    break;
                case "经营范围":
                    BusinessScopeActivity.startForBusiness(this, companyId);
                    break;
                case "商品名称":
                    BusinessScopeActivity.startForProduct(this, companyId);
                    break;
                case "证件管理":
                    // Status 1007 opens document borrowing, and statuses 1001 to 1003 open ID
                    // borrowing. Any other status makes this item do nothing.
                    if (detailInfo.getOutsideStatus() == 1007) {
                        DocumentBorrowActivity.start(this, companyId);
                    } else if (detailInfo.getOutsideStatus() == 1003 || detailInfo.getOutsideStatus() == 1002 || detailInfo.getOutsideStatus() == 1001) {
                        IdBorrowActivity.start(this, companyId);
                    }
                    break;
                case "续费":
                    // Stores whether the purchase counts as a renewal: true unless the status is
                    // 1006. buttonLeft applies the same rule before its checkBuy call.
                    if (detailInfo.getOutsideStatus() != 1006) {
                        SharedUtil.save(this, "isRenewal", true);
                    } else {
                        SharedUtil.save(this, "isRenewal", false);
                    }
                    checkBuy(companyId);
                    break;
                case "对接人":
                    DockingActivity.start(this, companyId);
                    break;
                case "公司解约":
                    ARouter.getInstance().build("/company/logout/TerminationActivity")
                            .withInt("companyId", companyId).navigation();
                    break;
                case "公司注销":
                    ARouter.getInstance().build("/company/logout/LogoutActivity")
                            .withInt("companyId", companyId)
                            .navigation();
                    break;
                case "重要提醒":
                    ReminderListActivity.startActivity(CompanyDetailActivity.this, companyId, detailInfo.getCompanyName(), 1002);
                    break;
            }
        });
        popup.showAsDropDown(binding.navBottomLine);
    }

    /**
     * Routes the before-check result. Code 0 opens the invoice type choice, and 1003 asks for a
     * tax grade first. 1001 opens the invoice notice, and 1004 offers an upgrade. 1015 shows a
     * dialog whose button opens the reminder list. Code 1 shows the message with an empty confirm
     * action, and any other code shows a toast when the message is non-empty.
     */
    private void beforeCheckSuccess(int companyId, int code, String msg) {
        switch (code) {
            case 0:
                showInvoicePopup(companyId);
                break;
            case 1:
                // The left button is hidden and the right button has an empty action, so the
                // dialog only shows the message.
                taxAlertDialog.setTitleTxt(getString(R.string.alert_title))
                        .setLeftBtnGone()
                        .setRightBtnText(getString(R.string.confirm))
                        .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                            @Override
                            public void onRightClick() {

                            }
                        })
                        .setContentTxt(msg).show();
                break;
            case 1003:
                getTaxesList(companyId);
                break;
            case 1001:
                InvoiceNoticeActivity.start(this, companyId);
                break;
            case 1004:
                taxAlertDialog.setTitleTxt(getString(R.string.alert_title))
                        .setContentTxt(msg)
                        .setRightBtnText(getString(R.string.upgrade2))
                        .setBtnShow()
                        .setRightClick(() -> {
                            UpGradeActivity.start(this, companyId);
                        }).show();
                break;
            case 1015:
                taxAlertDialog.setTitleTxt(getString(R.string.alert_title))
                        .setLeftBtnGone()
                        .setRightBtnText("知道了")
                        .setContentTxt(msg)
                        .setRightClick(() -> {
                            // Reads detailInfo directly, so it relies on a detail already being
                            // loaded.
                            ReminderListActivity.startActivity(CompanyDetailActivity.this, companyId, detailInfo.getCompanyName(), 1002);
                        }).show();
                break;
            default:
                if (StringUtil.isNotEmpty(msg)) {
                    ToastUtils.getInstance().show(msg);
                }
                break;
        }
    }

    /**
     * Sends companyId and invoiceType to the apply check. Success is reported to applyCheckSuccess
     * as code 0 with an empty message, and failure passes the server code and message through. The
     * progress shown here is hidden in both callbacks.
     */
    private void invoiceApplyCheck(int companyId, int invoiceType) {
        showProgress();
        Map<String, Object> params = new HashMap<>(16);
        params.put("companyId", companyId);
        params.put("invoiceType", invoiceType);
        new ApiRealCall().requestByLogin(this, "app/applyInvoice/applyCheck", params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                hideProgress();
                applyCheckSuccess(companyId, invoiceType, 0, "");
            }

            @Override
            public void onFailure(int code, String message) {
                hideProgress();
                applyCheckSuccess(companyId, invoiceType, code, message);
            }
        });
    }

    /**
     * Code 0 opens a new invoice form. Code 1 only shows the message, and 1002 offers an upgrade.
     * 1016 asks the user to sign and opens the reminder list. Any other code shows a toast when
     * the message is non-empty.
     */
    private void applyCheckSuccess(int companyId, int invoiceType, int code, String message) {
        switch (code) {
            case 0:
                Intent intent;
                // Individual companies (customerType 1002) use the settlement invoice form, which
                // gets no invoiceType. The other form gets the chosen type.
                if (isIndividual) {
                    intent = new Intent(this, SettlementInvoiceDetailActivity.class);
                    intent.putExtra("isAdd", true);
                } else {
                    intent = new Intent(this, InvoiceDetailActivity.class);
                    intent.putExtra("isAdd", true);
                    intent.putExtra("invoiceType", invoiceType);
                }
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
                        .setContentTxt(message).show();
                break;
            case 1002:

                taxAlertDialog.setTitleTxt(getString(R.string.alert_title))
                        .setContentTxt(message)
                        .setRightBtnText(getString(R.string.upgrade2))
                        .setBtnShow()
                        .setRightClick(() -> {
                            UpGradeActivity.start(this, companyId);
                        }).show();
                break;
            case 1016:
                // Builds its own dialog with both a cancel and a sign button, leaving the shared
                // taxAlertDialog untouched.
                new TaxAlertDialog(this).setTitleTxt("提示")
                        .setContentTxt(message).setRightBtnText("去签署").setLeftBtnText("取消").setRightClick(new TaxAlertDialog.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        ReminderListActivity.startActivity(CompanyDetailActivity.this, companyId, detailInfo.getCompanyName(), 1002);
                    }
                }).show();
                break;
            default:
                if (StringUtil.isNotEmpty(message)) {
                    ToastUtils.getInstance().show(message);
                }
                break;
        }
    }

    /**
     * Reached from upgrade() when a grade must be chosen. A confirmed invoice notice continues to
     * checkInvoice2. Any failure code opens the invoice notice screen so it can be confirmed.
     */
    private void checkNotice2(int companyId) {
        showProgress();
        Map<String, Object> params = new HashMap<>(16);
        params.put("companyId", companyId);
        new ApiRealCall().requestByLogin(this, "app/myInvoiceApply/checkInvoiceNotesConfrim", params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                hideProgress();
                checkInvoice2(companyId);
            }

            @Override
            public void onFailure(int code, String message) {
                hideProgress();
                InvoiceNoticeActivity.start(CompanyDetailActivity.this, companyId);
            }
        });
    }

    /**
     * A passing company check moves on to the tax-grade list. Failure code 1 shows the check
     * dialog, and any other failure code only hides the progress.
     */
    private void checkInvoice2(int companyId) {
        showProgress();
        Map<String, Object> params = new HashMap<>(16);
        params.put("companyId", companyId);
        new ApiRealCall().requestByLogin(this, "app/myInvoiceApply/checkCompany", params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                hideProgress();
                getTaxesList(companyId);
            }

            @Override
            public void onFailure(int code, String message) {
                hideProgress();
                if (code == 1) {
                    taxAlertDialog.setTitleTxt(getString(R.string.invoice_check_title))
                            .setContentTxt(getString(R.string.invoice_check_content))
                            .setLeftBtnGone()
                            .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                                @Override
                                public void onRightClick() {

                                }
                            }).show();
                }
            }
        });
    }

    /**
     * Loads the selectable tax grades. A non-empty list opens ChooseTaxesPopup anchored at the
     * right bottom button, and an empty or null list opens the error result screen.
     */
    private void getTaxesList(int companyId) {
        showProgress();
        Map<String, Object> params = new HashMap<>(16);
        params.put("companyId", companyId);
        new ApiRealCall().requestByLogin(this, "app/myInvoiceApply/preTaxGradeList", params, new ApiCallback<List<TaxesInfo>>(TaxesInfo.class) {
            @Override
            public void onSuccess(List<TaxesInfo> data) {
                hideProgress();
                if (Utils.isListNotEmpty(data)) {
                    ChooseTaxesPopup popup = new ChooseTaxesPopup(CompanyDetailActivity.this, data);
                    popup.showBottom(binding.bottomRightBtn);
                    // The popup is dismissed before saving, and the chosen grade id is read from
                    // the popup at the moment the button is tapped.
                    popup.setBtnClick(v -> {
                        if (popup.isShowing()) {
                            popup.dismiss();
                        }
                        saveTaxes(popup.getGradeId(), companyId);
                    });
                } else {
                    ResultActivity.startError(CompanyDetailActivity.this);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                hideProgress();
                ToastUtils.getInstance().show(message);
            }
        });
    }

    /**
     * Saves the chosen grade for the company.
     */
    private void saveTaxes(int gradeId, int companyId) {
        showProgress();
        Map<String, Object> params = new HashMap<>(16);
        params.put("gradeId", gradeId);
        params.put("companyId", companyId);
        new ApiRealCall().requestByLogin(this, "app/myInvoiceApply/saveGradeId", params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                hideProgress();
                // Reloading the detail updates the tax rate and the grade button. The flow then
                // continues straight to the invoice type choice.
                viewModel.requestCompanyDetail();
                showInvoicePopup(companyId);
            }

            @Override
            public void onFailure(int code, String msg) {
                hideProgress();
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * Individual companies (the isIndividual field) skip the type popup and are checked with
     * invoice type 1001. Others pick a type in ChooseInvoicePopup.
     */
    private void showInvoicePopup(int companyId) {
        if (isIndividual) {
            invoiceApplyCheck(companyId, 1001);
        } else {
            ChooseInvoicePopup popup = new ChooseInvoicePopup(this);
            popup.showBottom(binding.bottomRightLayout);
            popup.setBtnClick(view -> {
                // Only the choose button starts the apply check, but any button click dismisses
                // the popup.
                if (view.getId() == R.id.choose_btn) {
                    int sendType = popup.getChoose();
                    invoiceApplyCheck(companyId, sendType);
                }
                popup.dismiss();
            });
        }
    }

    /**
     * Checks for a pending order before a purchase. With no data or no orderInfoVO it opens
     * ServiceProductActivity with the company type details. Otherwise it offers to pay the pending
     * order. Failure shows the server message in the shared dialog.
     */
    private void checkBuy(int companyId) {
        showProgress();
        Map<String, Object> params = new HashMap<>(16);
        params.put("companyId", companyId);
        new ApiRealCall().requestByLogin(this, "app/placeOrder/goBuy", params, new ApiCallback<CheckBuyInfo>() {
            @Override
            public void onSuccess(CheckBuyInfo data) {
                hideProgress();
                if (data == null || data.getOrderInfoVO() == null) {
                    ServiceProductActivity.start(CompanyDetailActivity.this, companyId, detailInfo.getCompanyType(), detailInfo.getCompanyTypeStr(), false, isIndividual);
                } else {
                    taxAlertDialog.setTitleTxt(getString(R.string.alert_title))
                            .setContentTxt(getString(R.string.home_buy_alert))
                            .setLeftBtnGone().setCloseBtnShow()
                            .setRightBtnText(getString(R.string.home_buy_pay))
                            .setRightClick(() -> {
                                // The order list is started before the order detail, so the detail
                                // ends up on top and back returns to the list.
                                startActivity(new Intent(CompanyDetailActivity.this, MyOrderActivity.class));
                                OrderDetailActivity.start(CompanyDetailActivity.this, data.getOrderInfoVO().getOrderId());
                            }).show();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                hideProgress();
                taxAlertDialog.setTitleTxt(getString(R.string.alert_title))
                        .setContentTxt(message)
                        .setLeftBtnGone()
                        .setRightBtnText(getString(R.string.confirm))
                        .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                            @Override
                            public void onRightClick() {

                            }
                        }).show();

            }
        });
    }


    /**
     * Asks for the first page of at most 10 legal contacts. Any existing contact opens the
     * selection screen, and none opens legal-person creation. Both receive the company id as a
     * string.
     */
    private void requestLegal() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("pageNumb", 1);
        params.put("pageSize", 10);
        params.put("isPage", 1);
        new ApiRealCall().requestByLogin(this, "app/establishCompany/legalContactsList", params, new ApiCallback<List<LegalInfo>>(LegalInfo.class) {
            @Override
            public void onStart() {
                super.onStart();
                // The progress indicator is shown in onStart and hidden in both result callbacks.
                showProgress();
            }

            @Override
            public void onSuccess(List<LegalInfo> data) {
                if (Utils.isListNotEmpty(data)) {
                    LegalSelectActivity.start(CompanyDetailActivity.this, companyId + "");
                } else {
                    CreateLegalPerson1Activity.start(CompanyDetailActivity.this, companyId + "");
                }
                hideProgress();
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
    }

    /**
     * Colours the status dot for details with recentSop 0, by outside status. Status 1001 is
     * coloured only unless the helper sees customerType 1001 with zero remaining count. Statuses
     * 1002, 1006 and 1007 share one colour. Statuses not listed keep the previous colour.
     */
    private void setOldSetColor() {
        switch (detailInfo.getOutsideStatus()) {
            case 1001:
                if (!isIndividual(detailInfo) || !isExpired()) {
                    binding.roundImg.setColor("#249FFF");
                }
                break;
            case 1002:
                binding.roundImg.setColor("#FFB947");
                break;
            case 1003:
                binding.roundImg.setColor("#25B383");
                break;
            case 1004:
                binding.roundImg.setColor("#FF4E0E");
                break;
            case 1006:
                binding.roundImg.setColor("#FFB947");
                break;
            case 1007:
                binding.roundImg.setColor("#FFB947");
                break;
        }
    }

    /**
     * Only status 1007 shows the grade button. A non-empty taxRate with maxGradeFlag 1 gives "升档"
     * (UP). A non-empty taxRate with any other flag gives "已达最高档" (MOST). An empty taxRate gives
     * "选档" (CHOOSE).
     */
    private void checkGrade() {
        if (detailInfo.getOutsideStatus() == 1007) {
            if (StringUtil.isNotEmpty(detailInfo.getTaxRate())) {
                if (detailInfo.getMaxGradeFlag() == 1) {
                    binding.upgradeLayout.setVisibility(View.VISIBLE);
                    binding.upgradeTv.setText("升档");
                    rightType = GRADE_TYPE_UP;
                } else {
                    binding.upgradeLayout.setVisibility(View.VISIBLE);
                    binding.upgradeTv.setText("已达最高档");
                    rightType = GRADE_TYPE_MOST;
                }
            } else {
                binding.upgradeLayout.setVisibility(View.VISIBLE);
                binding.upgradeTv.setText("选档");
                rightType = GRADE_TYPE_CHOOSE;
            }
        }
    }

    /**
     * Sets up the bottom buttons per outside status and writes the button status fields that the
     * click handlers read. Each branch only changes the views it names; the rest keep what the
     * layout or an earlier detail left.
     */
    private void setShowUi() {
        switch (detailInfo.getOutsideStatus()) {
            case 1001:
                // Uses the helper (customerType 1001) plus zero remaining count: such a company
                // gets only the renewal button. Others get the apply button (status 1), disabled
                // with tips until signed is non-zero.
                if (isIndividual(detailInfo) && isExpired()) {
                    showRenewal();
                    binding.bottomRightLayout.setVisibility(View.GONE);
                } else {
                    binding.bottomRightLayout.setVisibility(View.VISIBLE);
                    binding.bottomRightBtn.setText(getString(R.string.home_apply));
                    rightBtnStatus = 1;
                    if (detailInfo.getSigned() == 0) {
                        binding.tipsLl.setVisibility(View.VISIBLE);
                        binding.bottomRightBtn.setEnabled(false);
                    } else {
                        binding.tipsLl.setVisibility(View.GONE);
                        binding.bottomRightBtn.setEnabled(true);
                    }
                }
                break;
            case 1002:
                // With recentSop 0 both buttons are hidden. Otherwise the right button opens setup
                // progress.
                if (detailInfo.getRecentSop() == 0) {
                    binding.bottomLeftLayout.setVisibility(View.GONE);
                    binding.bottomRightLayout.setVisibility(View.GONE);
                } else {
                    rightBtnStatus = 6;
                    binding.bottomRightLayout.setVisibility(View.VISIBLE);
                    binding.bottomRightBtn.setEnabled(true);
                    binding.bottomRightBtn.setText("设立进程");
                }
                break;
            case 1003:
                if (detailInfo.getRecentSop() == 0) {
                    rightBtnStatus = 2;
                    binding.bottomRightLayout.setVisibility(View.VISIBLE);
                    binding.bottomRightBtn.setEnabled(true);
                    binding.bottomRightBtn.setText(getString(R.string.home_apply_see));
                } else {
                    rightBtnStatus = 6;
                    binding.bottomRightLayout.setVisibility(View.VISIBLE);
                    binding.bottomRightBtn.setEnabled(true);
                    binding.bottomRightBtn.setText("设立进程");
                }
                // The renewal button can appear alongside either right button for status 1003.
                if (isIndividual(detailInfo) && isExpired()) {
                    showRenewal();
                }
                break;
            case 1004:
                //驳回
                if (detailInfo.getRecentSop() == 0) {
                    // The reject-reason and apply buttons appear only with recentSop 0. The signed
                    // check below still disables the right button in both branches when signed is
                    // 0.
                    binding.bottomLeftLayout.setVisibility(View.VISIBLE);
                    binding.bottomLeftBtn.setText("驳回原因");
                    binding.bottomRightLayout.setVisibility(View.VISIBLE);
                    binding.bottomRightBtn.setText("申请设立");
                    leftBtnStatus = 1;
                    rightBtnStatus = 1;
                } else {
                    binding.bottomLeftLayout.setVisibility(View.GONE);
                    rightBtnStatus = 6;
                    binding.bottomRightLayout.setVisibility(View.VISIBLE);
                    binding.bottomRightBtn.setText("设立进程");
                }
                if (detailInfo.getSigned() == 0) {
                    binding.tipsLl.setVisibility(View.VISIBLE);
                    binding.bottomRightBtn.setEnabled(false);
                } else {
                    binding.tipsLl.setVisibility(View.GONE);
                    binding.bottomRightBtn.setEnabled(true);
                }
                break;
            case 1006:
                binding.bottomRightLayout.setVisibility(View.VISIBLE);
                binding.bottomRightBtn.setText(getString(R.string.home_buy_pay));
                rightBtnStatus = 3;
                break;
            case 1007:
                // Both status fields are set even when the left renewal button stays hidden for
                // individual companies.
                leftBtnStatus = 2;
                rightBtnStatus = 4;
                if (!isIndividual) {
                    binding.bottomLeftLayout.setVisibility(View.VISIBLE);
                    binding.bottomLeftBtn.setText("续费");
                }
                binding.bottomRightLayout.setVisibility(View.VISIBLE);
                binding.bottomRightBtn.setText("开票");
                // Invoicing is disabled only when both counts are zero. For example, remainingNum
                // 0 with remainingNumSpectial 2 keeps it enabled.
                if (detailInfo.getRemainingNum() == 0 && detailInfo.getRemainingNumSpectial() == 0) {
                    binding.bottomRightBtn.setEnabled(false);
                } else {
                    binding.bottomRightBtn.setEnabled(true);
                }
                break;
        }
    }

    /**
     * With both bottom buttons visible, each gets a -10dp margin on its inner side so the two
     * overlap. Otherwise both margins are reset to zero, which undoes an earlier overlap after a
     * state change.
     */
    private void setMargin() {
        if (binding.bottomLeftLayout.getVisibility() == View.VISIBLE && binding.bottomRightLayout.getVisibility() == View.VISIBLE) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.bottomLeftLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, DensityUtil.dp2px(-10), 0);
            binding.bottomLeftLayout.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.bottomRightLayout.getLayoutParams();
            layoutParams1.setMargins(DensityUtil.dp2px(-10), 0, 0, 0);
            binding.bottomRightLayout.setLayoutParams(layoutParams1);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.bottomLeftLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            binding.bottomLeftLayout.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.bottomRightLayout.getLayoutParams();
            layoutParams1.setMargins(0, 0, 0, 0);
            binding.bottomRightLayout.setLayoutParams(layoutParams1);
        }
    }

    /**
     * Leaves leftBtnStatus alone, so the left tap starts a renewal unless that field is 1.
     */
    private void showRenewal() {
        binding.bottomLeftLayout.setVisibility(View.VISIBLE);
        binding.bottomLeftBtn.setText("续费");
    }

    /**
     * Only a remaining count of exactly 0 counts as expired.
     */
    private boolean isExpired() {
        return detailInfo.getRemainingNum() == 0;
    }

    /**
     * Tests for customerType 1001, unlike the isIndividual field set in setDetail.
     */
    private boolean isIndividual(CompanyDetailInfo detailInfo) {
        return detailInfo.getCustomerType() == 1001;
    }

    @Override
    public int getBrId() {
        return BR.companyDetailViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_detail;
    }

    /**
     * Handed to the layout as its click handler in initView. Its public methods are the click
     * targets of the data-bound views.
     */
    public class CompanyDetailClick {
        public CompanyDetailClick() {
        }

        public void back() {
            onBackPressed();
        }

        public void showPopup() {
            setPopupShow();
        }

        public void toFinance() {
            // Reads detailInfo directly, so it relies on a detail already being loaded.
            ARouter.getInstance().build("/company/FinanceStatementActivity")
                    .withInt("companyId", detailInfo.getCompanyId())
                    .withString("companyName", detailInfo.getCompanyName())
                    .navigation();
        }

        /**
         * Acts on rightBtnStatus as set by setShowUi.
         */
        public void bottomRight() {
            switch (rightBtnStatus) {
                case 1:
                    // An expired service (remainingNum 0) stops here with a toast before any
                    // dialog or request.
                    if (isExpired()) {
                        ToastUtils.getInstance().show("服务已过期");
                        return;
                    }
                    // customerType 1001 first shows a notice whose confirm button runs apply().
                    // Other customer types go straight to apply().
                    if (detailInfo.getCustomerType() == 1001) {
                        taxAlertDialog.setTitleTxt(getString(R.string.tips_title))
                                .setContentTxt(getString(R.string.str_not_only))
                                .setRightBtnText(getString(R.string.notice_btn))
                                .setLeftBtnGone()
                                .setRightClick(() -> apply()).show();
                    } else {
                        apply();
                    }
                    break;
                case 2:
                    // woId is stored before opening ProgressSetActivity, which also receives it
                    // directly.
                    SharedUtil.save(CompanyDetailActivity.this, "woId", detailInfo.getWoId());
                    ProgressSetActivity.start(CompanyDetailActivity.this, detailInfo.getWoId(), companyId);
                    break;
                case 3:
                    startActivity(new Intent(CompanyDetailActivity.this, MyOrderActivity.class));
                    OrderDetailActivity.start(CompanyDetailActivity.this, detailInfo.getUnPaIdOrderId());
                    break;
                case 4:
                    // The confirm action starts the before-check, whose result comes back through
                    // the invoice-before LiveData to beforeCheckSuccess. It then hides the second
                    // content line again so later uses of the shared dialog do not show it.
                    taxAlertDialog.setTitleTxt("温馨提示").setContent2Visble(true).setLeftBtnGone().setRightBtnText("确认").setContentTxt(getString(R.string.invoiceBeboreTip)).setRightClick(() -> {
                        viewModel.requestInvoiceBeforeCheck();
                        taxAlertDialog.setContent2Visble(false);
                    }).show();
                    break;
               // Opens the same setup-progress route as apply() does when recentSop is not 0.
               case 6:
                   //进入设立进度页面
                   ARouter.getInstance().build("/setup/SetUpProgressActivity")
                           .withInt("companyId", detailInfo.getCompanyId())
                           .withString("companyType", detailInfo.getCompanyType())
                           .withInt("customerType", detailInfo.getCustomerType())
                           .withString("woId", detailInfo.getWoId())
                           .withString("orderId", detailInfo.getOrderId())
                           .navigation();
                    break;
            }
        }

        public void buttonLeft() {
            if (leftBtnStatus == 1) {
                // leftBtnStatus 1 is set only for status 1004 with recentSop 0. Any other value
                // takes the renewal path below.
                InvoiceViewActivity.startReson(CompanyDetailActivity.this, detailInfo.getRejectReason());
            } else {
                if (detailInfo.getOutsideStatus() != 1006) {
                    SharedUtil.save(CompanyDetailActivity.this, "isRenewal", true);
                } else {
                    SharedUtil.save(CompanyDetailActivity.this, "isRenewal", false);
                }
                checkBuy(companyId);
            }
        }

        public void myContract() {
            // parseInt throws if companyType is not numeric.
            ContractSelectActivity.start(CompanyDetailActivity.this, companyId, 0, Integer.parseInt(detailInfo.getCompanyType()), isIndividual);
        }

        public void upgrade() {
            // GRADE_TYPE_MOST, and the default 0 before checkGrade has run, do nothing.
            if (rightType == GRADE_TYPE_UP) {
                UpGradeActivity.start(CompanyDetailActivity.this, companyId);
            } else if (rightType == GRADE_TYPE_CHOOSE) {
                checkNotice2(companyId);
            }
        }


        public void tips() {
            // Opens the contract URL from the detail in a web page titled "电子合同".
            WebActivity.start(CompanyDetailActivity.this, detailInfo.getContractUrl(), "电子合同");
        }
    }
}
