/*
 * Third step of the legal-person flow: it receives the request built by the earlier steps, shows
 * the legal person's name read-only and the phone editable, and on submit sends the phone and
 * ticket id to a phone real-name check. On a "true" answer it stores the checked number in the
 * request, starts CreateLegalPerson4Activity with it after one second, and closes itself. Any
 * other answer, or a failed call, shows a failure label instead. onButtonClick sets up the spinner
 * and label, requestCheck validates the input, counts attempts and makes the call, and the
 * callback restores the views.
 */
package com.zalrara.tax.app.activity.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.SpriteFactory;
import com.github.ybq.android.spinkit.Style;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.Circle;
import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.manager.ActivityManager;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.EditTextLayout;
import com.zalrara.tax.app.widget.layout.CreateStepLayout;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.LegalRequestInfo;
import com.zalrara.tax.utils.CheckUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class CreateLegalPerson3Activity extends BasicActivity {
  @BindView(R.id.clp3_step)
  CreateStepLayout mStepLayout;

  @BindView(R.id.clp3_name)
  EditTextLayout mName;

  @BindView(R.id.clp3_phone)
  EditTextLayout mPhone;

  @BindView(R.id.clp3_submit)
  TextView submitTv;

  @BindView(R.id.spin_kitview)
  SpinKitView spinKitView ;

  @BindView(R.id.tips_tv)
  TextView tipsTv ;
  private LegalRequestInfo mLegalRequestInfo;

  private Circle mCircleDrawable;//加载圆形进度圈

  /**
   * Entry point that passes the request under the "legalRequestInfo" key; onCreate reads that same
   * key and dereferences it, so launching without it fails at startup.
   */
  public static void start(Context context, LegalRequestInfo legalRequestInfo) {
    Intent intent = new Intent(context, CreateLegalPerson3Activity.class);
    intent.putExtra("legalRequestInfo", legalRequestInfo);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_create_legal_person3);
    setStatusBarColor(R.color.nav_background);
    // Marks this screen as step 3 in the step indicator.
    mStepLayout.setStep(3);

    mLegalRequestInfo = (LegalRequestInfo) getIntent().getSerializableExtra("legalRequestInfo");
    mName.setText(mLegalRequestInfo.getLegalName());
    // The name comes from the earlier step and cannot be edited; only the phone may be changed
    // before the check.
    mName.setFocusable(false);
    mPhone.setText(mLegalRequestInfo.getLegalTel());
    mPhone.setFocusable(true);
    mCircleDrawable= new Circle();
    mCircleDrawable.setBounds(0, 0, 100, 100);
    mCircleDrawable.setColor(getResources().getColor(R.color.color_333333));
  }


  @Override
  protected View onNavigateBar() {
    return new NavigateBar.Builder(this)
            .setTitleText(R.string.legal_person_verification)
            .setOnNavigateBarListener(new OnNavigateBarListener() {
              @Override
              public void onBack() {
                onBackPressed();
              }
            }).getView();
  }

  @OnClick({R.id.submit_ll , R.id.tips_tv})
  public void onButtonClick(View v){
    switch (v.getId()){
      case R.id.submit_ll:
        // Shows the spinner with the sprite style at index 9 of Style and sets the waiting label
        // before the request starts; the request callbacks hide the spinner again.
        Sprite sprite = SpriteFactory.create(Style.values()[9]);
        spinKitView.setIndeterminateDrawable(sprite);
        spinKitView.setVisibility(View.VISIBLE);
        submitTv.setText("验证中");
        requestCheck();
        break;
      case R.id.tips_tv:
        // Opens the phone verification screen through its ARouter path; tipsTv is made visible
        // after a failed request.
        ARouter.getInstance().build("/person/PhoneVerifiedActivity").navigation();
        break;
    }

  }


  /**
   * Counts attempts for this activity instance. It starts at 1 and grows before each request, so
   * five requests pass the limit check (values 1 to 5) and the sixth attempt is refused.
   */
  private int authCount = 1;
  private void requestCheck() {
    String ticketId = mLegalRequestInfo.getTicketId();
    String finalMobile;
    // The catch treats a NullPointerException from the two checks as a validation failure: its
    // message is shown as a toast and no request is made. No attempt is counted, because the
    // counter changes only after this block.
    try {
      String mobile = CheckUtil.checkNotNull(mPhone.getText().toString(), getString(R.string.please_enter_legal_phone));
      finalMobile = CheckUtil.checkPhone(mobile, getString(R.string.please_enter_correct_phone));
    } catch (NullPointerException e) {
      e.printStackTrace();
      ToastUtils.getInstance().show(e.getMessage());
      return;
    }

    if(authCount > 5){
      ToastUtils.getInstance().show("你好，你本次的实名制验证已达上限，请返回再试");
      return;
    }

    authCount++;

    Map<String , String> map = new HashMap<>();
    map.put("ticketId",ticketId);
    map.put("mobile",finalMobile);

    // The mobile number and ticket id go both into the path, as app/auth/tel/{mobile}/{ticketId},
    // and into the parameter map.
    new ApiRealCall().requestByLogin(this, String.format("app/auth/tel/%1$s/%2$s", finalMobile, ticketId) ,map, 1500 , new ApiCallback<String>() {



      @Override
      public void onStart() {
        super.onStart();
        showProgress();
      }

      @Override
      public void onSuccess(String data) {
        // Only the exact string "true" counts as passed; null, empty or any other body takes the
        // failure branch.
        if(StringUtil.isNotEmpty(data) && data.equals("true")){
          ToastUtils.getInstance().show("该法人手机号已通过实名制校验，即将进入下一步");
          // Any CreateLegalPerson4Activity still open is closed first, so the one started below is
          // the only one.
          ActivityManager.getInstance().finishActivity(CreateLegalPerson4Activity.class);
          mLegalRequestInfo.setLegalTel(finalMobile);

          // Step 4 starts 1000 ms later with the request that now holds the checked number, and
          // then this screen finishes.
          new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
              CreateLegalPerson4Activity.start(CreateLegalPerson3Activity.this, mLegalRequestInfo);
              finish();
            }
          },1000);


        }else{
          ToastUtils.getInstance().show("该法人手机号未通过实名制校验，请联系通信运营商处理");
          submitTv.setText("验证失败");
        }
        // Both branches hide the progress and the spinner; the done icon is placed left of the
        // label only when the answer is "true".
        hideProgress();
        spinKitView.setVisibility(View.GONE);
        if("true".equals(data)){
          submitTv.setCompoundDrawablesWithIntrinsicBounds(CreateLegalPerson3Activity.this.getResources().getDrawable(R.drawable.ic_done_black_24dp),null,null,null);
        }

      }

      @Override
      public void onFailure(int code, String message) {
        ToastUtils.getInstance().show(message);
        hideProgress();
        spinKitView.setVisibility(View.GONE);
        // Clears any icon left from an earlier success, and reveals the tip that leads to the
        // phone verification screen.
        submitTv.setCompoundDrawables(null , null ,null  ,null);
        submitTv.setText("验证失败");
        tipsTv.setVisibility(View.VISIBLE);
      }
    });
  }
}
