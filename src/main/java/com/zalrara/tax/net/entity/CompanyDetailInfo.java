/*
 * Data holder for a company's detail view. Its fields match the keys in the sample above plus a
 * few more, and each invoice is a nested InvoiceListBean. Several values come as a code paired
 * with display text, such as customerType with customerTypeStr and companyType with
 * companyTypeStr; their setters are independent, so changing one never updates the other. Many
 * numeric-looking values are kept as String. int fields read 0 and String fields null when never
 * set, so a missing value and a real 0 look alike.
 */
package com.zalrara.tax.net.entity;

import java.util.List;

public class CompanyDetailInfo {

    /**
     * companyState : 0
     * cancelTime : 2020/08/04 20:42:47
     * appStatus : 提交成功
     * color : #00BB13
     * recentSop : 1
     * customerType : 2
     * customerTypeStr : 试用
     * signed : 0
     * contractUrl :
     * companyType : 4
     * companyTypeStr : Label
     * invoiceCount : --
     * contractCount : --
     * showSetting : 0
     * rejectReason :
     * endDate :
     * spectialEndDate : 2020-10-10
     * remainingNum : 1
     * maxGradeFlag : 1
     * remainingNumSpectial : 1
     * unPaIdOrderId : HHH2020065689564SBD89
     * orderId : 55
     * epId : 1
     * outsideStatusName : 1
     * companyId : 1
     * companyName : XXXX科技有限公司
     * goodsNames : 电商代销、人力资源服务、劳务派遣、保安服务、信息服务、餐饮服务、在线信息服务
     * woId : 2
     * outsideStatus : 0
     * taxRate : 3
     * monthLastInvoiceAmt : 534
     * goPayFlag : 0
     */

    private int companyState;
    /**
     * Kept as text. The sample uses a slash-separated date and time here but a dashed date for
     * spectialEndDate, so the two need different parse patterns.
     */
    private String cancelTime;
    /**
     * appStatus is text only, with no matching code field.
     */
    private String appStatus;
    /**
     * Hex color text such as #00BB13 in the sample, so code that needs a color int must parse it.
     */
    private String color;
    private int recentSop;
    /**
     * Code and label arrive as two separate fields; in the sample the code 2 pairs with a text
     * label.
     */
    private int customerType;
    private String customerTypeStr;
    /**
     * signed is an int, 0 in the sample, not a boolean, so it is tested against a number.
     */
    private int signed;
    private String contractUrl;
    /**
     * String even though the sample value is 4, so compare it as text, e.g.
     * "4".equals(companyType), not as a number.
     */
    private String companyType;
    private String companyTypeStr;
    /**
     * Counts are held as String. The sample gives "--", on which Integer.parseInt throws
     * NumberFormatException, so check the text before parsing.
     */
    private String invoiceCount;
    private String contractCount;
    /**
     * showSetting is an int flag with no boolean accessor.
     */
    private int showSetting;
    private String rejectReason;
    private String endDate;
    /**
     * Dashed year-month-day text in the sample; nothing here compares it with endDate.
     */
    private String spectialEndDate;
    /**
     * Plain ints with no range check, so a setter accepts negative values.
     */
    private int remainingNum;
    /**
     * Same name and int type as in CalulationInfo; this class neither shares nor syncs the value
     * with it.
     */
    private int maxGradeFlag;
    private int remainingNumSpectial;
    /**
     * Alphanumeric text in the sample, unlike orderId, which is a String even though its sample is
     * 55.
     */
    private String unPaIdOrderId;
    private String orderId;
    /**
     * String, while the matching outsideStatus is int; the sample gives "1" here but 0 there, so
     * do not assume they match.
     */
    private String outsideStatusName;
    private int epId;
    private int companyId;
    private String companyName;
    /**
     * A single String joined with the 、 separator, as in the sample, unlike the GoodsNamesBean
     * list in BusinessSecondIndustryInfo; splitting on 、 yields the single names.
     */
    private String goodsNames;
    /**
     * woId is a String even though its sample is 2.
     */
    private String woId;
    private int outsideStatus;
    /**
     * String; the sample value 3 carries no percent sign, and it must be parsed before any
     * arithmetic.
     */
    private String taxRate;
    /**
     * String, unlike InvoiceListBean.invoiceAmount, which is double, so parse it before summing it
     * with invoice amounts.
     */
    private String monthLastInvoiceAmt;
    /**
     * Held as String, so its codes must be compared as text, for example
     * "3".equals(invoiceStatus).
     */
    private String invoiceStatus;//1待确认 3待支付 0失败  99中止
    /**
     * 0 is also the value when the key is absent, so a missing flag reads the same as the
     * no-button case.
     */
    private int goPayFlag;//支付标志0:不显示立即支付按钮1:显示立即支付按钮

