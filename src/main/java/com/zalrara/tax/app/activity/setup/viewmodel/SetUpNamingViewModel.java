/*
 * View-model logic for choosing company names. init stores the company and industry context and,
 * when a CreateSaveInfo is present, asks DataRepo to fill companyList with random candidates and
 * editCompanyNameList with editable ones. The item listener toggles candidates into
 * selectCompanyListLiveData, capped by the count last passed to checkSelectNumber. next merges
 * edited and selected names and opens a web preview of the business licence with them.
 */
package com.zalrara.tax.app.activity.setup.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zalrara.tax.app.activity.WebActivity;
import com.zalrara.tax.app.basic.BaseViewModel;
import com.zalrara.tax.app.basic.SimpleAdapter;
import com.zalrara.tax.app.repository.DataRepo;
import com.zalrara.tax.app.repository.vo.CompanyNameVo;
import com.zalrara.tax.app.repository.vo.EditNameVo;
import com.zalrara.tax.constants.HttpParam;
import com.zalrara.tax.net.entity.CompanyNameInfo;
import com.zalrara.tax.third.event.CreateSaveInfo;
import com.zalrara.tax.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetUpNamingViewModel extends BaseViewModel {

    /**
     * Candidate names written by DataRepo.generatorName. The click listener mutates its elements
     * in place.
     */
    public ObservableField<List<CompanyNameVo>> companyList = new ObservableField<>(new ArrayList<>());
    public MutableLiveData<List<EditNameVo>> editCompanyNameList = new MutableLiveData<>();
    public int setupNameBrId = 15;
    private CreateSaveInfo createSaveInfo;
    private int firstIndustryId;
    private int secondIndustryId;
    /**
     * The count last reported through checkSelectNumber. The selection limit checks this value,
     * not the list size.
     */
    private int selectNumber;
    /**
     * Starts as null until init sets an empty list. The click listener therefore requires init to
     * have run.
     */
    public MutableLiveData<List<CompanyNameVo>> selectCompanyListLiveData = new MutableLiveData<>();
    private int mEpId;
    private int epCompanyNameConfigId;


    /**
     * Toggles the clicked candidate. An item that is already in the list, or that the toggle left
     * unselected, is removed. Otherwise it is added, unless selectNumber is already 10 or more. In
     * that case the toggle is reverted, a toast shows, and no change notification is sent.
     */
    public SimpleAdapter.OnItemClickListener<CompanyNameVo> listener = (view, item, position) -> {
        CompanyNameVo companyNameVo = companyList.get().get(position);
        companyNameVo.setSelect(!companyNameVo.isSelect());
        List<CompanyNameVo> value = selectCompanyListLiveData.getValue();
        if (value.contains(companyNameVo) || !companyNameVo.isSelect()) {
            value.remove(companyNameVo);
        } else {
            if (selectNumber >= 10) {
                ToastUtils.getInstance().show("选填公司名称已到达10个");
                companyNameVo.setSelect(false);
                return;
            }
            value.add(companyNameVo);
        }
        // Elements were mutated in place, so the ObservableField is notified explicitly to rebind
        // the list.
        companyList.notifyChange();
        selectCompanyListLiveData.setValue(value);
    };

    /**
     * Resets the selection to an empty list before storing the context. Names are requested (type
     * 0) only when createSaveInfo is non-null.
     */
    public void init(CreateSaveInfo createSaveInfo, int epCompanyNameConfigId, int mEpId, int firstIndustryId, int secondIndustryId) {
        selectCompanyListLiveData.setValue(new ArrayList<>());
        this.createSaveInfo = createSaveInfo;
        this.mEpId = mEpId;
        this.firstIndustryId = firstIndustryId;
        this.secondIndustryId = secondIndustryId;
        this.epCompanyNameConfigId = epCompanyNameConfigId;
        if (createSaveInfo != null) {
            requestGeneratorName(0);
        }
    }

    /**
     * Stores the count for the selection limit and reports whether it is at least one.
     */
    public boolean checkSelectNumber(int number) {
        selectNumber = number;
        return number > 0;
    }

    /**
     * Edited names are added first and selected candidates after them, each copied into a
     * CompanyNameInfo with four name parts. Without createSaveInfo, a toast shows and nothing
     * opens.
     */
    public void next(View view, List<EditNameVo> editCompanyNameList, List<CompanyNameVo> value) {
        if (createSaveInfo == null) {
            ToastUtils.getInstance().show("未知错误，请重试");
            return;
        }
        ArrayList<CompanyNameInfo> nameList = new ArrayList<>();
        for (EditNameVo editNameVo : editCompanyNameList) {
            CompanyNameInfo companyNameInfo = new CompanyNameInfo();
            companyNameInfo.setFirstName(editNameVo.getFirstName());
            companyNameInfo.setSecondName(editNameVo.getSecondName());
            companyNameInfo.setThirdName(editNameVo.getThirdName());
            companyNameInfo.setFourthName(editNameVo.getFourthName());
            nameList.add(companyNameInfo);
        }
        for (CompanyNameVo companyNameVo : value) {
            CompanyNameInfo companyNameInfo = new CompanyNameInfo();
            companyNameInfo.setFirstName(companyNameVo.getFirstName());
            companyNameInfo.setSecondName(companyNameVo.getSecondName());
            companyNameInfo.setThirdName(companyNameVo.getThirdName());
            companyNameInfo.setFourthName(companyNameVo.getFourthName());
            nameList.add(companyNameInfo);
        }

        // The preview page URL is the configured HTML base plus the license path and the company
        // id. WebActivity also gets scope ids from shared preferences and the industry and type
        // fields.
        String url = HttpParam.getHtmlUrl() + "newPreviewLicense?companyId=" + createSaveInfo.getCompanyId();
        WebActivity.startFromNaming(view.getContext(), url, "营业执照样式预览",
                createSaveInfo.getCompanyId(), com.zalrara.tax.utils.SharedUtil.getString(view.getContext(), "scopeIds"), nameList, String.valueOf(mEpId), firstIndustryId, secondIndustryId, createSaveInfo.getCompanyType(),
                createSaveInfo.getCustomerType(), false);

    }

    /**
     * @param type 0：请求随机名称和自定义名称；
     *             1：只请求随机名称；
     *             2：只请求自定义名称；
     */
    public void requestGeneratorName(int type) {
        Map<String, Object> params = new HashMap<>(16);
        // Customer type 1001 sends both industry ids. Any other customer type sends
        // epCompanyNameConfigId instead.
        if (createSaveInfo.getCustomerType() == 1001) {
            params.put("firstIndustryId", firstIndustryId);
            params.put("secondIndustryId", secondIndustryId);
        } else {
            params.put("epCompanyNameConfigId", epCompanyNameConfigId);
        }
        params.put("epId", mEpId);
        params.put("companyType", createSaveInfo.getCompanyType());
        // Type 0 asks for 5 random and 2 custom names, type 1 only the 5 random names, and type 2
        // only the 2 custom names.
        if (type == 0 || type == 1) {
            params.put("randomCount", 5);
        }
        if (type == 0 || type == 2) {
            params.put("customCount", 2);
        }
        // DataRepo writes the results into companyList and editCompanyNameList.
        DataRepo.getInstance().generatorName(showLoad, params, companyList, editCompanyNameList);
    }


}
