/*
 * Shows one archive's borrow details: name, current position, last update time and the first page
 * of its borrow history. onCreate reads the DocumentBorrowInfo and company id from the intent in
 * init, then loads the history. Borrowing runs from a confirmation dialog to a BorrowInfoPopup,
 * which later steps reach through onActivityResult (request 1 delivers an address, result 0x75
 * submits). When the archive's status is 1002, or when submitSuccess is called, the borrow button
 * is shown as already borrowed and stops accepting clicks.
 */
package com.zalrara.tax.app.activity.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.NoScrollListView;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.app.widget.popup.BorrowInfoPopup;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.BorrowHistoryInfo;
import com.zalrara.tax.net.entity.BorrowHistoryItem;
import com.zalrara.tax.net.entity.DocumentBorrowInfo;
import com.zalrara.tax.net.entity.MyAddressInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DocumentBorrowDetailActivity extends BasicActivity {

    @BindView(R.id.title_tv)
    TextView infoTitleTv;

    @BindView(R.id.location_tv)
    TextView locationTv;

    @BindView(R.id.last_opt_tv)
    TextView lastOptTv;

    @BindView(R.id.history_tv)
    TextView historyTv;

    @BindView(R.id.borrow_file_tv)
    TextView borrowTv;

    /**
     * Kept in a field so the left-button and close listeners can dismiss the same dialog they
     * belong to.
     */
    private TaxAlertDialog taxAlertDialog;

    @BindView(R.id.history_lv)
    NoScrollListView listView;

    private HistoryAdapter adapter;
    private TextView titleTv;
    /**
     * Holds the last successful history response; it stays null until getHistory succeeds.
     */
    private BorrowHistoryInfo borrowHistoryInfo;
    private DocumentBorrowInfo borrowInfo;
    private int companyId;


    /**
     * The info object travels as a Serializable extra under "borrow_info", which init reads back
     * with the same key.
     */
    public static void start(Context context, DocumentBorrowInfo info, int companyId) {
        Intent intent = new Intent(context, DocumentBorrowDetailActivity.class);
        intent.putExtra("borrow_info", info);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_borrow_detail);
        setStatusBarColor(R.color.nav_background);
        init();
        // getHistory reads borrowInfo, so it has to run after init has loaded it from the intent.
        getHistory();
    }

    @Override
    protected View onNavigateBar() {
        NavigateBar navigateBar = new NavigateBar.Builder(this)
                .showBottomLine()
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        finish();
                    }
                })
                .getNavigateBar();
        // titleTv is the navigation bar's title view; init writes to it, so this method must have
        // run before init.
        titleTv = navigateBar.getTitleTextView();
        return navigateBar.getNavigateView();
    }

    /**
     * The archive name goes both into the navigation title and into the page's title view.
     */
    private void init() {
        listView.setDivider(null);
        companyId = getIntent().getIntExtra("companyId", 0);
        // No null check is made, so the activity must be started through start() or with an
        // equivalent extra.
        borrowInfo = (DocumentBorrowInfo) getIntent().getSerializableExtra("borrow_info");
        titleTv.setText(borrowInfo.getArchivesName());
        infoTitleTv.setText(borrowInfo.getArchivesName());
        adapter = new HistoryAdapter(this);
        listView.setAdapter(adapter);

        // Status 1002 locks the button straight away; for any other status it stays clickable.
        if (borrowInfo.getStatus() == 1002) {
            submitSuccess();
        } else {
            borrowTv.setClickable(true);
        }

    }

    /**
     * Read-only adapter for the history rows; unlike BorrowAdapter, it looks up a row's child
     * views only when the row is first inflated.
     */
    private class HistoryAdapter extends BaseAdapter {

        private List<BorrowHistoryItem> list;
        private Context context;

        public HistoryAdapter(Context context) {
            this.context = context;
            list = new ArrayList<>();
        }

        /**
         * Replaces the rows on each call; the list passed in must not be null.
         */
        public void addData(List<BorrowHistoryItem> list) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.adapter_borrow_history, viewGroup, false);
                holder = new ViewHolder();
                view.setTag(holder);
                holder.startTv = view.findViewById(R.id.his_start_tv);
                holder.endTv = view.findViewById(R.id.his_end_tv);
                holder.useTv = view.findViewById(R.id.document_use_tv);

            } else {
                holder = (ViewHolder) view.getTag();
            }
            BorrowHistoryItem item = list.get(i);
            // Joins time and name with one space, for example start time "09:00" and start name
            // "Li" give "09:00 Li".
            holder.startTv.setText(item.getStartTi() + " " + item.getStartName());
            holder.endTv.setText(item.getEndTi() + " " + item.getEndName());
            holder.useTv.setText(item.getRemark());
            return view;
        }

        class ViewHolder {
            TextView startTv, endTv, useTv;
        }
    }

    /**
     * Requests only page 1 with a page size of 10, so at most the first ten history entries
     * appear. The company id comes from the info object's getCompanyInfoId, not from the companyId
     * extra.
     */
    private void getHistory() {
        showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", borrowInfo.getCompanyInfoId());
        map.put("archivesId", borrowInfo.getArchivesId());
        map.put("pageNum", 1);
        map.put("pageSize", 10);
        new ApiRealCall().requestByLogin(this, "app/personal/getApplyHistory", map, new ApiCallback<BorrowHistoryInfo>() {
            @Override
            public void onSuccess(BorrowHistoryInfo bean) {
                hideProgress();
                borrowHistoryInfo = bean;
                // Both labels build their text from fields of the response; the list is then
                // filled from bean.getList().
                locationTv.setText("当前位置：" + borrowHistoryInfo.getCurrentPosition());
                lastOptTv.setText(borrowHistoryInfo.getUpdateTime() + "上传");
                adapter.addData(bean.getList());
            }

            // On failure the labels and list are left as they were, and no message is shown.
            @Override
            public void onFailure(int code, String message) {
                hideProgress();
            }
        });
    }

    @OnClick(R.id.borrow_file_tv)
    public void borrowDocument() {
        showBorrowTipDlg();
    }

    /**
     * A new dialog is built on every tap. Only the right button opens the popup; the left button
     * and the close icon just dismiss.
     */
    private void showBorrowTipDlg() {
        taxAlertDialog = new TaxAlertDialog(this);
        taxAlertDialog.setCancelOutSide(true);
        taxAlertDialog.setTitleTxt(getString(R.string.alert_title))
                .setContentTxt(getString(R.string.borrow_tip))
                .setLeftBtnText(getString(R.string.cancel))
                .setRightBtnText(getString(R.string.ok))
                .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        // The popup is stored in a field so onActivityResult can pass it an
                        // address or make it submit; each confirmation replaces the earlier popup.
                        borrowInfoPopup = new BorrowInfoPopup(DocumentBorrowDetailActivity.this, borrowInfo, companyId);
                        borrowInfoPopup.showBottom(historyTv);
                    }
                }).setLeftClick(new TaxAlertDialog.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                taxAlertDialog.dismiss();
            }
        }).setCloseImageClick(new TaxAlertDialog.OnCloseImageClickListener() {
            @Override
            public void onCloseImgClick() {
                taxAlertDialog.dismiss();
            }
        }).show();
    }

    /**
     * Stays null until the dialog's right button is pressed, which is why onActivityResult checks
     * it.
     */
    BorrowInfoPopup borrowInfoPopup;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 carries an address for the popup. It is ignored when there is no data, no
        // address or no popup. Any other request code with result 0x75 submits through the current
        // popup, if one exists.
        if (requestCode == 1) {
            if (data != null) {
                MyAddressInfo info = data.getParcelableExtra("address_data");
                if (info != null && borrowInfoPopup != null) {
                    borrowInfoPopup.updateAddress(info);
                }
            }
        } else if (resultCode == 0x75 && borrowInfoPopup != null) {
            borrowInfoPopup.submit();
        }
    }

    /**
     * Public wrappers that expose the inherited progress calls to callers outside this class.
     */
    public void showBasicProgress() {
        showProgress();
    }

    public void hideBasicProgress() {
        hideProgress();
    }

    /**
     * Puts the button in its borrowed state: new background, no clicks, new text and grey text.
     * Nothing in this class turns it back.
     */
    public void submitSuccess() {
        borrowTv.setBackgroundResource(R.drawable.border_ccc_fff_50dp);
        borrowTv.setClickable(false);
        borrowTv.setText("借阅中");
        borrowTv.setTextColor(getResources().getColor(R.color.color_999999));
    }

}
