/*
 * Holds one cost record as it comes from the server and goes back to it: company, amount, review
 * status, cost type, dates, cost number, intended company and a list of attachments. Amount and
 * dates are kept as text. Status and type each hold both a numeric code and display text. The
 * nested UrlInfo pairs an attachment's file URL with its file name. The view models split
 * attachments into PDF and image lists by whether that name contains ".pdf".
 */
package com.zalrara.tax.app.activity.cost.model;

import java.io.Serializable;
import java.util.List;

/**
 * The int fields default to 0 and the others to null until set. AddCostViewModel.checkOption
 * treats a companyId or feeType of 0 as "not chosen". The setters store values without any checks.
 */
public class CostDetailInfo implements Serializable {
    /**
     * 公司id
     */
    private int companyId;
    /**
     * 编号
     */
    private int id;
    /**
     * 公司名称
     */
    private String companyName;
    /**
     * 费用金额/元
     */
    private String feeMoney;
    /**
     * 审核状态(别名)
     */
    private int feeStatus;
    /**
     * 审核状态(中文)
     */
    private String feeStatusStr;
    /**
     * 费用类型(别名)
     */
    private int feeType;
    /**
     * 费用类型(中文)
     */
    private String feeTypeStr;
    /**
     * 支出日期
     */
    private String spendTime;
    /**
     * 费用归属日期
     */
    private String payDays;
    /**
     * 费用编号
     */
    private String costNum;
    /**
     * 附件地址可多张
     */
    private List<UrlInfo> url;
    /**
     * 意向公司id
     */
    private int intentCompanyId;
    /**
     * 意向公司名称
     */
    private String intentCompanyName;

    public int getIntentCompanyId() {
        return intentCompanyId;
    }

    public void setIntentCompanyId(int intentCompanyId) {
        this.intentCompanyId = intentCompanyId;
    }

    public String getIntentCompanyName() {
        return intentCompanyName;
    }

    public void setIntentCompanyName(String intentCompanyName) {
        this.intentCompanyName = intentCompanyName;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * The amount is text. AddCostViewModel.checkOption parses it with BigDecimal and accepts it
     * only if it is above zero.
     */
    public String getFeeMoney() {
        return feeMoney;
    }

    public void setFeeMoney(String feeMoney) {
        this.feeMoney = feeMoney;
    }

    /**
     * The numeric status and feeStatusStr are set separately, and no setter keeps the two in step.
     */
    public int getFeeStatus() {
        return feeStatus;
    }

    public void setFeeStatus(int feeStatus) {
        this.feeStatus = feeStatus;
    }

    public String getFeeStatusStr() {
        return feeStatusStr;
    }

    public void setFeeStatusStr(String feeStatusStr) {
        this.feeStatusStr = feeStatusStr;
    }

    /**
     * AddCostViewModel matches this code against each cost type's codeKey parsed as an int; 0
     * means no type is chosen.
     */
    public int getFeeType() {
        return feeType;
    }

    public void setFeeType(int feeType) {
        this.feeType = feeType;
    }

    public String getFeeTypeStr() {
        return feeTypeStr;
    }

    public void setFeeTypeStr(String feeTypeStr) {
        this.feeTypeStr = feeTypeStr;
    }

    public String getSpendTime() {
        return spendTime;
    }

    public void setSpendTime(String spendTime) {
        this.spendTime = spendTime;
    }

    /**
     * CostDetailViewModel formats this for display: text of six or more characters with no slash
     * gets one after the fourth character, e.g. "123456" becomes "1234/56".
     */
    public String getPayDays() {
        return payDays;
    }

    public void setPayDays(String payDays) {
        this.payDays = payDays;
    }

    public String getCostNum() {
        return costNum;
    }

    public void setCostNum(String costNum) {
        this.costNum = costNum;
    }

    /**
     * Returns the stored list itself, which may be null; callers check for null and size before
     * iterating.
     */
    public List<UrlInfo> getUrl() {
        return url;
    }

    public void setUrl(List<UrlInfo> url) {
        this.url = url;
    }

    /**
     * An entry whose fileUrl is empty marks the placeholder that AddCostViewModel appends to the
     * image list and removes again before sending.
     */
    public static class UrlInfo implements Serializable {
        private String fileUrl;
        private String fileUrlName;

        /**
         * Leaves both fields null; initData uses an entry built this way as the trailing
         * placeholder.
         */
        public UrlInfo() {

        }

        public UrlInfo(String fileUrl, String fileUrlName) {
            this.fileUrl = fileUrl;
            this.fileUrlName = fileUrlName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getFileUrlName() {
            return fileUrlName;
        }

        public void setFileUrlName(String fileUrlName) {
            this.fileUrlName = fileUrlName;
        }
    }
}
