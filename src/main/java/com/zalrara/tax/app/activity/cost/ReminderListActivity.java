/*
 * Shows a paged reminder list that can be filtered by task type and by company, and routes a
 * tapped reminder to a detail screen. initView registers for EventBus events, builds the adapters,
 * wires LiveData observers and refresh listeners, and runs initData last, so the intent's filters
 * are set before the first requests. Every filter change, pull-to-refresh, matching event or
 * return from a renew-sign screen calls refresh with the shared flag, type and companyId fields.
 * Drop-down open state lives both in local booleans and in view model LiveData. One listener class
 * handles clicks from all three lists and tells them apart by binding type.
 */
package com.zalrara.tax.app.activity.cost;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrara.tax.BR;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.WebActivity;
import com.zalrara.tax.app.activity.company.RenewSignAheadActivity;
import com.zalrara.tax.app.activity.cost.model.CommonCodeInfo;
import com.zalrara.tax.app.activity.cost.viewmodel.ReminderListViewModel;
import com.zalrara.tax.app.adapter.CommonListAdapter;
import com.zalrara.tax.app.adapter.decoration.RecyclerviewItemDecoration;
import com.zalrara.tax.app.basic.AbstractNewBasicActivity;
import com.zalrara.tax.app.bean.RenewSignRouterBean;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.constants.HttpParam;
import com.zalrara.tax.databinding.ActivityReminderListBinding;
import com.zalrara.tax.databinding.AdapterCompanyOptionBinding;
import com.zalrara.tax.databinding.AdapterListOptionBinding;
import com.zalrara.tax.databinding.AdapterReminderListBinding;
import com.zalrara.tax.net.entity.RemindInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReminderListActivity extends AbstractNewBasicActivity<ReminderListViewModel, ActivityReminderListBinding> {

    /**
     * List category sent with every refresh and loadMore; initData reads it from the intent,
     * defaulting to 1001.
     */
    private int flag;
    /**
     * Selected task-type code; 0 means no task-type filter, which is also its value at the first
     * refresh.
     */
    private int type;
    /**
     * Current company filter, 0 meaning none; it starts from the intent value and changes on
     * company option clicks.
     */
    private int companyId;
    /**
     * Company passed by the caller; when it is positive, company option clicks only close the
     * drop-down and never change companyId.
     */
    private int intentCompanyId;
    private String companyName;
    private String intentCompanyName;
    private CommonListAdapter adapter;
    private CommonListAdapter taskTypeAdapter;
    private CommonListAdapter companyAdapter;
    /**
     * Toggled synchronously here, while the LiveData copy is set with postValue and updates later,
     * so the click handlers read these fields, not the LiveData.
     */
    private boolean isShowTaskOption = false;
    private boolean isShowCompanyOption = false;
    /**
     * Set when a renew-sign route opens another screen, so that onResume refreshes once on return.
     */
    private boolean signRefresh;
    private Animation showAnimation, hideAnimation;

    private NavigateBar navigateBar;

    /**
     * The extra keys here must match those read in initData; a companyId above 0 locks the company
     * filter.
     */
    public static void startActivity(Context context, int companyId, String companyName, int flag ){
        Intent intent = new Intent(context, ReminderListActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyName", companyName);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reminder_list;
    }

    @Override
    public int getBrId() {
        return BR.reminderListViewModel;
    }

    @Override
    public Class<ReminderListViewModel> getViewModeCls() {
        return ReminderListViewModel.class;
    }

    @Override
    public void initView(ReminderListViewModel viewModel) {
        // Paired with unregister in onDestroy; updateUi only receives events while registered.
        EventBus.getDefault().register(this);
        initArrowIcon();
        initRecyclerView();
        initObserve();
        initRefreshLayout();
        initOption();
        initAnimation();
        initData();
    }

    @Override
    protected View onNavigateBar() {
        // The back button leaves the screen and also uploads a back event.
        navigateBar = new NavigateBar.Builder(this).setOnNavigateBarListener(new OnNavigateBarListener() {
            @Override
            public void onBack() {
                onBackPressed();
                XBuriedPointUtil.getInstance().uploadBackEvent("01", "02-09");
            }
        }).getNavigateBar();
        return navigateBar.getNavigateView();
    }

    private void initData() {
        // With no extras, flag becomes 1001 and companyId 0, so the first refresh has neither a
        // task-type nor a company filter.
        flag = getIntent().getIntExtra("flag", 1001);
        companyId = getIntent().getIntExtra("companyId", 0);
        companyName = getIntent().getStringExtra("companyName");
        intentCompanyId = companyId;
        intentCompanyName = companyName;
        viewModel.companyId.setValue(companyId);
        viewModel.refresh(flag, type, companyId);
        // The caller's company is passed along with the company list request.
        viewModel.getCompanyList(intentCompanyId, intentCompanyName);
        viewModel.getTaskTypeCode();
    }

    private void initArrowIcon(){
        // Both arrows start as the plain down icon, posted so they arrive on the main thread.
        viewModel.companyArrowImg.postValue(ContextCompat.getDrawable(this, R.mipmap.icon_arrow_down));
        viewModel.taskArrowImg.postValue(ContextCompat.getDrawable(this, R.mipmap.icon_arrow_down));
    }

    private void initAnimation(){
        showAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.context_menu_enter);
        hideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.context_menu_exit);
    }

    /**
     * Receives every String event on the main thread; only "ReminderInfo" triggers a refresh with
     * the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = false)
    public void updateUi(String msg) {
        if ("ReminderInfo".equals(msg)) {
            viewModel.refresh(flag, type, companyId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running drop-down animation before the activity goes away.
        showAnimation.cancel();
        hideAnimation.cancel();
        EventBus.getDefault().unregister(this);
    }

    private void initRecyclerView() {
        // Built over the current reminderList value; later lists reach it through notifyData in
        // the reminderList observer.
        adapter = new CommonListAdapter<RemindInfo.RecordsInfo>(viewModel.reminderList.getValue(),R.layout.adapter_reminder_list, BR.recordsInfo);
        // Adds dp_10 of spacing between reminder cards.
        RecyclerviewItemDecoration decoration = new RecyclerviewItemDecoration((int) getResources().getDimension(R.dimen.dp_10));
        binding.rvReminder.addItemDecoration(decoration);
        binding.rvReminder.setAdapter(adapter);
        // Each adapter gets its own listener instance, but all share the dispatch logic in
        // OnItemClickListener.
        adapter.setOnItemClickListener(new OnItemClickListener());
    }

    private void initRefreshLayout() {
        // Pull-to-refresh reloads the list with the current filters; the loadState observer later
        // ends the animation.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.refresh(flag, type, companyId);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page with the same filters; finishRefresh ends the loading
                // state.
                viewModel.loadMore(flag, type, companyId);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first so the refresh happens once per return from a renew-sign
        // screen.
        if (signRefresh) {
            signRefresh = false;
            viewModel.refresh(flag, type, companyId);
            // Removing before posting replaces any earlier sticky "ReminderInfo". postSticky also
            // delivers to registered subscribers, so updateUi here refreshes again as well.
            EventBus.getDefault().removeStickyEvent("ReminderInfo");
            EventBus.getDefault().postSticky("ReminderInfo");
        }
    }

    private void initObserve() {
        // The flow type string picks the target: "1001" self sign, "1002" contract URL in a web
        // page, "1003" back sign, "1004" back sign with an extra true. The company and task ids
        // arrive as strings and are parsed to int. signRefresh is set before the check, so any
        // flow type, even one that opens nothing, causes a refresh on the next onResume.
        viewModel.renewSignRouter.observe(this, new Observer<RenewSignRouterBean>() {
            @Override
            public void onChanged(RenewSignRouterBean renewSignRouterBean) {
                signRefresh = true;
                if (renewSignRouterBean.getFlowType().equals("1001")) {
                    //自签
                    RenewSignAheadActivity.startThis(ReminderListActivity.this, Integer.valueOf(renewSignRouterBean.getCompanyId()), RenewSignAheadActivity.SELF_SIGN, Integer.valueOf(renewSignRouterBean.getTaskId()));
                } else if (renewSignRouterBean.getFlowType().equals("1002")) {
                    //电子合同
                    WebActivity.start(ReminderListActivity.this, renewSignRouterBean.getContractInfo().getContractUrl(), "电子合同");
                } else if (renewSignRouterBean.getFlowType().equals("1003")) {
                    RenewSignAheadActivity.startThis(ReminderListActivity.this, Integer.valueOf(renewSignRouterBean.getCompanyId()), RenewSignAheadActivity.BACK_SIGN, Integer.valueOf(renewSignRouterBean.getTaskId()));
                } else if (renewSignRouterBean.getFlowType().equals("1004")) {
                    RenewSignAheadActivity.startThis(ReminderListActivity.this, Integer.valueOf(renewSignRouterBean.getCompanyId()), RenewSignAheadActivity.BACK_SIGN, Integer.valueOf(renewSignRouterBean.getTaskId()), true);
                }
            }
        });
        viewModel.remindNum.observe(this, integer -> {
            // Puts the count in the title, for example 3 gives "重要提醒(3)".
            navigateBar.getTitleTextView().setText("重要提醒(" + integer + ")");
        });
        viewModel.reminderList.observe(this, list -> adapter.notifyData(list));
        viewModel.taskCodeList.observe(this, list -> taskTypeAdapter.notifyData(list));
        viewModel.companyList.observe(this, list -> companyAdapter.notifyData(list));
        viewModel.refreshLoadMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    // Only true resets the no-more-data footer, so load-more works again after a
                    // fresh first page.
                    binding.refreshLayout.resetNoMoreData();
                }
            }
        });
        viewModel.loadState.observe(this, integer -> {
            // A state of 1 means no more data. For example 1 calls finishRefresh(true, true): it
            // shows the no-more footer and ends the running animation. Any other value only ends
            // the animation, always as a success.
            finishRefresh(integer == 1 , true);
        });
        // Clicks forwarded by the view model: the task-type header, the company header or the
        // background overlay.
        viewModel.onClickListener.observe(this, view -> {
            if (view.getId() == binding.tvTaskType.getId()){
                // The assignment flips the local flag before posting it, so the animation below
                // chooses show or hide from the new state.
                viewModel.isShowTaskOption.postValue(isShowTaskOption = !isShowTaskOption);
                binding.llTaskOption.startAnimation(isShowTaskOption ? showAnimation : hideAnimation);
                // postValue dispatches only the last value posted before the main thread runs, so
                // one of the posts below replaces this one.
                viewModel.taskArrowImg.postValue(getImgDrawable(R.mipmap.icon_arrow_down_checked));
                // Arrow rule used throughout: open shows icon_arrow_down_checked; closed with a
                // selection shows icon_arrow_down_checked_down; closed with none shows
                // icon_arrow_down.
                if(viewModel.isChooseType.getValue()) {
                    viewModel.taskArrowImg.postValue(isShowTaskOption ? getImgDrawable(R.mipmap.icon_arrow_down_checked): getImgDrawable(R.mipmap.icon_arrow_down_checked_down));
                }else{
                    viewModel.taskArrowImg.postValue(isShowTaskOption ? getImgDrawable(R.mipmap.icon_arrow_down_checked) : getImgDrawable(R.mipmap.icon_arrow_down));
                }
                // Opening or closing the task drop-down closes the company one, so the two are
                // never open together.
                if (isShowCompanyOption){
                    isShowCompanyOption = false;
                    viewModel.isShowCompanyOption.postValue(false);
                    if(!viewModel.isChooseCompany.getValue()) {
                        viewModel.companyArrowImg.postValue(getImgDrawable(R.mipmap.icon_arrow_down));
                    }else{
                        viewModel.companyArrowImg.postValue(getImgDrawable(R.mipmap.icon_arrow_down_checked_down));
                    }
                }
            }else if (view.getId() == binding.tvCompany.getId()){
                viewModel.isShowCompanyOption.postValue(isShowCompanyOption = !isShowCompanyOption);
                binding.llCompanyOption.startAnimation(isShowCompanyOption ? showAnimation : hideAnimation);
                if(viewModel.isChooseCompany.getValue()) {
                    viewModel.companyArrowImg.postValue(isShowCompanyOption ? getImgDrawable(R.mipmap.icon_arrow_down_checked) : getImgDrawable(R.mipmap.icon_arrow_down_checked_down));
                }else{
                    viewModel.companyArrowImg.postValue(isShowCompanyOption? getImgDrawable(R.mipmap.icon_arrow_down_checked) : getImgDrawable(R.mipmap.icon_arrow_down));
                }
                // Mirror of the task branch: the company header closes an open task drop-down.
                if (isShowTaskOption){
                    isShowTaskOption = false;
                    viewModel.isShowTaskOption.postValue(false);
                    if(!viewModel.isChooseType.getValue()) {
                        viewModel.taskArrowImg.postValue(getImgDrawable(R.mipmap.icon_arrow_down));
                    }else{
                        viewModel.taskArrowImg.postValue(getImgDrawable(R.mipmap.icon_arrow_down_checked_down));
                    }
                }
            }else if(view.getId() == binding.vOptionBg.getId()){
                // A tap on the background closes both drop-downs and restores each arrow from
                // whether that filter has a selection.
                isShowCompanyOption  = false;
                viewModel.isShowCompanyOption.postValue(false);
                if(!viewModel.isChooseCompany.getValue()) {
                    viewModel.companyArrowImg.postValue(getImgDrawable(R.mipmap.icon_arrow_down));
                }else{
                    viewModel.companyArrowImg.postValue(getImgDrawable(R.mipmap.icon_arrow_down_checked_down));
                }
                isShowTaskOption = false;
                viewModel.isShowTaskOption.postValue(false);
                if(!viewModel.isChooseType.getValue()) {
                    viewModel.taskArrowImg.postValue(getImgDrawable(R.mipmap.icon_arrow_down));
                }else{
                    viewModel.taskArrowImg.postValue(getImgDrawable(R.mipmap.icon_arrow_down_checked_down));
                }
            }
        });
    }

    private Drawable getImgDrawable(int resourceId){
        return ContextCompat.getDrawable(this, resourceId);
    }

    private void initOption() {
        // One divider instance serves both option lists; requireNonNull fails at once if the
        // drawable resource cannot be loaded.
        DividerItemDecoration decoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this,R.drawable.item_grey_divider);
        Objects.requireNonNull(drawable);
        decoration.setDrawable(drawable);
        // Like the reminder adapter, both option adapters start from the current LiveData values
        // and are updated by the observers in initObserve.
        taskTypeAdapter = new CommonListAdapter<CommonCodeInfo>(viewModel.taskCodeList.getValue(), R.layout.adapter_list_option, BR.commonListOption);
        binding.rvTaskOption.addItemDecoration(decoration);
        binding.rvTaskOption.setAdapter(taskTypeAdapter);
        taskTypeAdapter.setOnItemClickListener(new OnItemClickListener());

        companyAdapter = new CommonListAdapter<CommonCodeInfo>(viewModel.companyList.getValue(), R.layout.adapter_company_option, BR.companyListOption);
        binding.rvCompanyOption.addItemDecoration(decoration);
        binding.rvCompanyOption.setAdapter(companyAdapter);
        companyAdapter.setOnItemClickListener(new OnItemClickListener());
    }

    /**
     * The no-more flag is applied first. Then the layout's current state decides whether a refresh
     * or a load-more is finished, so only the running operation is ended.
     */
    public void finishRefresh(boolean noMoreData,boolean success) {
        if (noMoreData) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh(success);
        }
        if (binding.refreshLayout.getState() == RefreshState.Loading) {
            binding.refreshLayout.finishLoadMore(success);
        }
    }

    /**
     * The binding class of the clicked row tells which list it came from: reminder cards,
     * task-type options or company options.
     */
    private class OnItemClickListener implements CommonListAdapter.OnItemClickListener{

        @Override
        public void onItemClick(View v, ViewDataBinding binding, int position, Object object) {
            if (binding instanceof AdapterReminderListBinding){
                RemindInfo.RecordsInfo item = (RemindInfo.RecordsInfo) object;
                AdapterReminderListBinding binding1 = (AdapterReminderListBinding) binding;
                // Only the action text or the whole row opens a reminder; other views in the card
                // do nothing here.
                if (v.getId() == binding1.reminderOptTv.getId() || v.getId() == binding1.llItem.getId()){
                    XBuriedPointUtil.getInstance().uploadJumpEvent("04", "02-09", "02-09-01");
                    // Type 1 goes to the tax notification route, editable only when status is
                    // 1001; type 8 asks the view model for a renew-sign route, handled by the
                    // renewSignRouter observer.
                    if (item.getType() == 1) {
                        ARouter.getInstance()
                                .build("/notification/TaxNotificationActivity")
                                .withString("collaborationId", item.getBusinessId()+"")
                                .withBoolean("canEdit",item.getStatus()==1001).navigation();
                        return;
                    }
                    if (item.getType() == 8) {
                        viewModel.getRenewSignRouter(item.getId(), item.getCompanyId());
                        return;
                    }
                    Intent intent = new Intent(ReminderListActivity.this, ReminderInfoActivity.class);
                    String url = null;
                    // Types 2, 10, 5, 3 and 11 each map to a web page path with the message id;
                    // for example type 5 with id 42 gives HtmlUrl plus
                    // "notify/checkFinanceMailTips?msgId=42". Any other type leaves url null and
                    // nothing opens.
                    switch (item.getType()) {
                        case 2:
                            url = HttpParam.getHtmlUrl() + "notify/riskCostTips?msgId=" + item.getId();
                            break;
                        case 10:
                            url = HttpParam.getHtmlUrl() + "notify/freeServiceTips?msgId=" + item.getId();
                            break;
                        case 5:
                            url = HttpParam.getHtmlUrl() + "notify/checkFinanceMailTips?msgId=" + item.getId();
                            break;
                        case 3:
                            url = HttpParam.getHtmlUrl() + "notify/toPerfectMailTips?msgId=" + item.getId();
                            break;
                        case 11:
                            url = HttpParam.getHtmlUrl() + "notify/financialStatements?msgId=" + item.getId();
                            break;
                        default:
                            break;
                    }
                    if (url == null) {
                        return;
                    }
                    // ReminderInfoActivity receives the page plus the message id, type, status and
                    // company of the reminder.
                    intent.putExtra("url", url);
                    intent.putExtra("msgId", item.getId());
                    intent.putExtra("type", item.getType());
                    intent.putExtra("status", item.getStatus());
                    intent.putExtra("companyId",item.getCompanyId());
                    intent.putExtra("companyName",item.getCompanyName());
                    startActivity(intent);
                }
            }else if (binding instanceof AdapterListOptionBinding){
                AdapterListOptionBinding binding1 = (AdapterListOptionBinding) binding;
                if (v.getId() == binding1.clItem.getId()){
                    CommonCodeInfo item = (CommonCodeInfo) object;
                    isShowTaskOption = false;
                    viewModel.isShowTaskOption.postValue(false);
                    List<CommonCodeInfo> list = viewModel.taskCodeList.getValue();
                    // Single selection with toggle: tapping an unchecked row checks only it, and
                    // tapping the checked row unchecks all. For example three rows with row 1
                    // tapped give [false, true, false]; tapping row 1 again gives all false.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setChecked(i == position && !list.get(position).isChecked());
                    }
                    viewModel.taskCodeList.postValue(list);
                    // The code key is parsed as an int when the row ended checked; otherwise 0
                    // clears the task-type filter.
                    type = list.get(position).isChecked() ? Integer.parseInt(item.getCodeKey()) : 0;
                    viewModel.isChooseType.postValue(type == 0? false : true);
                    if(type != 0) {
                        viewModel.taskArrowImg.postValue(getImgDrawable(R.mipmap.icon_arrow_down_checked_down));
                    }else{
                        viewModel.taskArrowImg.postValue(getImgDrawable(R.mipmap.icon_arrow_down));
                    }
                    // Reloads from the first page with the new type and the unchanged flag and
                    // companyId.
                    viewModel.refresh(flag, type, companyId);
                    Map<String, Object> map = new HashMap<>();
                    map.put("type", type);
                    XBuriedPointUtil.getInstance().uploadInputEvent("02", "02-09", map);
                }
            }else if (binding instanceof AdapterCompanyOptionBinding){
                // The drop-down closes even when the company filter is locked by the caller.
                isShowCompanyOption = false;
                viewModel.isShowCompanyOption.postValue(false);
                // A company passed in the intent keeps the filter fixed, so the selection and the
                // list stay unchanged.
                if (intentCompanyId > 0){
                    return;
                }
                CommonCodeInfo item = (CommonCodeInfo) object;
                List<CommonCodeInfo> list = viewModel.companyList.getValue();
                for (int i = 0; i < list.size(); i++) {
                    // Same toggle rule as the task-type options, so at most one company is
                    // checked.
                    list.get(i).setChecked(i == position && !list.get(position).isChecked());
                }
                viewModel.companyList.postValue(list);
                // The company id comes from the item when its row ended checked; 0 removes the
                // company filter.
                companyId = list.get(position).isChecked() ? item.getCompanyId() : 0;
                viewModel.isChooseCompany.postValue(companyId == 0? false : true);
                if(companyId != 0) {
                    viewModel.companyArrowImg.postValue(getImgDrawable(R.mipmap.icon_arrow_down_checked_down));
                }else{
                    viewModel.companyArrowImg.postValue(getImgDrawable(R.mipmap.icon_arrow_down));
                }
                // Reloads with the new company filter and the current type, then uploads the
                // chosen id as an input event.
                viewModel.refresh(flag, type, companyId);
                Map<String, Object> map = new HashMap<>();
                map.put("companyId", companyId);
                XBuriedPointUtil.getInstance().uploadInputEvent("03", "02-09", map);
            }
        }
    }
}
