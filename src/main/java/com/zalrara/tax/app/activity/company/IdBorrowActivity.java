/*
 * Shows the documents a company can borrow and submits a borrow request for one of them. On
 * creation it reads the company id from the launch intent, wires an adapter to a shared list and
 * fetches the list from the server. Tapping a row's borrow button opens a confirmation dialog,
 * stores that row's borrow type and archive id, and starts LegalVerifyActivity for a result. When
 * that result comes back with code 117, the stored values are sent in a borrow request, and a
 * successful request reloads the list.
 */
package com.zalrara.tax.app.activity.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.create.LegalVerifyActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.DocumentBorrowInfo;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The content view must be set before init runs, because init uses borrowRv.
 */
public class IdBorrowActivity extends BasicActivity {
    @BindView(R.id.borrow_rv)
    RecyclerView borrowRv;

    /**
     * Read from the "companyId" extra and defaults to 0 when absent; every request sends it.
     */
    private int companyId;
    /**
     * borrowType and archivesId hold the row confirmed in the dialog while LegalVerifyActivity is
     * open, so onActivityResult can send them afterwards.
     */
    private int borrowType;
    private String archivesId;

    /**
     * The same list instance is handed to the adapter, so clearing and refilling it followed by
     * notifyDataSetChanged is how the screen refreshes.
     */
    private List<DocumentBorrowInfo> detail_list;
    private BorrowAdapter adapter;

    /**
     * Puts the id under the "companyId" key, the same key init reads back.
     */
    public static void start(Context context, int companyId) {
        Intent intent = new Intent(context, IdBorrowActivity.class);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    @Override
    protected View onNavigateBar() {
        View navigateBar = new NavigateBar.Builder(this)
                .setTitleText("证件管理")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                }).getView();

