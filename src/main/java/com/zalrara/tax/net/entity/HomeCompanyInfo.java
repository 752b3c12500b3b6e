/*
 * Carries one company's home-screen data as private fields with plain getters and setters:
 * contract link, dates, remaining amounts and counts, order ids, customer type, approval statuses
 * and popup counters. No method validates, converts or combines values, and none needs another to
 * run first. Fields are declared in three places, at the top, in the middle and at the end, but
 * Java lets every accessor reach every field wherever it is declared. Unset ints read 0 and unset
 * Strings read null.
 */
package com.zalrara.tax.net.entity;

public class HomeCompanyInfo {
    private int companyId;
    private String companyName;
    private String contractUrl;//合同链接
    private String epNo;//协议类型
    private String color;//边框颜色
    /**
     * monthLastInvoiceAmt and taxRate are Strings, not numbers. Any comparison or sum needs
     * parsing first, and an unset value is null rather than 0.
     */
    private String monthLastInvoiceAmt;// 本月剩余可开金额
    private String taxRate;// 当前税率
    /**
     * orderId, unPaIdOrderId, legalId and woId are held as text, while companyId, recentSop and
     * epId are ints, so ids here do not share one type.
     */
    private String orderId;// 工单 id
    /**
     * endDate and spectialEndDate are stored as text, and no date parsing happens here.
     */
    private String endDate; // 合同到期时间
    private String spectialEndDate; // 专票合同到期时间
    /**
     * remainingNum and remainingNumSpectial are counts held as text. A caller doing arithmetic
     * must parse them and handle null.
     */
    private String remainingNum;//最大剩余张数
    private String remainingNumSpectial;//专票最大剩余张数
    private String rejectReason;//驳回原因
    private String unPaIdOrderId;//续签通工单id
    private String legalId;//法人id
    private int recentSop;//最近SOPId
    private int buyType;//是否属于商品订单
    private int customerType;//客户类型
    private String customerTypeStr;//客户类型字符串
    /**
     * insideStatus and outsideStatus are int codes. outsideStatusName is a separate String that is
     * not derived from outsideStatus, so both must be set.
     */
    private int insideStatus;// 对内审批状态
    private int outsideStatus;
    /**
     * appStatus is a String code, unlike the int statuses beside it.
     */
    private String appStatus;//订单状态
    private int companyState;//公司状态
    private String outsideStatusName;
    /**
     * taskTipMode and tipCount are ints returned exactly as set, and they read 0 until their
     * setters run.
     */
    private int taskTipMode; // 承接审批 弹窗
    private int tipCount;  // 批量定价 弹窗
    /**
     * signed is an int, not a boolean, so any value the caller stores is kept.
     */
    private int signed;//开票规则变更签署状态
    private String customerGoodsTypeStr;//客户商品类型

    public String getCustomerGoodsTypeStr() {
        return customerGoodsTypeStr;
    }

    public void setCustomerGoodsTypeStr(String customerGoodsTypeStr) {
        this.customerGoodsTypeStr = customerGoodsTypeStr;
    }

    public int getCompanyState() {
        return companyState;
    }

    public void setCompanyState(int companyState) {
        this.companyState = companyState;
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

    /**
     * These four fields sit between accessors but behave like the others. companyType is a String
     * while customerType is an int, and each has its own Str text form that is set separately.
     */
    private int invoiceStatus;
    private String companyType;
    private String companyTypeStr;
    private int showSetting;

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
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

    public int getTaskTipMode() {
        return taskTipMode;
    }

    public void setTaskTipMode(int taskTipMode) {
        this.taskTipMode = taskTipMode;
    }

    public String getUnPaIdOrderId() {
        return unPaIdOrderId;
    }

    public void setUnPaIdOrderId(String unPaIdOrderId) {
        this.unPaIdOrderId = unPaIdOrderId;
    }

    public int getTipCount() {
        return tipCount;
    }

    public void setTipCount(int tipCount) {
        this.tipCount = tipCount;
    }

    public String getLegalId() {
        return legalId;
    }

    public void setLegalId(String legalId) {
        this.legalId = legalId;
    }

    public String getMonthLastInvoiceAmt() {
        return monthLastInvoiceAmt;
    }

    public void setMonthLastInvoiceAmt(String monthLastInvoiceAmt) {
        this.monthLastInvoiceAmt = monthLastInvoiceAmt;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public String getRemainingNum() {
        return remainingNum;
    }

    public void setRemainingNum(String remainingNum) {
        this.remainingNum = remainingNum;
    }

    public String getRemainingNumSpectial() {
        return remainingNumSpectial;
    }

    public void setRemainingNumSpectial(String remainingNumSpectial) {
        this.remainingNumSpectial = remainingNumSpectial;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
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

    /**
     * getEpId reads epId, which is declared further down; field order has no effect on this in
     * Java.
     */
    public int getEpId() {
        return epId;
    }

    public void setEpId(int epId) {
        this.epId = epId;
    }

    public String getEpNo() {
        return epNo;
    }

    public void setEpNo(String epNo) {
        this.epNo = epNo;
    }

    public int getInsideStatus() {
        return insideStatus;
    }

    public void setInsideStatus(int insideStatus) {
        this.insideStatus = insideStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOutsideStatus() {
        return outsideStatus;
    }

    public void setOutsideStatus(int outsideStatus) {
        this.outsideStatus = outsideStatus;
    }

    public String getOutsideStatusName() {
        return outsideStatusName;
    }

    public void setOutsideStatusName(String outsideStatusName) {
        this.outsideStatusName = outsideStatusName;
    }

    public String getWoId() {
        return woId;
    }

    public void setWoId(String woId) {
        this.woId = woId;
    }

    /**
     * epId is an int while epNo is a String. They are separate fields, and setting one does not
     * change the other.
     */
    private int epId;

    private String woId;
}
