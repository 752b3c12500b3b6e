/*
 * Shows one company's stored record on a single screen, using an integer mode from the launching
 * Intent to pick the title and which card to reveal. start packs the mode and a parcelable
 * CompanyInformationInfo into extras, onCreate reads them back, and setUI writes every text field
 * from the record. The title view comes from the navigation bar built in onNavigateBar, so that
 * callback must have run before setUI touches titleTv. The mode only changes the title and one
 * card's visibility; the fields of all cards are filled either way.
 */
package com.zalrara.tax.app.activity.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.net.entity.CompanyInformationInfo;

public class CompanyInfoDetailActivity extends BasicActivity {

    @BindView(R.id.license_num_tv)
    TextView licenseNumTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.register_capital_tv)
    TextView registerCapitalTv;
    @BindView(R.id.found_data_tv)
    TextView foundDataTv;
    @BindView(R.id.open_data_tv)
    TextView openDataTv;
    @BindView(R.id.ca_num_tv)
    TextView caNumTv;
    @BindView(R.id.ca_pwd_tv)
    TextView caPwdTv;
    @BindView(R.id.result_open_bank_tv)
    TextView resultOpenBankTv;
    @BindView(R.id.bank_num_tv)
    TextView bankNumTv;
    @BindView(R.id.open_pwd_tv)
    TextView openPwdTv;
    @BindView(R.id.tax_period_tv)
    TextView taxPeriodTv;
    @BindView(R.id.has_taken_tv)
    TextView hasTakenTv;
    @BindView(R.id.operation_tax_tv)
    TextView operationTaxTv;
    @BindView(R.id.operation_tax_num_tv)
    TextView operationTaxNumTv;
    @BindView(R.id.vat_num_tv)
    TextView vatNumTv;
    @BindView(R.id.river_fee_tv)
    TextView riverFeeTv;
    @BindView(R.id.add_tax_tv)
    TextView addTaxTv;
    @BindView(R.id.invoice_num_tv)
    TextView invoiceNumTv;
    @BindView(R.id.taxpayer_name_tv)
    TextView taxpayerNameTv;
    @BindView(R.id.taxpayer_idcard_tv)
    TextView taxpayerIdcardTv;

    /**
     * The three card containers; setUI makes at most one of them visible, chosen by viewType.
     */
    @BindView(R.id.license_layout)
    ShadowContainer licenseLayout;
    @BindView(R.id.open_result_layout)
    ShadowContainer openResultLayout;
    @BindView(R.id.tax_layout)
    ShadowContainer taxLayout;

    /**
     * Not bound from the content layout, because it belongs to the navigation bar view; it is
     * assigned in onNavigateBar and stays null until then.
     */
    private TextView titleTv;

    /**
     * Read from the Intent in onCreate; setUI dereferences it on every call, so a record must
     * always be passed to start.
     */
    private CompanyInformationInfo detailInfo;

    /**
     * Mode taken from the Intent: 1 selects the license card, 3 the account-opening result card, 4
     * the tax card; it falls back to 1 when the extra is missing.
     */
    private int viewType;

    /**
     * The extra keys "viewType" and "detailInfo" must match the ones read in onCreate; the record
     * is carried as a Parcelable extra.
     */
    public static void start(Context context, int viewType, CompanyInformationInfo detailInfo) {
        Intent intent = new Intent(context, CompanyInfoDetailActivity.class);
        intent.putExtra("viewType", viewType);
        intent.putExtra("detailInfo", detailInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_info_detail);

        setStatusBarColor(R.color.nav_background);

        // Both extras are read before setUI, which depends on them.
        viewType=getIntent().getIntExtra("viewType", 1);
        detailInfo=getIntent().getParcelableExtra("detailInfo");

        setUI();
    }

    private void setUI(){
        // A value other than 1, 3 or 4 matches no case, so the title is left unchanged and no card
        // is made visible here, while the field assignments below still run.
        switch (viewType){
            case 1:
                titleTv.setText("执照公章");
                licenseLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                titleTv.setText("开户成果");
                openResultLayout.setVisibility(View.VISIBLE);
                break;
            case 4:
                titleTv.setText("核实结果");
                taxLayout.setVisibility(View.VISIBLE);
                break;
        }

        // Every field is filled whatever the mode, so the hidden cards also hold the record's
        // data.
        licenseNumTv.setText(detailInfo.getRegisterNumber());
        addressTv.setText(detailInfo.getRegisterAddress());
        registerCapitalTv.setText(detailInfo.getRegisterMoney());
        foundDataTv.setText(detailInfo.getRegisterData());
        openDataTv.setText(detailInfo.getBusinessTime());
        caNumTv.setText(detailInfo.getCaNo());
        caPwdTv.setText(detailInfo.getCaPw());
        resultOpenBankTv.setText(detailInfo.getBankId());
        bankNumTv.setText(detailInfo.getTaxAccountOpeningBankAccount());
        openPwdTv.setText(detailInfo.getAccountPassword());
        taxPeriodTv.setText(detailInfo.getTaxEffectData());
        hasTakenTv.setText(detailInfo.getCompanyThreeSuccess());
        operationTaxTv.setText(detailInfo.getCollectionWayType());
        operationTaxNumTv.setText(detailInfo.getPerTaxFrequency());
        vatNumTv.setText(detailInfo.getValueAddedTaxFrequency());
        riverFeeTv.setText(detailInfo.getRiverwayTax());
        addTaxTv.setText(detailInfo.getSurtaxTaxFrequency());
        invoiceNumTv.setText(detailInfo.getFirstInvoiceNum());
        taxpayerNameTv.setText(detailInfo.getTaxManName());
        taxpayerIdcardTv.setText(detailInfo.getTaxManIdCard());
    }

    @Override
    protected View onNavigateBar() {
        NavigateBar navigateBar = new NavigateBar.Builder(this)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                }).getNavigateBar();
        // Kept so setUI can later set the mode-dependent title on the bar created here.
        titleTv = navigateBar.getTitleTextView();
        return navigateBar.getNavigateView();
    }
}
