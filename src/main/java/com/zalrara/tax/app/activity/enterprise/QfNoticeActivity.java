/*
 * Lists the purchase notes that QfDetailActivity passes in. start puts the list into the intent as
 * a Serializable extra; onCreate reads it back and gives it to a vertical list adapter that shows
 * each note's heading and body. The back arrow and the close button both leave through
 * onBackPressed after uploading a back event, "02" for the arrow and "01" for the button.
 */
package com.zalrara.tax.app.activity.enterprise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.entity.QfDetailInfo;

import java.util.ArrayList;

/**
 * @Description: 购买须知
 */
public class QfNoticeActivity extends BasicActivity {

    @BindView(R.id.qf_notice_list)
    RecyclerView qfNoticeList;

    /**
     * ArrayList is Serializable, so the list travels in the bundle, but its Note elements must be
     * serializable too for the extra to be written.
     */
    public static void start(Context context, ArrayList<QfDetailInfo.Note> notes) {
        Intent starter = new Intent(context, QfNoticeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("notes", notes);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qf_notice);
        setStatusBarColor(R.color.nav_background);

        // Null when the extra is missing; the adapter then shows no rows.
        ArrayList<QfDetailInfo.Note> notes = (ArrayList<QfDetailInfo.Note>) getIntent().getSerializableExtra("notes");

        QfNoticeAdapter adapter = new QfNoticeAdapter(this, notes);
        qfNoticeList.setLayoutManager(new LinearLayoutManager(this));
        qfNoticeList.setAdapter(adapter);
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this).setTitleText("购买须知").setOnNavigateBarListener(new OnNavigateBarListener() {
            @Override
            public void onBack() {
                XBuriedPointUtil.getInstance().uploadBackEvent("02","04-22-01");
                onBackPressed();
            }
        }).getView();
    }

    /**
     * Handles the close button, which is bound by QfNoticeActivity_ViewBinding.
     */
    @OnClick(R.id.qf_notice_close)
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.qf_notice_close:
                XBuriedPointUtil.getInstance().uploadBackEvent("01","04-22-01");
                onBackPressed();
                break;
            default:
                break;
        }
    }

    private class QfNoticeAdapter extends RecyclerView.Adapter<QfNoticeAdapter.QfNoticeHolder> {

        private Context context;
        private ArrayList<QfDetailInfo.Note> notes;

        QfNoticeAdapter(Context context, ArrayList<QfDetailInfo.Note> notes) {
            this.context = context;
            this.notes = notes;
        }

        @NonNull
        @Override
        public QfNoticeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new QfNoticeHolder(LayoutInflater.from(context).inflate(R.layout.layout_qf_notice_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull QfNoticeHolder holder, int position) {
            QfDetailInfo.Note note = notes.get(position);
            holder.title.setText(note.getNote());
            // replaceAll treats "br" as a pattern and replaces every occurrence of those two
            // letters, so "Step 1brStep 2" becomes "Step 1", a line break, then "Step 2".
            holder.desc.setText(note.getNotes().replaceAll("br", "\n"));
        }

        @Override
        public int getItemCount() {
            // Guards the null list from a missing extra.
            return notes == null ? 0 : notes.size();
        }

        class QfNoticeHolder extends RecyclerView.ViewHolder {

            @SuppressWarnings("all") TextView title;
            @SuppressWarnings("all") TextView desc;

            QfNoticeHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.qf_notice_item_title);
                desc = itemView.findViewById(R.id.qf_notice_item_desc);
            }
        }
    }
}
