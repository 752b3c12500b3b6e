/*
 * Wraps the app's login-backed HTTP endpoints in one process-wide singleton. Each public method
 * builds a small parameter map or path, issues one request and routes the outcome into objects the
 * caller supplies: MutableLiveData, an ObservableField or a callback interface. Every request
 * except uploadImage goes through a fresh ApiRealCall using requestByLogin and the application
 * context; uploadImage uses ApiFileCall. Most methods raise a caller-owned showLoad flag when the
 * request starts and clear it on both success and failure, and many show the failure message as a
 * toast. The class keeps no mutable state of its own, so everything a screen observes lives in the
 * objects it passed in; getHuanxinUser is the one chained path, feeding returned credentials into
 * the IM SDK login.
 */
package com.zalrara.tax.app.repository;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.easeim.AgoraUsersBean;
import com.hyphenate.easeim.ImSdk;
import com.hyphenate.easeim.inter.OnGetAgoraUsers;
import com.hyphenate.easeim.inter.OnGetRTCToken;
import com.hyphenate.easeim.inter.OnLoginCallBank;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.bean.RCTtokenBean;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.app.repository.dto.ConfirmationUrlDto;
import com.zalrara.tax.app.repository.dto.DeclareInfoByIdDTO;
import com.zalrara.tax.app.repository.dto.FaceTokenInfo;
import com.zalrara.tax.app.repository.dto.HuanxinInfo;
import com.zalrara.tax.app.repository.dto.LogoutOrTerminationOrderDto;
import com.zalrara.tax.app.repository.dto.NoticeOrderDto;
import com.zalrara.tax.app.repository.dto.OnlineDataDto;
import com.zalrara.tax.app.repository.vo.CompanyNameVo;
import com.zalrara.tax.app.repository.vo.EditNameVo;
import com.zalrara.tax.app.repository.vo.FinanceStatementListVo;
import com.zalrara.tax.net.ApiFileCall;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.api.FileCallback;
import com.zalrara.tax.net.entity.BankListInfo;
import com.zalrara.tax.net.entity.CompanyDetailInfo;
import com.zalrara.tax.net.entity.FileInfo;
import com.zalrara.tax.net.entity.GroupInfo;
import com.zalrara.tax.net.entity.IndividualCustomerInfo;
import com.zalrara.tax.net.entity.InvoiceNumInfo;
import com.zalrara.tax.net.entity.LogoutProgressInfo;
import com.zalrara.tax.net.entity.MyOrderInfo;
import com.zalrara.tax.net.entity.ProgressDetailInfo;
import com.zalrara.tax.net.entity.RemindInfo;
import com.zalrara.tax.net.entity.RevokeResultInfo;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DataRepo {
    /**
     * Built eagerly during class initialization, which the JVM runs once under its own lock, so
     * getInstance needs no synchronization and all callers share this object.
     */
    private static final DataRepo OUR_INSTANCE = new DataRepo();

    /**
     * Returns the shared instance; since the class has no mutable fields, calls from different
     * screens only interact through the LiveData objects they pass in.
     */
    public static DataRepo getInstance() {
        return OUR_INSTANCE;
    }

    /**
     * Private, so OUR_INSTANCE stays the only instance.
     */
    private DataRepo() {
    }

    /**
     * 请求在线客服数据
     *
     * @param companyId
     */
    public void loadOnlineData(MutableLiveData<Boolean> showLoad, String companyId, MutableLiveData<OnlineDataDto> dataLiveData) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("companyId", companyId);
        // Raised here, before the call object is created, rather than in an onStart override as
        // most other methods do; both outcome branches below clear it.
        showLoad.postValue(true);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/setup/submitPer", params, new ApiCallback<OnlineDataDto>() {
            @Override
            public void onSuccess(OnlineDataDto result) {
                showLoad.postValue(false);
                // setValue notifies observers immediately and LiveData allows it only on the main
                // thread, while the false posted to showLoad just above is delivered later through
                // the main looper, so observers see the data before the loading flag drops.
                dataLiveData.setValue(result);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                showLoad.postValue(false);
                // dataLiveData is left untouched on failure, so its observers keep whatever value
                // it held before.
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * 加载公司名称
     */
    public void generatorName(MutableLiveData<Boolean> showLoad, Map<String, Object> paramMap,
                              ObservableField<List<CompanyNameVo>> companyListOb, MutableLiveData<List<EditNameVo>> editCompanyNameListLiveData) {
        showLoad.postValue(true);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/epm/companyName/generator",
                paramMap, new ApiCallback<List<EditNameVo>>(EditNameVo.class) {
                    @Override
                    public void onSuccess(List<EditNameVo> result) {
                        showLoad.postValue(false);
                        List<EditNameVo> editCompanyNameList = new ArrayList<>();
                        List<CompanyNameVo> specialFilterResults = new ArrayList<>();
                        //对名称进行处理,生成无意义名称和有意义名称分别放入不同的列表中
                        for (EditNameVo companyNameVo : result) {
                            if (!companyNameVo.isIsRandom()) {
                                editCompanyNameList.add(companyNameVo);
                            } else {
                                specialFilterResults.add(companyNameVo);
                            }
                        }
                        //特殊名字的列表
                        if (specialFilterResults.size() > 0) {
                            // Adding EditNameVo items to a List<CompanyNameVo> compiles only
                            // because EditNameVo is a subtype of CompanyNameVo; set on the
                            // ObservableField notifies any bound views.
                            companyListOb.set(specialFilterResults);
                        }
                        //普通有意义的名字的列表
                        if (editCompanyNameList.size() > 0) {
                            editCompanyNameListLiveData.setValue(editCompanyNameList);
                        }

                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        showLoad.postValue(false);
                        // The failure text goes both to the log under tag ZL and to a toast.
                        Log.e("ZL", msg);
                        ToastUtils.getInstance().show(msg);
                    }
                });
    }

    /**
     * 提交季度报表文件
     *
     * @param submit
     */
    public void requestUpload(MutableLiveData<Boolean> showLoad, Map<String, Object> submit) {
        // Sends the caller's submit map as the request body; the parsed List<ProgressDetailInfo>
        // returned on success is not passed anywhere.
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/sopSchedule/uploadFile", submit, new ApiCallback<List<ProgressDetailInfo>>(ProgressDetailInfo.class) {
            @Override
            public void onStart() {
                super.onStart();
                // The flag is raised from onStart, after the superclass hook, so it tracks the
                // callback's start rather than the moment this method is called.
                showLoad.postValue(true);
            }

            @Override
            public void onSuccess(List<ProgressDetailInfo> result) {
                showLoad.postValue(false);
                ToastUtils.getInstance().show("提交成功");
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtils.getInstance().show(msg);
                showLoad.postValue(false);
            }
        });
    }

    /**
     * Forwards the caller's param map unchanged; success and failure each only clear the loading
     * flag and show a toast, so the caller gets no result object or callback.
     */
    public void sendEmail(MutableLiveData<Boolean> showLoad, Map<String, Object> param) {
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/setup/sendEmail", param, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoad.postValue(true);
            }

            @Override
            public void onSuccess(String result) {
                showLoad.postValue(false);
                ToastUtils.getInstance().show("发送成功");
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtils.getInstance().show(msg);
                showLoad.postValue(false);
            }
        });
    }

    /**
     * 加载异常申请列表
     */
    public void requestAbnormalList(MutableLiveData<Boolean> showLoad, int applyType, MutableLiveData<List<FinanceStatementListVo>> listMutableLiveData) {

        // applyType becomes the last path segment, e.g. 2 gives
        // app/myInvoiceApply/queryDeclareInfo/2, and this overload sends no parameter map.
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/myInvoiceApply/queryDeclareInfo/" + applyType, new ApiCallback<List<FinanceStatementListVo>>(FinanceStatementListVo.class) {

            @Override
            public void onStart() {
                super.onStart();
                // This is the only method that null-checks showLoad; each callback here guards it,
                // so callers may run this request without a loading indicator.
                if (showLoad != null) {
                    showLoad.postValue(true);
                }
            }

            @Override
            public void onSuccess(List<FinanceStatementListVo> result) {
                if (showLoad != null) {
                    showLoad.postValue(false);
                }
                // Posted rather than set; on failure nothing is posted, so listMutableLiveData
                // keeps its previous list.
                listMutableLiveData.postValue(result);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (showLoad != null) {
                    showLoad.postValue(false);
                }
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * 查询公司邮箱
     */
    public void queryCompanyEmail(int id, MutableLiveData<String> mail) {
        // id forms the last path segment; no loading indicator is used and the onStart override
        // only defers to the superclass.
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/myInvoiceApply/queryCompanyEmail/" + id, new ApiCallback<String>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String result) {
                Log.e("ZLLLLLL", result + "");
                // Normalizes the raw body: null, empty or the literal text null all become an
                // empty string; otherwise every double quote is stripped, so a JSON string literal
                // "x" with its quotes becomes x.
                mail.setValue(!TextUtils.isEmpty(result) && !"null".equals(result) ? result.replaceAll("\"", "") : "");
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // On failure mail is not updated, so it keeps its prior value.
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * 查询申报详情
     */
    public void queryDeclareInfoById(MutableLiveData<Boolean> showLoad, int id, int type, IDataCallBack<DeclareInfoByIdDTO> callBack) {
        // id and type travel in the request body here, whereas queryCompanyEmail puts its id in
        // the path.
        Map<String, Object> map = new HashMap<>(16);
        map.put("id", id);
        map.put("type", type);

        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/myInvoiceApply/queryDeclareInfoById", map, new ApiCallback<DeclareInfoByIdDTO>() {

            @Override
            public void onStart() {
                super.onStart();
                showLoad.postValue(true);
            }

            @Override
            public void onSuccess(DeclareInfoByIdDTO result) {
                Log.e("ZLLLLLL", result + "");
                // The callback runs synchronously inside onSuccess, before showLoad is cleared, so
                // anything it does happens while the loading flag is still true for observers.
                callBack.onCallBack(result);
                showLoad.postValue(false);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtils.getInstance().show(msg);
                showLoad.postValue(false);
            }
        });
    }

    /**
     * 处理申报消息
     */
    public void updateDeclareInfo(MutableLiveData<Boolean> showLoad, int id, int type, IDataCallBack<Boolean> callBack) {
        // Same id and type body as queryDeclareInfoById, but the response text is ignored and only
        // a success flag reaches the caller.
        Map<String, Object> map = new HashMap<>(16);
        map.put("id", id);
        map.put("type", type);

        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/myInvoiceApply/updateDeclareInfo", map, new ApiCallback<String>() {

            @Override
            public void onStart() {
                super.onStart();
                showLoad.postValue(true);
            }

            @Override
            public void onSuccess(String result) {
                // callBack only ever receives true; the failure branch below never calls it.
                callBack.onCallBack(true);
                showLoad.postValue(false);
                ToastUtils.getInstance().show("处理成功");
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtils.getInstance().show(msg);
                showLoad.postValue(false);
            }
        });
    }

    /**
     * 修改公司邮箱
     */
    public void updateCompanyEmail(MutableLiveData<Boolean> showLoad, int companyId, String email) {
        // companyId and email are sent as given; the caller learns the outcome only through the
        // toast and the loading flag, as no callback or LiveData result is supplied.
        Map<String, Object> map = new HashMap<>(16);
        map.put("companyId", companyId);
        map.put("email", email);

        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/myInvoiceApply/updateCompanyEmail", map, new ApiCallback<String>() {

            @Override
            public void onStart() {
                super.onStart();
                showLoad.postValue(true);
            }

            @Override
            public void onSuccess(String result) {
                ToastUtils.getInstance().show("修改成功");
                showLoad.postValue(false);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtils.getInstance().show(msg);
                showLoad.postValue(false);
            }
        });
    }

    /**
     * 请求评价接口
     */
    public void requestSetUpEvaluation(MutableLiveData<Boolean> showLoad, String comments, int outId, int outState, int satisfaction, int type) {
        // All five values are placed in the body exactly as passed, with no conversion.
        Map<String, Object> map = new HashMap<>(16);
        map.put("comments", comments);
        map.put("outId", outId);
        map.put("outState", outState);
        map.put("satisfaction", satisfaction);
        map.put("type", type);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/evaluation/setup", map,
                new ApiCallback<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoad.postValue(true);
                    }

                    @Override
                    public void onSuccess(String result) {
                        showLoad.postValue(false);
                        ToastUtils.getInstance().show("评价成功");
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        ToastUtils.getInstance().show(msg);
                        showLoad.postValue(false);
                    }
                });
    }

    /**
     * 发票申请发送邮件
     */
    public void invoiceSendMail(IDataCallBack<Boolean> callBack, String applyId, String email) {
        // No loading flag here; instead callBack gets true on success and false on failure, so
        // unlike updateDeclareInfo the caller hears back on either outcome.
        Map<String, Object> map = new HashMap<>(16);
        map.put("applyId", applyId);
        map.put("email", email);

        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/myInvoiceApply/sendEmail", map,
                new ApiCallback<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(String result) {
                        callBack.onCallBack(true);
                        ToastUtils.getInstance().show("发送成功");
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        ToastUtils.getInstance().show(msg);
                        callBack.onCallBack(false);
                    }
                });
    }

    /**
     * 公司详情
     *
     * @param companyId
     */
    public void requestCompanyDetail(MutableLiveData<Boolean> showLoad, MutableLiveData<Boolean> isFirstLoad, int companyId, MutableLiveData<CompanyDetailInfo> detailInfo) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("companyId", companyId);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/establishCompany/getCompany", map,
                new ApiCallback<CompanyDetailInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The spinner shows only while isFirstLoad holds true; success sets it
                        // false, so later refreshes run without the spinner. A failure leaves
                        // isFirstLoad as it was, so the next attempt shows the spinner again.
                        if (isFirstLoad.getValue()) {
                            showLoad.postValue(true);
                        }
                    }

                    @Override
                    public void onSuccess(CompanyDetailInfo result) {
                        showLoad.postValue(false);
                        isFirstLoad.postValue(false);
                        detailInfo.postValue(result);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        showLoad.postValue(false);
                        // Null is posted on failure, so detailInfo observers must treat null as a
                        // failed load.
                        detailInfo.postValue(null);
                        ToastUtils.getInstance().show(msg);
                    }
                });
    }

    /**
     * 公司详情状态获取
     */
    public void requestCompanyDetailNum(int applyCompanyId, MutableLiveData<List<InvoiceNumInfo>> invoiceNum) {
        Map<String, Object> map = new HashMap<>(16);
        // applyCompanyId is the only parameter, and no loading flag is used for this request.
        map.put("applyCompanyId", applyCompanyId);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/myInvoiceApply/getApplyType", map,
                new ApiCallback<List<InvoiceNumInfo>>(InvoiceNumInfo.class) {
                    @Override
                    public void onSuccess(List<InvoiceNumInfo> result) {
                        invoiceNum.postValue(result);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        // Null means failure here too; the toast carries the server message.
                        invoiceNum.postValue(null);
                        ToastUtils.getInstance().show(msg);
                    }
                });
    }

    /**
     * 申请发票前检查
     */
    public void requestInvoiceBeforeCheck(MutableLiveData<Boolean> showLoad, int companyId, MutableLiveData<Map<String, String>> invoiceBeforeMap) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("companyId", companyId);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/applyInvoice/applyBeforeCheck", map,
                new ApiCallback<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoad.postValue(true);
                    }

                    @Override
                    public void onSuccess(String result) {
                        showLoad.postValue(false);
                        // Success and failure both publish a map with the same two keys, code and
                        // message. Success posts code "0" with an empty message; a failure with
                        // errorCode 3 and message m posts code "3" and m, so observers branch on
                        // the code string rather than on a separate flag.
                        Map<String, String> invoiceBeforeData = new HashMap<>(16);
                        invoiceBeforeData.put("code", "0");
                        invoiceBeforeData.put("message", "");
                        invoiceBeforeMap.postValue(invoiceBeforeData);

                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        showLoad.postValue(false);
                        Map<String, String> paramsMap = new HashMap<>(16);
                        paramsMap.put("code", String.valueOf(errorCode));
                        paramsMap.put("message", msg);
                        invoiceBeforeMap.postValue(paramsMap);
                    }
                });
    }

    /**
     * 请求注销流程进度详情
     */
    public void requestLogoutProgressList(MutableLiveData<Boolean> showLoad, int cancelType, int companyId, MutableLiveData<List<LogoutProgressInfo>> list) {
        Map<String, Object> params = new HashMap<>(16);
        // cancelType and companyId are the key pair sent by each app/companyCancel request in this
        // class.
        params.put("cancelType", cancelType);
        params.put("companyId", companyId);

        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/companyCancel/process", params, new ApiCallback<List<LogoutProgressInfo>>(LogoutProgressInfo.class) {
            @Override
            public void onStart() {
                super.onStart();
                showLoad.postValue(true);
            }

            @Override
            public void onSuccess(List<LogoutProgressInfo> result) {
                showLoad.postValue(false);
                list.postValue(result);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                showLoad.postValue(false);
                ToastUtils.getInstance().show(msg);
                // Null signals failure to list observers, after the toast.
                list.postValue(null);
            }
        });
    }

    /**
     * 请求确认拒绝理由
     */
    public void requestLogoutReasonConfirm(MutableLiveData<Boolean> showLoad, int cancelType, int companyId, IDataCallBack<Boolean> callBack) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("cancelType", cancelType);
        params.put("companyId", companyId);

        // callBack gets true after a success toast or false after the error toast, so the caller
        // hears back on either outcome.
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/companyCancel/rejectReason", params, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoad.postValue(true);
            }

            @Override
            public void onSuccess(String entity) {
                showLoad.postValue(false);
                ToastUtils.getInstance().show("确认成功");
                callBack.onCallBack(true);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                showLoad.postValue(false);
                ToastUtils.getInstance().show(msg);
                callBack.onCallBack(false);
            }
        });
    }

    /**
     * 注销签名流程
     *
     * @param cancelType
     * @param companyId
     */
    public void requestLogoutSign(MutableLiveData<Boolean> showLoad, int cancelType, int companyId) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("cancelType", cancelType);
        params.put("companyId", companyId);

        // Unlike requestLogoutReasonConfirm, this request reports only through toasts and the
        // loading flag; the caller gets no result.
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/companyCancel/cusSign", params, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoad.postValue(true);
            }

            @Override
            public void onSuccess(String entity) {
                showLoad.postValue(false);
                ToastUtils.getInstance().show("确认成功");
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                showLoad.postValue(false);
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * 获取要刷脸的token
     */
    public void requestToken(MutableLiveData<Boolean> showLoad, int companyId, IDataCallBack<FaceTokenInfo> callBack) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("companyId", companyId);
        // Only companyId is sent; the returned FaceTokenInfo is passed to callBack unmodified on
        // success, while a failure only shows a toast and never calls callBack.
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/auth/fvbOnlyToken", params, new ApiCallback<FaceTokenInfo>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoad.postValue(true);
            }

            @Override
            public void onSuccess(FaceTokenInfo entity) {
                showLoad.postValue(false);
                callBack.onCallBack(entity);

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                showLoad.postValue(false);
                ToastUtils.getInstance().show(msg);

            }
        });
    }


    /**
     * 确认人脸识别结果
     */
    public void checkToken(MutableLiveData<Boolean> showLoad, String ticketId, String fvbOnlyFlag, int companyId, IDataCallBack<Boolean> callBack) {
        // Initial capacity 5 is only a sizing hint for the three entries; ticketId and fvbOnlyFlag
        // are passed through as given.
        Map<String, Object> params = new HashMap<>(5);
        params.put("ticketId", ticketId);
        params.put("fvbOnlyFlag", fvbOnlyFlag);
        params.put("companyId", companyId);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/auth/checkFvbOnlyStatus", params, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoad.postValue(true);
            }

            @Override
            public void onSuccess(String entity) {
                showLoad.postValue(false);
                // The response text is ignored; callBack only receives true, and the failure
                // branch does not call it.
                callBack.onCallBack(true);

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                showLoad.postValue(false);
                ToastUtils.getInstance().show(msg);
            }
        });
    }


    /**
     * 获取注销和倒闭确认要跳转的url
     */
    public void requestConfirmationUrl(MutableLiveData<Boolean> showLoad, boolean isLogout, int id, MutableLiveData<String> url) {
        Map<String, Object> params = new HashMap<>(5);
        params.put("companyId", id);
        // isLogout picks the endpoint: true uses the logout confirmation path, false the
        // termination one; both send the same companyId body.
        String port_url = isLogout ? "app/cancelPay/logout/confirmation" : "app/cancelPay/termination/confirmation";
        new ApiRealCall().requestByLogin(MainApplication.getContext(), port_url, params, new ApiCallback<ConfirmationUrlDto>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoad.postValue(true);

            }

            @Override
            public void onSuccess(ConfirmationUrlDto confirmationUrlDto) {
                showLoad.postValue(false);
                // Only the confirmUrl field reaches the caller, delivered with setValue and so
                // immediately to observers, whereas the cleared loading flag arrives later via
                // postValue.
                url.setValue(confirmationUrlDto.getConfirmUrl());

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                showLoad.postValue(false);
                ToastUtils.getInstance().show(msg);

            }
        });
    }

    /**
     * 获取注销流程中订单详情
     */
    public void requestLogoutOrTerminationInfo(MutableLiveData<Boolean> showLoad, boolean isLogout, int id, MutableLiveData<LogoutOrTerminationOrderDto> liveData) {
        Map<String, Object> params = new HashMap<>(5);
        params.put("companyId", id);
        // Same logout-or-termination switch as requestConfirmationUrl, applied to the order
        // endpoints.
        String port_url = isLogout ? "app/cancelPay/logout/order" : "app/cancelPay/termination/order";
        new ApiRealCall().requestByLogin(MainApplication.getContext(), port_url, params, new ApiCallback<LogoutOrTerminationOrderDto>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoad.postValue(true);

            }

            @Override
            public void onSuccess(LogoutOrTerminationOrderDto dto) {
                showLoad.postValue(false);
                // The whole DTO is set; a failure leaves liveData unchanged.
                liveData.setValue(dto);

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                showLoad.postValue(false);
                ToastUtils.getInstance().show(msg);

            }
        });
    }

    /**
     * Sends an empty body. The parsed list goes straight to callBack on success; on failure only a
     * toast appears and callBack is not called.
     */
    public void queryNoNoticeUserOrder(IDataCallBack<List<NoticeOrderDto>> callBack) {
        Map<String, Object> params = new HashMap<>(5);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/publicRecharge/queryNoNoticeUserOrder", params, new ApiCallback<List<NoticeOrderDto>>(NoticeOrderDto.class) {
            @Override
            public void onSuccess(List<NoticeOrderDto> entity) {
                callBack.onCallBack(entity);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * Fire-and-forget: both callbacks are empty, so neither success nor failure reaches the caller
     * or the user.
     */
    public void confirmNoNoticeOrder() {
        Map<String, Object> params = new HashMap<>(5);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/publicRecharge/confirmNoNoticeOrder", params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String entity) {
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });
    }

    /**
     * Also fire-and-forget, sending the cancelType and companyId pair; any outcome is discarded.
     */
    public void companyCancelConfirm(int cancelType, int companyId) {
        Map<String, Object> params = new HashMap<>(5);
        params.put("companyId", companyId);
        params.put("cancelType", cancelType);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/companyCancel/confirm", params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String entity) {
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });
    }


    /**
     * 检查支付状态
     */
    public void requestCheckPay(MutableLiveData<Boolean> showLoad, int cancelType, int companyId, IDataCallBack<Boolean> callBack) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("cancelType", cancelType);
        params.put("companyId", companyId);

        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/companyCancel/checkState", params, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoad.postValue(true);
            }

            @Override
            public void onSuccess(String entity) {
                showLoad.postValue(false);
                // The response body is ignored; callBack sees true on success and false on
                // failure, after showLoad is cleared in both cases.
                callBack.onCallBack(true);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                showLoad.postValue(false);
                ToastUtils.getInstance().show(msg);
                callBack.onCallBack(false);
            }
        });
    }

    /**
     * 获取发票撤销原因列表
     */
    public void requestRevokeReason(MutableLiveData<Boolean> showLoad, MutableLiveData<List<GroupInfo>> reasonList) {
        Map<String, Object> paramsMap = new HashMap<>(16);
        // String.format with %1$s places the fixed group key as the last path segment; the body
        // map is empty.
        new ApiRealCall().requestByLogin(MainApplication.getContext(), String.format("app/common/getGroupList2/%1$s", "JSBAppRevokeReason"),
                paramsMap, new ApiCallback<List<GroupInfo>>(GroupInfo.class) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoad.postValue(true);
                    }

                    @Override
                    public void onSuccess(List<GroupInfo> result) {
                        showLoad.postValue(false);
                        reasonList.postValue(result);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        showLoad.postValue(false);
                        ToastUtils.getInstance().show(msg);
                        // Null on failure, as in the other list requests here that publish to
                        // LiveData.
                        reasonList.postValue(null);
                    }
                });
    }

    /**
     * 请求发票撤销
     */
    public void requestInvoiceRevoke(MutableLiveData<Boolean> showLoad, String applyId, String revokeReason, String revokeRmark, MutableLiveData<Boolean> callBack, MutableLiveData<Boolean> showDialog) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("applyId", applyId);
        map.put("revokeReason", revokeReason);
        // The remark key is added only when the text is non-empty, so an empty remark is left out
        // of the body rather than sent blank.
        if (StringUtil.isNotEmpty(revokeRmark))
            map.put("revokeRmark", revokeRmark);

        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/applyInvoice/revokeInvoiceApply", map, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoad.postValue(true);
            }

            @Override
            public void onSuccess(String entity) {
                showLoad.postValue(false);
                // The outcome travels through the callBack LiveData: true here, false in the
                // failure branch.
                callBack.postValue(true);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                showLoad.postValue(false);
                callBack.postValue(false);
                // This method shows no toast; a failure is reported through callBack false, and
                // errorCode 1 additionally posts true to showDialog so its observers are notified.
                if (errorCode == 1) {
                    showDialog.postValue(true);
                }

            }
        });
    }

    /**
     * 请求发票撤销详情
     */
    public void requestRevokeDetail(MutableLiveData<Boolean> showLoad, String applyId, MutableLiveData<RevokeResultInfo> resultInfo) {
        Map<String, Object> paramsMap = new HashMap<>(16);
        // applyId is inserted into the path and the body map stays empty.
        new ApiRealCall().requestByLogin(MainApplication.getContext(), String.format("app/applyInvoice/getRevokeRecord/%1$s", applyId),
                paramsMap, new ApiCallback<RevokeResultInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoad.postValue(true);
                    }

                    @Override
                    public void onSuccess(RevokeResultInfo result) {
                        showLoad.postValue(false);
                        resultInfo.postValue(result);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        showLoad.postValue(false);
                        ToastUtils.getInstance().show(msg);
                        resultInfo.postValue(null);
                    }
                });
    }

    //上传头像到文件服务器
    public void uploadImage(String headImagePath, IDataCallBack<String> callBack) {
        // No loading flag here; the file at headImagePath is handed to ApiFileCall, the only
        // request in this class that does not use ApiRealCall.
        File file = new File(headImagePath);
        new ApiFileCall().uploadPicture(file, new FileCallback<FileInfo>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(FileInfo result) {
                // Builds the URL from a fixed base, the first three characters of fileId as a
                // directory, then fileId, a dot and fileFormat: fileId abcdef with format png
                // yields the base plus abc/abcdef.png. fileId must have at least three characters
                // or substring throws.
                callBack.onCallBack("https://fileserver.example/" + result.getFileId().substring(0, 3) +
                        "/" + result.getFileId() + "." + result.getFileFormat());

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // callBack is not called on failure, so a caller waiting for a URL gets nothing
                // back.
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * 请求我的订单列表
     */
    public void requestOrderList(MutableLiveData<Boolean> showLoad, int orderSource, int pageNumb, int pageSize, MutableLiveData<List<MyOrderInfo>> orderList, boolean loadMore) {
        Map<String, Object> paramsMap = new HashMap<>(16);
        paramsMap.put("orderSource", orderSource);
        paramsMap.put("pageNumb", pageNumb);
        paramsMap.put("pageSize", pageSize);

        // orderSource, pageNumb and pageSize form the whole body; loadMore changes only how the
        // result is merged, not the request.
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/personal/PendingPay", paramsMap, new ApiCallback<List<MyOrderInfo>>(MyOrderInfo.class) {
            @Override
            public void onStart() {
                showLoad.postValue(true);
            }

            @Override
            public void onSuccess(List<MyOrderInfo> result) {
                showLoad.postValue(false);
                // loadMore appends to the list already held in orderList and reposts that same
                // instance. So orderList must hold a mutable list from an earlier page, or null,
                // which starts a new list.
                // getValue() does not see a value still pending from postValue.
                if (loadMore) {
                    List<MyOrderInfo> tempList = orderList.getValue();
                    if (tempList == null) {
                        tempList = new ArrayList<>();
                    }
                    tempList.addAll(result);
                    orderList.postValue(tempList);
                } else {
                    // Without loadMore the server list replaces whatever orderList held.
                    orderList.postValue(result);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtils.getInstance().show(msg);
                showLoad.postValue(false);
                // Posting null on failure discards the pages gathered so far, so a later loadMore
                // success holds only its own page.
                orderList.postValue(null);
            }
        });
    }

    /**
     * 申请搜索银行
     */
    public void requestBankList(MutableLiveData<Boolean> showLoad, int companyId, MutableLiveData<List<BankListInfo>> bankList) {
        Map<String, Object> paramsMap = new HashMap<>(16);
        // companyId goes in the path and the body map is empty; on failure bankList keeps its
        // previous value.
        new ApiRealCall().requestByLogin(MainApplication.getContext(), String.format("app/applyInvoice/bankInfo/%1$s", companyId),
                paramsMap, new ApiCallback<List<BankListInfo>>(BankListInfo.class) {
                    @Override
                    public void onStart() {
                        showLoad.postValue(true);
                    }

                    @Override
                    public void onSuccess(List<BankListInfo> result) {
                        showLoad.postValue(false);
                        bankList.postValue(result);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        ToastUtils.getInstance().show(msg);
                        showLoad.postValue(false);
                    }
                });
    }

    //**************************************聊天*************************************************************

    /**
     * 根据群唯一名获取群主提供的短信验证码
     */
    public void requestSendCode(String groupId, MutableLiveData<String> sendSuccess, MutableLiveData<String> phone) {
        // groupId is the last path segment and the call carries no body map.
        String url = String.format("app/userInfo/sendCodeByGroupId/%1$s", groupId);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), url,
                new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            // The body is parsed as a JSON object. getString throws JSONException
                            // when a key is missing and the catch swallows it, so a missing
                            // companyName also skips the mobile lookup and neither LiveData
                            // changes.
                            JSONObject jsonObject = new JSONObject(result);
                            String companyName = jsonObject.getString("companyName");
                            if (StringUtil.isNotEmpty(companyName)) {
                                // companyName is posted while the mobile number below is set, so
                                // phone observers are notified first, inside this callback, and
                                // sendSuccess observers afterwards.
                                sendSuccess.postValue(companyName);
                            }
                            String phoneNumber = jsonObject.getString("mobile");
                            if (!TextUtils.isEmpty(phoneNumber)) {
                                phone.setValue(phoneNumber);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        ToastUtils.getInstance().show(msg);
                        // Failure posts null to sendSuccess and leaves phone unchanged.
                        sendSuccess.postValue(null);
                    }
                });
    }


    /**
     * 根据群唯一名校验短信验证码
     */
    public void requestChatCheckCode(String groupId, String checkCode, MutableLiveData<Boolean> checkResult) {
        // Both groupId and checkCode are formatted into the path, so the code travels in the URL
        // rather than in a body.
        String url = String.format("app/userInfo/checkCodeByGroupId/%1$s/%2$s", groupId, checkCode);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), url, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                checkResult.postValue(true);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtils.getInstance().show(msg);
                // Failure posts null rather than false, so observers of checkResult see either
                // true or null.
                checkResult.postValue(null);
            }
        });
    }

    /**
     * 获取环信用户信息
     */
    public void getHuanxinUser(IDataCallBack<Boolean> callBack) {
        // The HTTP response supplies credentials that are passed straight to the IM SDK login;
        // callBack reports that login's outcome, not the HTTP request's.
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "/app/userInfo/getHuanxinUser", new ApiCallback<HuanxinInfo>() {
            @Override
            public void onSuccess(HuanxinInfo result) {
                ImSdk.getInstance().login(result.getEasemobUserName(), result.getEasemobPassWord(), new OnLoginCallBank() {
                    @Override
                    public void onLoginCallBack(boolean isSuccess) {
                        // callBack may be null, in which case the login still runs but nobody is
                        // told the result.
                        if (callBack != null) {
                            callBack.onCallBack(isSuccess);
                        }
                    }
                });
            }

            // An HTTP failure is ignored: no toast and no callBack call.
            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    /**
     * 会议记录接口
     */
    public void checkDoConfer() {
        // Fire-and-forget request with no body; both outcomes are ignored.
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/userInfo/checkDoConfer", new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    //************************************ 首页备忘录 ***************************************************

    /**
     * 获取首页备忘录列表
     *
     * @param companyId
     */
    public void getRemindList(int companyId, MutableLiveData<RemindInfo> remindInfo) {
        Map<String, Object> paramsMap = new HashMap<>(16);
        // A single page (pageNum 1, pageSize 1000) is requested; no further pages are fetched.
        paramsMap.put("pageNum", 1);
        paramsMap.put("pageSize", 1000);
        // Needs a logged-in user: getUser() must return non-null when the request is built.
        paramsMap.put("customerId", UserManager.getInstance().getUser().getUserId());
        paramsMap.put("flag", 1002);
        paramsMap.put("status", 1001);
        paramsMap.put("companyId", companyId);

        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/remind/list", paramsMap, new ApiCallback<RemindInfo>() {
            @Override
            public void onSuccess(RemindInfo result) {
                // A null result is skipped and failures are ignored, so remindInfo keeps its last
                // value in both cases.
                if (result != null) {
                    remindInfo.postValue(result);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }


    /**
     * 获取申请发票个人信息列表
     */
    public void getIndividualCustomerInfo(int companyId, String id, String consumerName, String taxNumber, MutableLiveData<IndividualCustomerInfo> customerInfo) {
        Map<String, Object> paramsMap = new HashMap<>(16);
        // id is sent only when non-empty, so a blank id leaves the key out of the body;
        // consumerName, taxNumber and companyId are included every time.
        if (StringUtil.isNotEmpty(id)) {
            paramsMap.put("id", id);
        }
        paramsMap.put("consumerName", consumerName);
        paramsMap.put("taxNumber", taxNumber);
        paramsMap.put("companyId", companyId);

        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/myInvoiceApply/consumer/update", paramsMap, new ApiCallback<IndividualCustomerInfo>() {
            @Override
            public void onSuccess(IndividualCustomerInfo result) {
                if (result != null) {
                    customerInfo.postValue(result);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Failure posts null, while a successful but null result posts nothing, so
                // observers cannot tell that case from no response at all.
                customerInfo.postValue(null);
            }
        });
    }

    /**
     * 删除个人信息
     */
    public void delIndividualCustomerInfo(int id, MutableLiveData<Boolean> isDeled) {
        // id is the last path segment; the outcome is a plain true or false with no toast either
        // way.
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/myInvoiceApply/consumer/del/" + id, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                isDeled.postValue(true);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                isDeled.postValue(false);
            }
        });
    }

    public void getRCTtoken(String roomId, String userId, OnGetRTCToken onGetRTCToken) {
        Map<String, Object> paramsMap = new HashMap<>(16);
        // roomId is sent as channelName and userId as userAccount; the listener receives the token
        // together with the uid.
        paramsMap.put("channelName", roomId);
        paramsMap.put("userAccount", userId);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/agora/get/token", paramsMap, new ApiCallback<RCTtokenBean>() {
            @Override
            public void onSuccess(RCTtokenBean result) {
                // A response without a token only shows a toast and does not call the listener,
                // whereas an HTTP failure below calls it with null and 0, so the listener hears
                // back on a failed request but not on an empty token.
                if (result != null && StringUtil.isNotEmpty(result.getToken())) {
                    onGetRTCToken.onGetToken(result.getToken(), result.getUid());
                } else {
                    ToastUtils.getInstance().show("获取rtcToken失败");
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtils.getInstance().show("获取rtcToken失败");
                onGetRTCToken.onGetToken(null, 0);
            }
        });
    }

    public void getAgoraUsers(String roomId, OnGetAgoraUsers onGetAgoraUsers) {
        Map<String, Object> paramsMap = new HashMap<>(16);
        paramsMap.put("channelName", roomId);

        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/agora/get/users", paramsMap, new ApiCallback<List<AgoraUsersBean>>(AgoraUsersBean.class) {
            @Override
            public void onSuccess(List<AgoraUsersBean> result) {
                // A null or empty list is treated like an error but only shows a toast; the
                // listener is called with null only when the request itself fails.
                if (result != null && result.size() > 0) {
                   onGetAgoraUsers.onGetAgoraUsers(result);
                } else {
                    ToastUtils.getInstance().show("获取AgoraUsers失败");
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtils.getInstance().show("获取AgoraUsers失败");
                onGetAgoraUsers.onGetAgoraUsers(null);
            }
        });
    }

}
