/*
 * Shows a paged list of cost records and lets the user filter it by company, payment status,
 * payment month, document date range and fee types. The committed filters live in activity fields
 * (companyId, feeStatus, feeTypes, the dates). Each refresh, load-more or event-bus reload passes
 * those fields to the view model, whose LiveData observers then redraw the list and the option
 * lists. Dropdown picks and the payment-month picker commit at once. Picks in the slide-in menu
 * stay staged in copy lists and menu* dates until the confirm button commits them. Panel and
 * highlight state is kept in boolean fields and only reaches the view model when updateOption
 * runs.
 */
package com.zalrara.tax.app.activity.cost;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.zalrara.tax.BR;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.cost.model.CommonCodeInfo;
import com.zalrara.tax.app.activity.cost.model.CostData;
import com.zalrara.tax.app.activity.cost.viewmodel.CostListViewModel;
import com.zalrara.tax.app.adapter.CommonListAdapter;
import com.zalrara.tax.app.adapter.decoration.RecyclerviewItemDecoration;
import com.zalrara.tax.app.basic.AbstractNewBasicActivity;
import com.zalrara.tax.app.basic.SimpleAdapter;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.CommonGridDecoration;
import com.zalrara.tax.app.widget.CommonListUtils;
import com.zalrara.tax.app.widget.CompanyFilterUtil;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.databinding.ActivityCostListBinding;
import com.zalrara.tax.databinding.AdapterCostBinding;
import com.zalrara.tax.utils.DatePickerUtils;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The base class is given the view model type and the generated binding; getLayoutId and getBrId
 * below tell it which layout to inflate and which binding variable receives the view model.
 */
public class CostListActivity extends AbstractNewBasicActivity<CostListViewModel, ActivityCostListBinding> {
    private CompanyFilterUtil companyFilterUtil;
    private NavigateBar.Builder titleBar;

    /**
     * The company and state dropdowns are companyListUtils and costStateUtils. The other three sit
     * inside the slide-in menu: a fee-type grid, a status grid and a company list.
     */
    private CommonListUtils companyListUtils, costStateUtils, costTypeOption, costStateOption, companyListOption;
    /**
     * Which panel is open. The click handlers close the other panels whenever one of the company,
     * state or menu panels is toggled.
     */
    private boolean isShowCompanyOption = false, isShowStateOption = false, isShowDateOption = false, isShowCostOption = false;
    /**
     * Highlight flags for the filter tabs and the menu icon; updateOption turns them into checked
     * or plain arrow drawables.
     */
    private boolean isCompanyChecked = false, isStateChecked = false, isDateChecked = false, isCostMenuChecked = false;
    /**
     * Status and company lists the menu reads and writes. They are usually the same list objects
     * the view model holds, so checking an item here also checks it in the dropdown's data.
     */
    private List<CommonCodeInfo> copyCostStateList;
    private List<CommonCodeInfo> copyCompanyList;
    private Animation showAnimation;
    private Animation hideAnimation;
    private CommonListAdapter costListAdapter;
    private boolean isHideAddcostBtn;
    /**
     * Set when the menu is confirmed and cleared by the reset button; while true, clearing a
     * dropdown selection does not switch off the menu icon highlight.
     */
    private boolean isSubmit;
    /**
     * Set when a dropdown or the payment-month picker applies a filter, or on confirm when
     * company, status or payment month is set. It keeps the menu icon highlighted.
     */
    boolean isSynchronization; //选项是否已同步

    /**
     * Type codes given to OnGradItemListener and getSelectedList; only COMPANY_LIST and
     * COST_STATE_LIST make setSingleChoiceData write the committed filter fields.
     */
    private final int MAIN_LIST = 1;
    private final int COMPANY_LIST = 2;
    private final int COMPANY_LIST2 = 3;
    private final int COST_STATE_LIST = 4;
    private final int COST_STATE_LIST2 = 5;
    private final int COST_TYPE_LIST = 6;

    int companyId;               //企业id
    /**
     * Held as digits without separators; resetCostOption splits them after the 4th and 6th
     * characters to show them with slashes.
     */
    String startSubDate, endSubDate; //单据日期
    String payDay;               //付款日期
    String menuStartSubDate, menuEndSubDate, menuPayDay; //菜单中待提交的日期
    /**
     * When above zero, taps on either company list are ignored, and a reset returns companyId to
     * this value instead of 0.
     */
    private int intentCompanyId; //外部传来的企业id
    int feeStatus;               //缴费状态
    /**
     * checkCostOptionData replaces this list with a new one rather than changing it, so a saved
     * reference still holds the previous selection.
     */
    List<Integer> feeTypes = new ArrayList<>();   //费用类型
    private String companyName;
    private String intentCompanyName;