    /**
     * Not in the sample; null unless set.
     */
    private String legalId;//法定代表人id

    /**
     * These accessors sit above their field, which Java allows; the field follows with its sample
     * value.
     */
    public String getCustomerGoodsTypeStr() {
        return customerGoodsTypeStr;
    }

    public void setCustomerGoodsTypeStr(String customerGoodsTypeStr) {
        this.customerGoodsTypeStr = customerGoodsTypeStr;
    }

    private String customerGoodsTypeStr;//"customerGoodsTypeStr": "即征即退",

    /**
     * Not in the sample; null unless set, which callers must tell apart from an empty list.
     */
    private List<InvoiceListBean> invoiceList;//发票数据

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public int getCompanyState() {
        return companyState;
    }

    public void setCompanyState(int companyState) {
        this.companyState = companyState;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getRecentSop() {
        return recentSop;
    }

    public void setRecentSop(int recentSop) {
        this.recentSop = recentSop;
    }

    public int getCustomerType() {
        return customerType;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }

    public String getCustomerTypeStr() {
        return customerTypeStr;
    }

    public void setCustomerTypeStr(String customerTypeStr) {
        this.customerTypeStr = customerTypeStr;
    }

    public int getSigned() {
        return signed;
    }

    public void setSigned(int signed) {
        this.signed = signed;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getCompanyTypeStr() {
        return companyTypeStr;
    }

    public void setCompanyTypeStr(String companyTypeStr) {
        this.companyTypeStr = companyTypeStr;
    }

    public String getInvoiceCount() {
        return invoiceCount;
    }

    public void setInvoiceCount(String invoiceCount) {
        this.invoiceCount = invoiceCount;
    }

    public String getContractCount() {
        return contractCount;
    }

    public void setContractCount(String contractCount) {
        this.contractCount = contractCount;
    }

    public int getShowSetting() {
        return showSetting;
    }

    public void setShowSetting(int showSetting) {
        this.showSetting = showSetting;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getSpectialEndDate() {
        return spectialEndDate;
    }

    public void setSpectialEndDate(String spectialEndDate) {
        this.spectialEndDate = spectialEndDate;
    }

    public int getMaxGradeFlag() {
        return maxGradeFlag;
    }

    public void setMaxGradeFlag(int maxGradeFlag) {
        this.maxGradeFlag = maxGradeFlag;
    }

    public String getUnPaIdOrderId() {
        return unPaIdOrderId;
    }

    public void setUnPaIdOrderId(String unPaIdOrderId) {
        this.unPaIdOrderId = unPaIdOrderId;
    }

    public String getOutsideStatusName() {
        return outsideStatusName;
    }

    public void setOutsideStatusName(String outsideStatusName) {
        this.outsideStatusName = outsideStatusName;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getGoodsNames() {
        return goodsNames;
    }

    public void setGoodsNames(String goodsNames) {
        this.goodsNames = goodsNames;
    }

    public String getWoId() {
        return woId;
    }

    public void setWoId(String woId) {
        this.woId = woId;
    }

    public int getOutsideStatus() {
        return outsideStatus;
    }

    public void setOutsideStatus(int outsideStatus) {
        this.outsideStatus = outsideStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getEpId() {
        return epId;
    }

    public void setEpId(int epId) {
        this.epId = epId;
    }

    public int getRemainingNum() {
        return remainingNum;
    }

    public void setRemainingNum(int remainingNum) {
        this.remainingNum = remainingNum;
    }

    public int getRemainingNumSpectial() {
        return remainingNumSpectial;
    }

    public void setRemainingNumSpectial(int remainingNumSpectial) {
        this.remainingNumSpectial = remainingNumSpectial;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public String getMonthLastInvoiceAmt() {
        return monthLastInvoiceAmt;
    }

    public void setMonthLastInvoiceAmt(String monthLastInvoiceAmt) {
        this.monthLastInvoiceAmt = monthLastInvoiceAmt;
    }

    public int getGoPayFlag() {
        return goPayFlag;
    }

    public void setGoPayFlag(int goPayFlag) {
        this.goPayFlag = goPayFlag;
    }

    public String getLegalId() {
        return legalId;
    }

    public void setLegalId(String legalId) {
        this.legalId = legalId;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this object.
     */
    public List<InvoiceListBean> getInvoiceList() {
        return invoiceList;
    }

    public void setInvoiceList(List<InvoiceListBean> invoiceList) {
        this.invoiceList = invoiceList;
    }

    /**
     * One entry of invoiceList. Status appears three ways, as the int applyStatus and two name
     * strings, and nothing here derives either name from the code.
     */
    public static class InvoiceListBean {
        private String applyStatusName;//字符串申请状态
        /**
         * Money values here are double, like CalulationInfo.prepaymentTaxes.
         */
        private double prepaymentTaxes;//预缴税
        /**
         * int ids, which read 0 when missing.
         */
        private int applyCompanyId;//开票方id
        private String applyCompanyName;//开票方名称
        private int applyId;//申请单id
        /**
         * A text number kept separate from the int applyId.
         */
        private String applyNo;
        private int applyStatus;
        private String applyStatusNewName;//字符串申请状态
        private String customerCompanyName;
        private double invoiceAmount;
        /**
         * int code with invoiceTypeName as its display text; the setters do not keep the two in
         * step.
         */
        private int invoiceType;
        private String invoiceTypeName;
        /**
         * Time kept as preformatted text; nothing parses it here.
         */
        private String operationTimeStrApp;
        /**
         * Same code-plus-name pairing as invoiceType.
         */
        private int vatTaxpayersType;
        private String vatTaxpayersTypeName;

        public String getApplyStatusName() {
            return applyStatusName;
        }

        public void setApplyStatusName(String applyStatusName) {
            this.applyStatusName = applyStatusName;
        }

        public double getPrepaymentTaxes() {
            return prepaymentTaxes;
        }

        public void setPrepaymentTaxes(double prepaymentTaxes) {
            this.prepaymentTaxes = prepaymentTaxes;
        }

        public int getApplyCompanyId() {
            return applyCompanyId;
        }

        public void setApplyCompanyId(int applyCompanyId) {
            this.applyCompanyId = applyCompanyId;
        }

        public String getApplyCompanyName() {
            return applyCompanyName;
        }

        public void setApplyCompanyName(String applyCompanyName) {
            this.applyCompanyName = applyCompanyName;
        }

        public int getApplyId() {
            return applyId;
        }

        public void setApplyId(int applyId) {
            this.applyId = applyId;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public int getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(int applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getApplyStatusNewName() {
            return applyStatusNewName;
        }

        public void setApplyStatusNewName(String applyStatusNewName) {
            this.applyStatusNewName = applyStatusNewName;
        }

        public String getCustomerCompanyName() {
            return customerCompanyName;
        }

        public void setCustomerCompanyName(String customerCompanyName) {
            this.customerCompanyName = customerCompanyName;
        }

        public double getInvoiceAmount() {
            return invoiceAmount;
        }

        public void setInvoiceAmount(double invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getInvoiceTypeName() {
            return invoiceTypeName;
        }

        public void setInvoiceTypeName(String invoiceTypeName) {
            this.invoiceTypeName = invoiceTypeName;
        }

        public String getOperationTimeStrApp() {
            return operationTimeStrApp;
        }

        public void setOperationTimeStrApp(String operationTimeStrApp) {
            this.operationTimeStrApp = operationTimeStrApp;
        }

        public int getVatTaxpayersType() {
            return vatTaxpayersType;
        }

        public void setVatTaxpayersType(int vatTaxpayersType) {
            this.vatTaxpayersType = vatTaxpayersType;
        }

        public String getVatTaxpayersTypeName() {
            return vatTaxpayersTypeName;
        }

        public void setVatTaxpayersTypeName(String vatTaxpayersTypeName) {
            this.vatTaxpayersTypeName = vatTaxpayersTypeName;
        }
    }
}
