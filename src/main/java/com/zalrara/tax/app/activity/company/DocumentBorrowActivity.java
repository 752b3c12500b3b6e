/*
 * Shows two lists of a company's archives, both fetched from the same endpoint and told apart only
 * by the "type" parameter (1001 and 1002). The company id arrives as an intent extra and goes into
 * every request. Rows of the 1002 list open DocumentBorrowDetailActivity for the tapped item; rows
 * of the 1001 list are display-only. A null or empty response hides that list and shows its
 * no-data layout instead. A result of 0x11 in onActivityResult sends a borrow application with the
 * borrowType and archivesId fields, then reloads the 1001 list.
 */
package com.zalrara.tax.app.activity.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.WebActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.NoScrollListView;
import com.zalrara.tax.constants.HttpParam;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.DocumentBorrowInfo;
import com.zalrara.tax.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DocumentBorrowActivity extends BasicActivity {

    /**
     * myselfAdapter backs the display-only 1001 list and thirdAdapter the clickable 1002 list;
     * both are created in init before any request can fill them.
     */
    private BorrowAdapter myselfAdapter, thirdAdapter;
    /**
     * Read once in init, defaulting to 0 when the extra is missing, and sent as "companyId" in
     * every request.
     */
    private int companyId;

    @BindView(R.id.borrow_rv)
    NoScrollListView myselfBorrowRv;

    @BindView(R.id.third_list_view)
    NoScrollListView thirdBorrowRv;

    @BindView(R.id.myself_nodata_ll)
    LinearLayout myselfNoDataLayout;

    @BindView(R.id.third_nodata_ll)
    LinearLayout thirdNoDatalayout;

    /**
     * The extra key must match the one init reads, or companyId silently becomes 0.
     */
    public static void start(Context context, int companyId) {
        Intent starter = new Intent(context, DocumentBorrowActivity.class);
        starter.putExtra("companyId", companyId);
        context.startActivity(starter);
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText("证件管理")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                }).getView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_borrow);
        setStatusBarColor(R.color.nav_background);
        init();
    }

    /**
     * The adapters must be attached before the two requests start, because the callbacks call
     * addData on them.
     */
    private void init() {
        companyId = getIntent().getIntExtra("companyId", 0);
        // Passing false hides the arrow and sets no row click listener; the one-argument
        // constructor keeps canClick true.
        myselfAdapter = new BorrowAdapter(this, false);
        thirdAdapter = new BorrowAdapter(this);
        myselfBorrowRv.setAdapter(myselfAdapter);
        thirdBorrowRv.setAdapter(thirdAdapter);

        requestMyselfList();
        requestThirdList();

    }

    @OnClick(R.id.help_iv)
    public void viewHelp() {
        WebActivity.start(this, HttpParam.getHtmlUrl() + "archivesThird", "");
    }

    /**
     * One adapter class serves both lists; canClick is the only difference between them.
     */
    private class BorrowAdapter extends BaseAdapter {

        private List<DocumentBorrowInfo> list;
        private Context context;
        /**
         * Fixed at construction; getView reads it for every row to choose between the clickable
         * and the display-only layout.
         */
        private boolean canClick = true;

        BorrowAdapter(Context context) {
            this.context = context;
            list = new ArrayList<>();
        }

        BorrowAdapter(Context context, boolean canClick) {
            this.context = context;
            this.canClick = canClick;
            list = new ArrayList<>();
        }

        /**
         * Replaces the contents instead of appending, so a reload after a borrow does not
         * duplicate rows; the argument must not be null, since addAll would throw.
         */
        public void addData(List<DocumentBorrowInfo> list) {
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

        /**
         * Recycles the row view through a ViewHolder kept in the default tag, and keeps the row
         * position in a separate keyed tag for the click handler.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.adapter_document_borrow, viewGroup, false);
                holder = new ViewHolder();
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // The child views are looked up again on every call, including for recycled rows,
            // before the texts are set.
            holder.nameTv = view.findViewById(R.id.name_tv);
            holder.contentTv = view.findViewById(R.id.content_tv);
            holder.rightIv = view.findViewById(R.id.right_iv);

            holder.nameTv.setText(list.get(i).getArchivesName());
            holder.contentTv.setText(list.get(i).getArchivesDescribe());
            // The position goes into the R.id.tag_one tag rather than being captured, so the
            // listener always reads the row's current index after the view has been recycled for
            // another position.
            view.setTag(R.id.tag_one, i);
            if (canClick) {
                holder.rightIv.setVisibility(View.VISIBLE);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Looks up the item in the adapter's list at click time; for a tag of 2 it
                        // opens the detail screen for list.get(2) together with this activity's
                        // companyId.
                        int position = (int) v.getTag(R.id.tag_one);
                        DocumentBorrowInfo borrowInfo = list.get(position);
                        DocumentBorrowDetailActivity.start(context, borrowInfo, companyId);
                    }
                });
            } else {
                holder.rightIv.setVisibility(View.GONE);
            }
            return view;
        }

        class ViewHolder {
            TextView nameTv, contentTv;
            ImageView rightIv;
        }
    }

    /**
     * Loads the display-only list; it also runs again after a successful borrow application.
     */
    private void requestMyselfList() {
        showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", companyId);
        // Type 1001 selects the list shown in myselfBorrowRv; requestThirdList sends 1002 to the
        // same path.
        map.put("type", 1001);
        new ApiRealCall().requestByLogin(this, "/app/personal/getArchivesList", map, new ApiCallback<List<DocumentBorrowInfo>>(DocumentBorrowInfo.class) {
            @Override
            public void onSuccess(List<DocumentBorrowInfo> bean) {
                hideProgress();
                // Null and empty responses are treated alike: the list is hidden and the no-data
                // layout shown, and addData is never called with null.
                if (null == bean || bean.size() <= 0) {
                    myselfBorrowRv.setVisibility(View.GONE);
                    myselfNoDataLayout.setVisibility(View.VISIBLE);
                } else {
                    myselfBorrowRv.setVisibility(View.VISIBLE);
                    myselfNoDataLayout.setVisibility(View.GONE);
                    myselfAdapter.addData(bean);
                }
            }

            // On failure the views keep their previous state and only the server message is shown.
            @Override
            public void onFailure(int code, String message) {
                hideProgress();
                ToastUtils.getInstance().show(message);
            }
        });
    }

    /**
     * Same as requestMyselfList, but type 1002 fills the clickable list.
     */
    private void requestThirdList() {
        showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", companyId);
        map.put("type", 1002);
        new ApiRealCall().requestByLogin(this, "/app/personal/getArchivesList", map, new ApiCallback<List<DocumentBorrowInfo>>(DocumentBorrowInfo.class) {
            @Override
            public void onSuccess(List<DocumentBorrowInfo> bean) {
                hideProgress();
                if (null == bean || bean.size() <= 0) {
                    thirdBorrowRv.setVisibility(View.GONE);
                    thirdNoDatalayout.setVisibility(View.VISIBLE);
                } else {
                    thirdBorrowRv.setVisibility(View.VISIBLE);
                    thirdNoDatalayout.setVisibility(View.GONE);
                    thirdAdapter.addData(bean);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                hideProgress();
                ToastUtils.getInstance().show(message);
            }
        });
    }

    private int borrowType;
    private String archivesId;

    /**
     * Sends the borrow application; on success it reloads only the 1001 list, not the 1002 list.
     */
    private void requestBorrow(int type, String archivesId) {
        showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", companyId);
        map.put("borrowType", type);
        map.put("archivesId", archivesId);
        new ApiRealCall().requestByLogin(this, "app/personal/applyPapers", map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String bean) {
                hideProgress();
                ToastUtils.getInstance().show("证件借用申请成功");
                requestMyselfList();
            }

            @Override
            public void onFailure(int code, String message) {
                hideProgress();
                ToastUtils.getInstance().show(message);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 0x11 triggers the application; the request code is not checked, and the
        // borrowType and archivesId fields are sent as they stand.
        if (resultCode == 0x11) {
            requestBorrow(borrowType, archivesId);
        }
    }
}