    @Override
    public Class<CostListViewModel> getViewModeCls() {
        return CostListViewModel.class;
    }

    @Override
    public void initView(CostListViewModel viewModel) {
        // Registered first so updateUi can receive reload events for the whole lifetime; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        // The adapters and option lists must exist before initObserve attaches observers that call
        // their update methods. initData runs last, so its requests only start once observers are
        // attached.
        initView();
        initRefresh();
        initList();
        initObserve();
        initAnimation();
        initData();

    }

    @Override
    protected View onNavigateBar() {
        // The right-hand text starts empty; initCompanyStatus later fills it in or hides it,
        // depending on the intent flag.
        titleBar = new NavigateBar.Builder(this)
                .setTitleText("成本费用")
                .setRightText("")
                .setOnNavigateBarListener(new OnNavigateBarListener() {

                    @Override
                    public void onBack() {
                        finish();
                        XBuriedPointUtil.getInstance().uploadBackEvent("09", "03-02-01");
                    }

                    @Override
                    public void onRight() {
                        AddCostActivity.startActivity(CostListActivity.this, intentCompanyId, intentCompanyName);
                        XBuriedPointUtil.getInstance().uploadJumpEvent("02", "03-02-01", "03-02-03");
                    }
                });
        return titleBar.getView();
    }

    private void initData() {
        // A value of 0 means no company filter; any value above zero restricts the list to that
        // company.
        companyId = getIntent().getIntExtra("companyId", 0);
        companyName = getIntent().getStringExtra("companyName");
        isHideAddcostBtn = getIntent().getBooleanExtra("isHideAddcostBtn", false);

        intentCompanyId = companyId;
        intentCompanyName = companyName;
        // A company passed in counts as an active filter, so the company tab and the menu icon
        // start highlighted.
        isCompanyChecked = companyId > 0;
        isCostMenuChecked = companyId > 0;
        // All isShow flags are still false here, so this publishes the initial highlights with
        // every panel closed.
        updateOption();

        initCompanyStatus();
        // First page, requested with the dates still null, status 0 and an empty fee-type list, so
        // only the company can narrow it.
        viewModel.getCostList(companyId, startSubDate, endSubDate, feeStatus, feeTypes, payDay);
        viewModel.getCompanyList(companyId, companyName);
        viewModel.getCostStateList();
        viewModel.getCostTypeList();
    }

    /**
     * 根据外部传值是否显示新增成本费用
     */
    private void initCompanyStatus() {
        // The view model's disabled flag and the hidden add text both follow the same intent
        // extra.
        if (isHideAddcostBtn) {
            viewModel.isDisabledCompany.setValue(true);
            titleBar.getNavigateBar().getRightTextView().setVisibility(View.GONE);
        } else {
            viewModel.isDisabledCompany.setValue(false);
            titleBar.getNavigateBar().getRightTextView().setText("新增成本费用");
            titleBar.getNavigateBar().getRightTextView().setVisibility(View.VISIBLE);
        }
    }


