/*
 * Carries a company id, a flow type, a delivery task id, the signed contract's URL and a list of
 * third-party contract choices as one mutable object; getters and setters read and write each
 * field directly, with no checks and no copying.
 */
package com.zalrara.tax.app.bean;

import java.util.List;

public class RenewSignRouterBean {
    /**
     * 企业id
     */
    private int companyId;
    /**
     * 流程类型
     */
    private String flowType;
    /**
     * 交付任务id
     */
    private int taskId;
    /**
     * 已签号合同信息
     */
    private ContractInfo contractInfo;
    /**
     * 第三方合同信息
     */
    private List<BackSignChooseBean> thirdContractInfo;


    /**
     * Returns 0 until set, since the field is a primitive int.
     */
    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Returns the same list reference the setter stored, so edits made through it show here; null
     * until set.
     */
    public List<BackSignChooseBean> getThirdContractInfo() {
        return thirdContractInfo;
    }

    public void setThirdContractInfo(List<BackSignChooseBean> thirdContractInfo) {
        this.thirdContractInfo = thirdContractInfo;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getFlowType() {
        return flowType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public ContractInfo getContractInfo() {
        return contractInfo;
    }

    public void setContractInfo(ContractInfo contractInfo) {
        this.contractInfo = contractInfo;
    }

    /**
     * As a non-static inner class, each ContractInfo keeps a reference to an enclosing
     * RenewSignRouterBean and can only be created through one.
     */
    public class ContractInfo {

        private String contractUrl;

        public String getContractUrl() {
            return contractUrl;
        }

        public void setContractUrl(String contractUrl) {
            this.contractUrl = contractUrl;
        }
    }

}
