/*
 * Lets the user change the email tied to a company. It reads a company id and name from the intent
 * and asks the view model for legal-representative info. The right button validates the email and
 * then opens a dialog asking for a six-character code. The code is typed into one EditText, and a
 * TextWatcher mirrors it into six TextViews one character per box by comparing each new text with
 * the previous one held in inputText and inputLength. Confirming a full code asks the view model
 * to save; its saveState result posts a sticky EventBus event and shows a success dialog that
 * closes the screen.
 */
package com.zalrara.tax.app.activity.cost;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrara.tax.BR;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.cost.viewmodel.UpdateEmailViewModel;
import com.zalrara.tax.app.basic.AbstractNewBasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.databinding.ActivityUpdateEmailBinding;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class UpdateEmailActivity extends AbstractNewBasicActivity<UpdateEmailViewModel, ActivityUpdateEmailBinding> {
    private String TAG = "UpdateEmailActivity";
    private int companyId;
    private String companyName;
    private EditText etCode;
    private TextView tvCode1;
    private TextView tvCode2;
    private TextView tvCode3;
    private TextView tvCode4;
    private TextView tvCode5;
    private TextView tvCode6;
    /**
     * inputText and inputLength hold the text and length seen at the previous afterTextChanged
     * call. The watcher compares against them to tell a single append or delete at the end from
     * any other edit.
     */
    private String inputText;
    private int inputLength;
    /**
     * Drops an input that is exactly the letter x when it would land at positions 0 to 4, so x is
     * only accepted as the sixth character; returning null keeps the input unchanged. A pasted
     * string that merely contains x is not equal to "x" and passes through.
     */
    InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            if (dstart < 5 && "x".contentEquals(source))//dstart检测[0,4]
                return "";
            return null;
        }
    };

    public static void startActivity(Context context, int companyId, String companyName) {
        Intent intent = new Intent(context, UpdateEmailActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyName", companyName);
        context.startActivity(intent);
    }

    @Override
    public Class<UpdateEmailViewModel> getViewModeCls() {
        return UpdateEmailViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_email;
    }

    @Override
    public int getBrId() {
        return BR.updateEmailVM;
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText("修改邮箱")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        finish();
                    }

                    @Override
                    public void onRight() {
                    }
                })
                .getView();
    }

    @Override
    public void initView(UpdateEmailViewModel viewModel) {
        initData();
        initObserve();
    }

    /**
     * A missing or non-positive id shows a toast instead of loading, but the screen stays open.
     */
    private void initData() {
        companyId = getIntent().getIntExtra("companyId", 0);
        companyName = getIntent().getStringExtra("companyName");
        if (companyId > 0) {
            viewModel.getLegalPresentInfo(companyId);
        } else {
            ToastUtils.getInstance().show("公司不存在");
        }
        if (StringUtil.isNotEmpty(companyName)) {
            viewModel.tips.setValue("您完成修改后，" + companyName + "的财务报表将于每月5号发送至该邮箱，请谨慎修改。");
        }
    }

    /**
     * Removes any earlier sticky copy of the string before posting it again as a sticky event, so
     * subscribers registering later still receive it, then shows the success dialog.
     */
    private void sendMsg() {
        EventBus.getDefault().removeStickyEvent("ReminderInfo");
        EventBus.getDefault().postSticky("ReminderInfo");
        showSaveSuccessDialog();

    }

    private void initObserve() {
        // Both the saveState and isNotData callbacks ignore the emitted Boolean, so any posted
        // value, even false, triggers the success path or the close path.
        viewModel.saveState.observe(this, aBoolean -> {
            sendMsg();
        });
        viewModel.isNotData.observe(this, aBoolean -> {
            backAndShowTips();
        });
        // Clicks arrive through the view model and are matched by view id. The right button opens
        // the code dialog only after checkEmail passes; the left button only sets isShowAddEmail
        // to true.
        viewModel.onClickListener.observe(this, view -> {
            if (view.getId() == binding.btnRight.getId()) {
                if (viewModel.checkEmail()) {
                    showInputDialog();
                    XBuriedPointUtil.getInstance().uploadBtnEvent("02-09-02", "01");
                }
            } else if (view.getId() == binding.btnLeft.getId()) {
                viewModel.isShowAddEmail.setValue(true);
                XBuriedPointUtil.getInstance().uploadBtnEvent("02-09-02", "03");
            }
        });
    }

    private void backAndShowTips() {
        ToastUtils.getInstance().show("暂无法人信息");
        finish();
    }

    private void showSaveSuccessDialog() {
        new TaxAlertDialog(this)
                .setLeftBtnGone()
                .setTitleTxt("修改成功")
                .setContentTxt("请至【公司详情页-重要提醒】查看")
                .setRightBtnText("我知道了")
                .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        finish();
                        XBuriedPointUtil.getInstance().uploadBackEvent("02", "02-09-02");
                    }
                }).show();
    }

    /**
     * Builds a new dialog and content view on each call. initContentView rebinds etCode and the
     * six boxes to this dialog before show(), so the confirm handler reads the current dialog's
     * field.
     */
    private void showInputDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_email_code, null);
        TaxAlertDialog dialog = new TaxAlertDialog(this)
                .setLeftBtnGone()
                .setTitleTxt("修改邮箱验证")
                .addContentView(view)
                .setRightBtnText("确认")
                .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        String code = etCode.getText().toString().trim();
                        // Length is checked after trim; together with the six-character
                        // LengthFilter this means exactly six characters, so 12345 gives the toast
                        // and sends no request. The analytics event below fires either way.
                        if (StringUtil.isNotEmpty(code) && code.length() == 6) {
                            viewModel.saveLegalPresentInfo(companyId, code);
                        } else {
                            ToastUtils.getInstance().show("请输入完整信息");
                        }
                        XBuriedPointUtil.getInstance().uploadBackEvent("01-01", "02-09-02");
                    }
                }).setLeftClick(() -> XBuriedPointUtil.getInstance().uploadBackEvent("01-02", "02-09-02"));
        TextView tvName = view.findViewById(R.id.tvName);
        // Concatenating with an empty string turns the value into text; a null value appears as
        // the text null.
        tvName.setText(viewModel.legalName.getValue() + "");
        initContentView(dialog);
        dialog.show();
    }

    private void initContentView(TaxAlertDialog dialog) {
        etCode = dialog.findViewById(R.id.etCode);
        tvCode1 = dialog.findViewById(R.id.tvCode1);
        tvCode2 = dialog.findViewById(R.id.tvCode2);
        tvCode3 = dialog.findViewById(R.id.tvCode3);
        tvCode4 = dialog.findViewById(R.id.tvCode4);
        tvCode5 = dialog.findViewById(R.id.tvCode5);
        tvCode6 = dialog.findViewById(R.id.tvCode6);
        // Tapping the field moves the cursor to the end, keeping edits at the end, where the
        // watcher's one-character comparison expects them.
        etCode.setOnClickListener(view -> etCode.setSelection(etCode.getText().length()));
        etCode.setFilters(new InputFilter[]{filter,new InputFilter.LengthFilter(6)});
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String inputContent = editable.toString().trim();
                if (StringUtil.isNotEmpty(inputContent)) {
                    // If inputText is 1234 and the new text is 123, it matches the old text minus
                    // its last character, so only tvCode4 (index 3) is cleared. Any other shorter
                    // text, such as 134, clears every box and refills from the new text.
                    if (inputContent.length() < inputLength) {// 往删除方向
                        if (inputContent.equals(inputText.substring(0, inputText.length() - 1))) {
                            clearText(inputContent.length());
                        } else {
                            clearText();
                            setCode(inputContent, inputContent.length());
                        }

                    } else {// 往输入方向
                        // Typing 5 after 1234 gives the prefix 1234, which equals inputText, so
                        // the existing boxes stay and setCode fills only the empty fifth box. A
                        // changed prefix clears every box first. On the first input inputText is
                        // still null, equals returns false, and the already empty boxes are
                        // cleared.
                        if (!inputContent.substring(0, inputContent.length() - 1).equals(inputText)) {
                            clearText();
                        }
                        setCode(inputContent, inputContent.length());

                    }
                    inputLength = inputContent.length();
                    inputText = inputContent;
                } else {
                    // An empty field clears only tvCode1 and resets the stored state to zero
                    // length and an empty string.
                    clearText(0);
                    inputLength = 0;
                    inputText = "";
                }
            }
        });
    }

    /**
     * Empties all six boxes; used when an edit is not a plain append or delete at the end.
     */
    private void clearText() {
        tvCode1.setText("");
        tvCode2.setText("");
        tvCode3.setText("");
        tvCode4.setText("");
        tvCode5.setText("");
        tvCode6.setText("");
    }

    /**
     * Clears only the box at zero-based index length, the one just after the remaining text;
     * values outside 0 to 5 change nothing.
     */
    private void clearText(int length) {
        if (length == 0) {
            tvCode1.setText("");
        }
        if (length == 1) {
            tvCode2.setText("");
        }
        if (length == 2) {
            tvCode3.setText("");
        }
        if (length == 3) {
            tvCode4.setText("");
        }
        if (length == 4) {
            tvCode5.setText("");
        }
        if (length == 5) {
            tvCode6.setText("");
        }
    }

    /**
     * Fills each box whose index is below length, but only while it is still empty, so boxes
     * already showing a character keep it. The sixth box needs length exactly 6, which the
     * LengthFilter makes the maximum. For 12 after clearText(), box 1 gets 1 and box 2 gets 2.
     */
    private void setCode(String inputContent, int length) {
        if (length >= 1 && StringUtil.isEmpty(tvCode1.getText())) {
            tvCode1.setText(inputContent.substring(0, 1));
        }if (length >= 2 && StringUtil.isEmpty(tvCode2.getText())) {
            tvCode2.setText(inputContent.substring(1, 2));
        }
        if (length >= 3 && StringUtil.isEmpty(tvCode3.getText())) {
            tvCode3.setText(inputContent.substring(2, 3));
        }
        if (length >= 4 && StringUtil.isEmpty(tvCode4.getText())) {
            tvCode4.setText(inputContent.substring(3, 4));
        }
        if (length >= 5 && StringUtil.isEmpty(tvCode5.getText())) {
            tvCode5.setText(inputContent.substring(4, 5));
        }
        if (length == 6 && StringUtil.isEmpty(tvCode6.getText())) {
            tvCode6.setText(inputContent.substring(5, 6));
        }
    }

}
