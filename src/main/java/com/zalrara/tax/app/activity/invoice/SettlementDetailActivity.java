/*
 * Shows one settlement record passed in the launching Intent as a labelled list, and offers its
 * attachments for opening. onCreate sets the layout first, so the bound containers exist before
 * initView runs. initItems reads the record into itemInfo and fills itemContainer. initDownload
 * then reuses that same itemInfo to add one tappable row per attachment to downloadContainer, and
 * each tap goes to download. If the Intent carries no record, the screen shows a toast and closes
 * without building any rows.
 */
package com.zalrara.tax.app.activity.invoice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.net.entity.AnnexInfoParams;
import com.zalrara.tax.net.entity.SettlementItemInfo;
import com.zalrara.tax.utils.MediaUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.List;

/**
 * Описание:结算详情
 */

public class SettlementDetailActivity extends BasicActivity {
    /**
     * Bound by SettlementDetailActivity_ViewBinding; receives one row per attachment.
     */
    @BindView(R.id.download_container)
    LinearLayout downloadContainer;
    @BindView(R.id.settlement_item_container)
    LinearLayout itemContainer;

    /**
     * Row labels; index i here pairs with index i of the values array built in initItems, so both
     * must keep the same order and length.
     */
    String[] itemKeys = null;

    private SettlementItemInfo itemInfo;
    /**
     * Kept as a field so the click listeners can look up an attachment by the index stored in the
     * tapped row's tag.
     */
    List<AnnexInfoParams> downloadItems = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_detail);
        setStatusBarColor(R.color.nav_background);
        initView();
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText("结算详情")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        finish();
                    }
                })
                .getView();
    }

    private void initView(){
        initItems();
        initDownload();
    }

    private void initItems(){
        // Expects a Serializable SettlementItemInfo under the "settlementInfo" key; a missing
        // extra gives null.
        itemInfo = (SettlementItemInfo) getIntent().getSerializableExtra("settlementInfo");
        if(itemInfo == null){
            ToastUtils.getInstance().show("数据异常，请重试");
            // finish() only schedules closing, so the return is what stops the rows being built;
            // initView still goes on to call initDownload, which repeats the null check.
            finish();
            return;
        }

        itemKeys = new String[]{"人员姓名","结算编号","结算金额","工作内容","结算时间段","结算方式","结算个体户"};
        String[] itemValues = new String[itemKeys.length];
        // Null or empty text fields fall back to the placeholder "暂无" so no row shows blank; the
        // amount has no such fallback and goes straight through Utils.twoDecimal.
        itemValues[0] = TextUtils.isEmpty(itemInfo.getUserName()) ? "暂无" : itemInfo.getUserName();
        itemValues[1] = TextUtils.isEmpty(itemInfo.getId()) ? "暂无" : itemInfo.getId();
        itemValues[2] = Utils.twoDecimal(itemInfo.getAmount());
        itemValues[3] = TextUtils.isEmpty(itemInfo.getTaskDescribe()) ? "暂无" : itemInfo.getTaskDescribe();
        itemValues[4] = TextUtils.isEmpty(itemInfo.getCreateTi()) ? "暂无" : itemInfo.getCreateTi();
        itemValues[5] = TextUtils.isEmpty(itemInfo.getSettlementTypeStr()) ? "暂无" : itemInfo.getSettlementTypeStr();
        itemValues[6] = !TextUtils.isEmpty(itemInfo.getCompanyName()) ? itemInfo.getCompanyName() : "暂无";

        LayoutInflater inflater = LayoutInflater.from(this);
        for(int i=0; i<itemKeys.length; i++){
            // With a null root and attachToRoot false, inflate returns the row itself, which
            // addView then places in the container.
            View itemView = inflater.inflate(R.layout.layout_settlement_item, null, false);
            TextView nameTv = itemView.findViewById(R.id.name_tv);
            TextView valTv = itemView.findViewById(R.id.val_tv);
            nameTv.setText(itemKeys[i]);
            valTv.setText(itemValues[i]);
            itemContainer.addView(itemView);
        }
    }

    private void initDownload(){
        if(itemInfo == null){
            return;
        }

        downloadItems = itemInfo.getAnnexInfoParams();
        // A null or empty attachment list leaves downloadContainer without rows.
        if(downloadItems != null && downloadItems.size()>0){
            LayoutInflater inflater = LayoutInflater.from(this);
            for(int i=0; i<downloadItems.size(); i++){
                View itemView = inflater.inflate(R.layout.layout_settlement_download_item, null, false);
                TextView nameTv = itemView.findViewById(R.id.download_file_name_tv);
                nameTv.setText(downloadItems.get(i).getAnnexName());
                downloadContainer.addView(itemView);
                // The tag carries the row's index, for example 2 for the third attachment, and the
                // listener reads it back rather than capturing the loop variable.
                itemView.setTag(i);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = (int)v.getTag();
                        AnnexInfoParams downloadItem = downloadItems.get(pos);
                        download(downloadItem);
                    }
                });
            }
        }
    }

    private void download(AnnexInfoParams downloadItem){
        String format = downloadItem.getAnnexFormat();
        // Matching is exact and case sensitive, so a format of "JPG" or "PNG" takes the
        // external-viewer path.
        if("jpg".equals(format) || "png".equals(format) || "jpeg".equals(format) ){
            MediaUtil.displayImage(this, downloadItem.getAnnexUrl());
        }else {
            // Any other format is opened through ACTION_VIEW with the attachment URL, so the
            // system picks an app that handles that URI.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(downloadItem.getAnnexUrl());
            intent.setData(content_url);
            startActivity(intent);
        }
    }
}
