/*
 * Runs the renewal signing screen for a company in either self-sign or back-sign mode, with every
 * layout change driven by the view model's isBack flag. In self-sign mode the user picks
 * corporation or company details. The fetched info flips isBack to true to show that form, and the
 * sign button validates it and requests a contract URL. That URL opens in WebActivity and this
 * screen closes. In back-sign mode the corporation details load on start, the confirm button
 * requests a list of signing links, and that list's arrival flips isBack to true to show it; back
 * navigation walks the flag in reverse.
 */
package com.zalrara.tax.app.activity.company;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.zalrara.tax.BR;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.WebActivity;
import com.zalrara.tax.app.activity.company.viewmodel.RenewSignAheadViewModel;
import com.zalrara.tax.app.adapter.CommonListAdapter;
import com.zalrara.tax.app.basic.AbstractNewBasicActivity;
import com.zalrara.tax.app.bean.BackSignChooseBean;
import com.zalrara.tax.app.bean.CorporationOrCompanyInfo;
import com.zalrara.tax.app.bean.RenewSignUrlBean;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.databinding.ActivityRenewSignAheadBinding;
import com.zalrara.tax.databinding.ItemBackSignChooseBinding;
import com.zalrara.tax.utils.AndroidUtil;
import com.zalrara.tax.utils.CheckUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.util.List;

public class RenewSignAheadActivity extends AbstractNewBasicActivity<RenewSignAheadViewModel, ActivityRenewSignAheadBinding>{

    /**
     * Page modes passed in the pageType extra; every mode branch below compares against one of
     * these two.
     */
    public static String SELF_SIGN="SELF_SIGN";
    public static String BACK_SIGN="BACK_SIGN";

    /**
     * Values of corporationOrCompanyInfoFlag, which selects the set of inputs that is validated
     * and submitted and the section shown on the self-sign form.
     */
    public static String CORPORATION="CORPORATION";
    public static String COMPANY="COMPANY";

    private String pageType;

    private NavigateBar.Builder titleBar;

    /**
     * Read from the companyId extra, defaulting to 0 when absent, and passed to every view model
     * request made here.
     */
    private int companyId;

    /**
     * True when the caller asks to open straight on the second step; the initial corporation fetch
     * is then skipped and back always closes the screen.
     */
    private boolean  isBackIntent;

    private String corporationOrCompanyInfoFlag;//当前法人(corporation)或公司的签署信息(company)

    private int taskId;//taskId 任务Id

    private CommonListAdapter backSignChooseAdapter;

    /**
     * Opens the screen without isBackIntent, so initView reads false and the first step of the
     * chosen mode is shown.
     */
    public static void startThis(Context mContext,
                                 Integer companyId,
                                 String pageType,
                                 Integer taskId) {
       Intent intent=new Intent(mContext, RenewSignAheadActivity.class);
       intent.putExtra("pageType",pageType);
       intent.putExtra("companyId",companyId);
       intent.putExtra("taskId",taskId);
        mContext.startActivity(intent); }

    /**
     * Same as the shorter overload, but lets the caller open on the second step; in back-sign mode
     * onResume then requests the link list because isBackIntent is true.
     */
    public static void startThis(Context mContext,
                                 Integer companyId,
                                 String pageType,
                                 Integer taskId,
                                 boolean isBackIntent) {
        Intent intent=new Intent(mContext, RenewSignAheadActivity.class);
        intent.putExtra("pageType",pageType);
        intent.putExtra("companyId",companyId);
        intent.putExtra("isBackIntent",isBackIntent);
        intent.putExtra("taskId",taskId);
        mContext.startActivity(intent); }