    private void initAnimation() {
        showAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.context_menu_enter);
        hideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.context_menu_exit);
    }

    /**
     * 刷新页面
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void updateUi(String result) {
        // Other strings posted on the bus are ignored; this one reloads using the committed
        // filters, on the main thread because of ThreadMode.MAIN.
        if ("CostInfo".equals(result)) {
            viewModel.refresh(companyId, startSubDate, endSubDate, feeStatus, feeTypes, payDay);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the two animations loaded in initAnimation before unregistering from the bus.
        showAnimation.cancel();
        hideAnimation.cancel();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        initShow();
        // Default arrow images; updateOption posts them again from the highlight flags once
        // initData runs.
        viewModel.companyArrowImg.postValue(ContextCompat.getDrawable(this, R.mipmap.icon_arrow_down));
        viewModel.stateArrowImg.postValue(ContextCompat.getDrawable(this, R.mipmap.icon_arrow_down));
        viewModel.dateArrowImg.postValue(ContextCompat.getDrawable(this, R.mipmap.icon_arrow_down));
        viewModel.costImg.postValue(ContextCompat.getDrawable(this, R.mipmap.icon_cost_option));

    }

    private void initList() {
        // The grey divider is shared by both dropdown lists; the main list gets 10dp spacing
        // instead.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(CostListActivity.this, R.drawable.item_grey_divider)));

        RecyclerviewItemDecoration recyclerviewItemDecoration = new RecyclerviewItemDecoration((int) getResources().getDimension(R.dimen.dp_10));
        CommonGridDecoration commonGridDecoration = new CommonGridDecoration((int) getResources().getDimension(R.dimen.dp_10), (int) getResources().getDimension(R.dimen.dp_16), 4);

        // The adapter starts with whatever costList holds now, possibly nothing; the costList
        // observer feeds it later pages through notifyData.
        costListAdapter = new CommonListAdapter(viewModel.costList.getValue(), R.layout.adapter_cost, BR.costData);
        binding.rvCost.addItemDecoration(recyclerviewItemDecoration);
        binding.rvCost.setAdapter(costListAdapter);
        costListAdapter.setOnItemClickListener(new OnItemClickListener());

        companyListUtils = new CommonListUtils(viewModel.companyList.getValue(),
                binding.rvCompany, R.layout.adapter_list_option, 11, dividerItemDecoration);
        companyListUtils.setOnItemClickListener(new OnGradItemListener(COMPANY_LIST));

        costStateUtils = new CommonListUtils(viewModel.costStateList.getValue(),
                binding.rvCostState, R.layout.adapter_list_option, 11, dividerItemDecoration);
        costStateUtils.setOnItemClickListener(new OnGradItemListener(COST_STATE_LIST));

        costTypeOption = new CommonListUtils(viewModel.costTypeList.getValue(),
                binding.includeCostMenu.rvCostType, R.layout.adapter_cost_type, 10, commonGridDecoration);
        costTypeOption.setOnItemClickListener(new OnGradItemListener(COST_TYPE_LIST));

        // copyCostStateList and copyCompanyList are still null at this point, so the menu's status
        // and company lists stay empty until the list observers call update with real data.
        costStateOption = new CommonListUtils(copyCostStateList,
                binding.includeCostMenu.rvCostState, R.layout.adapter_cost_type, 10, commonGridDecoration);
        costStateOption.setOnItemClickListener(new OnGradItemListener(COST_STATE_LIST2));

        companyListOption = new CommonListUtils(copyCompanyList,
                binding.includeCostMenu.rvCompany, R.layout.adapter_cost_company, 11, null);
        companyListOption.setOnItemClickListener(new OnGradItemListener(COMPANY_LIST2));
    }

    private void initRefresh() {
        //刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh uses only the committed filters; dates or picks staged in the
                // menu are ignored.
                viewModel.refresh(companyId, startSubDate, endSubDate, feeStatus, feeTypes, payDay);
            }
        });
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more sends the same committed filters as refresh, so every page is filtered
                // the same way.
                viewModel.loadMore(companyId, startSubDate, endSubDate, feeStatus, feeTypes, payDay);
            }
        });
    }

    private Drawable getImgDrawable(int id) {
        return ContextCompat.getDrawable(CostListActivity.this, id);
    }

    /**
     * 初始化ui展示
     */
    private void initShow() {
        // Only the local flags change; the panels close on screen once updateOption publishes
        // them.
        isShowCompanyOption = false;
        isShowStateOption = false;
        isShowDateOption = false;
        isShowCostOption = false;
    }

    private void initChecked() {
        isCompanyChecked = false;
        isStateChecked = false;
        isDateChecked = false;
        isCostMenuChecked = false;
    }

    /**
     * 更新条件筛选项
     */
    final void updateOption() {
        // Booleans use setValue, so this must run on the main thread; drawables use postValue and
        // show up on a later pass of the main loop.
        viewModel.isShowCompanyOption.setValue( isShowCompanyOption);
        viewModel.isShowStateOption.setValue( isShowStateOption);
        viewModel.isShowDateOption.setValue( isShowDateOption);
        viewModel.isShowCostOption.setValue( isShowCostOption);

        viewModel.isCompanyChecked.setValue( isCompanyChecked);
        viewModel.isStateChecked.setValue( isStateChecked);
        viewModel.isDateChecked.setValue( isDateChecked);
        viewModel.isCostMenuChecked.setValue( isCostMenuChecked);

        viewModel.companyArrowImg.postValue(isCompanyChecked ? getImgDrawable(R.mipmap.icon_arrow_down_checked) : getImgDrawable(R.mipmap.icon_arrow_down));
        viewModel.stateArrowImg.postValue(isStateChecked ?  getImgDrawable(R.mipmap.icon_arrow_down_checked) : getImgDrawable(R.mipmap.icon_arrow_down));
        viewModel.dateArrowImg.postValue(isDateChecked ?  getImgDrawable(R.mipmap.icon_arrow_down_checked) : getImgDrawable(R.mipmap.icon_arrow_down));
        viewModel.costImg.postValue(isCostMenuChecked ?  getImgDrawable(R.mipmap.icon_cost_option_checked) : getImgDrawable(R.mipmap.icon_cost_option));

    }

    /**
     * 重置费用选项
     */
    private void resetCostOption(boolean isReset) {
        // With true, the committed filters go back to their defaults and the company to the one
        // passed in. With false, only the menu's staged dates and their display are put back to
        // the committed values.
        if (isReset) {
            payDay = "";
            startSubDate = "";
            endSubDate = "";
            feeStatus = 0;
            feeTypes.clear();
            companyId = intentCompanyId;
            companyName = intentCompanyName;
        }

        // Dates picked in the menu wait for confirm, so a close puts the committed ones back.
        menuPayDay = payDay;
        menuStartSubDate = startSubDate;
        menuEndSubDate = endSubDate;
        // With no payment month, a placeholder is shown; otherwise the yyyyMM digits are split
        // after the year.
        if (StringUtil.isEmpty(payDay)) viewModel.payDay.setValue("请选择");
        else viewModel.payDay.setValue(payDay.substring(0, 4) + "/" + payDay.substring(4));
        if (StringUtil.isEmpty(startSubDate)) viewModel.startSubDate.setValue("请选择");
        else viewModel.startSubDate.setValue(startSubDate.substring(0, 4) + "/" + startSubDate.substring(4, 6) + "/" + startSubDate.substring(6));
        if (StringUtil.isEmpty(endSubDate)) viewModel.endSubDate.setValue("请选择");
        else viewModel.endSubDate.setValue(endSubDate.substring(0, 4) + "/" + endSubDate.substring(4, 6) + "/" + endSubDate.substring(6));
        // The fee-type grid is cleared only when no fee type is committed; otherwise its checks
        // are left as they are.
        if (feeTypes.size() == 0)
            costTypeOption.update(resetOptionData(viewModel.costTypeList.getValue(), 3));
        // With no status, every option is unchecked and stored as copyCostStateList through type
        // 22; otherwise checkCommittedState re-checks the option matching feeStatus.
        if (feeStatus == 0)
            costStateOption.update(resetOptionData(viewModel.costStateList.getValue(), 22));
        else
            costStateOption.update(checkCommittedState(viewModel.costStateList.getValue()));
        if (companyId == 0)
            companyListOption.update(resetOptionData(viewModel.companyList.getValue(), 11));
        if (isReset)
            costStateUtils.update(resetOptionData(viewModel.costStateList.getValue(), 2));
        // The company dropdown is cleared only when the screen was not opened for one fixed
        // company.
        if (isReset && intentCompanyId == 0)
            companyListUtils.update(resetOptionData(viewModel.companyList.getValue(), 1));

    }

    /**
     * 重置选项状态
     */
    private List<CommonCodeInfo> resetOptionData(List<CommonCodeInfo> list, int type) {
        // Unchecks every item in place and returns the same list. Type 22 also stores it as
        // copyCostStateList and type 11 as copyCompanyList; other types only clear. A null list
        // yields a new empty list and leaves the copies untouched.
        if (list == null) return new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(false);
        }

        if (type == 22) copyCostStateList = list;
        if (type == 11) copyCompanyList = list;
        return list;
    }

    private List<CommonCodeInfo> checkCommittedState(List<CommonCodeInfo> list) {
        if (list == null) return new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Each codeKey is parsed as an int. With feeStatus 2, the item whose codeKey is "2" is
            // checked and all others unchecked; the list then goes to both the menu copy and the
            // dropdown.
            list.get(i).setChecked(Integer.parseInt(list.get(i).getCodeKey()) == feeStatus);
        }
        copyCostStateList = list;
        costStateUtils.update(list);
        return list;
    }

    /**
     * Fresh status data from the view model replaces the menu copy, so both the dropdown and the
     * menu grid show the same objects.
     */
    private void updateCostStateData(List<CommonCodeInfo> list) {
        copyCostStateList = list;

        costStateUtils.update(list);
        costStateOption.update(list);
    }

    private void updateCompanyData(List<CommonCodeInfo> list) {
        copyCompanyList = list;

        companyListUtils.update(list);
        companyListOption.update(list);
    }

    private void initObserve() {
        // A loadState of 1 makes finishRefresh mark the list as having no more data; any running
        // refresh or load is always reported as successful.
        viewModel.loadState.observe(this, loadStatus -> finishRefresh(loadStatus == 1, true));
        viewModel.costList.observe(this, costData -> costListAdapter.notifyData( costData));
        viewModel.companyList.observe(this, this::updateCompanyData);
        viewModel.costStateList.observe(this, this::updateCostStateData);
        viewModel.costTypeList.observe(this, list -> costTypeOption.update(list));

        // One observer handles every bound click, chosen by view id; uploadEvent runs after the
        // branch for every click, matched or not.
        viewModel.onClickListener.observe(this, v -> {
            //添加成本费用
            if (v.getId() == binding.tvAddCost.getId()) {
                AddCostActivity.startActivity(this, intentCompanyId, intentCompanyName);
                XBuriedPointUtil.getInstance().uploadJumpEvent("01", "03-02-01", "03-02-03");
            }
            //跳转小贴士
            else if (v.getId() == binding.llCostTips.getId()) {
                startActivity(new Intent(this, CostTipsActivity.class));
                XBuriedPointUtil.getInstance().uploadJumpEvent("07", "03-02-01","03-02-02");
            }
            //选择付款日期
            else if (v.getId() == binding.includeCostMenu.vDateBg.getId()) {
                // The menu's payment month only changes the shown text and menuPayDay; it applies
                // once confirm copies it into payDay. This callback uses only the year and month.
                DatePickerUtils.showDatePickerDialog(this, false, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        viewModel.payDay.setValue(year + "/" + DatePickerUtils.changeNum((monthOfYear + 1)));
                        menuPayDay = year + DatePickerUtils.changeNum((monthOfYear + 1));
                    }
                });
            }
            //选择单据时间（始）
            else if (v.getId() == binding.includeCostMenu.llDataStart.getId()) {
                // Start date of the document range, staged in menuStartSubDate until confirm.
                DatePickerUtils.showDatePickerDialog(this, true, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        viewModel.startSubDate.setValue(year + "/" + DatePickerUtils.changeNum((monthOfYear + 1)) + "/" + DatePickerUtils.changeNum(dayOfMonth));
                        menuStartSubDate = year + DatePickerUtils.changeNum((monthOfYear + 1)) + DatePickerUtils.changeNum(dayOfMonth);
                    }
                });
            }
            //选择单据时间（末）
            else if (v.getId() == binding.includeCostMenu.llDataEnd.getId()) {
                // End date of the document range, staged the same way in menuEndSubDate.
                DatePickerUtils.showDatePickerDialog(this, true, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        viewModel.endSubDate.setValue(year + "/" + DatePickerUtils.changeNum((monthOfYear + 1)) + "/" + DatePickerUtils.changeNum(dayOfMonth));
                        menuEndSubDate = year + DatePickerUtils.changeNum((monthOfYear + 1)) + DatePickerUtils.changeNum(dayOfMonth);
                    }
                });
            }
            //选择付款日期（排序项）
            else if (v.getId() == binding.llOrderTime.getId()) {
                // Before the picker opens, every highlight is recomputed from the committed
                // filters and all panels close, so no panel stays open behind the dialog.
                isCostMenuChecked = isSynchronization || getMenuOptionState();
                isCompanyChecked = companyId > 0;
                isStateChecked = feeStatus > 0;
                isDateChecked = StringUtil.isNotEmpty(payDay);
                initShow();
                updateOption();
                DatePickerUtils.showDatePickerDialog(this, false, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        viewModel.payDay.setValue(year + "/" + DatePickerUtils.changeNum((monthOfYear + 1)));
                        // Unlike the menu picker, this applies at once: the committed and staged
                        // month both change, and the list reloads.
                        payDay = menuPayDay = year + DatePickerUtils.changeNum((monthOfYear + 1));
                        viewModel.refresh(companyId, startSubDate, endSubDate, feeStatus, feeTypes, payDay);

                        isDateChecked = true;
                        isSynchronization = true;
                        isCostMenuChecked = true;
                        updateOption();
                    }
                });

            }
            //筛选 选项-企业
            else if (v.getId() == binding.llCompany.getId()) {
                isCostMenuChecked = isSynchronization || getMenuOptionState();
                isStateChecked = feeStatus > 0;
                isDateChecked = StringUtil.isNotEmpty(payDay);
                // The highlight toggles with the panel but stays on while a company is committed.
                // With companyId 0, a first tap turns it on and a second turns it off; with
                // companyId 5 it stays on.
                isCompanyChecked = !isCompanyChecked || companyId > 0;

                isShowCostOption = false;
                isShowStateOption = false;

                // Opening the company panel closes the status panel and the menu, so at most one
                // of them shows.
                isShowCompanyOption = !isShowCompanyOption;
                updateOption();
            }
            //筛选 选项-缴状态
            else if (v.getId() == binding.llCostState.getId()) {
                isCostMenuChecked = isSynchronization || getMenuOptionState();
                isCompanyChecked = companyId > 0;
                isDateChecked = StringUtil.isNotEmpty(payDay);
                // Same toggle rule as the company tab, keyed on a committed status.
                isStateChecked = !isStateChecked || feeStatus > 0;

                isShowCostOption = false;
                isShowCompanyOption = false;

                isShowStateOption = !isShowStateOption;
                updateOption();
            }
            //成本费用选项
            else if (v.getId() == binding.ivCostOption.getId()) {
                isShowStateOption = false;
                isShowCompanyOption = false;

                isShowCostOption = !isShowCostOption;
                // The icon highlight follows the menu toggle, but stays on while a filter is
                // committed or isSynchronization is set.
                isCostMenuChecked = !isCostMenuChecked || isSynchronization || getMenuOptionState();

                updateOption();
            }
            //关闭选项弹层
            else if (v.getId() == binding.vTransparentBg.getId()) {
                // Dismissing the panels drops staged menu dates through resetCostOption(false) and
                // sets the highlights from the committed filters only.
                isCompanyChecked = companyId > 0;
                isStateChecked = feeStatus > 0;
                isDateChecked = StringUtil.isNotEmpty(payDay);
                isCostMenuChecked = isSynchronization || getMenuOptionState();

                resetCostOption(false);

                initShow();
                updateOption();
            }
            //清空选中项
            else if (v.getId() == binding.includeCostMenu.selectClearBtn.getId()) {
                // Full reset: panels closed, highlights off, filters back to defaults, then
                // published before the list reloads.
                initShow();
                initChecked();
                resetCostOption(true);
                updateOption();
                isSubmit = false;
                isSynchronization = false;

                viewModel.refresh( companyId, startSubDate, endSubDate, feeStatus, feeTypes, payDay);

                // The toast shows 1000 ms after the tap, on the thread this Handler is bound to.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.getInstance().show("重置成功");
                    }
                }, 1000);

            }
            //提交筛选项
            else if (v.getId() == binding.includeCostMenu.selectConfirmBtn.getId()) {
                // The check also writes the menu picks into the dates, companyId, feeStatus and
                // feeTypes, so the committed values are put back when it returns false (the dates
                // are empty then, as the committed ones were).
                int lastCompanyId = companyId;
                int lastFeeStatus = feeStatus;
                List<Integer> lastFeeTypes = feeTypes;
                // A true result commits the menu picks and reloads; false means every filter came
                // out empty.
                if (checkCostOptionData()) {
                    synchronizationOption();
                    viewModel.refresh(companyId, startSubDate, endSubDate, feeStatus, feeTypes, payDay);
                } else {
                    companyId = lastCompanyId;
                    feeStatus = lastFeeStatus;
                    feeTypes = lastFeeTypes;
                    ToastUtils.getInstance().show("请至少选择一项");
                }
            }

            // uploadEvent sends nothing for ids it does not list, such as the date fields or the
            // background.
            uploadEvent(v.getId());

        });
    }

    /**
     * 更新选项同步数据
     */
    private void synchronizationOption() {
        // Runs after confirm. The menu closes and its icon is highlighted even when only dates or
        // fee types were picked; isSynchronization, by contrast, only turns on for company, status
        // or payment month.
        isSubmit = true;
        isShowCostOption = false;
        isCostMenuChecked = true;
        isCompanyChecked = companyId > 0;
        isStateChecked = feeStatus > 0;
        isDateChecked = StringUtil.isNotEmpty(payDay);
        isSynchronization = companyId > 0 || feeStatus > 0 || StringUtil.isNotEmpty(payDay);

        // Setting the copy lists into the view model fires updateCostStateData and
        // updateCompanyData, which redraw the dropdowns with the menu's picks.
        viewModel.costStateList.setValue( copyCostStateList);
        viewModel.companyList.setValue( copyCompanyList);
        updateOption();
    }

    /**
     * 检查筛选项是否有选中数据
     *
     * @return true 存在状态, false 否
     */
    private boolean checkCostOptionData() {
        // Moves the staged menu dates and the checked items of the menu lists into the committed
        // fields, then reports whether any filter is set.
        payDay = menuPayDay;
        startSubDate = menuStartSubDate;
        endSubDate = menuEndSubDate;
        feeTypes = getFeeTypes();
        companyId = getOptionData(copyCompanyList, true);
        feeStatus = getOptionData(copyCostStateList, false);
        return getMenuOptionState();
    }

    /**
     * True when any committed filter is non-empty; companyId counts even when it came in with the
     * intent.
     */
    private boolean getMenuOptionState() {
        return companyId > 0 || StringUtil.isNotEmpty(startSubDate) ||
                StringUtil.isNotEmpty(endSubDate)
                || feeStatus > 0 || feeTypes.size() > 0 || StringUtil.isNotEmpty(payDay);
    }

    /**
     * 获取选中的数据项
     */
    private int getOptionData(List<CommonCodeInfo> list, boolean isCompany) {
        // Returns the value of the first checked item, or 0 when the list is null, empty or has
        // nothing checked. For companies that is getCompanyId; for status, the codeKey at that
        // index in copyCostStateList, parsed as an int.
        if (list == null || list.size() == 0) return 0;

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                return isCompany ? list.get(i).getCompanyId() : Integer.parseInt(copyCostStateList.get(i).getCodeKey());
            }
        }
        return 0;
    }

    /**
     * Builds a new list of every checked fee type's codeKey as an int, in list order; nothing
     * checked gives an empty list.
     */
    private List<Integer> getFeeTypes() {
        List<CommonCodeInfo> list = viewModel.costTypeList.getValue();
        List<Integer> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                data.add(Integer.parseInt(list.get(i).getCodeKey()));
            }
        }
        return data;
    }

    public void finishRefresh(boolean hasMore, boolean success) {
        // finishLoadMoreWithNoMoreData is called only when the caller passes true; the two checks
        // below then close whichever of refresh or load-more is running.
        if (hasMore) {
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
     * 更新选中状态（单选或多选）
     *
     * @return 当前数据列表
     */
    private List<CommonCodeInfo> getSelectedList(int adapterType, List<CommonCodeInfo> list, int position, boolean isSingleChecked) {
        // Single choice flips the tapped item and unchecks all others, then reports the result
        // through setSingleChoiceData. Multi choice flips only the tapped item. Example: item 1
        // checked, tap 1 → none checked, num 0, so companyId or feeStatus becomes 0; tap 2 instead
        // → only 2 checked.
        if (isSingleChecked) {
            int num = 0;
            for (int i = 0; i < list.size(); i++) {
                // Reading the tapped item inside the loop still sees its old state, because that
                // index is only written when i reaches position.
                list.get(i).setChecked(i == position ? !list.get(position).isChecked() : false);
                if (list.get(i).isChecked()) {
                    num++;
                    setSingleChoiceData(adapterType, list.get(i), false);
                }
            }
            // No item left checked means the tap deselected the current choice, so the matching
            // filter field goes back to 0.
            if (num == 0) setSingleChoiceData(adapterType, null, true);
        } else {
            list.get(position).setChecked(!list.get(position).isChecked());
        }

        return list;
    }

    private void setSingleChoiceData(int adapterType, CommonCodeInfo list, boolean isClear) {

        // Only the dropdown types write the committed fields; the menu types fall through, so menu
        // picks stay staged in the copy lists until confirm.
        switch (adapterType) {
            case COMPANY_LIST:
                companyId = isClear ? 0 : list.getCompanyId();
                break;
            case COST_STATE_LIST:
                feeStatus = isClear ? 0 : Integer.parseInt(list.getCodeKey());
                break;
        }
    }

    /**
     * 监听item点击事件
     */
    private class OnItemClickListener implements CommonListAdapter.OnItemClickListener {

        @Override
        public void onItemClick(View v, ViewDataBinding binding, int position, Object obj) {
            // Only a tap on the item root of a cost row opens the detail screen; obj is cast to a
            // record to read its id.
            if (binding instanceof AdapterCostBinding) {
                AdapterCostBinding adapterCost = (AdapterCostBinding) binding;
                if (v.getId() == adapterCost.llItem.getId()) {
                    CostDetailActivity.startActivity(CostListActivity.this,
                            ((CostData.RecordsInfo) obj).getId(), intentCompanyId, intentCompanyName);
                    XBuriedPointUtil.getInstance().uploadJumpEvent("08", "03-02-01","03-02-04");
                }
            }
        }
    }


    /**
     * One listener class serves all five option lists; the type given to the constructor picks the
     * branch in onItemClick.
     */
    private class OnGradItemListener implements SimpleAdapter.OnItemClickListener {
        private int type;

        public OnGradItemListener(int type) {
            this.type = type;
        }

        @Override
        public void onItemClick(View v, Object obj, int position) {
            switch (type) {
                case COMPANY_LIST:
                    // With a fixed company from the intent, company picks are ignored.
                    if (intentCompanyId > 0) break;
                    // A dropdown pick commits at once. It also updates the menu list and the view
                    // model, which fires updateCompanyData and redraws both lists.
                    copyCompanyList = getSelectedList(type, viewModel.companyList.getValue(), position, true);
                    companyListUtils.update(copyCompanyList);
                    companyListOption.update(copyCompanyList);
                    viewModel.companyList.setValue( copyCompanyList);
                    isShowCompanyOption = false;
                    isCompanyChecked = companyId > 0;
                    if (companyId > 0) {
                        isCostMenuChecked = true;
                        isSynchronization = true;
                    } else
                        if (!isSubmit) {
                            if (feeStatus == 0 && StringUtil.isEmpty(payDay)) {
                                isCostMenuChecked = false;
                                isSynchronization = false;
                            }
                        }

                    updateOption();

                    viewModel.refresh(companyId, startSubDate, endSubDate, feeStatus, feeTypes, payDay);
                    break;
                case COMPANY_LIST2:
                    if (intentCompanyId > 0) break;
                    // A pick in the menu's company list is only staged in copyCompanyList;
                    // companyId changes when confirm runs.
                    copyCompanyList = getSelectedList(type, copyCompanyList, position, true);
                    companyListOption.update(copyCompanyList);
                    break;
                case COST_STATE_LIST:
                    // A status dropdown pick commits at once, with the same icon rules as the
                    // company dropdown but keyed on companyId and payment month.
                    copyCostStateList = getSelectedList(type, viewModel.costStateList.getValue(), position, true);
                    costStateUtils.update(copyCostStateList);
                    costStateOption.update(copyCostStateList);
                    viewModel.costStateList.setValue( copyCostStateList);
                    isShowStateOption = false;
                    isStateChecked = feeStatus > 0;

                    if (feeStatus > 0) {
                        isCostMenuChecked = true;
                        isSynchronization = true;
                    } else
                        if (!isSubmit) {
                            if (companyId == 0 && StringUtil.isEmpty(payDay)) {
                                isCostMenuChecked = false;
                                isSynchronization = false;
                            }
                        }

                    updateOption();
                    viewModel.refresh(companyId, startSubDate, endSubDate, feeStatus, feeTypes, payDay);
                    break;
                case COST_STATE_LIST2:
                    // A menu status pick is only staged in copyCostStateList until confirm.
                    copyCostStateList = getSelectedList(type, copyCostStateList, position, true);
                    costStateOption.update(copyCostStateList);
                    break;
                case COST_TYPE_LIST:
                    // Fee types allow several picks and are kept only in the view model's list;
                    // feeTypes changes when confirm calls getFeeTypes.
                    List<CommonCodeInfo> data = getSelectedList(type, viewModel.costTypeList.getValue(), position, false);
                    costTypeOption.update( data);
                    viewModel.costTypeList.setValue( data);
                    break;
            }
        }
    }

    private void uploadEvent(int id) {
        // Maps the clicked view's id to a button tracking call; ids not matched by any branch send
        // nothing.
        if(id == binding.ivCostOption.getId()) {
            //成本费用选项
            XBuriedPointUtil.getInstance().uploadBtnEvent("03-02-01","03");
        } else
            if(id == binding.llCompany.getId()) {
            //筛选 选项-企业
                XBuriedPointUtil.getInstance().uploadBtnEvent("03-02-01","04");
        } else
            if(id == binding.llCostState.getId()) {
            //筛选 选项-缴状态
            XBuriedPointUtil.getInstance().uploadBtnEvent("03-02-01","05");
        } else
            if(id == binding.llOrderTime.getId()) {
            //选择付款日期（排序项）
            XBuriedPointUtil.getInstance().uploadBtnEvent("03-02-01","06");
        } else if(id  == binding.includeCostMenu.selectClearBtn.getId()) {
            //清空选中项
            XBuriedPointUtil.getInstance().uploadBtnEvent("03-02-01","03-02");
        } else if(id  == binding.includeCostMenu.selectConfirmBtn.getId()) {
            //提交筛选项
            XBuriedPointUtil.getInstance().uploadBtnEvent("03-02-01","03-01");
        }
    };

    @Override
    public int getBrId() {
        // Binding variable the base class sets to the view model, so the layout can read its
        // LiveData.
        return BR.costListViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cost_list;
    }
}
