/*
 * Shows a company's set-up progress in four stages (apply, prepare, execute, deliver) and reloads
 * it from the view model on every resume. The progress observer builds a list adapter for each
 * stage that has tasks and enlarges the stage markers up to the current phase. It also decides
 * whether the bottom button submits the application or opens an anonymous evaluation, depending on
 * whether any stage after apply has tasks. Submitting posts a sticky CreateSaveInfo event, stores
 * woId and orderId, and asks the view model for the legal-person list. The legal-list observer
 * then opens either the select screen or the create screen. A returned result code of 1 runs the
 * submit path again.
 */
package com.zalrara.tax.app.activity.setup;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrara.tax.BR;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.create.CreateLegalPerson1Activity;
import com.zalrara.tax.app.activity.create.LegalSelectActivity;
import com.zalrara.tax.app.activity.setup.viewmodel.SetUpProgressViewModel;
import com.zalrara.tax.app.adapter.SetUpProgressContentAdapter;
import com.zalrara.tax.app.basic.AbstractNewBasicActivity;
import com.zalrara.tax.app.bean.SetUpProgressInfo;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.repository.vo.EvaluationVO;
import com.zalrara.tax.app.widget.dialog.EvaluationDialog;
import com.zalrara.tax.databinding.ActivitySetupProgressBinding;
import com.zalrara.tax.qiyu.UnicornUtil;
import com.zalrara.tax.third.event.CreateSaveInfo;
import com.zalrara.tax.utils.SharedUtil;
import com.zalrara.tax.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description：设立进度列表页
 */
@Route(path = SetUpProgressActivity.ROUTE_PATH)
public class SetUpProgressActivity extends AbstractNewBasicActivity<SetUpProgressViewModel, ActivitySetupProgressBinding> {
    public static final String ROUTE_PATH = "/setup/SetUpProgressActivity";
    /**
     * State codes of the first apply task. 1001 shows the submit text and enables the button. 1002
     * shows the clock icon and the pending-review text and disables the button.
     */
    private static final int SETUP_STATUS_UN_SUBMITTED = 1001;
    private static final int SETUP_STATUS_SUBMITTED = 1002;
    private static final int SETUP_STATUS_REJECTED = 1003;
    private static final int SETUP_STATUS_PASSED = 1004;
    /**
     * Filled from intent extras by the injector before use. companyId is read again from the
     * intent in initView.
     */
    @Autowired(name = "companyId")
    int companyId;
    @Autowired(name = "companyType")
    String companyType;
    @Autowired(name = "customerType")
    int customerType;
    @Autowired(name = "woId")
    String woId;
    @Autowired(name = "orderId")
    String orderId;

    @Override
    public Class<SetUpProgressViewModel> getViewModeCls() {
        return SetUpProgressViewModel.class;
    }

