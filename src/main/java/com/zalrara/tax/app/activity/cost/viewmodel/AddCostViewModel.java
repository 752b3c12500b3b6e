/*
 * Backs the screen that creates or edits a cost record. It splits an existing record's attachments
 * into image and PDF lists, loads cost types and companies, uploads a file into the PDF list, and
 * sends the record to the save, add or delete endpoint. All state sits in LiveData fields that the
 * view observes. initData must set fileList and imgList before uploadFile, addCost or saveCost
 * read them through getValue(). Each request goes through ApiRealCall.requestByLogin; its callback
 * toggles the inherited showLoad flag and then either posts a success flag or shows the server
 * message as a toast.
 */
package com.zalrara.tax.app.activity.cost.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.cost.model.CommonCodeInfo;
import com.zalrara.tax.app.activity.cost.model.CostDetailInfo;
import com.zalrara.tax.app.basic.BaseViewModel;
import com.zalrara.tax.net.ApiFileCall;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.api.FileCallback;
import com.zalrara.tax.net.entity.FileInfo;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddCostViewModel extends BaseViewModel {
    /**
     * Cost type options; the type of the record passed to getCostTypeList is marked checked.
     */
    public MutableLiveData<List<CommonCodeInfo>> costTypeList = new MutableLiveData<>();
    /**
     * This and the next two flags are only ever posted true, so observers react to the change and
     * never see false from this class.
     */
    public MutableLiveData<Boolean> saveState = new MutableLiveData<>();
    public MutableLiveData<Boolean> submitState = new MutableLiveData<>();
    public MutableLiveData<Boolean> deleteState = new MutableLiveData<>();

    /**
     * Image attachments, plus one trailing placeholder with no URL while there are fewer than 10
     * attachments in total.
     */
    public MutableLiveData<List<CostDetailInfo.UrlInfo>> imgList = new MutableLiveData<>();
    /**
     * PDF attachments; uploadFile appends to this same list instance and posts it again.
     */
    public MutableLiveData<List<CostDetailInfo.UrlInfo>> fileList = new MutableLiveData<>();
    /**
     * companyList and companySelectList are parallel: the name at index i belongs to the company
     * at index i.
     */
    public MutableLiveData<List<CommonCodeInfo>> companyList = new MutableLiveData<>();
    public MutableLiveData<List<String>> companySelectList = new MutableLiveData<>();
    public MutableLiveData<String> feeMoney = new MutableLiveData<>();
    /**
     * 数据回显
     *
     * @param info dataBean
     */
    public void initData(CostDetailInfo info) {
        // An entry counts as a PDF when ".pdf" appears anywhere in its name, case-sensitively, so
        // a name ending ".PDF" lands in the image list.
        List<CostDetailInfo.UrlInfo> imgDataList = new ArrayList<>();
        List<CostDetailInfo.UrlInfo> pdfDataList = new ArrayList<>();
        if (info.getUrl() != null && info.getUrl().size() > 0) {
            for (int i = 0; i < info.getUrl().size(); i++) {
                if (info.getUrl().get(i).getFileUrlName().contains(".pdf")){
                    pdfDataList.add(info.getUrl().get(i));
                } else {
                    imgDataList.add(info.getUrl().get(i));
                }
            }
        }

        // The cap counts both lists. For example, 4 images and 5 PDFs make 9, so a placeholder is
        // added and imgList holds 5 entries. At 10 attachments no placeholder is added.
        if (imgDataList.size()+pdfDataList.size()<10){
            imgDataList.add(new CostDetailInfo.UrlInfo());

        }
        // postValue delivers on the main thread later, so getValue() called right after may still
        // return the old lists.
        fileList.postValue(pdfDataList);
        imgList.postValue(imgDataList);
    }

    /**
     * 查询费用类型
     */
    public void getCostTypeList(CostDetailInfo info) {
        String url = "app/common/getGroupList2/JSBFeeType";
        Map<String, Object> map = new HashMap<>(16);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), url, map, new ApiCallback<List<CommonCodeInfo>>(CommonCodeInfo.class) {
            @Override
            public void onSuccess(List<CommonCodeInfo> data) {
                if (data != null && data.size() > 0) {
                    // Runs only when a record with a type above 0 is given. Every codeKey checked
                    // goes through Integer.parseInt, so keys must be numeric text.
                    if (info != null && info.getFeeType() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setChecked(info.getFeeType() == Integer.parseInt(data.get(i).getCodeKey()));
                            if (data.get(i).isChecked()) {
                                // Setting i to the size ends the loop at the first match, and
                                // entries after it keep their existing checked state. With keys
                                // "1","2","3" and record type 2, entry 1 becomes false, entry 2
                                // true, and entry 3 is not touched.
                                i = data.size();
                            }
                        }
                    }
                    // Posted only for a non-empty response; a null or empty one leaves the
                    // previous list in place.
                    costTypeList.postValue(data);
                }
            }

            @Override
            public void onFailure(int code, String msg
            ) {
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * 文件上传
     */
    public void uploadFile(File file) {
        new ApiFileCall().uploadPicture(file, new FileCallback<FileInfo>() {
            @Override
            public void onStart() {
                showLoad.postValue(true);
            }

            @Override
            public void onSuccess(FileInfo response) {
                showLoad.postValue(false);
                ToastUtils.getInstance().show("上传成功");
                // Adds to the current fileList value in place. initData must already have set it,
                // or add() fails on null. The server's file name becomes the entry name, so the
                // ".pdf" split elsewhere depends on it.
                List<CostDetailInfo.UrlInfo> value = fileList.getValue();
                CostDetailInfo.UrlInfo info=new CostDetailInfo.UrlInfo();
                info.setFileUrl(response.getFileUrl());
                info.setFileUrlName(response.getFileName());
                value.add(info);
                fileList.postValue(value);
            }

            @Override
            public void onFailure(int errno, String msg) {
                showLoad.postValue(false);
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * 查询公司
     */
    public void getCompanyList(int type, String month) {
        // Only a type of 0 or below sends the request, and month is not put into the request map.
        if(type>0) return;
        String url = "app/cost/company/list";
        Map<String, Object> map = new HashMap<>(16);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), url, map, new ApiCallback<List<CommonCodeInfo>>(CommonCodeInfo.class) {
            @Override
            public void onSuccess(List<CommonCodeInfo> data) {
                // A null or empty response leaves both company lists unchanged.
                if (data != null && data.size() > 0) {
                    companyList.postValue(data);
                    List<String> nameList = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        nameList.add(data.get(i).getCompanyName());
                    }
                    companySelectList.postValue(nameList);
                }
            }

            @Override
            public void onFailure(int code, String msg
            ) {
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * 费用录入
     */
    public void addCost(CostDetailInfo info,int operationType) {
        // On the first failed check, checkOption has already shown its toast and nothing is sent.
        if (!checkOption(info)) return;

        List<CostDetailInfo.UrlInfo> dataList = new ArrayList<>(imgList.getValue());
        List<CostDetailInfo.UrlInfo> fileDataList = fileList.getValue();
        // The last image entry without a URL is the placeholder added by initData, and it is
        // dropped so it is not posted. The removal works on a copy, so imgList keeps its list.
        if (dataList.size()>0&&StringUtil.isEmpty(dataList.get(dataList.size()-1).getFileUrl())){
            dataList.remove(dataList.size()-1);
        }
        // The posted url list is images (without the placeholder) followed by PDFs. fileList must
        // be non-null here, or addAll fails.
        dataList.addAll(fileDataList);
        String url = "app/cost/add";
        Map<String, Object> map = new HashMap<>(16);
        map.put("companyId", info.getCompanyId());
        map.put("feeMoney", info.getFeeMoney());
        map.put("feeType", info.getFeeType());
        map.put("id", info.getId());
        map.put("spendTime", info.getSpendTime());
        map.put("url", dataList);
        // The operationType is sent exactly as the caller passed it; CostDetailViewModel calls the
        // same endpoint with 3.
        map.put("operationType", operationType);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), url, map, new ApiCallback<Object>() {
            @Override
            public void onStart() {
                // LiveData.setValue must run on the main thread, so these callbacks are expected
                // there, unlike the postValue calls elsewhere.
                showLoad.setValue(true);
            }

            @Override
            public void onSuccess(Object data) {
                showLoad.setValue(false);
                submitState.postValue(true);
            }

            @Override
            public void onFailure(int code, String msg
            ) {
                showLoad.setValue(false);
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * 费用暂存
     */
    public void saveCost(CostDetailInfo info) {
        // Builds the same body as addCost, minus operationType, and sends it to the save endpoint;
        // on success it posts saveState.
        if (!checkOption(info)) return;
        List<CostDetailInfo.UrlInfo> dataList = new ArrayList<>(imgList.getValue());
        List<CostDetailInfo.UrlInfo> fileDataList = fileList.getValue();
        // Drops the trailing placeholder from the copy in the same way as addCost.
        if (dataList.size()>0&&StringUtil.isEmpty(dataList.get(dataList.size()-1).getFileUrl())){
            dataList.remove(dataList.size()-1);
        }
        dataList.addAll(fileDataList);
        String url = "app/cost/save";
        Map<String, Object> map = new HashMap<>(16);
        map.put("companyId", info.getCompanyId());
        map.put("feeMoney", info.getFeeMoney());
        map.put("feeType", info.getFeeType());
        map.put("id", info.getId());
        map.put("spendTime", info.getSpendTime());
        map.put("url", dataList);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), url, map, new ApiCallback<Object>() {
            @Override
            public void onStart() {
                showLoad.setValue(true);
            }

            @Override
            public void onSuccess(Object data) {
                showLoad.setValue(false);
                saveState.postValue(true);
            }

            @Override
            public void onFailure(int code, String msg
            ) {
                showLoad.setValue(false);
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * Checks run in order: company, spend date, cost type, amount present, amount above zero. Only
     * the first failure is reported.
     */
    private boolean checkOption(CostDetailInfo info) {
        if (info.getCompanyId() == 0) {
            ToastUtils.getInstance().show("请选择公司");
            return false;
        } else if (StringUtil.isEmpty(info.getSpendTime())) {
            ToastUtils.getInstance().show("请选择支出日期");
            return false;
        } else if (info.getFeeType() == 0) {
            ToastUtils.getInstance().show("请选择费用类型");
            return false;
        } else if (StringUtil.isEmpty(info.getFeeMoney())) {
            ToastUtils.getInstance().show("请输入费用金额");
            return false;
        } else if (new BigDecimal(info.getFeeMoney()).compareTo(new BigDecimal(0))<=0){
            ToastUtils.getInstance().show("费用金额不能为零");
            return false;
        }else {
            return true;
        }
    }

    public void deleteCost(CostDetailInfo info) {
        // The record id goes into the path with no check; a record never saved has id 0.
        String url = "app/cost/delete/" + info.getId();
        Map<String, Object> map = new HashMap<>(16);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), url, map, new ApiCallback<Object>() {
            @Override
            public void onStart() {
                showLoad.setValue(true);
            }

            @Override
            public void onSuccess(Object data) {
                showLoad.setValue(false);
                deleteState.postValue(true);
            }

            @Override
            public void onFailure(int code, String msg
            ) {
                showLoad.setValue(false);
                ToastUtils.getInstance().show(msg);
            }
        });
    }
}