    @Override
    protected View onNavigateBar() {
        NavigateBar.Builder navigateBarBuilder = new NavigateBar.Builder(this)
                .setTitleText("")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        setBackAction();
                    }
                });
        titleBar=navigateBarBuilder;
        return navigateBarBuilder.getView();
    }

    @Override
    public void onBackPressed() {
        setBackAction();
    }

    /**
     * With isBack false the screen is on its first step, so back closes it. On the second step
     * only self-sign mode opened without isBackIntent steps back, by setting isBack false. The
     * isBack observer then turns that into the chooser layout again.
     */
    private void setBackAction(){
        if(viewModel.getIsBack()){
            if(isBackIntent){
                finish();
            }else {
                //授权签署页面直接退出，自助签署页面返回签署信息选择
                if(pageType.equals(BACK_SIGN)){
                    finish();
                }else {
                    viewModel.setIsBack(false);
                }
            }
        }else {
            finish();
        }
    }

    @Override
    public Class getViewModeCls() {
        return RenewSignAheadViewModel.class;
    }

    @Override
    public void initView(RenewSignAheadViewModel viewModel) {
        pageType = getIntent().getStringExtra("pageType");
        companyId = getIntent().getIntExtra("companyId", 0);
        taskId = getIntent().getIntExtra("taskId", 0);
        isBackIntent = getIntent().getBooleanExtra("isBackIntent", false);
        if(StringUtil.isEmpty(pageType)){
            finish();
        }


        // Back-sign mode always signs with corporation details, so the flag is fixed here. The
        // corporation data is requested unless the caller asked to open on the link list.
        if(pageType.equals(BACK_SIGN)){
            binding.btSign.setText("确认，开始签署");
            corporationOrCompanyInfoFlag=CORPORATION;
            if(!isBackIntent){
                viewModel.getCorporationOrCompanyData(companyId, 1001,taskId);
            }
        }

        initObserve();
        initData();
        // Seeds the first layout: false shows the first step of either mode, and true, which only
        // comes from isBackIntent, shows the second step at once.
        viewModel.setIsBack(isBackIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While the back-sign link list is shown, the links are requested again each time the
        // screen resumes, using whatever the corporation fields currently hold.
        if(pageType.equals(BACK_SIGN)){
            if(isBackIntent||viewModel.getIsBack()){
                viewModel.getThreeUrlData(companyId,1001,binding.tvName.getText().toString(),
                        binding.tvIdCard.getText().toString(),binding.etPhone.getText().toString(),binding.etEmail.getText().toString(),
                        taskId);

            }
        }
    }

    /**
     * The adapter starts from the view model's current list and is refreshed through notifyData
     * when that list changes; row clicks go to OnItemClickListener.
     */
    private void initData(){
        //授权签署相关
        backSignChooseAdapter = new CommonListAdapter(viewModel.backSignChooseList.getValue(),R.layout.item_back_sign_choose,BR.urlInfo);
        binding.rvBackSignChoose.setAdapter(backSignChooseAdapter);
        backSignChooseAdapter.setOnItemClickListener(new OnItemClickListener());
    }

    private void initObserve() {
        // The only place where the layout follows isBack; every setIsBack call elsewhere reaches
        // the screen through this observer.
        viewModel.isBack.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isBack) {
                setLayoutChange(isBack);
            }
        });

        // A new link list means the back-sign confirm step went through, so the screen moves to
        // its second step before the rows are refreshed.
        viewModel.backSignChooseList.observe(this, new Observer<List<BackSignChooseBean>>() {
            @Override
            public void onChanged(List<BackSignChooseBean> backSignChooseBean) {
                viewModel.setIsBack(true);

                backSignChooseAdapter.notifyData(backSignChooseBean);
            }
        });

        //合同地址获取后打开电子合同
        viewModel.renewSignUrlBean.observe(this, new Observer<RenewSignUrlBean>() {
            @Override
            public void onChanged(RenewSignUrlBean renewSignUrlBean) {
                // The contract opens in a web page and this screen is finished, so backing out of
                // the web page does not return here.
                WebActivity.start(RenewSignAheadActivity.this, renewSignUrlBean.getContractUrl(),"电子合同");
                finish();
            }
        });

        viewModel.corporationOrCompanyInfo.observe(this, new Observer<CorporationOrCompanyInfo>() {
            @Override
            public void onChanged(CorporationOrCompanyInfo corporationOrCompanyInfo) {
                // The binding fills the form from the info. Self-sign mode then moves to the form,
                // while back-sign mode stays on, or returns to, its confirm step.
                if(corporationOrCompanyInfo!=null){
                    binding.setCorporation(corporationOrCompanyInfo);
                    if(pageType.equals(SELF_SIGN)){
                        viewModel.setIsBack(true);
                    }else if(pageType.equals(BACK_SIGN)){
                        viewModel.setIsBack(false);
                    }
                }
            }
        });

        viewModel.onClickListener.observe(this, new Observer<View>() {
            @Override
            public void onChanged(View view) {
                switch (view.getId()) {
                    // The flag is set right after the request because setLayoutChange reads it,
                    // once the returned info flips isBack, to pick the section to show.
                    case R.id.tv_corporation_go:
                        //继续使用法人
                        viewModel.getCorporationOrCompanyData(companyId, 1001,taskId);
                        corporationOrCompanyInfoFlag=CORPORATION;
                        break;
                    case R.id.tv_company_go:
                        //继续使用公司
                        viewModel.getCorporationOrCompanyData(companyId, 1002,taskId);
                        corporationOrCompanyInfoFlag=COMPANY;
                        break;
                    // Self-sign submits the chosen party's fields for a contract URL, while
                    // back-sign always submits the corporation fields for the link list. Both stop
                    // when validation fails.
                    case R.id.bt_sign:
                        if(pageType.equals(SELF_SIGN)){
                            if(checkBeforeCommit()){
                                //确认，开始签署签署
                                if(CORPORATION.equals(corporationOrCompanyInfoFlag)){
                                    //法人签署
                                    viewModel.getCorporationOrCompanyUrl(companyId,1001,
                                            binding.tvName.getText().toString(),
                                            binding.tvIdCard.getText().toString(),
                                            binding.etPhone.getText().toString(),
                                            binding.etEmail.getText().toString(),
                                            taskId);
                                }else if(COMPANY.equals(corporationOrCompanyInfoFlag)){
                                    // Company signing reads the company field set, so edits to the
                                    // corporation fields are not sent on this path.
                                    viewModel.getCorporationOrCompanyUrl(companyId,1002,
                                            binding.tvCompanyName.getText().toString(),
                                            binding.tvCompanyIdCard.getText().toString(),
                                            binding.etCompanyPhone.getText().toString(),
                                            binding.etCompanyEmail.getText().toString(),
                                            taskId);
                                }

                            }
                        }else if(pageType.equals(BACK_SIGN)){
                            if(checkBeforeCommit()){
                                //确认，提交，展示列表
                                viewModel.getThreeUrlData(companyId,1001,binding.tvName.getText().toString(),
                                        binding.tvIdCard.getText().toString(),binding.etPhone.getText().toString(),binding.etEmail.getText().toString(),
                                        taskId);
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * A phone number is required for the party named by the flag, and email is checked only when
     * filled in. A failed check is caught as a NullPointerException whose message is shown as a
     * toast, and false is returned. With no flag set nothing is checked and true is returned.
     */
    private boolean checkBeforeCommit(){
        try{
            if(CORPORATION.equals(corporationOrCompanyInfoFlag)){
                CheckUtil.checkPhone(binding.etPhone.getText().toString(), "请输入正确的手机号");
                if(StringUtil.isNotEmpty(binding.etEmail.getText().toString())){
                    CheckUtil.checkEmail(binding.etEmail.getText().toString(), "请输入正确的邮箱");
                }
            }else if(COMPANY.equals(corporationOrCompanyInfoFlag)){
                CheckUtil.checkPhone(binding.etCompanyPhone.getText().toString(), "请输入正确的手机号");
                if(StringUtil.isNotEmpty(binding.etCompanyEmail.getText().toString())){
                    CheckUtil.checkEmail(binding.etCompanyEmail.getText().toString(), "请输入正确的邮箱");
                }
            }

        }catch (NullPointerException e){
            e.printStackTrace();
            ToastUtils.getInstance().show(e.getMessage());
            return false;
        }
        return true;
    }

    //根据页面类型和返回状态切换布局
    private void setLayoutChange(Boolean isBack) {
        // Self-sign with false shows the chooser and hides both party sections. With true it hides
        // the chooser and shows the form, sign button and tip.
        if(pageType.equals(SELF_SIGN)){
            //自助签署逻辑
            binding.llSelfChooseSign.setVisibility(isBack? View.GONE:View.VISIBLE);
            binding.btSign.setVisibility(isBack? View.VISIBLE:View.GONE);
            binding.clTip.setVisibility(isBack? View.VISIBLE:View.GONE);

            if(!isBack){
                // Hiding both sections here keeps only one visible after a later choice, because
                // the true branch shows one section without hiding the other.
                binding.llCorporation.setVisibility(View.GONE);
                binding.llCompany.setVisibility(View.GONE);

                titleBar.getNavigateBar().getTitleTextView().setText("选择签署信息");
            }else {
                if(CORPORATION.equals(corporationOrCompanyInfoFlag)){
                    binding.llCorporation.setVisibility(View.VISIBLE);
                    titleBar.getNavigateBar().getTitleTextView().setText("法人签署信息");
                }else if(COMPANY.equals(corporationOrCompanyInfoFlag)){
                    binding.llCompany.setVisibility(View.VISIBLE);
                    titleBar.getNavigateBar().getTitleTextView().setText("个独签署信息");
                }

                //文案更改
                binding.tvTip.setText(Html.fromHtml("税宝支持您用续费公司的法人信息签署，您可在此更新法人联系号码和邮箱信息，<font color=\"#000000\"><b>税宝将会发送签署验证码至您更新的联系号码，请确认信息无误。</b></font>完成签署即可正常开始续费服务，感谢您的配合。"));
            }
        }else if(pageType.equals(BACK_SIGN)){
            //授权签署逻辑
            titleBar.getNavigateBar().getTitleTextView().setText(!isBack? "确认授权信息":"授权协议");
            // Back-sign inverts the pairing. False is the confirm step with sign button,
            // corporation section and tip, and true shows only the link list.
            binding.btSign.setVisibility(!isBack? View.VISIBLE:View.GONE);
            binding.rvBackSignChoose.setVisibility(!isBack? View.GONE:View.VISIBLE);
            binding.llCorporation.setVisibility(!isBack? View.VISIBLE:View.GONE);
            binding.clTip.setVisibility(!isBack? View.VISIBLE:View.GONE);

            if(!isBack){
                //文案更改,法人授权信息
                binding.tvTip.setText("根据相关规定，合同签署方需与服务方一致，为了避免您的法律纠纷，请确认续费公司法人信息，完成授权签署即可正常开始续费服务，感谢您的配合。");
            }
        }
    }


    private class OnItemClickListener implements CommonListAdapter.OnItemClickListener{

        @Override
        public void onItemClick(View v, ViewDataBinding binding, int position, Object item) {
            // Only rows of the back-sign choice layout are handled. Position indexes the current
            // backSignChooseList, which is the same list the adapter was last given.
            if(binding instanceof ItemBackSignChooseBinding){
                ItemBackSignChooseBinding itemBackSignChooseBinding=(ItemBackSignChooseBinding)binding;
                // The clicked child view picks the action: the sign text opens the row's URL in a
                // web page, and the copy text puts that URL on the clipboard.
                if(v.getId()==itemBackSignChooseBinding.tvSign.getId()){
                    //确认，开始签署
                    WebActivity.start(RenewSignAheadActivity.this,
                            viewModel.backSignChooseList.getValue().get(position).getUrl(),"电子合同");
                }else if(v.getId()==itemBackSignChooseBinding.tvCopyLink.getId()){
                    //复制链接
                    AndroidUtil.copyText(RenewSignAheadActivity.this, viewModel.backSignChooseList.getValue().get(position).getUrl());
                    ToastUtils.getInstance().show("复制成功");
                }
            }
        }
    }

    /**
     * The layout's data binding variable that receives the view model.
     */
    @Override
    public int getBrId() {
        //页面视图模型的数据绑定变量
        return BR.renewSignAheadViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_renew_sign_ahead;
    }
}
