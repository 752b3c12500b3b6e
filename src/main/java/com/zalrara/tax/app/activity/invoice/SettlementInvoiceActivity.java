/*
 * Drives an Android screen that creates a new invoice application for a company, or edits an
 * existing one, and then submits it. On start it reads the intent extras and fires several
 * independent requests: company info, the goods list and the tip text, plus either the monthly
 * balance (new application) or the saved application's detail (edit). The user fills in the
 * amount, goods, customer, address and bank data, and saving starts a callback chain: saveInvoice,
 * checkPostApply, postCheckBalanceSuccess, calulationNum, isSkipFaceInfo, then either
 * submitInvoice or a legal-verify screen. A result code of 117 from that screen opens an
 * authorization popup, which also ends in submitInvoice. The callbacks share activity fields:
 * applyId and applyNo come from the save reply, isAdd turns false after the first save, and
 * addressId and ygyCompanyId gate saving.
 */
package com.zalrara.tax.app.activity.invoice;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.ResultActivity;
import com.zalrara.tax.app.activity.WebActivity;
import com.zalrara.tax.app.activity.create.LegalVerifyActivity;
import com.zalrara.tax.app.activity.customer.IndividualCustomerSelectActivity;
import com.zalrara.tax.app.activity.invoice.dialog.InvoiceQuestionPopup;
import com.zalrara.tax.app.activity.person.MyAddressActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.bean.IsSkipFaceBean;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.app.widget.popup.BottomPopup;
import com.zalrara.tax.constants.HttpParam;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.CompanyInfo;
import com.zalrara.tax.net.entity.GroupInfo;
import com.zalrara.tax.net.entity.InvoiceCheckBalanceInfo;
import com.zalrara.tax.net.entity.InvoiceDetailInfo;
import com.zalrara.tax.net.entity.InvoiceSaveInfo;
import com.zalrara.tax.net.entity.InvoiceTaxesInfo;
import com.zalrara.tax.net.entity.MyAddressInfo;
import com.zalrara.tax.net.entity.SettlementItemInfo;
import com.zalrara.tax.net.entity.TradeInfo;
import com.zalrara.tax.net.entity.YgyCustomer;
import com.zalrara.tax.utils.DensityUtil;
import com.zalrara.tax.utils.DialogUtil;
import com.zalrara.tax.utils.SoftKeyBoardListener;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 结算单开票
 */
