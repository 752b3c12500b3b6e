/*
 * Lets the user pick a legal person from a paged server list for a company and submit that choice
 * for the current work order. onCreate wires the adapter plus the pull-to-refresh and load-more
 * listeners, and onResume reloads page 1, so coming back from the add or detail screens refreshes
 * the list. requestLegal fetches the page in mPageNo and either replaces or appends the adapter's
 * list. The adapter tracks one selected row, which submitLegal reads when submit is pressed. A
 * sticky CreateSaveInfo event supplies the customer type that decides where a successful submit
 * navigates.
 */
package com.zalrara.tax.app.activity.create;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.manager.ActivityManager;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.LegalInfo;
import com.zalrara.tax.third.event.CreateSaveInfo;
import com.zalrara.tax.utils.SharedUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LegalSelectActivity extends BasicActivity {

  @BindView(R.id.ls_refreshLayout)
  SmartRefreshLayout mRefreshLayout;
  @BindView(R.id.ls_legalList)
  RecyclerView mLegalRecycler;
  @BindView(R.id.add_legal_btn)
  LinearLayout mAddLegalText;
  @BindView(R.id.ls_submit)
  Button mSubmitText;

  private LegalListAdapter mLegalListAdapter;
  private String companyId;
  /**
   * 1-based number of the last requested page: refresh resets it, load-more increments it, and a
   * failed load-more steps it back.
   */
  private int mPageNo = 1;
  /**
   * Set only by the sticky event handler; the success path of submitLegal reads its customer type.
   */
  private CreateSaveInfo createSaveInfo;
  /**
   * True when launched by startToSubmit; then any submit response, success or failure, finishes
   * the screen.
   */
  private boolean isSubmit = false;

  public static void start(Context context, String companyId) {
    Intent intent = new Intent(context, LegalSelectActivity.class);
    intent.putExtra("companyId", companyId);
    context.startActivity(intent);
  }

  public static void startToSubmit(Context context, String legalId) {
    // finishActivity is called with this class before a fresh instance is started with submit set
    // and the given legalId.
    ActivityManager.getInstance().finishActivity(LegalSelectActivity.class);
    Intent intent = new Intent(context, LegalSelectActivity.class);
    intent.putExtra("submit", true);
    intent.putExtra("legalId", legalId);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_legal_select);
    setStatusBarColor(R.color.nav_background);
    // Registering before submitLegal runs matters in submit mode: EventBus hands the last posted
    // sticky CreateSaveInfo to companyInfo during register, so createSaveInfo is filled, if such
    // an event exists, before the submit request.
    EventBus.getDefault().register(this);
    mLegalListAdapter = new LegalListAdapter(this);
    mLegalRecycler.setLayoutManager(new LinearLayoutManager(this));
    mLegalRecycler.setAdapter(mLegalListAdapter);
    companyId = getIntent().getStringExtra("companyId");
    mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        mPageNo = 1;
        requestLegal();
      }
    });
    mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, and the failure path undoes it. Example: loading page 3
        // fails, mPageNo goes from 3 to 2, and the next load-more asks for page 3 again.
        mPageNo++;
        requestLegal();
      }
    });

    isSubmit = getIntent().getBooleanExtra("submit", false);
    if (isSubmit) {
      String legalId = getIntent().getStringExtra("legalId");
      submitLegal(legalId);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, including the first, and rebuilds from page 1; setList keeps the
    // current selection across the reload.
    mPageNo = 1;
    requestLegal();
  }

  @Override
  protected View onNavigateBar() {
    return new NavigateBar.Builder(this).setTitleText(R.string.legal_select)
        .setOnNavigateBarListener(new OnNavigateBarListener() {
          @Override
          public void onBack() {
            onBackPressed();
          }
        }).getView();
  }

  public void finishRefresh(boolean noMoreData, boolean result) {
    // An empty page marks the end so load-more is no longer offered. The two state checks then
    // close whichever gesture is running, and neither runs for the onResume load, where no gesture
    // is active.
    if (noMoreData) {
      mRefreshLayout.finishLoadMoreWithNoMoreData();
    }
    if (mRefreshLayout.getState() == RefreshState.Refreshing) {
      mRefreshLayout.finishRefresh(result);
    }
    if (mRefreshLayout.getState() == RefreshState.Loading) {
      mRefreshLayout.finishLoadMore(result);
    }
  }

  @OnClick({R.id.ls_submit, R.id.add_legal_btn})
  public void onButtonClick(View view) {
    // Both bound clicks arrive here and are told apart by view id; submit passes null so that the
    // adapter's selection supplies the legalId.
    switch (view.getId()) {
      case R.id.ls_submit:
        submitLegal(null);
        break;
      case R.id.add_legal_btn:
        CreateLegalPerson1Activity.start(this, companyId);
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void companyInfo(CreateSaveInfo createSaveInfo) {
    Log.e("debug===>>>", createSaveInfo.toString());
    this.createSaveInfo = createSaveInfo;
    if (createSaveInfo == null) {
      ToastUtils.getInstance().show("数据异常，请重试");
      finish();
    }
  }

  private void requestLegal() {
    // Asks for a fixed page size of 10 with isPage set to 1, and pageNumb carries mPageNo.
    Map<String, Object> params = new HashMap<>(16);
    params.put("pageNumb", mPageNo);
    params.put("pageSize", 10);
    params.put("isPage", 1);
    params.put("companyId", companyId);
    new ApiRealCall().requestByLogin(this, "app/establishCompany/legalContactsList", params, new ApiCallback<List<LegalInfo>>(LegalInfo.class) {

      @Override
      public void onStart() {
        super.onStart();
        showProgress();
      }

      @Override
      public void onSuccess(List<LegalInfo> data) {
        // A non-empty page replaces the list on page 1 and is appended on later pages; a null or
        // empty page leaves the list as it is and signals no more data.
        if (data != null && !data.isEmpty()) {
          if (mPageNo > 1) {
            mLegalListAdapter.setLoadMore(data);
          } else {
            mLegalListAdapter.setList(data);
          }
          finishRefresh(false, true);
        } else {
          finishRefresh(true, true);
        }
        hideProgress();
      }

      @Override
      public void onFailure(int errorCode, String errorMsg) {
        ToastUtils.getInstance().show(errorMsg);
        // Only a load-more is undone; page 1 stays at 1, so a retry reloads it.
        if (mPageNo > 1) {
          mPageNo--;
        }
        finishRefresh(false, false);
        hideProgress();
      }
    });
  }

  private void submitLegal(String legalId1) {
    // woId comes from shared preferences and must be numeric text, since Long.valueOf below parses
    // it.
    String woId = SharedUtil.getString(getApplicationContext(), "woId");
    LegalInfo legalInfo = mLegalListAdapter.getSelectItem();
    String legalId;
    // Order of choice: an explicit legalId from startToSubmit comes first, then the adapter's
    // selected row, and with neither the string "0" is sent.
    if (StringUtil.isNotEmpty(legalId1)) {
      legalId = legalId1;
    } else {
      if (legalInfo == null) {
        legalId = "0";
      } else {
        legalId = legalInfo.getLegalId();
      }
    }

    // With no stored woId the method returns with no request and no message, and in submit mode
    // the screen is not finished either.
    if (StringUtil.isEmpty(woId)) {
      return;
    }
    Map<String, Object> params = new HashMap<>();
    params.put("woId", Long.valueOf(woId));
    params.put("legalId", legalId);
    // A copy that is never reassigned, so the anonymous callback can capture it.
    String finalLegalId = legalId;
    new ApiRealCall().requestByLogin(this, "app/establishCompany/submitLegalEstablish", params, new ApiCallback<String>() {
      @Override
      public void onStart() {
        super.onStart();
        showProgress();
      }

      @Override
      public void onSuccess(String data) {
        hideProgress();
        // Customer type 1002 opens ChooseBusinessActivity, and 1001 opens
        // ElectronicContractActivity with the submitted legalId; any other type navigates nowhere.
        // createSaveInfo is read here and must have arrived through the sticky event.
        if (createSaveInfo.getCustomerType() == 1002) {
          ChooseBusinessActivity.start(LegalSelectActivity.this);
        } else {
          if (createSaveInfo.getCustomerType() == 1001) {
            ElectronicContractActivity.start(LegalSelectActivity.this, finalLegalId);
          }
        }
        if (isSubmit) {
          finish();
        }
      }

      @Override
      public void onFailure(int errorCode, String errorMsg) {
        ToastUtils.getInstance().show(errorMsg);
        hideProgress();
        if (isSubmit) {
          finish();
        }
      }
    });
  }

  private void canSubmit() {
    // Called whenever a row becomes selected; nothing in this class disables the button again.
    mSubmitText.setEnabled(true);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  class LegalListAdapter extends RecyclerView.Adapter<LegalListAdapter.LegalListHolder> {
    private Context context;
    private List<LegalInfo> legalInfos;
    /**
     * Position of the selected row, or -1 for none; only rows whose isChecked is true can become
     * selected.
     */
    private int selectIndex = -1;

    LegalListAdapter(Context context) {
      this.context = context;
    }

    void setList(List<LegalInfo> legalInfos) {
      // The selection follows the same person by legalId, since a reload can reorder the list.
      LegalInfo selected = getSelectItem();
      // Keeps the caller's list object itself, so setLoadMore later appends into that same list.
      this.legalInfos = legalInfos;
      selectIndex = -1;
      if (selected != null && legalInfos != null) {
        for (int i = 0; i < legalInfos.size(); i++) {
          LegalInfo info = legalInfos.get(i);
          // A match also needs the row to still be checked; otherwise the selection is dropped and
          // selectIndex stays -1.
          if (info != null && info.isChecked() && StringUtil.isNotEmpty(selected.getLegalId())
              && selected.getLegalId().equals(info.getLegalId())) {
            selectIndex = i;
            break;
          }
        }
      }
      notifyDataSetChanged();
    }

    /**
     * Appends to the list from setList, or starts a new list if there is none yet.
     */
    void setLoadMore(List<LegalInfo> legalInfos) {
      if (this.legalInfos == null) {
        this.legalInfos = new ArrayList<>();
      }
      // Callers must pass a non-null page, and requestLegal passes only non-empty ones.
      this.legalInfos.addAll(legalInfos);
      notifyDataSetChanged();
    }

    LegalInfo getSelectItem() {
      // nothing selected (or selection out of range) yields null
      return legalInfos == null || selectIndex < 0 || selectIndex >= legalInfos.size() ? null : legalInfos.get(selectIndex);
    }

    @Override
    public LegalListHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      return new LegalListHolder(LayoutInflater.from(context).inflate(R.layout.layout_legal_select_item, viewGroup, false));
    }

    private void setGreyStyle(LegalListHolder holder) {
      // Both style methods set all four properties, so a recycled holder never keeps the colours
      // of the row it showed before.
      holder.legalName.setTextColor(Color.parseColor("#999999"));
      holder.legalPhone.setTextColor(Color.parseColor("#999999"));
      holder.legalDetailBtn.setTextColor(Color.parseColor("#999999"));
      holder.legalDetailBtn.setBackground(getResources().getDrawable(R.drawable.border_9b9b9b_50dp));
    }

    private void recoveryStyle(LegalListHolder holder) {
      holder.legalName.setTextColor(Color.parseColor("#333333"));
      holder.legalPhone.setTextColor(Color.parseColor("#333333"));
      holder.legalDetailBtn.setTextColor(Color.parseColor("#F4A000"));
      holder.legalDetailBtn.setBackground(getResources().getDrawable(R.drawable.border_ffd179_fff_50dp));
    }

    @Override
    public void onBindViewHolder(LegalListHolder legalListHolder, int i) {
      LegalInfo legalInfo = legalInfos.get(i);
      if (legalInfo != null) {
        // Checked rows get the normal style and can be selected, while unchecked rows are greyed
        // out and a tap only shows their remark.
        if (legalInfo.isChecked()) {
          recoveryStyle(legalListHolder);
        } else {
          setGreyStyle(legalListHolder);
        }
        legalListHolder.legalName.setText(legalInfo.getLegalName());
        legalListHolder.legalPhone.setText(legalInfo.getLegalTel());
        legalListHolder.legalEndTimeTv.setText("法人有效期至 "+ legalInfo.getLegalTermEndTi());
        // The selected icon also requires isChecked, so a row that is no longer checked shows as
        // unselected even if selectIndex points at it.
        if (selectIndex == i && legalInfo.isChecked()) {
          legalListHolder.legalIcon.setImageResource(R.mipmap.ic_selected);
        } else {
          legalListHolder.legalIcon.setImageResource(R.mipmap.ic_unselected);
        }
        // The listener captures position i; every selection change calls notifyDataSetChanged,
        // which rebinds all rows, so the captured positions are renewed along with the icons.
        legalListHolder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (!legalInfo.isChecked()) {
              ToastUtils.getInstance().show(legalInfo.getRemark());
              return;
            }
            // Tapping the row that is already selected returns early and skips the redraw and
            // canSubmit.
            if (selectIndex == i) {
              return;
            }
            selectIndex = i;
            notifyDataSetChanged();
            canSubmit();
          }
        });
        legalListHolder.legalDetailBtn.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            LegalDetailActivity.start(LegalSelectActivity.this, legalInfo.getLegalId());
          }
        });
      }
    }

    @Override
    public int getItemCount() {
      // Zero until the first setList or setLoadMore, so no rows show before data arrives.
      return legalInfos == null ? 0 : legalInfos.size();
    }

    class LegalListHolder extends RecyclerView.ViewHolder {

      ImageView legalIcon;
      TextView legalName;
      TextView legalPhone;
      Button legalDetailBtn;
      TextView legalEndTimeTv;

      LegalListHolder(View itemView) {
        super(itemView);
        // Row views are looked up once for each holder and reused on every bind.
        legalIcon = itemView.findViewById(R.id.ls_item_icon);
        legalName = itemView.findViewById(R.id.ls_item_name);
        legalPhone = itemView.findViewById(R.id.ls_item_phone);
        legalEndTimeTv = itemView.findViewById(R.id.ls_end_time_tv);
        legalDetailBtn = itemView.findViewById(R.id.ls_detail_btn);
      }
    }
  }
}
