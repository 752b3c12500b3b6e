/*
 * Changes the password by sending the old and new passwords typed into two fields. Each field has
 * a clear icon that a shared SetPwdWatcher shows only while the field holds text. Save checks that
 * the old password is not empty and that the new one passes CheckUtil.checkPwd, then modifyPwd
 * posts both through requestByLogin. On success it closes ResetPwdModeActivity and this screen and
 * records a tracking event.
 */
package com.zalrara.tax.app.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.manager.ActivityManager;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.utils.CheckUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ResetPwdByOldActivity extends BasicActivity {

    @BindView(R.id.sp_pwd1_edit)
    EditText oldEdit;
    @BindView(R.id.sp_pwd1_clear)
    ImageView oldClear;
    @BindView(R.id.sp_pwd2_edit)
    EditText newEdit;
    @BindView(R.id.sp_pwd2_clear)
    ImageView newClear;

    public static void start(Context context) {
        Intent intent = new Intent(context, ResetPwdByOldActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd_by_old);
        setStatusBarColor(R.color.nav_background);

        // Each watcher instance keeps its own field so it knows which clear icon to toggle.
        oldEdit.addTextChangedListener(new SetPwdWatcher(oldEdit));
        newEdit.addTextChangedListener(new SetPwdWatcher(newEdit));
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText("通过旧密码修改")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                        // Records the back event with first code "02"; a successful save sends
                        // "01" with the same second code.
                        XBuriedPointUtil.getInstance().uploadBackEvent("02", 
                                "05-02-03");
                    }
                })
                .getView();
    }

    @OnClick({R.id.sp_pwd1_clear, R.id.sp_pwd2_clear, R.id.sp_pwd_save})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.sp_pwd1_clear:
                // Clearing fires the watcher with length 0, which hides this icon.
                oldEdit.setText("");
                break;
            case R.id.sp_pwd2_clear:
                newEdit.setText("");
                break;
            case R.id.sp_pwd_save:
                // Checks run in order, so an empty old password is reported before the new one is
                // tested. The request is sent only when both pass.
                String pwdConn = oldEdit.getText().toString();
                if (StringUtil.isEmpty(pwdConn)) {
                    ToastUtils.getInstance().show("请输入旧密码");
                } else if (!CheckUtil.checkPwd(newEdit.getText().toString())) {
                    // The toast states the rule to the user; the actual test is whatever
                    // CheckUtil.checkPwd applies.
                    ToastUtils.getInstance().show("请输入6-16位密码  包含字母和数字");
                }else {
                    modifyPwd();
                }
                break;
            default:
                break;
        }
    }

    private void modifyPwd() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("password", oldEdit.getText().toString());
        paramsMap.put("newPassword", newEdit.getText().toString());
        // Sends the old password as "password" and the new one as "newPassword", to the same path
        // that ResetPwdActivity uses for its non-login modes.
        new ApiRealCall().requestByLogin(this, "/app/userLogin/updatePasswordByOld", paramsMap, new ApiCallback<String>() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String s) {
                hideProgress();
                ToastUtils.getInstance().show("密码修改成功");
                // Closes ResetPwdModeActivity as well, so both screens leave together.
                ActivityManager.getInstance().finishActivity(ResetPwdModeActivity.class);
                finish();
                XBuriedPointUtil.getInstance().uploadBackEvent("01", 
                        "05-02-03");
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                hideProgress();
                ToastUtils.getInstance().show(errMsg);
            }
        });
    }

    private class SetPwdWatcher implements TextWatcher {
        private EditText editText;

        SetPwdWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Compares references to tell the two fields apart. Typing "a" gives length 1 and
            // shows the icon; deleting it gives 0 and hides it. INVISIBLE, unlike GONE, keeps the
            // icon's space, so the row does not shift.
            int size = charSequence.length();
            if (editText == oldEdit) {
                oldClear.setVisibility(size > 0 ? View.VISIBLE : View.INVISIBLE);
            } else if (editText == newEdit) {
                newClear.setVisibility(size > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