public class SettlementInvoiceActivity extends BasicActivity {
    @BindView(R.id.address_info_ll)
    LinearLayout addressInfoLl;
    @BindView(R.id.choose_settlement_ll)
    LinearLayout chooseView;
    @BindView(R.id.question_img)
    ImageView questionImg;
    @BindView(R.id.question_title)
    TextView questionTitle;
    @BindView(R.id.goods_tv)
    TextView goodsTv;
    @BindView(R.id.person_type_tv)
    TextView personTypeTv;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    /**
     * Shows the remaining monthly balance, filled by getTaxesInfo in add mode or by setDetail in
     * edit mode.
     */
    @BindView(R.id.invoice_remaining_tv)
    TextView remainingInvoiceAmountTv;
    @BindView(R.id.invoice_type_tv)
    TextView invoiceType;
    @BindView(R.id.chosen_count_tv)
    TextView flowCountTv;
    @BindView(R.id.address_name_tv)
    TextView addressUseNameTv;
    @BindView(R.id.address_phone_tv)
    TextView addressPhoneTv;
    @BindView(R.id.address_loc_tv)
    TextView addressTv;
    @BindView(R.id.bank_num)
    TextView bankNum;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.bank_person_name)
    TextView bankPersonName;
    @BindView(R.id.bank_info_ll)
    LinearLayout bankInfoLl;
    /**
     * Counter block for the chosen settlement items; hideFlowInfo hides it when no items are
     * chosen.
     */
    @BindView(R.id.flow_count_cl)
    ConstraintLayout flowCountCl;
    @BindView(R.id.address_default_tv)
    TextView defaultAddrTagTv;
    @BindView(R.id.statu_view)
    RelativeLayout statusLl;
    @BindView(R.id.apply_status_name_tv)
    TextView statusTv;
    @BindView(R.id.apply_status_view)
    View statusView;
    @BindView(R.id.address_choose_tv)
    TextView chooseAddressTv;
    @BindView(R.id.choose_bank_tv)
    TextView chooseBankTv;
    @BindView(R.id.customer_info_ll)
    LinearLayout customerInfoLl;
    @BindView(R.id.ygy_company_name_tv)
    TextView ygyCompanyNameTv;
    @BindView(R.id.ygy_company_id_tv)
    TextView ygyCompanyNumTv;
    @BindView(R.id.ygy_company_tax_num_tv)
    TextView ygyCompanyTaxNumTv;
    @BindView(R.id.ygy_company_legal_person_tv)
    TextView ygyLegalPeopleTv;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.post_btn)
    Button postBtn;
    @BindView(R.id.question_name_edit)
    EditText questionNameEdit;
    @BindView(R.id.question_review_name_edit)
    EditText questionReviewNameEdit;
    /**
     * Made visible by getCompanyInfo only when the company reply carries both a begin date and an
     * end date for face-skip authorization.
     */
    @BindView(R.id.cv_skip_face_tip)
    CardView cv_skip_face_tip;
    @BindView(R.id.tv_skip_face_tip)
    TextView tv_skip_face_tip;

    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    /**
     * Holds the requested amount as typed. textChanged and calulationNum parse it as a double,
     * while saveInvoice sends the raw text.
     */
    @BindView(R.id.invoice_val_tv)
    EditText invoiceAmount;
    /**
     * Shared hint line under the amount field: grey for the formatted amount, orange for errors,
     * and hidden when the keyboard closes.
     */
    @BindView(R.id.invoice_val_tip_tv)
    TextView invoiceValTipTv;
    /**
     * 选择的客户
     */
    private YgyCustomer ygyCustomer;
    /**
     * Server id of the chosen customer. A null or empty value blocks saving and makes deletion
     * purely local.
     */
    private String ygyCompanyId;
    /**
     * Customer name and taxpayer number, set by showYgyCustomer and passed back to the customer
     * selector.
     */
    private String customerName;
    private String customerNum;

    /**
     * Read from the intent and defaulting to true. It becomes false after the first successful
     * save, after which save sends applyNo and submit adds applyNo and applyId.
     */
    private boolean isAdd = true;
    /**
     * Taken from the intent with 0 as the default, and sent with nearly every request on this
     * screen.
     */
    private int companyId;
    /**
     * Assigned in onNavigateBar. initView writes the title into it, so the navigation bar must
     * exist before initView runs.
     */
    private TextView titleTv;

    /**
     * Created empty by initRV, which must run before updateChoosedFlow clears and refills it.
     */
    private List<SettlementItemInfo> dataList;

    /**
     * Ids of the chosen settlement items, in the same order as dataList. It is sent as
     * "chosedFlows" only when non-null.
     */
    private String[] chosedFlowId;

    /**
     * String form of the chosen address id. Null or empty blocks saving, and refreshAddress
     * compares incoming events against it.
     */
    private String addressId;
    /**
     * Last address returned by the address screen. It survives a later result that carries no
     * address, so that previous address is redrawn.
     */
    private MyAddressInfo chosenAddressInfo = null;

    private CompanyInfo companyInfo;

    /**
     * Bank holder name, bank name and account number, filled from the bank list result (result
     * code 2) or from setDetail.
     */
    private String mBankPersonName;
    private String mBankName;
    private String mBankNum;

    //商品的id
    private long choosedGoodsId = 0;
    /**
     * Goods from listCommodity, index-aligned with mTradeItems, so a picker index selects the same
     * goods in both.
     */
    private List<TradeInfo> mTradeInfos;
    /**
     * Stays null until the first goods list arrives. chooseGoods re-requests the list while it is
     * null.
     */
    private String[] mTradeItems;
    //单张票的票面金额
    private double mDenomination;
    //本月开票余额
    private double remainInvoiceAmount;
    //结算单开票申请id
    private String applyId;
    //结算单开票申请号
    private String applyNo;
    /**
     * Code value of the first tip group. The question popup opens only once this is non-empty.
     */
    private String questionTips;
    /**
     * Set only in edit mode once getDetail succeeds. viewProgressRage does nothing while it is
     * null.
     */
    private InvoiceDetailInfo detailInfo;
    BottomPopup bottomPopup;
    /**
     * Latest face-skip check reply, stored by isSkipFaceInfo. getPopupView reads its tips and
     * flags to pick a layout.
     */
    private IsSkipFaceBean isSkipFaceBean;

    /**
     * Launcher for the customer selector. Its callback stores the returned customer.
     */
    private ActivityResultLauncher customlauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_invoice);
        setStatusBarColor(R.color.nav_background);

        // Registers for MyAddressInfo events so refreshAddress can redraw the address card.
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        initView();
        // AndroidX requires result launchers to be registered before the activity is started,
        // which is why this happens here in onCreate.
        customlauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback < ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A result without data is ignored. Data without a "ygyCustomer" extra
                        // also leaves the previous customer in place.
                        if (result.getData() != null) {
                            ygyCustomer = (YgyCustomer)result.getData().getSerializableExtra("ygyCustomer");
                            if (ygyCustomer == null) {
                                return;
                            }
                            // Updating the id here makes later save and delete calls target the
                            // newly chosen customer.
                            ygyCompanyId = ygyCustomer.getYgyCompanyId();
                            showYgyCustomer(ygyCustomer);
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected View onNavigateBar() {
        // Back in the navigation bar goes through onBackPressed, so it behaves like the system
        // back key.
        NavigateBar mNavigateBar = new NavigateBar.Builder(this)
                .showBottomLine()
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                }).getNavigateBar();
        titleTv = mNavigateBar.getTitleTextView();
        return mNavigateBar.getNavigateView();
    }

    @OnClick({R.id.question_img, R.id.question_title})
    public void questionPopup() {
        // Nothing is shown until requestTips has stored a tip text.
        if (!StringUtil.isEmpty(questionTips)) {
            int[] singlePoint = new int[2];
            questionTitle.getLocationOnScreen(singlePoint);
            //离子边界的距离
            InvoiceQuestionPopup invoiceQuestionPopup = new InvoiceQuestionPopup(this, questionTips);
            //设置文字内容后获取本身的宽高
            int tips_h = invoiceQuestionPopup.setTips(questionTips);
            // Moves the popup left by half the title's screen x, and up by the popup height plus
            // the title height, so its bottom sits on the title's top. Example: title at x=200, 40
            // tall, tips 120 tall gives offsets (-100, -160).
            invoiceQuestionPopup.showAsDropDown(questionTitle, -singlePoint[0] / 2, -(tips_h + questionTitle.getHeight()));
        }
    }

    @OnClick(R.id.choose_goods_tv)
    public void chooseGoods(View view) {
        // The picker needs the names array. Until it exists, the user gets a toast and the list is
        // fetched again.
        if (mTradeItems != null) {
            DialogUtil.showItemWithCancel(this, mTradeItems, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // `which` indexes mTradeInfos directly, because mTradeItems was built from
                    // that list in the same order.
                    TradeInfo value = mTradeInfos.get(which);
                    choosedGoodsId = value.getCommodityId();
                    goodsTv.setText(value.getCommodityName());
                    // Removes the drawables around the goods text once a real goods item fills it;
                    // setDetail does the same.
                    goodsTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            });
        } else {
            ToastUtils.getInstance().show("数据准备中，请重试！");
            getTradeList();
        }
    }

    @OnClick(R.id.choose_address_ll)
    public void chooseAddress(View view) {
        // onActivityResult reads the returned address in its request-code-1 branch.
        MyAddressActivity.startForResult(this);
    }

    @OnClick(R.id.ygy_company_del_view)
    public void delCustom(final View view) {
        // A customer without a server id only exists on this screen, so it is cleared locally with
        // no request.
        if (StringUtil.isEmpty(ygyCompanyId)) {
            customerName = null;
            customerNum = null;
            customerInfoLl.setVisibility(View.GONE);
        } else {
            showProgress();
            // Deletes the customer on the server, with the id placed in the URL path.
            new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/myInvoiceApply/consumer/del/" + ygyCompanyId, new ApiCallback<String>() {
                @Override
                public void onSuccess(String response) {
                    // Only an empty response clears the customer. A non-empty reply hides the
                    // progress but leaves the customer shown.
                    if (StringUtil.isEmpty(response)) {
                        ygyCompanyId = null;
                        customerName = null;
                        customerNum = null;
                        customerInfoLl.setVisibility(View.GONE);
                    }
                    hideProgress();
                }

                @Override
                public void onFailure(int code, String message) {
                    hideProgress();
                    ToastUtils.getInstance().show("删除失败！");
                }
            });
        }
    }

    @OnClick({R.id.customer_modify_view, R.id.select_company_ll})
    public void editCustom(View view) {
        goCustomerSelect();
    }

    /**
     * Passes the current customer fields to the selector. The reply arrives in the customlauncher
     * callback registered in onCreate.
     */
    public void goCustomerSelect() {
        Intent intent = new Intent(this, IndividualCustomerSelectActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("customerId", ygyCompanyId);
        intent.putExtra("customerName", customerName);
        intent.putExtra("customerNum", customerNum);
        customlauncher.launch(intent);
    }

    @OnClick(R.id.choose_bank_tv)
    public void chooseBank() {
        // onActivityResult matches the bank reply on result code 2, not on this request code 2.
        ARouter.getInstance().build("/invoice/BankListActivity").withInt("companyId", companyId).navigation(this, 2);
    }

    /**
     * Formats the value with Utils.getAmountUnit and shows it in grey, replacing any earlier error
     * text.
     */
    private void formatTipVal(double value) {
        String remain = Utils.getAmountUnit(value);
        invoiceValTipTv.setVisibility(View.VISIBLE);
        invoiceValTipTv.setTextColor(getResources().getColor(R.color.color_999999));
        invoiceValTipTv.setText(remain);
    }

    /**
     * Only an amount strictly above the balance fails. With a balance of 5000, 5000 passes and
     * 5000.01 shows the orange warning. remainInvoiceAmount is 0 until a balance arrives, so any
     * positive input is flagged before then.
     */
    private boolean checkInputAmount(double inputValue) {
        if (inputValue > remainInvoiceAmount) {
            invoiceValTipTv.setVisibility(View.VISIBLE);
            invoiceValTipTv.setTextColor(getResources().getColor(R.color.color_f4a000));
            invoiceValTipTv.setText("金额已超最大开票额，请调整");
            return false;
        }
        return true;
    }

    private void getCompanyInfo() {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        // The company info call sends the invoice type as the string "1001", while save and check
        // send the integer 1001.
        params.put("invoiceType", "1001");

        new ApiRealCall().requestByLogin(this, "app/myInvoiceApply/getCompanyInfo", params, new ApiCallback<CompanyInfo>() {
            @Override
            public void onSuccess(CompanyInfo result) {
                hideProgress();
                if (result != null) {
                    companyInfo = result;
                    companyNameTv.setText(companyInfo.getNamecn());
                    personTypeTv.setText(companyInfo.getAddedtaxTypeStr());
                    // calulationNum divides by this face value to estimate the number of invoices.
                    mDenomination = companyInfo.getDenomination();
                    // The face-skip tip needs both ends of the validity period, and shows them
                    // joined by "-".
                    if (StringUtil.isNotEmpty(companyInfo.getLegPerFaceAuthBeginDate()) && StringUtil.isNotEmpty(companyInfo.getLegPerFaceAuthEndDate())) {
                        cv_skip_face_tip.setVisibility(View.VISIBLE);
                        tv_skip_face_tip.setText("免扫脸开票有效期：" + companyInfo.getLegPerFaceAuthBeginDate() + "-" + companyInfo.getLegPerFaceAuthEndDate());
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

    private void initView() {
        // Missing extras default to add mode and company 0.
        isAdd = getIntent().getBooleanExtra("isAdd", true);
        companyId = getIntent().getIntExtra("companyId", 0);
        // Add mode loads the monthly balance. Edit mode shows the status row and loads the saved
        // application by applyId.
        if (isAdd) {
            titleTv.setText("新增开票");
            getTaxesInfo();
        } else {
            statusLl.setVisibility(View.VISIBLE);
            titleTv.setText("编辑开票");
            applyId = getIntent().getStringExtra("applyId");
            getDetail();
        }
        // Every edit to the amount is validated again, after the text has changed.
        invoiceAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                textChanged(value);
            }
        });
        // These requests run in parallel, and their callbacks can finish in any order, each
        // toggling the progress indicator on its own.
        getCompanyInfo();
        getTradeList();
        requestTips();
        initRV();
        initEidtKeyboardListener();
        //只允许中文，姓名不超过20个字符
        questionNameEdit.setFilters(new InputFilter[]{Utils.setEditTextInputChinese(), new InputFilter.LengthFilter(20)});
        // Applies the same Chinese-only, 20-character filter to the reviewer name.
        questionReviewNameEdit.setFilters(new InputFilter[]{Utils.setEditTextInputChinese(), new InputFilter.LengthFilter(20)});
    }

    private void initEidtKeyboardListener(){
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The hint reappears only when the keyboard opens while the amount field has focus
                // and holds text.
                if (invoiceAmount.hasFocus() && !TextUtils.isEmpty(invoiceAmount.getText().toString())) {
                    invoiceValTipTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                // INVISIBLE rather than GONE keeps the hint's space, so the layout does not jump.
                invoiceValTipTv.setVisibility(View.INVISIBLE);
            }
        });
    }


    private void textChanged(String value) {
        // Empty input just shows the hint line as it last was.
        if (TextUtils.isEmpty(value)) {
            invoiceValTipTv.setVisibility(View.VISIBLE);
            return;
        }
        try {
            // A value that cannot be parsed, such as "1.2.3", goes to the catch block and shows
            // the input-error text. A valid value such as "12.5", with a balance of 100, shows the
            // grey formatted amount.
            double inputValue = Double.valueOf(value);
            if (checkInputAmount(inputValue)) {
                formatTipVal(inputValue);
            }
        } catch (NumberFormatException e) {
            invoiceValTipTv.setVisibility(View.VISIBLE);
            invoiceValTipTv.setTextColor(getResources().getColor(R.color.color_f4a000));
            invoiceValTipTv.setText("输入金额有误");
        }
    }

    /**
     * 获取交易商品列表
     */
    private void getTradeList() {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        // Typed by TradeInfo.class so the callback can deserialize a list.
        new ApiRealCall().requestByLogin(this, "app/contract/listCommodity", params, new ApiCallback<List<TradeInfo>>(TradeInfo.class) {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(List<TradeInfo> list) {
                mTradeInfos = list;
                // The names array is sized from the new list on every reply, replacing the
                // previous goods choices.
                mTradeItems = new String[mTradeInfos.size()];
                for (int i = 0; i < list.size(); i++) {
                    mTradeItems[i] = mTradeInfos.get(i).getCommodityName();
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

    private void initRV() {
        dataList = new ArrayList<>();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 117 is checked before any request code, so it opens the authorization popup
        // whichever screen returned it.
        if (resultCode == 117) {
            showSkipFacePop();
        } else if (requestCode == 1) {
            if (data != null) {
                MyAddressInfo addressInfo = data.getParcelableExtra("address_data");
                if (addressInfo != null) {
                    // The numeric id is stored as a string, because saving and refreshAddress work
                    // with the string form.
                    addressId = addressInfo.getAddressId() + "";
                    chosenAddressInfo = addressInfo;
                }
                // Redraws the newly chosen address or the earlier one. When neither exists, the
                // card's texts are cleared.
                if (chosenAddressInfo != null) {
                    showAddress(chosenAddressInfo);
                } else {
                    hideAddress();
                }
            }
        }  else if (resultCode == 2) {
            if (data != null) {
                mBankPersonName = data.getStringExtra("personName");
                mBankName = data.getStringExtra("bankName");
                mBankNum = data.getStringExtra("bankNum");
                bankPersonName.setText(mBankPersonName);
                bankName.setText("开户行名：" + mBankName);
                bankNum.setText("银行账号：" + mBankNum);
                bankInfoLl.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAddress(MyAddressInfo info) {
        if (info != null) {
            // With no address chosen yet, the event is treated like one for another address.
            // Only an event for the currently chosen address redraws the card; any other
            // event only hides the default tag, when it makes another address the default.
            if (TextUtils.isEmpty(addressId) || info.getAddressId() != Integer.valueOf(addressId)) {
                if (info.getDefaultFlag() == 1001) {
                    defaultAddrTagTv.setVisibility(View.GONE);
                }
            } else {
                showAddress(info);
            }
        }
    }

    private void showSkipFacePop() {
        // Dims the window to half opacity behind the popup.
        Utils.backgroundAlpha(this, 0.5f);
        bottomPopup = new BottomPopup();
        bottomPopup.setContentView(getPopupView(bottomPopup));
        // The popup ignores outside touches, so the user must pick one of its buttons or close it.
        bottomPopup.setOutsideTouchable(false);
        bottomPopup.showAtLocation(bottomLl);
        // The animation style is cleared after showing, and update() applies that change.
        bottomPopup.setAnimationStyle(0);
        bottomPopup.update();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the popup's animation and re-applies it if a popup was ever created.
        if (bottomPopup != null) {
            bottomPopup.setAnimationStyle(0);
            bottomPopup.update();
        }
    }

    private void showSkipSuccess(CharSequence contentTxt) {
        TaxAlertDialog taxAlertDialog = new TaxAlertDialog(this)
                .setTitleTxt("授权成功")
                .setLeftBtnGone()
                .setContentTxt(contentTxt);
        // The dialog cannot be dismissed by back or outside touch. Both the right button and the
        // close icon go on to submitInvoice.
        taxAlertDialog.setCanceledOnTouchOutside(false);
        taxAlertDialog.setCancelable(false);
        taxAlertDialog.setRightBtnText("下一步");
        taxAlertDialog.setRightClick(() -> {
            submitInvoice();
        });
        taxAlertDialog.setCloseImageClick(() -> {
            submitInvoice();
        });
        // The authorization reply is asynchronous and may arrive after the activity is destroyed,
        // where a dialog cannot be shown.
        if (!isDestroyed()) {
            taxAlertDialog.show();
        }
    }

    private View getPopupView(BottomPopup bottomPopup) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_invoice_skip_popup, null);
        TextView tv_tip_over = inflate.findViewById(R.id.tv_tip_over1);
        TextView tv_tip_tip = inflate.findViewById(R.id.tv_tip_tip);
        LinearLayout ll_tip = inflate.findViewById(R.id.ll_tip);
        LinearLayout ll_tip_over = inflate.findViewById(R.id.ll_tip_over);

        Button bt_next = inflate.findViewById(R.id.bt_next);
        Button bt_submit = inflate.findViewById(R.id.bt_submit);
        LinearLayout ll_tips = inflate.findViewById(R.id.ll_tips);
        // Without a reply or tips, both tip panels keep their layout default visibility and only
        // the buttons are wired.
        if (isSkipFaceBean != null && StringUtil.isNotEmpty(isSkipFaceBean.getTips())) {
            String tips = isSkipFaceBean.getTips();
            // authOnce equal to 2 with authorization not yet ended uses the single-text panel.
            // Every other case lists the tips line by line.
            if (isSkipFaceBean.getAuthOnce() == 2 && !isSkipFaceBean.isAuthEnd()) {
                ll_tip_over.setVisibility(View.VISIBLE);
                tv_tip_over.setText(tips);
            } else {
                ll_tip.setVisibility(View.VISIBLE);
                tv_tip_tip.setVisibility(View.VISIBLE);
                if (StringUtil.isNotEmpty(tips) && tips.contains("|")) {
                    // split takes a regex, so the pipe is escaped. "a|b|c" becomes three rows,
                    // each with a 12dp top margin. A tip with no pipe adds no rows.
                    String[] split = tips.split("\\|");
                    for (int i = 0; i < split.length; i++) {
                        View itemView = LayoutInflater.from(this).inflate(R.layout.layout_multiline_text_item, null);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, DensityUtil.dp2px(12), 0, 0);
                        itemView.setLayoutParams(layoutParams);
                        TextView tv_tip = itemView.findViewById(R.id.tv_tip);
                        tv_tip.setText(split[i]);
                        ll_tips.addView(itemView);
                    }
                }
            }
        }

        inflate.findViewById(R.id.iv_close_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the popup skips authorization and submits directly, the same as the next
                // button.
                bottomPopup.dismiss();
                submitInvoice();
            }
        });
        inflate.findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the authorization tips page in a WebActivity, under a path below
                // HttpParam.getHtmlUrl().
                WebActivity.start(SettlementInvoiceActivity.this, HttpParam.getHtmlUrl() + "notify/authorizationTips", "授权小贴士");
            }
        });
        bt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomPopup.dismiss();
                submitInvoice();
            }
        });
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomPopup.dismiss();
                // Only this button goes through the authorization request; its success dialog then
                // submits.
                submitSkipFaceApply();
            }
        });

        return inflate;
    }


    @OnClick(R.id.choose_settlement_ll)
    public void chooseSettlements() {
    }

    @OnClick(R.id.choosed_num_view)
    public void viewChoosedFlow() {
    }

    private void updateChoosedFlow(List<SettlementItemInfo> flowInfos) {
        // A null or empty list only hides the counter and leaves the earlier ids and dataList
        // untouched.
        if (flowInfos != null && flowInfos.size() > 0) {
            chosedFlowId = null;
            // The id array is rebuilt at the new size, so it matches dataList index for index.
            chosedFlowId = new String[flowInfos.size()];
            for (int i = 0; i < flowInfos.size(); i++) {
                SettlementItemInfo item = flowInfos.get(i);
                chosedFlowId[i] = item.getId();
            }
            dataList.clear();
            dataList.addAll(flowInfos);
            showFlowInfo();
        } else {
            hideFlowInfo();
        }
    }

    private void startFlowActivity(int show_type) {
        Intent intent = new Intent(this, SettlementFlowActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("showType", show_type);
        intent.putExtra("goodsId", choosedGoodsId);
        intent.putExtra("ygyCompanyId", ygyCompanyId);
        if (chosedFlowId != null) {
            intent.putExtra("chosedFlows", chosedFlowId);
        }
        // Show type 2 also sends the current selection as JSON. If Jackson fails, the error is
        // only printed and the screen opens without that extra.
        if (show_type == 2) {
            ObjectMapper mapper = new ObjectMapper();
            try {
                String listJson = mapper.writeValueAsString(dataList);
                intent.putExtra("choosed_flow", listJson);
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
        }
        // Starts the settlement flow screen with request code 1001.
        startActivityForResult(intent, 1001);
    }

    private void showFlowInfo() {
    }

    private void hideFlowInfo() {
        flowCountCl.setVisibility(View.GONE);
    }

    /**
     * Does not touch ygyCompanyId; both callers set it themselves before calling.
     */
    private void showYgyCustomer(YgyCustomer customer) {
        customerInfoLl.setVisibility(View.VISIBLE);
        customerName = customer.getCompanyName();
        customerNum = customer.getTaxpayer();
        ygyCompanyNameTv.setText(customerName);
        ygyCompanyTaxNumTv.setText(customerNum);
    }

    @OnClick({R.id.save_btn, R.id.post_btn})
    public void saveInvoice(final View view) {
        // Checks run in this order: amount, goods, customer and address. A missing customer also
        // opens the selector.
        if (StringUtil.isEmpty(invoiceAmount.getText().toString())) {
            ToastUtils.getInstance().show(getString(R.string.invoice_detail_toast1));
            return;
        }
        if (choosedGoodsId == 0) {
            ToastUtils.getInstance().show("请选择商品名称！");
            return;
        }
        if (ygyCompanyId == null || TextUtils.isEmpty(ygyCompanyId)) {
            ToastUtils.getInstance().show("请填写客户开票信息！");
            goCustomerSelect();
            return;
        }
        if (TextUtils.isEmpty(addressId)) {
            ToastUtils.getInstance().show(getResources().getString(R.string.tip_choose_adress));
            return;
        }
        showProgress();
        // Remembers which button was pressed, so the success callback knows whether to validate
        // and submit or just show the saved result.
        isPost = view.getId() == R.id.post_btn;
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("taxId", choosedGoodsId);
        params.put("invoiceType", 1001);
        // Sends the text exactly as typed; the balance check here is only the hint shown by
        // textChanged.
        params.put("invoiceAmount", invoiceAmount.getText().toString());
        params.put("customerId", ygyCompanyId);
        params.put("addressId", addressId);
        // Edit mode sends applyNo, so the server updates that application instead of creating a
        // new one.
        if (!isAdd) {
            params.put("applyNo", applyNo);
        }
        // Payee and reviewer names are sent only when they were entered.
        if (StringUtil.isNotEmpty(questionNameEdit.getText().toString())) {
            params.put("payeeName", questionNameEdit.getText().toString());
        }
        if (StringUtil.isNotEmpty(questionReviewNameEdit.getText().toString())) {
            params.put("reviewerName", questionReviewNameEdit.getText().toString());
        }
        new ApiRealCall().requestByLogin(this, "app/applyInvoice/saveOrUpdateApply", params, new ApiCallback<InvoiceSaveInfo>() {
            @Override
            public void onSuccess(InvoiceSaveInfo info) {
                hideProgress();
                // After the first save the application exists, so later saves and the submit use
                // edit parameters.
                if (isAdd) {
                    isAdd = false;
                }
                applyId = info.getApplyId() + "";
                // Posting keeps the returned applyNo and validates before submitting. A plain save
                // goes straight to result type 1.
                if (isPost) {
                    applyNo = info.getApplyNo();
                    checkPostApply();
                } else {
                    toResult(1);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                hideProgress();
                // Only code 3 shows a dialog, and its button does nothing else. Other failures
                // just hide the progress.
                if (code == 3) {
                    TaxAlertDialog mTaxAlertDialog = new TaxAlertDialog(SettlementInvoiceActivity.this)
                            .setTitleTxt(getString(R.string.alert_title))
                            .setContentTxt(message)
                            .setLeftBtnGone()
                            .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                                @Override
                                public void onRightClick() {
                                }
                            });
                    mTaxAlertDialog.show();
                }
            }
        });
    }

    @OnClick(R.id.view_progress_rage)
    public void viewProgressRage() {
        if (detailInfo != null) {
            // Passes the saved application's fields, but takes the amount from the field as it
            // currently reads.
            InvoiceProgressActivity.start(this, detailInfo.getObj().getApplyId(), detailInfo.getObj().getCompanyName(),
                    detailInfo.getObj().getVatTaxpayersTypeName(), detailInfo.getObj().getInvoiceTypeName(),
                    invoiceAmount.getText().toString(), detailInfo.getObj().getApplyNo());
        }
    }

    //是否提交
    boolean isPost = false;

    /**
     * 生成数据后点击确认申请需要调用的接口
     */
    private void submitInvoice() {
        showProgress();
        Map<String, Object> params = new HashMap<>(16);
        // Sends the single applyNo and companyId under the plural keys applyNos and companyIds. In
        // edit mode applyNo and applyId are sent as well.
        params.put("applyNos", applyNo);
        params.put("invoiceType", "1001");
        params.put("companyIds", companyId);
        if (!isAdd) {
            params.put("applyNo", applyNo);
            params.put("applyId", applyId);
        }
        new ApiRealCall().requestByLogin(this, "app/applyInvoice/submitApply", params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String s) {
                hideProgress();
                // Success leads to result type 3 and any failure to type 4; both finish this
                // screen.
                toResult(3);
            }

            @Override
            public void onFailure(int code, String message) {
                hideProgress();
                toResult(4);
            }
        });
    }

    /**
     * 在提交开票之前要对数据进行校验
     */
    private void checkPostApply() {
        showProgress();
        Map<String, Object> params = new HashMap<>(16);
        params.put("companyId", companyId);
        params.put("invoiceType", 1001);
        params.put("applyNo", applyNo);
        // applyId and applyNo come from the save reply that just completed.
        params.put("applyId", applyId);
        new ApiRealCall().requestByLogin(this, "app/applyInvoice/invoiceApply", params, new ApiCallback<InvoiceCheckBalanceInfo>() {
            @Override
            public void onSuccess(InvoiceCheckBalanceInfo info) {
                hideProgress();
                // A null reply is treated as result 0, which ends on the failure result page.
                if (info != null) {
                    postCheckBalanceSuccess(info.getResult(), info.getMsg());
                } else {
                    postCheckBalanceSuccess(0, null);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                hideProgress();
                // Only code 1 shows its message. Other failure codes just hide the progress.
                if (code == 1) {
                    TaxAlertDialog mTaxAlertDialog = new TaxAlertDialog(SettlementInvoiceActivity.this)
                            .setTitleTxt(getString(R.string.alert_title))
                            .setContentTxt(message)
                            .setRightBtnText(getString(R.string.confirm))
                            .setLeftBtnGone();
                    mTaxAlertDialog.show();
                }

            }
        });
    }

    private void postCheckBalanceSuccess(int result, String message) {
        // Result 0 goes to the failure page; 1 and 999 both go to the invoice-count estimate.
        // Result 4 shows the message and finishes on confirm; any other code shows the message and
        // stays on the screen.
        switch (result) {
            case 0:
                toResult(4);
                break;
            case 1:
                calulationNum();
                break;
            case 4:
                new TaxAlertDialog(this)
                        .setTitleTxt(getString(R.string.alert_title))
                        .setContentTxt(message)
                        .setRightBtnText(getString(R.string.confirm))
                        .setLeftBtnGone()
                        .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                            @Override
                            public void onRightClick() {
                                finish();
                            }
                        })
                        .show();
                break;
            case 999:
                calulationNum();
                break;
            default:
                new TaxAlertDialog(this)
                        .setTitleTxt(getString(R.string.alert_title))
                        .setContentTxt(message)
                        .setRightBtnText(getString(R.string.save))
                        .setCancelOutSide(false)
                        .setLeftBtnGone()
                        .show();
                break;
        }
    }

    //计算开票份数
    private void calulationNum() {
        // Rounds up to whole invoices. 25000 with a face value of 10000 gives 2.5, which becomes 3
        // invoices.
        double accountMoney = Double.parseDouble(invoiceAmount.getText().toString());
        int applyNum = (int)Math.ceil(accountMoney / mDenomination);
        new TaxAlertDialog(this)
                .setTitleTxt(getString(R.string.alert_title))
                .setContentTxt("预计开票" + applyNum + "张")
                .setLeftBtnGone()
                .setRightBtnText(getString(R.string.confirm))
                .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        // Only the confirm button continues to the face-skip check. The close
                        // icon's handler is empty, so closing does not continue the chain.
                        isSkipFaceInfo();
                    }
                })
                .setCloseImageClick(new TaxAlertDialog.OnCloseImageClickListener() {
                    @Override
                    public void onCloseImgClick() {

                    }
                })
                .show();
    }

    private void toResult(int result_type) {
        // Passes the result code (1 saved, 3 submitted, 4 failed) together with isAdd, then closes
        // this screen.
        ResultActivity.startInvoice(this, result_type, isAdd);
        finish();
    }

    private void isSkipFaceInfo() {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        new ApiRealCall().requestByLogin(this, "app/invoice/leg_per_face_auth/check", params, new ApiCallback<IsSkipFaceBean>() {
            @Override
            public void onSuccess(IsSkipFaceBean isSkipFaceBean) {
                hideProgress();
                if (isSkipFaceBean != null) {
                    // Stored so getPopupView can read its tips if the verify screen later returns
                    // result code 117.
                    SettlementInvoiceActivity.this.isSkipFaceBean = isSkipFaceBean;
                    //存在免扫脸开票记录
                    if (isSkipFaceBean.isAuthEnd()) {
                        submitInvoice();
                    } else {
                        //资料验证
                        LegalVerifyActivity.startForResult(SettlementInvoiceActivity.this, companyId);
                    }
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
     * 签署协议，有效期内可无需人脸识别
     */
    private void submitSkipFaceApply() {
        showProgress();
        Map<String, Object> params = new HashMap<>(16);
        params.put("companyId", companyId);
        new ApiRealCall().requestByLogin(this, "app/invoice/leg_per_face_auth/authorization", params, new ApiCallback<IsSkipFaceBean>() {
            @Override
            public void onSuccess(IsSkipFaceBean skipFaceBean) {
                hideProgress();
                if (skipFaceBean != null) {
                    try {
                        // A valid reply builds the message as a lead-in, the period colored with a
                        // foreground span, then a closing phrase, and shows the success dialog. An
                        // invalid reply only shows a toast.
                        if (skipFaceBean.isValid()) {
                            String beginTime = skipFaceBean.getBeginDate();
                            String endTime = skipFaceBean.getEndDate();
                            CharSequence time = beginTime + "-" + endTime;
                            SpannableStringBuilder contentTxt = new SpannableStringBuilder("支持您在");
                            SpannableString spannTime = new SpannableString(time);
                            SpannableString spannSkip = new SpannableString("免扫脸开票。");
                            spannTime.setSpan(new ForegroundColorSpan(Color.parseColor("#F4A000")), 0, spannTime.length(), 0);
                            contentTxt.append(spannTime).append(spannSkip);
                            showSkipSuccess(contentTxt);
                        } else {
                            ToastUtils.getInstance().show("授权失败");
                        }
                    } catch (Exception e) {
                        ToastUtils.getInstance().show("时间转换异常");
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

    private void getDetail() {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("applyId", applyId);
        params.put("invoiceType", 1001);
        new ApiRealCall().requestByLogin(this, "app/myInvoiceApply/getApplyDataForDetail", params, new ApiCallback<InvoiceDetailInfo>() {
            @Override
            public void onSuccess(InvoiceDetailInfo info) {
                hideProgress();
                if (info != null) {
                    // Kept for setDetail and viewProgressRage.
                    detailInfo = info;
                    setDetail();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
    }

    private void getTaxesInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        new ApiRealCall().requestByLogin(this, "app/myInvoiceApply/getTaxRate", params, new ApiCallback<InvoiceTaxesInfo>() {
            @Override
            public void onSuccess(InvoiceTaxesInfo info) {
                if (info != null) {
                    // The balance is parsed from the reply's string. The text view shows it with
                    // two decimals.
                    remainInvoiceAmount = Double.valueOf(info.getInvoiceAmount());
                    remainingInvoiceAmountTv.setText(Utils.twoDecimal(info.getInvoiceAmount()));
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
            }
        });
    }

    private void setDetail() {
        questionNameEdit.setText(detailInfo.getPayeeName());
        questionReviewNameEdit.setText(detailInfo.getReviewerName());
        // Edit mode needs this applyNo for saving and for the check and submit calls.
        applyNo = detailInfo.getObj().getApplyNo();
        //所选税率
        choosedGoodsId = detailInfo.getObj().getTaxId();
        //商品名
        goodsTv.setText(detailInfo.getObj().getGoodsName());
        goodsTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        //可用本月开票额
        remainingInvoiceAmountTv.setText(Utils.twoDecimal(detailInfo.getMouthBalance()));
        remainInvoiceAmount = detailInfo.getMouthBalance();
        //申请开票额
        invoiceAmount.setText(detailInfo.getObj().getInvoiceAmount());
        //客户开票信息
        if (detailInfo.getPtyCustomer() != null) {
            // Sets the id first, because showYgyCustomer does not set it.
            ygyCompanyId = detailInfo.getPtyCustomer().getYgyCompanyId();
            showYgyCustomer(detailInfo.getPtyCustomer());
        }
        //开票状态
        statusTv.setText(detailInfo.getObj().getApplyStatusName());
        // Status 1010 gets the red dot; every other status gets orange.
        if (detailInfo.getObj().getApplyStatus() == 1010) {
            statusView.setBackgroundResource(R.drawable.shape_round_red);
        } else {
            statusView.setBackgroundResource(R.drawable.shape_round_orange);
        }
        //邮寄地址
        if (StringUtil.isNotEmpty(detailInfo.getObj().getExpressReceiver())) {
            addressInfoLl.setVisibility(View.VISIBLE);
            addressUseNameTv.setText(detailInfo.getObj().getExpressReceiver());
            addressPhoneTv.setText(detailInfo.getObj().getContactsPhone());
            addressTv.setText(detailInfo.getObj().getExpressAddress());
            addressId = String.valueOf(detailInfo.getObj().getAddressId());
        }
        //银行信息
        bankPersonName.setText(detailInfo.getObj().getBankUserName());
        bankName.setText(detailInfo.getObj().getBankName());
        bankNum.setText(detailInfo.getObj().getBankNum());
        // The bank card is always shown in edit mode, even when the fields are empty.
        bankInfoLl.setVisibility(View.VISIBLE);
        mBankPersonName = detailInfo.getObj().getBankUserName();
        mBankName = detailInfo.getObj().getBankName();
        mBankNum = detailInfo.getObj().getBankNum();
    }

    private void showAddress(MyAddressInfo addressInfo) {
        if (addressInfo != null) {
            // An address without text clears addressId, so saving asks for an address again.
            if (addressInfo.getExpressAddress() != null) {
                addressInfoLl.setVisibility(View.VISIBLE);
                addressId = addressInfo.getAddressId() + "";
                addressUseNameTv.setText(addressInfo.getExpressReceiver());
                addressPhoneTv.setText(addressInfo.getContactsPhone());
                addressTv.setText(addressInfo.getExpressAddress());
                // Flag 1001 marks the default address, the same value refreshAddress checks.
                if (addressInfo.getDefaultFlag() == 1001) {
                    defaultAddrTagTv.setVisibility(View.VISIBLE);
                } else {
                    defaultAddrTagTv.setVisibility(View.GONE);
                }
            } else {
                addressId = "";
                hideAddress();
            }
        }
    }

    private void hideAddress() {
        // Leaves the card visible with empty texts.
        addressInfoLl.setVisibility(View.VISIBLE);
        addressUseNameTv.setText("");
        addressPhoneTv.setText("");
        addressTv.setText("");
    }

    private void requestTips() {
        Map<String, Object> params = new HashMap<>(16);
        // Puts the tip group key into the URL path and uses the application context rather than
        // this activity.
        new ApiRealCall().requestByLogin(MainApplication.getContext(), String.format("app/common/getGroupList2/%1$s", "jsbAppInvoiceTip"), params, new ApiCallback<List<GroupInfo>>(GroupInfo.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(List<GroupInfo> result) {
                // Only the first group's code value is kept as the tip text.
                questionTips = result.get(0).getCodeValue();
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
            }
        });
    }

}
