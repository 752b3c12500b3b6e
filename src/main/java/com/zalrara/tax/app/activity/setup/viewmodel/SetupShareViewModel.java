/*
 * Keeps the edited names and the company names picked for sharing, plus the name entry picked for
 * deletion, as LiveData that screens read and update.
 */
package com.zalrara.tax.app.activity.setup.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrara.tax.app.repository.vo.CompanyNameVo;
import com.zalrara.tax.app.repository.vo.EditNameVo;

import java.util.List;

public class SetupShareViewModel extends ViewModel {

    public MutableLiveData<List<EditNameVo>> editNameVoListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<CompanyNameVo>> companyNameVoListLiveData = new MutableLiveData<>();
    public MutableLiveData<EditNameVo> deleteEditNameVo = new MutableLiveData<>();

    /**
     * Adds the two list sizes, so 2 edited names and 3 companies give 5; both LiveData must
     * already hold a list.
     */
    public int getSelectNumber(){
        return editNameVoListLiveData.getValue().size() + companyNameVoListLiveData.getValue().size();
    }
}
