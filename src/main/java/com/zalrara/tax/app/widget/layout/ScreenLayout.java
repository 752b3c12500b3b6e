/*
 * Shows a fixed single-choice list of five sort terms inside the inflated layout_screen layout. A
 * tap on its empty area hides the whole view. The inner adapter takes its rows from the outer
 * SCREEN_TERM array and reports clicks to the outer listener, while it keeps the highlighted index
 * itself. A row tap reports that row's index to the listener, then moves the highlight and rebinds
 * every row.
 */
package com.zalrara.tax.app.widget.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;

public class ScreenLayout extends LinearLayout {

    //筛选词条
    private final String[] SCREEN_TERM = {"推荐排序", "按预计设立周期", "按财政扶持比率", "按企业入驻数量", "按剩余供给量"};
    //回调
    private OnSelectListener mOnSelectListener;

    public ScreenLayout(Context context) {
        this(context, null);
    }

    public ScreenLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScreenLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //加载布局
        LayoutInflater.from(context).inflate(R.layout.layout_screen, this, true);
        //点击空白区域隐藏
        findViewById(R.id.screen_empty).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the view's space in its parent, so the caller has to set the
                // view VISIBLE again to reopen the list.
                setVisibility(INVISIBLE);
            }
        });

        final RecyclerView recyclerView = findViewById(R.id.screen_recycler);
        // Only the RecyclerView holds the adapter and no field keeps it, so the highlighted row
        // cannot be set from outside this class.
        ScreenAdapter mScreenAdapter = new ScreenAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mScreenAdapter);
    }

    //适配器
    private class ScreenAdapter extends RecyclerView.Adapter<ScreenAdapter.ScreenHolder> {

        private Context context;
        /**
         * Index into SCREEN_TERM of the highlighted row. It starts at 0, so the first term is
         * highlighted before any tap, and only a row click changes it.
         */
        private int selectPosition = 0;

        ScreenAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ScreenHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_screen_item, viewGroup, false);
            return new ScreenHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ScreenHolder viewHolder, final int position) {
            // The top line shows only on row 0, and the bottom line shows on every row but the
            // last (index 4 for five terms). Lines therefore sit above the list and between rows,
            // but not below the last row.
            viewHolder.topLine.setVisibility(position == 0 ? VISIBLE : GONE);
            viewHolder.bottomLine.setVisibility(position == getItemCount() - 1 ? GONE : VISIBLE);
            if (selectPosition == position) {
                viewHolder.name.setTextColor(Color.parseColor("#F4A000"));
                viewHolder.select.setVisibility(VISIBLE);
            } else {
                viewHolder.name.setTextColor(Color.parseColor("#333333"));
                viewHolder.select.setVisibility(INVISIBLE);
            }
            viewHolder.name.setText(SCREEN_TERM[position]);
            viewHolder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the tapped index before the highlight moves; tapping the
                    // third row reports 2. The full refresh is needed because the previously
                    // highlighted row must also be rebound to lose its colour and mark.
                    if (mOnSelectListener != null)
                        mOnSelectListener.onSelect(position);
                    selectPosition = position;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Always five, the length of the fixed term array.
            return SCREEN_TERM.length;
        }

        class ScreenHolder extends RecyclerView.ViewHolder {

            TextView name;
            View topLine;
            View bottomLine;
            ImageView select;

            ScreenHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.screen_name);
                select = itemView.findViewById(R.id.screen_select);
                topLine = itemView.findViewById(R.id.screen_top_line);
                bottomLine = itemView.findViewById(R.id.screen_bottom_line);
            }
        }
    }

    //设置回调接口
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        // May be null; row taps then only move the highlight.
        this.mOnSelectListener = onSelectListener;
    }

    //回调接口
    //选择的位置
    public interface OnSelectListener {
        void onSelect(int position);
    }

}
