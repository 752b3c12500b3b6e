/*
 * View-model logic for the paper-materials tab, acting on the shared SetupSubmitViewModel that the
 * caller passes into each method. It validates and holds a mailbox address, confirms before
 * emailing the materials to it, and manages the single attachment in postDataLiveData. selectPhoto
 * marks dataIndex -1 so the picked file lands in the paper data, and submit sends that
 * attachment's fields through DataRepo.
 */
package com.zalrara.tax.app.activity.setup.viewmodel;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.tax.app.basic.BaseViewModel;
import com.zalrara.tax.app.repository.DataRepo;
import com.zalrara.tax.app.repository.dto.OnlineDataDto;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.utils.CheckUtil;
import com.zalrara.tax.utils.MediaUtil;

import java.util.HashMap;
import java.util.Map;

public class PaperDataViewModel extends BaseViewModel {

    /**
     * Two-way bound mailbox text, read by getData and sendEmail.
     */
    public MutableLiveData<String> mailboxLiveData = new MutableLiveData<>();

    /**
     * An empty or null address counts as valid. A non-empty one is invalid only when
     * CheckUtil.checkEmail throws, which is caught and logged.
     */
    public boolean checkMail(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                CheckUtil.checkEmail(str, "请输入正确的邮箱");
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Shows a confirmation dialog with the mailbox appended in orange after the prompt. The right
     * button triggers sendEmail. The left button is hidden.
     */
    public void getData(View view, SetupSubmitViewModel submitViewModel) {
        String value = mailboxLiveData.getValue();
        SpannableStringBuilder builder = new SpannableStringBuilder("请确认是否要向以下邮箱发送资料\n");
        SpannableString spannableString = new SpannableString(value);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F4A000")), 0, spannableString.length(), 0);
        builder.append(spannableString);
        new TaxAlertDialog(view.getContext())
                .setLeftBtnGone()
                .setTitleTxt("提示")
                .setRightClick(() -> {
                    sendEmail(submitViewModel);
                })
                .setContentTxt(builder).show();
    }

    /**
     * postDataLiveData must already hold a value. An empty or null URL starts a one-item picture
     * pick with dataIndex -1. An existing URL is shown in the image viewer instead.
     */
    public void selectPhoto(View view, SetupSubmitViewModel submitViewModel) {
        String fileUrl = submitViewModel.postDataLiveData.getValue().getFileUrl();
        if (TextUtils.isEmpty(fileUrl)) {
            submitViewModel.setDataIndex(-1);
            MediaUtil.picture((Activity) view.getContext(),1);
        } else {
            MediaUtil.displayImage((Activity) view.getContext(), fileUrl);
        }
    }

    /**
     * 删除附件
     */
    public void deletePhoto(SetupSubmitViewModel submitViewModel) {
        OnlineDataDto.PostDataBean value = submitViewModel.postDataLiveData.getValue();
        // Only the URL is cleared. The file id, format and name stay on the object, and re-setting
        // it notifies observers.
        value.setFileUrl("");
        submitViewModel.postDataLiveData.setValue(value);
    }

    /**
     * 发送邮件
     */
    public void sendEmail(SetupSubmitViewModel submitViewModel) {
        // Sends the company id and the current mailbox value to DataRepo.sendEmail, which receives
        // showLoad for the loading state.
        Map<String, Object> params = new HashMap<>(10);
        params.put("companyId", submitViewModel.getCompanyId());
        params.put("email", mailboxLiveData.getValue());
        DataRepo.getInstance().sendEmail(showLoad, params);
    }

    /**
     * Copies the paper attachment and its template and task ids, plus the company id, into the
     * upload request. postDataLiveData must be non-null.
     */
    public void submit(SetupSubmitViewModel submitViewModel) {
        Map<String, Object> params = new HashMap<>(10);
        OnlineDataDto.PostDataBean value = submitViewModel.postDataLiveData.getValue();
        params.put("fileId", value.getFileId());
        params.put("fileFormat", value.getFileFormat());
        params.put("fileName", value.getFileName());
        params.put("fileTemplateId", value.getFileTemplateId());
        params.put("taskCaseId", value.getTaskCaseId());
        params.put("taskInoutId", value.getTaskInoutId());
        params.put("companyId", submitViewModel.getCompanyId());
        params.put("name", value.getName());
        DataRepo.getInstance().requestUpload(showLoad, params);
    }

}
