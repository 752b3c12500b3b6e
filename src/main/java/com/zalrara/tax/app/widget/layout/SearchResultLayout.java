/*
 * Runs a keyword search for parks against a server list endpoint and shows the hits, with each
 * occurrence of the keyword coloured red in each name. setSearchText stores the keyword in
 * mSearchText and starts a request. The request callbacks compare their own keyword with
 * mSearchText, so only the latest search changes the screen. A loading dialog is shown when a
 * request starts and dismissed when the latest search finishes or is cleared, or when the view
 * detaches. Tapping a result passes its ParkInfo to the select listener.
 */
package com.zalrara.tax.app.widget.layout;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.loading.LoadingDialog;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.ParkInfo;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchResultLayout extends RelativeLayout {

    //回调
    private OnSelectListener mOnSelectListener;
    //搜索结果列表
    private RecyclerView mResultList;
    private ResultAdapter mResultAdapter;
    /**
     * Created in the constructor, set to null on detach and rebuilt on attach. Every use except
     * the one on detach checks for null, so callbacks that arrive while the view is detached skip
     * the dialog.
     */
    private LoadingDialog mLoadingDialog;
    //没有搜索结果
    private TextView mNoResult;
    //搜索词
    private String mSearchText;

    public SearchResultLayout(Context context) {
        this(context, null);
    }

    public SearchResultLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchResultLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //加载布局
        LayoutInflater.from(context).inflate(R.layout.layout_search_result, this, true);
        mLoadingDialog = new LoadingDialog(getContext());
        //初始化控件
        mResultList = findViewById(R.id.search_result);
        mNoResult = findViewById(R.id.search_no_result);
        mResultAdapter = new ResultAdapter(context);
        mResultList.setLayoutManager(new LinearLayoutManager(context));
        mResultList.setAdapter(mResultAdapter);
    }

    //让外部设置内容
    public void setSearchText(final String searchText) {
        //得到赋值的词
        this.mSearchText = searchText;
        //赋值内容为空
        if (StringUtil.isEmpty(searchText)) {
            //恢复UI
            mNoResult.setVisibility(GONE);
            mResultList.setVisibility(GONE);
            // Empties the adapter so an earlier result list does not appear when a later search
            // shows the list again.
            mResultAdapter.setList(null);
            // Also closes the dialog of a request still in flight. That request's callbacks then
            // return early, because mSearchText no longer equals their keyword.
            if (mLoadingDialog != null) mLoadingDialog.dismiss();
            return;
        }
        //有内容
        Map<String, Object> args = new HashMap<>();
        // The keyword is sent as epName, with a page size of 10.
        args.put("epName", searchText);
        args.put("pageSize", 10);
        new ApiRealCall().requestByLogin(getContext().getApplicationContext(), "app/epm/getEpmList", args, new ApiCallback<List<ParkInfo>>(ParkInfo.class) {
            @Override
            public void onStart() {
                super.onStart();
                //开始
                if (mLoadingDialog != null) mLoadingDialog.show();
            }

            @Override
            public void onSuccess(List<ParkInfo> list) {
                // Drops stale replies. If "ab" is typed and then "abc", a late reply for "ab"
                // fails this check because mSearchText is now "abc", so only the latest keyword
                // updates the views.
                if (!searchText.equals(mSearchText)) return;
                // A null or empty list counts as no results and shows the no-result text instead
                // of the list.
                if (list == null || list.size() == 0) {
                    //结果为空
                    mNoResult.setVisibility(VISIBLE);
                    mResultList.setVisibility(GONE);
                } else {
                    //结果有数据
                    mNoResult.setVisibility(GONE);
                    mResultList.setVisibility(VISIBLE);
                    // The adapter keeps this list object as its data rather than copying it.
                    mResultAdapter.setList(list);
                }
                // Every current success and failure path dismisses the dialog, pairing with show in
                // onStart.
                if (mLoadingDialog != null) mLoadingDialog.dismiss();
            }

            @Override
            public void onFailure(int code, String message) {
                if (!searchText.equals(mSearchText)) return;
                // On failure the server message is shown as a toast, and the list and no-result
                // views keep their previous state.
                ToastUtils.getInstance().show(message);
                if (mLoadingDialog != null) mLoadingDialog.dismiss();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuilds the dialog that onDetachedFromWindow released, so a search after reattaching
        // can show it again.
        if (mLoadingDialog == null) mLoadingDialog = new LoadingDialog(getContext());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismissing before dropping the reference stops a dialog that is showing from staying on
        // screen after the view leaves the window.
        mLoadingDialog.dismiss();
        mLoadingDialog = null;
    }

    //结果适配器
    private class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ResultHolder> {

        private Context context;
        /**
         * Starts empty, so the item count is 0 before the first search.
         */
        private List<ParkInfo> parkInfos = new ArrayList<>();

        ResultAdapter(Context context) {
            this.context = context;
        }

        /**
         * A null argument clears the current list in place. Any other list replaces the reference.
         * In both cases the whole list is rebound.
         */
        void setList(List<ParkInfo> parkInfos) {
            if (parkInfos == null) {
                this.parkInfos.clear();
            } else {
                this.parkInfos = parkInfos;
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ResultHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_search_result_item, viewGroup, false);
            return new ResultHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ResultHolder viewHolder, int position) {
            final ParkInfo parkInfo = parkInfos.get(position);
            String name = parkInfo.getEpName();
            String shopCount = parkInfo.getSoldCount();
            String taxBack = parkInfo.getPlanTi();
            String supportRatio = parkInfo.getReturnTaxStr();
            // Highlights with mSearchText, which matches the keyword of the shown results because
            // stale replies never reach setList.
            viewHolder.name.setText(setKeyWordColor(name, mSearchText));
            // Joins sold count, plan period and return ratio with their units; 12, 30 and 50 give
            // "12家,30日,50%".
            viewHolder.other.setText(shopCount + "家," + taxBack + "日," + supportRatio + "%");
            viewHolder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnSelectListener != null)
                        mOnSelectListener.onSelect(parkInfo);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Same as the list size; the ternary only maps a size of 0 to 0.
            return parkInfos.size() > 0 ? parkInfos.size() : 0;
        }

        class ResultHolder extends RecyclerView.ViewHolder {

            TextView name, other;

            ResultHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.sr_name);
                other = itemView.findViewById(R.id.sr_other);
            }
        }

    }

    //设置回调接口
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        // May be null; result taps then do nothing.
        this.mOnSelectListener = onSelectListener;
    }

    //回调接口
    //选择的位置
    public interface OnSelectListener {
        void onSelect(ParkInfo parkInfo);
    }

    //将搜索词标颜色方法
    private SpannableString setKeyWordColor(String keyWordText, String searchText) {
        SpannableString spannableString = new SpannableString(keyWordText);
        //搜索词按字面匹配
        Pattern pattern = Pattern.compile(Pattern.quote(searchText));
        Matcher matcher = pattern.matcher(spannableString);
        // Each non-overlapping match gets its own red span; the name "ABCAB" with the keyword "AB"
        // colours 0 to 2 and 3 to 5.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            //红色
            spannableString.setSpan(new ForegroundColorSpan(0xFFFF0000), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

}
