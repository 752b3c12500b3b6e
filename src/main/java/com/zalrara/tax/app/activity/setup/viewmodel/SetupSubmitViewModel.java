/*
 * Tracks one company's online data items and which item the user is working on, then uploads a
 * chosen file against that item. loadData remembers the company id and hands the shared loading
 * flag and dataLiveData to DataRepo to fill. requestUpload merges the file's id, format and name
 * with the selected item's template, case and inout ids and name into one request.
 */
package com.zalrara.tax.app.activity.setup.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.tax.app.basic.BaseViewModel;
import com.zalrara.tax.app.repository.DataRepo;
import com.zalrara.tax.app.repository.dto.OnlineDataDto;
import com.zalrara.tax.app.repository.vo.OnlineDataVo;
import com.zalrara.tax.net.entity.FileInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetupSubmitViewModel extends BaseViewModel {

    /**
     * Index into the list held by onlineDataVoLiveData; setDataIndex must point at an existing
     * item before requestUpload.
     */
    private int dataIndex;
    public MutableLiveData<List<OnlineDataVo>> onlineDataVoLiveData = new MutableLiveData<>();
    public MutableLiveData<OnlineDataDto.PostDataBean> postDataLiveData = new MutableLiveData<>();
    public MutableLiveData<OnlineDataDto> dataLiveData = new MutableLiveData<>();
    private String companyId;

    public SetupSubmitViewModel() {
    }

    public int getDataIndex() {
        return dataIndex;
    }

    public void setDataIndex(int dataIndex) {
        this.dataIndex = dataIndex;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void loadData(String companyId) {
        setCompanyId(companyId);
        DataRepo.getInstance().loadOnlineData(showLoad, companyId, dataLiveData);
    }

    public void requestUpload(FileInfo fileInfo, String companyId) {
        Map<String, Object> requestMap = new HashMap<>(16);
        requestMap.put("fileId", fileInfo.getFileId());
        requestMap.put("fileFormat", fileInfo.getFileFormat());
        requestMap.put("fileName", fileInfo.getFileName());


        // Both the list and dataIndex must be set, and an index of 2 needs at least three items.
        OnlineDataVo vo = onlineDataVoLiveData.getValue().get(dataIndex);
        requestMap.put("fileTemplateId", vo.getFileTemplateId());
        requestMap.put("taskCaseId", vo.getTaskCaseId());
        requestMap.put("taskInoutId", vo.getTaskInoutId());
        // Uses the companyId argument, not the stored field.
        requestMap.put("companyId", companyId);
        requestMap.put("name", vo.getName());
        DataRepo.getInstance().requestUpload(showLoad, requestMap);
    }
}