    @Override
    public void initView(SetUpProgressViewModel viewModel) {
        // Reads companyId straight from the intent with a default of 0 and stores it in the field
        // within the same expression. A missing extra therefore gives 0 here, not the injected
        // value.
        viewModel.setCompanyId(companyId = getIntent().getIntExtra("companyId", 0));
        initObserve();
        // The showAlert binding flag is set by the progress observer. TRUE submits. FALSE, or null
        // before any progress has arrived, opens the evaluation dialog; Boolean.TRUE.equals keeps
        // null from throwing.
        binding.bottomLayout.setOnClickListener(v -> {
            if (Boolean.TRUE.equals(binding.getShowAlert())) {
                submit(companyType,customerType,woId,orderId);
            } else {
                evaluate();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting in onResume refreshes the page after returning from the legal-person, reject
        // or sign screens. Each response reruns the progress observer, which replaces every stage
        // adapter.
        viewModel.requestProgress();
    }

    private void initObserve() {
        //设立进度详情
        viewModel.getProgressInfo().observe(this, data -> {
            // A null response is ignored, so the previous lists and button state stay on screen.
            if (data != null) {
                int taskPhase = data.getTaskPhase();
                setShowUi(taskPhase);
                binding.setTaskPhase(data.getTaskPhase());
                if (Utils.isListNotEmpty(data.getApplyTasks())) {
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                    // The fourth argument (1 to 4) tells the adapter which stage it renders. The
                    // phase, companyId and confirm-sign flag are passed along so each row can
                    // react to them.
                    SetUpProgressContentAdapter applyAdapter = new SetUpProgressContentAdapter(data.getApplyTasks(), R.layout.adapter_setup_progress_content, BR.setUpProgressContentInfo, 1, taskPhase, companyId,data.isConfirmSignFlag());
                    binding.applyRv.setLayoutManager(new LinearLayoutManager(this));
                    binding.applyRv.setAdapter(applyAdapter);
                    // Only the first apply task's state drives the button. Any state other than
                    // 1001 or 1002 leaves the button's text and enabled flag as they were.
                    int taskState = ((SetUpProgressInfo.TasksBean) data.getApplyTasks().get(0)).getTaskState();
                    if (taskState == SETUP_STATUS_UN_SUBMITTED) {//未提交
                        binding.submitClockImg.setVisibility(View.GONE);
                        binding.submitTv.setText("提交申请");
                        binding.bottomLayout.setEnabled(true);
                    } else if (taskState == SETUP_STATUS_SUBMITTED) {//提交后待审核
                        binding.submitClockImg.setVisibility(View.VISIBLE);
                        binding.submitTv.setText("待审核");
                        binding.bottomLayout.setEnabled(false);
                    }
                }
                // Stages with empty or null lists keep whatever adapter an earlier response gave
                // them, because nothing is reassigned here.
                if (Utils.isListNotEmpty(data.getPrepareTasks())) {
                    SetUpProgressContentAdapter prepareAdapter = new SetUpProgressContentAdapter(data.getPrepareTasks(), R.layout.adapter_setup_progress_content, BR.setUpProgressContentInfo, 2, taskPhase, companyId,data.isConfirmSignFlag());
                    binding.preRv.setLayoutManager(new LinearLayoutManager(this));
                    binding.preRv.setAdapter(prepareAdapter);
                }
                if (Utils.isListNotEmpty(data.getExecuteTasks())) {
                    SetUpProgressContentAdapter executeAdapter = new SetUpProgressContentAdapter(data.getExecuteTasks(), R.layout.adapter_setup_progress_content, BR.setUpProgressContentInfo, 3, taskPhase, companyId,data.isConfirmSignFlag());
                    binding.executeRv.setLayoutManager(new LinearLayoutManager(this));
                    binding.executeRv.setAdapter(executeAdapter);
                }
                if (Utils.isListNotEmpty(data.getDeliverTasks())) {
                    SetUpProgressContentAdapter deliverAdapter = new SetUpProgressContentAdapter(data.getDeliverTasks(), R.layout.adapter_setup_progress_content, BR.setUpProgressContentInfo, 4, taskPhase, companyId,data.isConfirmSignFlag());
                    binding.deliverRv.setLayoutManager(new LinearLayoutManager(this));
                    binding.deliverRv.setAdapter(deliverAdapter);
                }
                // Any prepare, execute or deliver task overrides the apply-based button state. For
                // example, an apply task in state 1002 plus one prepare task ends with an enabled
                // anonymous-evaluation button, and showAlert becomes false.
                if (Utils.isListNotEmpty(data.getDeliverTasks()) || Utils.isListNotEmpty(data.getExecuteTasks()) || Utils.isListNotEmpty(data.getPrepareTasks())) {
                    binding.setShowAlert(false);
                    binding.submitClockImg.setVisibility(View.GONE);
                    binding.submitTv.setText("匿名评价");
                    binding.bottomLayout.setEnabled(true);
                }else {
                    // With only apply tasks, or no tasks at all, showAlert is true, so a click
                    // goes to submit.
                    binding.setShowAlert(true);
                }
            }
        });
        //判断法人状态
        viewModel.getLegalList().observe(this, data -> {
            // A non-empty list opens the existing-legal-person picker; an empty or null list opens
            // the create screen. Both receive companyId as a string.
            if (Utils.isListNotEmpty(data)) {
                LegalSelectActivity.start(this, companyId + "");
            } else {
                CreateLegalPerson1Activity.start(this, companyId + "");
            }
        });
    }

    /**
     * Each phase code sets its own stage marker and all earlier ones to dp_9 and leaves later ones
     * at dp_6. For example, 3003 enlarges apply, prepare and execute and keeps deliver small. Any
     * other phase value changes nothing.
     */
    private void setShowUi(int taskPhase) {
        switch (taskPhase) {
            case 1001:
                setViewWidth(binding.applyCircleView, (int) getResources().getDimension(R.dimen.dp_9));
                setViewWidth(binding.preCircleView, (int) getResources().getDimension(R.dimen.dp_6));
                setViewWidth(binding.executeCircleView, (int) getResources().getDimension(R.dimen.dp_6));
                setViewWidth(binding.deliverCircleView, (int) getResources().getDimension(R.dimen.dp_6));
                break;
            case 2002:
                setViewWidth(binding.applyCircleView, (int) getResources().getDimension(R.dimen.dp_9));
                setViewWidth(binding.preCircleView, (int) getResources().getDimension(R.dimen.dp_9));
                setViewWidth(binding.executeCircleView, (int) getResources().getDimension(R.dimen.dp_6));
                setViewWidth(binding.deliverCircleView, (int) getResources().getDimension(R.dimen.dp_6));
                break;
            case 3003:
                setViewWidth(binding.applyCircleView, (int) getResources().getDimension(R.dimen.dp_9));
                setViewWidth(binding.preCircleView, (int) getResources().getDimension(R.dimen.dp_9));
                setViewWidth(binding.executeCircleView, (int) getResources().getDimension(R.dimen.dp_9));
                setViewWidth(binding.deliverCircleView, (int) getResources().getDimension(R.dimen.dp_6));
                break;
            case 4004:
                setViewWidth(binding.applyCircleView, (int) getResources().getDimension(R.dimen.dp_9));
                setViewWidth(binding.preCircleView, (int) getResources().getDimension(R.dimen.dp_9));
                setViewWidth(binding.executeCircleView, (int) getResources().getDimension(R.dimen.dp_9));
                setViewWidth(binding.deliverCircleView, (int) getResources().getDimension(R.dimen.dp_9));
                break;

        }
    }

    /**
     * Width and height get the same value, so a marker stays square. The cast requires each view
     * to be laid out inside a ConstraintLayout.
     */
    private void setViewWidth(View view, int width) {
        ConstraintLayout.LayoutParams para = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        para.width = width;
        para.height = width;
        view.setLayoutParams(para);
    }

    /**
     * 提交申请 跳转至法人页
     */
    private void submit(String companyType,int customerType,String woId,String orderId) {
        // Clears any earlier sticky CreateSaveInfo, then posts a fresh one, so screens opened next
        // can read this company's id, company type and customer type.
        EventBus.getDefault().removeStickyEvent(CreateSaveInfo.class);
        // companyType must be a numeric string such as "2" (parsed to 2). A null or non-numeric
        // value makes parseInt throw NumberFormatException before anything is saved.
        EventBus.getDefault().postSticky(new CreateSaveInfo(String.valueOf(companyId),Integer.parseInt(companyType),customerType));
        SharedUtil.save(this,"woId",woId);//保存设立工单ID
        SharedUtil.save(this,"orderId",orderId);
        // The response reaches the legal-list observer in initObserve, which picks the next
        // screen.
        viewModel.requestLegal();
    }


    /**
     * 评价
     */
    private void evaluate() {
        // One entry per stage, each starting with the flag false. The codes match the phase codes
        // handled in setShowUi.
        List<EvaluationVO> evaluationVOList = new ArrayList<>();
        evaluationVOList.add(new EvaluationVO("设立申请", false, 1001));
        evaluationVOList.add(new EvaluationVO("设立准备", false, 2002));
        evaluationVOList.add(new EvaluationVO("设立执行", false, 3003));
        evaluationVOList.add(new EvaluationVO("设立交付", false, 4004));
        EvaluationDialog dialog = new EvaluationDialog(this, evaluationVOList, "尊敬的客户，您好！\n感谢您选择捷税宝产品！请对本次设立服务进行评价。");
        dialog.setSatisfactionInterface(new EvaluationDialog.SatisfactionInterface() {
            @Override
            public void good(int type, String remark) {

                // A positive rating is sent with code 1010, together with the type and remark
                // chosen in the dialog.
                viewModel.requestSetUpEvaluation(remark, type, 1010);
            }

            @Override
            public void bad(int type, String remark) {

                // A negative rating is sent with code 1020.
                viewModel.requestSetUpEvaluation(remark, type, 1020);
            }
        });
        dialog.show();
    }

    @Override
    protected View onNavigateBar() {
        View navigateBar = new NavigateBar.Builder(this)
                .setTitleText("设立进程")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        SetUpProgressActivity.this.onBackPressed();
                    }

                    @Override
                    public void onRight() {
                        // The right icon passes this company's id to UnicornUtil.startService.
                        UnicornUtil.startService(SetUpProgressActivity.this, companyId);
                    }
                })
                .showBottomLine()
                .setRightIconSize(20, 20)
                .setRightIcon(R.mipmap.ic_progress_set_customer)
                .getView();
        return navigateBar;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //驳回页面返回后重新提交
        if (resultCode == 1) {
            // Any request code returning result 1 resubmits, using the injected companyType,
            // customerType, woId and orderId.
            submit(companyType,customerType,woId,orderId);
        }
    }

    @Override
    public int getBrId() {
        // Binding variable id under which the view model is bound into the layout.
        return BR.setUpProgressVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setup_progress;
    }

}
