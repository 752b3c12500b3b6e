/*
 * Looks up thirteen views of the contract detail layout by resource id and stores them in fields
 * of a ContractDetailActivity, then clears those fields again on unbind. Each lookup goes through
 * ButterKnife's required-view helper. A missing id, or a view of the wrong class, therefore fails
 * at bind time with a message naming the field, rather than later as a null access. Binding
 * happens once in the constructor, and unbind may follow only once.
 */
package com.zalrara.tax.app.activity.contract;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class ContractDetailActivity_ViewBinding implements Unbinder {
    private ContractDetailActivity target;

    /**
     * Binds against the window's decor view, so each id is searched across the whole activity
     * window. The content view must already be set, or the required lookups fail.
     */
    public ContractDetailActivity_ViewBinding(ContractDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target is kept so that unbind can later reach the same activity instance.
     */
    public ContractDetailActivity_ViewBinding(ContractDetailActivity target, View source) {
        this.target = target;

        target.mContractNo = Utils.findRequiredViewAsType(source, R.id.cd_contract_no, "field 'mContractNo'", TextView.class);
        target.mContractAmount = Utils.findRequiredViewAsType(source, R.id.cd_contract_amount, "field 'mContractAmount'", TextView.class);
        target.mContractName = Utils.findRequiredViewAsType(source, R.id.cd_contract_name, "field 'mContractName'", TextView.class);
        target.mContractType = Utils.findRequiredViewAsType(source, R.id.cd_contract_type, "field 'mContractType'", TextView.class);
        target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.cd_goods_name, "field 'mGoodsName'", TextView.class);
        target.mServiceCompanyName = Utils.findRequiredViewAsType(source, R.id.cd_service_company_name, "field 'mServiceCompanyName'", TextView.class);
        target.mCustomerCompanyName = Utils.findRequiredViewAsType(source, R.id.cd_customer_company_name, "field 'mCustomerCompanyName'", TextView.class);
        target.mContractSignDate = Utils.findRequiredViewAsType(source, R.id.cd_contract_sign_date, "field 'mContractSignDate'", TextView.class);
        target.mContractPerson = Utils.findRequiredViewAsType(source, R.id.cd_contract_person, "field 'mContractPerson'", TextView.class);
        target.mCustomerName = Utils.findRequiredViewAsType(source, R.id.cd_customer_name, "field 'mCustomerName'", TextView.class);
        target.mTaxpayerNo = Utils.findRequiredViewAsType(source, R.id.cd_taxpayer_no, "field 'mTaxpayerNo'", TextView.class);
        target.mTaxpayerType = Utils.findRequiredViewAsType(source, R.id.cd_taxpayer_type, "field 'mTaxpayerType'", TextView.class);
        target.mContractFiles = Utils.findRequiredViewAsType(source, R.id.cd_contract_file, "field 'mContractFiles'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ContractDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to the views once it is
        // unbound.
        target.mContractNo = null;
        target.mContractAmount = null;
        target.mContractName = null;
        target.mContractType = null;
        target.mGoodsName = null;
        target.mServiceCompanyName = null;
        target.mCustomerCompanyName = null;
        target.mContractSignDate = null;
        target.mContractPerson = null;
        target.mCustomerName = null;
        target.mTaxpayerNo = null;
        target.mTaxpayerType = null;
        target.mContractFiles = null;
    }
}
