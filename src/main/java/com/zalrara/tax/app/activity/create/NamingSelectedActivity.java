/*
 * Shows a list of company names chosen elsewhere and lets the user untick and retick entries
 * before sending the remaining choices back. startForResult packs the list into the launching
 * intent under "selectIndex" with request code 19, and onCreate reads it back, builds the adapter
 * and shows the count. The adapter keeps a working copy, tagNames, which every row tap toggles,
 * while the rows themselves are always drawn from the original list, so unticked names stay
 * visible. Leaving through the OK button, or confirming the dialog that back raises after edits,
 * returns the working copy with result code 19.
 */
package com.zalrara.tax.app.activity.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.net.entity.CompanyNameInfo;

import java.util.ArrayList;

public class NamingSelectedActivity extends BasicActivity {

  @BindView(R.id.n_selected_list)
  RecyclerView selectedList;
  @BindView(R.id.n_selected_size)
  TextView selectedSize;
  @BindView(R.id.n_selected_ok)
  Button selectedOk;
  private ArrayList<CompanyNameInfo> selectedNames;
  private NamingSelectedAdapter namingSelectedAdapter;

  public static void startForResult(Activity activity, ArrayList<CompanyNameInfo> list) {
    Intent intent = new Intent(activity, NamingSelectedActivity.class);
    Bundle bundle = new Bundle();
    bundle.putSerializable("selectIndex", list);
    intent.putExtras(bundle);
    activity.startActivityForResult(intent, 19);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_naming_selected);
    setStatusBarColor(R.color.nav_background);
    // Reads the list that startForResult stored under the same key.
    selectedNames = (ArrayList<CompanyNameInfo>) getIntent().getSerializableExtra("selectIndex");
    namingSelectedAdapter = new NamingSelectedAdapter(this);
    selectedList.setLayoutManager(new LinearLayoutManager(this));
    selectedList.setAdapter(namingSelectedAdapter);
    // The count label starts at the full list size because the adapter's copy begins with every
    // name.
    selectedSize.setText("已选 " + selectedNames.size());
    selectedOk.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        returnName();
      }
    });
  }

  @Override
  protected View onNavigateBar() {
    return new NavigateBar.Builder(this)
        .setTitleText("已选公司名称")
        .setOnNavigateBarListener(new OnNavigateBarListener() {
          @Override
          public void onBack() {
            onBackPressed();
          }
        }).getView();
  }

  @Override
  public void onBackPressed() {
    // Each tap either removes a present name or adds an absent one, so equal sizes mean nothing is
    // left unticked. For example, with 3 names, unticking one gives 2 vs 3 and the dialog appears,
    // while unticking and then reticking gives 3 vs 3 and back exits without a prompt.
    if (namingSelectedAdapter.getNames().size() == selectedNames.size()) {
      super.onBackPressed();
      return;
    }
    new TaxAlertDialog(this)
        .setTitleTxt("提示")
        .setContentTxt("此页面已经编辑\n是否保存此次编辑结果")
        .setLeftBtnText("取消")
        .setLeftClick(new TaxAlertDialog.OnLeftClickListener() {
          @Override
          public void onLeftClick() {
            // The left button discards the edits: the activity finishes without setting a result.
            finish();
          }
        })
        .setRightBtnText("确认")
        .setRightClick(new TaxAlertDialog.OnRightClickListener() {
          @Override
          public void onRightClick() {
            returnName();
          }
        })
        .show();
  }

  private void returnName(){
    Intent data = new Intent();
    Bundle bundle = new Bundle();
    bundle.putSerializable("selectIndex", namingSelectedAdapter.getNames());
    data.putExtras(bundle);
    // The result code is 19 rather than a standard result constant, so the caller must check for
    // 19 to receive this data.
    setResult(19, data);
    finish();
  }

  private class NamingSelectedAdapter extends RecyclerView.Adapter<NamingSelectedAdapter.NamingSelectedHolder> {
    private Context context;
    private ArrayList<CompanyNameInfo> tagNames;

    /**
     * The adapter works on a copy, so toggling never changes selectedNames, which stays the source
     * for row content, row count and the back check.
     */
    NamingSelectedAdapter(Context context) {
      tagNames = new ArrayList<>();
      this.context = context;
      tagNames.addAll(selectedNames);
    }

    ArrayList<CompanyNameInfo> getNames() {
      return tagNames;
    }

    @Override
    public NamingSelectedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new NamingSelectedHolder(LayoutInflater.from(context).inflate(R.layout.layout_naming_selected_item, parent, false));
    }

    @Override
    public void onBindViewHolder(NamingSelectedHolder holder, int position) {
      // Row content comes from the original list, not from tagNames, so unticked names keep their
      // position and can be ticked again.
      final CompanyNameInfo companyNameInfo = selectedNames.get(position);
      // The displayed name is the four parts joined with no separator.
      final String s = companyNameInfo.getFirstName() + companyNameInfo.getSecondName() + companyNameInfo.getThirdName() + companyNameInfo.getFourthName();
      holder.name.setText(s);
      // An item counts as ticked when it is in tagNames, as decided by contains and therefore by
      // CompanyNameInfo equality.
      if (tagNames.contains(companyNameInfo)) {
        holder.itemView.setBackgroundResource(R.drawable.border_ffd179_fff_2dp);
        holder.name.setTextColor(Color.parseColor("#F4A000"));
        holder.icon.setImageResource(R.mipmap.ic_selected);
      } else {
        holder.itemView.setBackgroundResource(R.drawable.border_d4d4d4_fff_2dp);
        holder.name.setTextColor(Color.parseColor("#666666"));
        holder.icon.setImageResource(R.mipmap.ic_unselected);
      }
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (tagNames.contains(companyNameInfo)) {
            tagNames.remove(companyNameInfo);
          } else {
            // A reticked name is appended to the end of tagNames, so the returned list can be in a
            // different order from the rows.
            tagNames.add(companyNameInfo);
          }
          selectedSize.setText("已选 " + tagNames.size());
          // A full refresh redraws every row's ticked style and rebinds each row's listener to its
          // own item.
          NamingSelectedAdapter.this.notifyDataSetChanged();
        }
      });
    }

    @Override
    public int getItemCount() {
      return selectedNames == null ? 0 : selectedNames.size();
    }

    class NamingSelectedHolder extends RecyclerView.ViewHolder {

      TextView name;
      ImageView icon;

      NamingSelectedHolder(View view) {
        super(view);
        name = view.findViewById(R.id.naming_selected_item_name);
        icon = view.findViewById(R.id.naming_selected_item_icon);
      }
    }
  }
}