        return navigateBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_borrow);
        setStatusBarColor(R.color.nav_background);
        init();
    }

    /**
     * The list must exist before the adapter is built around it, and the adapter must be attached
     * before requestList can fill it.
     */
    private void init() {
        companyId = getIntent().getIntExtra("companyId", 0);
        detail_list = new ArrayList<>();
        adapter = new BorrowAdapter(detail_list);
        borrowRv.setLayoutManager(new LinearLayoutManager(this));
        borrowRv.setAdapter(adapter);
        requestList();
    }

    /**
     * Fetches the borrowable documents for companyId and replaces the list contents only when the
     * response has items.
     */
    private void requestList() {
        showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", companyId);
        new ApiRealCall().requestByLogin(this, "app/personal/getPapersList", map, new ApiCallback<List<DocumentBorrowInfo>>(DocumentBorrowInfo.class) {
            @Override
            public void onSuccess(List<DocumentBorrowInfo> tInfo) {
                hideProgress();
                // A null or empty response leaves the previous items on screen rather than
                // clearing them.
                if(Utils.isListNotEmpty(tInfo)) {
                    detail_list.clear();
                    detail_list.addAll(tInfo);
                    adapter.notifyDataSetChanged();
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
     * Sends the company id together with the stored borrow type and archive id, hiding the
     * progress indicator on both success and failure.
     */
    private void requestBorrow(int borrowType, String archivesId) {
        showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", companyId);
        map.put("borrowType", borrowType);
        map.put("archivesId", archivesId);
        new ApiRealCall().requestByLogin(this, "app/personal/applyPapers", map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String tInfo) {
                hideProgress();
                ToastUtils.getInstance().show("证件借用申请成功");
                // Reloads the list so the borrowed row shows its new status and loses its borrow
                // button.
                requestList();
            }

            @Override
            public void onFailure(int code, String msg) {
                hideProgress();
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, including a cancelled verification, sends nothing and keeps the
        // stored selection until the next confirmation overwrites it.
        if(resultCode == 117) {
            requestBorrow(borrowType, archivesId);
        }
    }

    /**
     * When the list is empty it still reports one row, so a placeholder message appears instead of
     * a blank list.
     */
    private class BorrowAdapter extends RecyclerView.Adapter {
        /**
         * Kept negative so it cannot clash with the default type 0 that RecyclerView returns for
         * ordinary rows.
         */
        private static final int TYPE_NO_DATA = -1;
        private List<DocumentBorrowInfo> list;

        BorrowAdapter(List<DocumentBorrowInfo> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if(viewType == TYPE_NO_DATA) {
                View errorView = LayoutInflater.from(IdBorrowActivity.this).inflate(R.layout.layout_error2, parent, false);
                return new ErrorViewHolder(errorView);
            } else {
                View view = LayoutInflater.from(IdBorrowActivity.this).inflate(R.layout.adapter_id_borrow, parent, false);
                return new MyViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if(holder instanceof MyViewHolder) {
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                // The position is captured as a final index so the dialog callback can read the
                // same row later.
                final int index = myViewHolder.getAdapterPosition();
                myViewHolder.name_tv.setText(list.get(index).getArchivesName());

                // Status 0 marks a document that can be borrowed: blue marker and a visible
                // button. Any other status gets an orange marker and no button.
                if(list.get(index).getStatus() == 0) {
                    myViewHolder.round_view.setBackgroundResource(R.drawable.shape_round_blue);
                    myViewHolder.borrow_btn.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.round_view.setBackgroundResource(R.drawable.shape_round_orange);
                    myViewHolder.borrow_btn.setVisibility(View.GONE);
                }

                myViewHolder.status_tv.setText(list.get(index).getStatusStr());

                myViewHolder.borrow_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The document name comes from the row's text view, which was set from the
                        // same list item above.
                        final String contentStr = "确认借用“" + myViewHolder.name_tv.getText().toString() + "”吗？";
                        new TaxAlertDialog(IdBorrowActivity.this)
                                .setTitleTxt(IdBorrowActivity.this.getString(R.string.alert_title))
                                .setContentTxt(contentStr)
                                .setLeftBtnGone()
                                .setRightBtnText(IdBorrowActivity.this.getString(R.string.confirm))
                                .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                                    @Override
                                    public void onRightClick() {
                                        // The selection is stored only once the user confirms,
                                        // just before verification starts.
                                        borrowType = list.get(index).getBorrowType();
                                        archivesId = list.get(index).getArchivesId();

                                        LegalVerifyActivity.startForResult(IdBorrowActivity.this, companyId);
                                    }
                                }).show();
                    }
                });

            } else {
                // Only the placeholder view type reaches this branch, and only while the list is
                // empty.
                ErrorViewHolder errorViewHolder = (ErrorViewHolder) holder;
                errorViewHolder.error_tv.setText("暂无证件可借用");
            }
        }

        @Override
        public int getItemCount() {
            // For example, 0 items gives a count of 1 (the placeholder), and 3 items gives 3.
            return list.size() > 0 ? list.size() : 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Must agree with getItemCount: an empty list yields TYPE_NO_DATA for its single
            // position.
            if(list.size() > 0) {
                return super.getItemViewType(position);
            } else {
                return TYPE_NO_DATA;
            }
        }

        /**
         * Holds the placeholder layout; only its text is set here.
         */
        class ErrorViewHolder extends RecyclerView.ViewHolder {
            ImageView error_img;
            TextView error_tv;
            ErrorViewHolder(@NonNull View itemView) {
                super(itemView);
                error_img = itemView.findViewById(R.id.error_img);
                error_tv = itemView.findViewById(R.id.error_tv);
            }
        }

        /**
         * Holds one document row: name, status text, status marker and borrow button.
         */
        private class MyViewHolder extends RecyclerView.ViewHolder {
            TextView name_tv, status_tv;
            View round_view;
            Button borrow_btn;
            MyViewHolder(@NonNull View itemView) {
                super(itemView);
                name_tv = itemView.findViewById(R.id.name_tv);
                status_tv = itemView.findViewById(R.id.status_tv);
                round_view = itemView.findViewById(R.id.round_view);
                borrow_btn = itemView.findViewById(R.id.borrow_btn);
            }
        }

    }

}
