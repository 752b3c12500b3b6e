/*
 * Shows one contract's details, fetched from the server using a company id and contract id passed
 * as intent extras. onCreate stores both ids and calls requestContract. That method posts them to
 * the "app/contract/detail" endpoint, shows a progress indicator while the call runs, and on
 * success passes the parsed ContractDetail to display. display fills the text views from format
 * strings and builds a horizontal list of file images. Tapping an image opens a viewer over all
 * file URLs at that position. The stored company id is also used by the navigation bar's right
 * button to open the contract-add screen.
 */
package com.zalrara.tax.app.activity.contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.ContractDetail;
import com.zalrara.tax.utils.ImageUtil;
import com.zalrara.tax.utils.MediaUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContractDetailActivity extends BasicActivity {

    @BindView(R.id.cd_contract_file)
    RecyclerView mContractFiles;
    @BindView(R.id.cd_contract_no)
    TextView mContractNo;
    @BindView(R.id.cd_contract_amount)
    TextView mContractAmount;
    @BindView(R.id.cd_contract_name)
    TextView mContractName;
    @BindView(R.id.cd_contract_type)
    TextView mContractType;
    @BindView(R.id.cd_goods_name)
    TextView mGoodsName;
    @BindView(R.id.cd_service_company_name)
    TextView mServiceCompanyName;
    @BindView(R.id.cd_customer_company_name)
    TextView mCustomerCompanyName;
    @BindView(R.id.cd_contract_sign_date)
    TextView mContractSignDate;
    @BindView(R.id.cd_contract_person)
    TextView mContractPerson;
    @BindView(R.id.cd_customer_name)
    TextView mCustomerName;
    @BindView(R.id.cd_taxpayer_no)
    TextView mTaxpayerNo;
    @BindView(R.id.cd_taxpayer_type)
    TextView mTaxpayerType;

    /**
     * Both ids stay 0 until onCreate reads the intent, and are read again by requestContract and
     * the right navigation button.
     */
    private int mCompanyId;
    private int mContractId;

    /**
     * The extra keys written here must match the ones onCreate reads, or the ids fall back to 0.
     */
    public static void start(Context context, int companyId, int contractId) {
        Intent intent = new Intent(context, ContractDetailActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("contractId", contractId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_detail);
        setStatusBarColor(R.color.nav_background);
        Intent intent = getIntent();
        // With no intent, no request is sent and the screen keeps its empty views. A missing extra
        // yields 0, and the request is still sent with that 0.
        if(intent != null) {
            mCompanyId = intent.getIntExtra("companyId", 0);
            mContractId = intent.getIntExtra("contractId", 0);
            requestContract();
        }
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.contract_detail)
                .setRightIcon(R.mipmap.ic_add_black)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }

                    @Override
                    public void onRight() {
                        // Passes the company id and false to the add screen's result-returning
                        // starter; what false selects is decided there.
                        ContractAddActivity.startAddForResult(ContractDetailActivity.this, mCompanyId, false);
                    }
                }).getView();
    }

    /**
     * Public, so it can be called again to reload; each call builds a fresh map with the current
     * ids and a new call object.
     */
    public void requestContract() {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("companyId", mCompanyId);
        dataMap.put("id", mContractId);
        new ApiRealCall().requestByLogin(this, "app/contract/detail", dataMap, new ApiCallback<ContractDetail>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(ContractDetail contractDetail) {
                // display runs before hideProgress. display returns at once for a null detail, yet
                // the progress indicator is still hidden afterwards.
                display(contractDetail);
                hideProgress();
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure only the server's message is shown as a toast; the views keep
                // whatever they showed before.
                ToastUtils.getInstance().show(msg);
                hideProgress();
            }
        });
    }

    private void display(ContractDetail detail) {
        if(detail == null) return;

        // When the file list is null, the RecyclerView is left without a new adapter, so earlier
        // content (if any) remains.
        List<ContractDetail.ContractFile> files = detail.getContractFiles();
        if(files != null) {
            List<String> fileUrls = new ArrayList<>();
            for (ContractDetail.ContractFile file : files)  {
                // Each URL is the plain concatenation of the file's URL and name with no separator
                // added. A URL of "base/" and a name of "a.jpg" gives "base/a.jpg", while "base"
                // gives "basea.jpg".
                fileUrls.add(file.getFileUrl() + file.getFileName());
            }
            // Every display call creates a new adapter and layout manager, replacing the previous
            // ones rather than updating them.
            ContractFileAdapter adapter = new ContractFileAdapter(this, fileUrls);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mContractFiles.setLayoutManager(manager);
            mContractFiles.setAdapter(adapter);
        }

        mContractNo.setText(String.format(getString(R.string.contract_no_format), detail.getContractNo()));
        mContractAmount.setText(String.format(getString(R.string.customer_amount_format), detail.getContractAmountStr()));
        mContractName.setText(String.format(getString(R.string.contract_name_format), detail.getContractName()));
        mContractType.setText(String.format(getString(R.string.customer_type_format), detail.getContractTypeStr()));
        mGoodsName.setText(String.format(getString(R.string.goods_name_format), detail.getCommodityNameStr()));
        // The executor string fills both this field and the contract person field below, and the
        // customer company name fills both the company and customer name fields.
        mServiceCompanyName.setText(String.format(getString(R.string.service_company_name_format), detail.getExecutorStr()));
        mCustomerCompanyName.setText(String.format(getString(R.string.customer_company_name_format), detail.getCustomCompanyName()));
        mContractSignDate.setText(String.format(getString(R.string.contract_sign_date_format), detail.getSignDateStr()));
        mContractPerson.setText(String.format(getString(R.string.contract_person_format), detail.getExecutorStr()));
        mCustomerName.setText(String.format(getString(R.string.customer_name_format), detail.getCustomCompanyName()));
        mTaxpayerNo.setText(String.format(getString(R.string.taxpayer_no_format), detail.getTaxpayerIdentityNumber()));
        mTaxpayerType.setText(String.format(getString(R.string.taxpayer_type_format), detail.getTaxpayerTypeStr()));
    }

    /**
     * Inner (non-static) adapter, so its click handler can reach the enclosing activity through
     * ContractDetailActivity.this. It keeps the given URL list by reference and does not copy it.
     */
    class ContractFileAdapter extends RecyclerView.Adapter<ContractFileAdapter.ContractFileHolder> {

        private Context context;
        private List<String> imageUrls;

        ContractFileAdapter(Context context, List<String> imageUrls) {
            this.context = context;
            this.imageUrls = imageUrls;
        }

        @Override
        public ContractFileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_contract_detail_item, parent, false);
            return new ContractFileHolder(view);
        }

        @Override
        public void onBindViewHolder(ContractFileHolder holder, final int position) {
            ImageUtil.loadImage(context, holder.contractFile, imageUrls.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MediaUtil.displayImages(ContractDetailActivity.this, imageUrls, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list is treated as empty, so the RecyclerView shows nothing instead of
            // throwing.
            return imageUrls == null ? 0 : imageUrls.size();
        }

        class ContractFileHolder extends RecyclerView.ViewHolder {

            ImageView contractFile;

            ContractFileHolder(View itemView) {
                super(itemView);
                // The item layout must hold an ImageView with this id. A view of another class
                // makes the cast throw, and a missing id leaves the field null, which image
                // loading then receives.
                contractFile = (ImageView) itemView.findViewById(R.id.cd_item_contract_file);
            }

        }

    }

}
