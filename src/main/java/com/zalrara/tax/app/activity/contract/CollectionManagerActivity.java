/*
 * Shows the receipt vouchers of one contract in a list and lets the user upload a replacement
 * image for a voucher. onCreate reads the contract from the intent and calls requestCollection,
 * whose result fills CollectionListAdapter. Tapping a row's re-upload button stores that row's
 * index in the adapter and opens the picture picker. onActivityResult passes the first picked file
 * to uploadFile, whose result goes to updateInfo; updateInfo saves the file against the stored
 * voucher and then reloads the list. The navigation bar's right action opens CollectionAddActivity
 * for a result, and a matching result also reloads the list.
 */
package com.zalrara.tax.app.activity.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrara.tax.R;
import com.zalrara.tax.app.adapter.EmptyViewHolder;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.net.ApiFileCall;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.api.FileCallback;
import com.zalrara.tax.net.entity.CollectionList;
import com.zalrara.tax.net.entity.FileInfo;
import com.zalrara.tax.utils.ImageUtil;
import com.zalrara.tax.utils.MediaUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionManagerActivity extends BasicActivity {

    @BindView(R.id.cm_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.error_tv)
    TextView errorTv;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.shadow_container)
    ShadowContainer shadowContainer;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    /**
     * Contract whose vouchers are listed; it is 0 when the extra is absent, which makes onCreate
     * stop before the list is set up.
     */
    private int mContractId;
    private String mContractName;
    private CollectionListAdapter mCollectionListAdapter;
    /**
     * True hides the tips text; it comes only from the optional extra and is false when that extra
     * is missing.
     */
    private boolean isIndividual;

    /**
     * Starts the screen without the isIndividual extra, so the tips text stays visible.
     */
    public static void start(Context context, int contractId, String contractName){
        Intent intent = new Intent(context, CollectionManagerActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("contractName", contractName);
        context.startActivity(intent);
    }
    public static void start(Context context, int contractId, String contractName, boolean isIndividual){
        Intent intent = new Intent(context, CollectionManagerActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("contractName", contractName);
        intent.putExtra("isIndividual", isIndividual);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_manager);
        setStatusBarColor(R.color.nav_background);
        Intent intent = getIntent();
        // 0 is the fallback when no contractId extra was passed.
        mContractId = intent.getIntExtra("contractId", 0);
        mContractName = intent.getStringExtra("contractName");
        isIndividual = intent.getBooleanExtra("isIndividual",false);
        if(isIndividual){
            tipsTv.setVisibility(View.GONE);
        }
        // With no contract the adapter is never created and nothing is requested, so the screen
        // keeps its bare layout.
        if(mContractId == 0){ return; }
        // Text for errorLayout, which is shown when the server returns no vouchers.
        errorTv.setText("暂无数据");
        mCollectionListAdapter = new CollectionListAdapter(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mCollectionListAdapter);
        requestCollection();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a row's re-upload button opens the picker, so this result always feeds a re-upload;
        // the first selected item is used and an empty selection does nothing.
        if(resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST){
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if(selectList.size() > 0){
                uploadFile(MediaUtil.getPath(selectList.get(0)));
            }
        } else if (requestCode == 18 && resultCode == 18) {
            // a voucher was added, reload the list
            requestCollection();
        }
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.collection_manager)
                .setRightText("添加凭证")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }

                    @Override
                    public void onRight() {
                        // Opens the add screen for a result; the reload branch in onActivityResult
                        // expects both the request code and the result code to be 18.
                        CollectionAddActivity.startForResult(CollectionManagerActivity.this,
                                mContractId, mContractName);
                    }
                }).getView();
    }

    /**
     * Fetches the voucher list for mContractId with a logged-in request and switches between the
     * list card and errorLayout; it runs on create, after an add, and after each successful
     * re-upload.
     */
    private void requestCollection(){
        Map<String, Object> reqParam = new HashMap<>();
        reqParam.put("contractId", mContractId);
        new ApiRealCall().requestByLogin(this, "app/receipt/receiptVoucherList", reqParam, new ApiCallback<CollectionList>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(CollectionList data) {
                hideProgress();
                // Only a non-empty list reaches the adapter; an empty or missing list leaves the
                // adapter untouched and shows errorLayout instead.
                if(Utils.isListNotEmpty(data.getReceiptVoucherList())){
                    mCollectionListAdapter.setList(data.getReceiptVoucherList());
                    errorLayout.setVisibility(View.GONE);
                    shadowContainer.setVisibility(View.VISIBLE);
                }else{
                    errorLayout.setVisibility(View.VISIBLE);
                    shadowContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                hideProgress();
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * Uploads the picked image file and hands the returned file info to updateInfo; on failure it
     * only shows the server message.
     */
    private void uploadFile(String path) {
        new ApiFileCall().uploadPicture(new File(path), new FileCallback<FileInfo>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress("上传中");
            }

            @Override
            public void onSuccess(FileInfo data) {
                hideProgress();
                updateInfo(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                hideProgress();
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * Saves the uploaded file onto the voucher chosen for re-upload, sending that voucher's id and
     * receipt date unchanged together with the new file's id, name and format.
     */
    private void updateInfo(FileInfo fileInfo){
        CollectionList.ReceiptVoucher reUploadInfo = mCollectionListAdapter.getReUploadInfo();
        // No row has been picked for re-upload, so the uploaded file is not attached to any
        // voucher.
        if(reUploadInfo == null){
            return;
        }
        Map<String, Object> reqParam = new HashMap<>();
        reqParam.put("id", reUploadInfo.getId());
        reqParam.put("actualReceiptTiStr", reUploadInfo.getActualReceiptTiStr());
        reqParam.put("fileId", fileInfo.getFileId());
        reqParam.put("fileName", fileInfo.getFileName());
        reqParam.put("fileFormat", fileInfo.getFileFormat());
        new ApiRealCall().requestByLogin(this, "app/receipt/save", reqParam, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(String data) {
                hideProgress();
                ToastUtils.getInstance().show("上传成功");
                // Reload so the row shows the new image and its updated state.
                requestCollection();
            }

            @Override
            public void onFailure(int code, String msg) {
                hideProgress();
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * Holds the voucher rows and the index of the row picked for re-upload; with an empty list it
     * shows one placeholder row instead.
     */
    class CollectionListAdapter extends RecyclerView.Adapter {
        private List<CollectionList.ReceiptVoucher> receiptVoucherList;
        private Context context;
        /**
         * -1 means no row has been picked; the re-upload click sets it, getReUploadInfo reads it,
         * and it keeps its value after the upload.
         */
        private int reUploadIndex = -1;

        CollectionListAdapter(Context context){
            this.context = context;
        }

        private void setList(List<CollectionList.ReceiptVoucher> list){
            // Null becomes an empty list, so getItemCount returns 1 and the placeholder shows.
            if(list == null){ receiptVoucherList = new ArrayList<>(); }
            else{ receiptVoucherList = list; }
            notifyDataSetChanged();
        }

        /**
         * Returns the voucher at reUploadIndex; this relies on the list not having changed between
         * the click and the upload result.
         */
        private CollectionList.ReceiptVoucher getReUploadInfo(){
            if(reUploadIndex >= 0){
                return receiptVoucherList.get(reUploadIndex);
            }
            return null;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Type 0 is the placeholder; any other type builds a voucher row.
            if(viewType == 0) {
                return new EmptyViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.layout_error3, parent,false));
            }
            return new CollectionListHolder(LayoutInflater.from(context)
                    .inflate(R.layout.layout_collection_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if(holder instanceof EmptyViewHolder){
                EmptyViewHolder eHolder = (EmptyViewHolder) holder;
                eHolder.errorIcon.setImageResource(R.mipmap.ic_no_recharge);
                eHolder.errorText.setText("该合同暂无收款凭证，请新增");
            } else if(holder instanceof CollectionListHolder){
                CollectionListHolder h1 = (CollectionListHolder)holder;
                CollectionList.ReceiptVoucher info = receiptVoucherList.get(position);
                // The thumbnail and the viewer both load fileUrl with fileName appended.
                ImageUtil.loadImage(context, h1.icon, info.getFileUrl() + info.getFileName());
                h1.icon.setOnClickListener(v -> MediaUtil.displayImage(CollectionManagerActivity.this,
                        info.getFileUrl() + info.getFileName()));
                h1.no.setText(info.getReceiptVoucherNo());
                h1.amount.setText(String.format(getString(R.string.money_str),
                        Utils.twoDecimal(info.getActualReceiptAmount())));
                h1.date.setText(info.getActualReceiptTiStr());
                // The re-upload button appears only for vouchers whose check state equals 1003;
                // visibility is set in both branches because holders are reused.
                if(info.getCheckState() == 1003){
                    h1.again.setVisibility(View.VISIBLE);
                }else{
                    h1.again.setVisibility(View.GONE);
                }
                // Records the row before opening the picker, so updateInfo knows which voucher the
                // picked image replaces.
                h1.again.setOnClickListener(v ->{
                    reUploadIndex = position;
                    MediaUtil.picture(CollectionManagerActivity.this, 1);
                });
            }
        }

        @Override
        public int getItemCount() {
            if(receiptVoucherList == null){ return 0; }
            // Before any list is set the count is 0; an empty list gives 1 for the placeholder,
            // and 3 vouchers give 3 rows.
            return receiptVoucherList.size() <= 0 ? 1 : receiptVoucherList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // For a non-empty list the item count is returned as the type, for example 3 for three
            // vouchers; that value is non-zero and so selects the voucher row layout.
            if(receiptVoucherList != null && receiptVoucherList.size() > 0){
                return getItemCount();
            }
            // 0 selects the empty placeholder view
            return 0;
        }

        /**
         * Caches the row's views, which are looked up once per inflated item.
         */
        class CollectionListHolder extends RecyclerView.ViewHolder{
            ImageView icon;
            TextView no, amount, date, again;

            CollectionListHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.cs_item_icon);
                no = itemView.findViewById(R.id.cs_item_no);
                again = itemView.findViewById(R.id.cs_item_again);
                amount = itemView.findViewById(R.id.cs_item_amount);
                date = itemView.findViewById(R.id.cs_item_date);
            }
        }
    }
}
