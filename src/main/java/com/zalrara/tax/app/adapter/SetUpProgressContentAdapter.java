/*
 * Binds each task of a company setup stage and sets its status decorations from the task state: a
 * checkmark, an audit label, or a submit or sign button. The constructor fixes taskType,
 * taskPhase, companyId and confirmSignFlag for the whole list, so together with the row position
 * they decide which row, if any, gets an action. Buttons and the reject label open screens through
 * ARouter routes, passing the company id.
 */
package com.zalrara.tax.app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.SimpleAdapter;
import com.zalrara.tax.app.basic.ViewHolder;
import com.zalrara.tax.app.bean.SetUpProgressInfo;
import com.zalrara.tax.databinding.AdapterSetupProgressContentBinding;

import java.util.List;

/**
 * 设立页面 图表内容
 */
public class SetUpProgressContentAdapter extends SimpleAdapter<SetUpProgressInfo.TasksBean> {
    //未提交
    private static final int SETUP_STATUS_UN_SUBMITTED = 1001;
    //已提交
    private static final int SETUP_STATUS_SUBMITTED = 1002;
    //审核驳回
    private static final int SETUP_STATUS_REJECTED = 1003;
    //审核通过
    private static final int SETUP_STATUS_PASSED = 1004;

    /**
     * Stage values fixed at construction. Bind compares them with constants such as taskType 2
     * with taskPhase 2002, and taskType 4 with taskPhase 4004.
     */
    private int taskPhase, taskType;
    private int rejectStatus;//执行提交驳回状态 1标准,2非标
    /**
     * companyId is sent to every opened screen. confirmSignFlag must also be true for the sign
     * button to appear.
     */
    private int companyId; private boolean confirmSignFlag;//是否可以签收

    public SetUpProgressContentAdapter(List<SetUpProgressInfo.TasksBean> mDatas, int layoutId,
                                       int variableId, int taskType, int taskPhase, int companyId, boolean confirmSignFlag) {
        super(mDatas, layoutId, variableId);
        this.taskType = taskType;
        this.taskPhase = taskPhase;
        this.companyId = companyId; this.confirmSignFlag = confirmSignFlag;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterSetupProgressContentBinding binding =
                (AdapterSetupProgressContentBinding) holder.getBinding();
        // Each of the four states sets the visibility of all three decorations, because a recycled
        // row keeps whatever the previous task left; a state outside the four constants changes
        // nothing.
        switch (getmDatas().get(position).getTaskState()) {
            case SETUP_STATUS_UN_SUBMITTED:
                binding.checkmarkImg.setVisibility(View.GONE);
                binding.auditTv.setVisibility(View.GONE);
                // Only the first row of a type-2 task in phase 2002 gets the submit button; for
                // example, the same task at position 1 has it hidden.
                if (taskType == 2 && position == 0 && taskPhase == 2002) {
                    binding.submitLayout.setVisibility(View.VISIBLE);
                    binding.submitImg.setImageResource(R.drawable.ic_setup_submit);
                    binding.submitTv.setText("提交");
                    // The submit screen receives companyId as a String, while the sign and reject
                    // screens receive it as an int, so each receiver must read the type it is
                    // given.
                    binding.submitLayout.setOnClickListener(v -> ARouter.getInstance()
                            .build("/setup/SetupSubmitActivity")
                            .withString("companyId", String.valueOf(companyId))
                            .navigation());
                } else if (taskType == 4 && position == 1 && taskPhase == 4004 && confirmSignFlag) {
                    // The sign button appears only on the second row of a type-4 task in phase
                    // 4004, and only when confirmSignFlag was passed as true.
                    binding.submitLayout.setVisibility(View.VISIBLE);
                    binding.submitImg.setImageResource(R.drawable.ic_setup_sign);
                    binding.submitTv.setText("签收");
                    binding.submitLayout.setOnClickListener(v -> ARouter.getInstance()
                            .build("/setup/SetUpSignActivity")
                            .withInt("companyId", companyId)
                            .navigation());
                } else {
                    binding.submitLayout.setVisibility(View.GONE);
                }
                break;
            case SETUP_STATUS_SUBMITTED:
                binding.checkmarkImg.setVisibility(View.VISIBLE);
                binding.auditTv.setVisibility(View.GONE);
                binding.submitLayout.setVisibility(View.GONE);
                break;
            case SETUP_STATUS_PASSED:
                //审核通过
                binding.submitLayout.setVisibility(View.GONE);
                if (taskType == 3) {//该类任务不展示审核通过
                    binding.checkmarkImg.setVisibility(View.VISIBLE);
                    binding.auditTv.setVisibility(View.GONE);
                } else {
                    binding.auditTv.setVisibility(View.VISIBLE);
                    binding.auditTv.setText("审核通过");
                    // The click listener is cleared because a recycled label may still hold the
                    // reject handler set in the rejected case.
                    binding.auditTv.setOnClickListener(null);
                    binding.checkmarkImg.setVisibility(View.GONE);
                }
                break;
            case SETUP_STATUS_REJECTED:
                binding.checkmarkImg.setVisibility(View.GONE);
                binding.submitLayout.setVisibility(View.GONE);
                binding.auditTv.setVisibility(View.VISIBLE);
                // The label reads "· " followed by the underlined reject text, and the colour
                // #E02020 is applied over the whole label, dot included.
                SpannableStringBuilder ssb = new SpannableStringBuilder("· ");
                SpannableString ss = new SpannableString("审核驳回");
                ss.setSpan(new UnderlineSpan(), 0, ss.length(), 0);
                ssb.append(ss);
                ssb.setSpan(new ForegroundColorSpan(
                                Color.parseColor("#E02020")), 0, ssb.length(),
                        0);
                binding.auditTv.setText(ssb);
                if (taskType == 1) {
                    rejectStatus = 1;
                } else {
                    rejectStatus = 2;//非标
                }
                // rejectStatus is read when the label is tapped. Because taskType never changes
                // after construction, it is 1 for taskType 1 and 2 for every other type. The route
                // is started with request code 1 from the view's context, which must be an
                // Activity for the cast to succeed, so the result comes back to that activity.
                binding.auditTv.setOnClickListener(v -> {
                    ARouter.getInstance()
                            .build("/setup/SetUpRejectActivity")
                            .withInt("rejectStatus", rejectStatus)
                            .withInt("companyId", companyId)
                            .navigation((Activity) v.getContext(), 1);
                });
                break;
            default:
                break;
        }
    }
}
