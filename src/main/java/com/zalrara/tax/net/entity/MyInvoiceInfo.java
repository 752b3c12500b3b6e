/*
 * Holds one invoice application record as a plain mutable bean. It covers the applying and
 * customer companies, the dispatch, the invoice itself and its tax figures, plus paging fields.
 * Each field has a getter and setter that read or write it directly, with no checks or
 * conversions. Every field is a primitive or a String and the class implements Serializable, so a
 * whole instance can be written and read back with Java object serialization. No setter touches
 * any other field, so a code and its display name, or a value and its text form, agree only if
 * callers set both.
 */
package com.zalrara.tax.net.entity;

import java.io.Serializable;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every int, long and
 * double at 0, the boolean false and every String null. A field never set cannot be told apart
 * from one set to zero.
 */
public class MyInvoiceInfo implements Serializable {

    private String accountNo;//银行账号
    /**
     * Kept as a separate int from estimateCount; nothing here compares the two or derives one from
     * the other.
     */
    private int actualCount;//实际开票数量
    /**
     * Held as an int, while taxRate further down is a double and actualTaxRateStr carries a text
     * form. None of the three is computed from another, so callers must keep the int, the double
     * and the text in agreement themselves.
     */
    private int actualTaxRate;//实际增值税
    /**
     * Text companion of actualTaxRate; setActualTaxRate does not refresh it.
     */
    private String actualTaxRateStr;
    private String address;//地址
    private int applyCompanyId;//申请的客户公司id
    /**
     * Name stored independently of applyCompanyId; changing the id leaves this name as it was.
     */
    private String applyCompanyName;
    private int applyId;//申请id
    private String applyNo;//申请编号
    /**
     * An unconstrained int; no valid range is checked here, and 0 is what an unset instance
     * reports.
     */
    private int applySource;
    private int applyStatus;//申请状态
    private String applyStatusName;//申请状态名称
    /**
     * A second status label beside applyStatusName; both are plain strings set independently of
     * the applyStatus code.
     */
    private String applyStatusNewName;
    private int contractId;//合同id
    /**
     * Kept as a String, unlike distributedTi and invoiceTi, which are longs. Comparing or sorting
     * by it needs the caller to parse the text in whatever format it was set with.
     */
    private String createTi;//创建时间
    private int customerCompanyId;//客户公司id
    private String customerCompanyName;//客户公司名称
    /**
     * A String while customerCompanyId is an int, so the company is identified in two different
     * forms that nothing here links.
     */
    private String customerCompanyNo;
    private String customerGoodsTypeStr;
    private int customerId;//客户id
    /**
     * With only the two listed codes, an unset instance reports 0, which matches neither;
     * setCustomerType stores any int without checking.
     */
    private int customerType;//1：自主来源，2：项目来源
    /**
     * Display text for customerType; nothing derives it from the code.
     */
    private String customerTypeStr;
    /**
     * A long, so 0 doubles as "not set"; no unit or epoch is applied here.
     */
    private long distributedTi;//派单时间
    private int distributedUserId;//派单人id
    private String distributedUserName;//派单人名称
    private int estimateCount;//预计开票数量
    /**
     * Its values are not spelled out the way invoiceUploadStatus's are; an unset instance reports
     * the default 0.
     */
    private int expressUploadStatus;
    private String goldPlateLocationCode;//金盘编码
    private String goodsName;//商品名称
    /**
     * Stored as text, so amounts keep whatever formatting they arrived with. Any arithmetic needs
     * parsing first, which throws on empty or malformed strings.
     */
    private String invoiceAmount;//开票金额
    private String invoiceLocationCode;//开票地址编码
    private String invoiceRemark;//开票备注
    private String invoiceSealLocationCode;//开票盖章地址编码
    private long invoiceTi;//开票时间
    /**
     * Because 0 is none of the listed codes, an instance whose type was never set reports a value
     * outside them; invoiceTypeName is kept separately and not derived from this code.
     */
    private int invoiceType;//发票类型：1:普票;2:专票;5：形式发票
    private String invoiceTypeName;//发票名称
    /**
     * The default 0 coincides with the "not uploaded" code, so a freshly built instance reads as
     * not uploaded before any status is set.
     */
    private int invoiceUploadStatus;//发票上传状态 0:未上传, 1:已上传
    /**
     * A long, whereas the matching creation field createTi is a String.
     */
    private long modifyTime;
    private int modifyUserId;
    private String openBank;//开户银行
    private long operationTime;
    /**
     * Text forms of operationTime, one of them suffixed App; setOperationTime updates neither.
     */
    private String operationTimeStr;
    private String operationTimeStrApp;
    /**
     * Paging fields travel inside the record. startRecordNumb is not computed from pageNumb and
     * pageSize here, so all three must be set consistently by the caller.
     */
    private int pageNumb;
    private int pageSize;
    private String phone;//电话
    /**
     * Like invoiceAmount, held as text rather than a number, so the same parsing applies before
     * any calculation.
     */
    private String prepaymentTaxes;//需缴纳预缴税额
    /**
     * The only boolean field; its accessor uses the bean is-prefix, isRegulationRemarkFlag, and it
     * defaults to false.
     */
    private boolean regulationRemarkFlag;
    private String remark;
    private String sealAddressCode;//盖章物流地址编码
    private int startRecordNumb;
    /**
     * The one double in the class. Binary floating point cannot hold most decimal fractions
     * exactly, so a value read back may differ slightly from the decimal text it came from.
     */
    private double taxRate;//报税率
    private String taxpayerIdentityNo;//纳税人识别号
    /**
     * Stored apart from vatTaxpayersTypeName; setting the code leaves the name unchanged.
     */
    private int vatTaxpayersType;//增值税纳税人类型
    private String vatTaxpayersTypeName;//增值税纳税人名称


    /**
     * Returns false both when the flag was set false and when it was never set.
     */
    public boolean isRegulationRemarkFlag() {
        return regulationRemarkFlag;
    }

    public void setRegulationRemarkFlag(boolean regulationRemarkFlag) {
        this.regulationRemarkFlag = regulationRemarkFlag;
    }

    public String getCustomerTypeStr() {
        return customerTypeStr;
    }

    public void setCustomerTypeStr(String customerTypeStr) {
        this.customerTypeStr = customerTypeStr;
    }

    public String getCustomerGoodsTypeStr() {
        return customerGoodsTypeStr;
    }

    public void setCustomerGoodsTypeStr(String customerGoodsTypeStr) {
        this.customerGoodsTypeStr = customerGoodsTypeStr;
    }


    public String getCreateTi() {
        return createTi;
    }

    /**
     * Stores the text exactly as given, including null or an empty string; no format is checked.
     */
    public void setCreateTi(String createTi) {
        this.createTi = createTi;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public int getActualCount() {
        return actualCount;
    }

    public void setActualCount(int actualCount) {
        this.actualCount = actualCount;
    }

    public int getActualTaxRate() {
        return actualTaxRate;
    }

    public void setActualTaxRate(int actualTaxRate) {
        this.actualTaxRate = actualTaxRate;
    }

    public String getActualTaxRateStr() {
        return actualTaxRateStr;
    }

    public void setActualTaxRateStr(String actualTaxRateStr) {
        this.actualTaxRateStr = actualTaxRateStr;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public int getApplySource() {
        return applySource;
    }

    public void setApplySource(int applySource) {
        this.applySource = applySource;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApplyStatusName() {
        return applyStatusName;
    }

    public void setApplyStatusName(String applyStatusName) {
        this.applyStatusName = applyStatusName;
    }

    public String getApplyStatusNewName() {
        return applyStatusNewName;
    }

    public void setApplyStatusNewName(String applyStatusNewName) {
        this.applyStatusNewName = applyStatusNewName;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public int getCustomerCompanyId() {
        return customerCompanyId;
    }

    public void setCustomerCompanyId(int customerCompanyId) {
        this.customerCompanyId = customerCompanyId;
    }

    public String getCustomerCompanyName() {
        return customerCompanyName;
    }

    public void setCustomerCompanyName(String customerCompanyName) {
        this.customerCompanyName = customerCompanyName;
    }

    public String getCustomerCompanyNo() {
        return customerCompanyNo;
    }

    public void setCustomerCompanyNo(String customerCompanyNo) {
        this.customerCompanyNo = customerCompanyNo;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public long getDistributedTi() {
        return distributedTi;
    }

    public void setDistributedTi(long distributedTi) {
        this.distributedTi = distributedTi;
    }

    public int getDistributedUserId() {
        return distributedUserId;
    }

    public void setDistributedUserId(int distributedUserId) {
        this.distributedUserId = distributedUserId;
    }

    public String getDistributedUserName() {
        return distributedUserName;
    }

    public void setDistributedUserName(String distributedUserName) {
        this.distributedUserName = distributedUserName;
    }

    public int getEstimateCount() {
        return estimateCount;
    }

    public void setEstimateCount(int estimateCount) {
        this.estimateCount = estimateCount;
    }

    public int getExpressUploadStatus() {
        return expressUploadStatus;
    }

    public void setExpressUploadStatus(int expressUploadStatus) {
        this.expressUploadStatus = expressUploadStatus;
    }

    public String getGoldPlateLocationCode() {
        return goldPlateLocationCode;
    }

    public void setGoldPlateLocationCode(String goldPlateLocationCode) {
        this.goldPlateLocationCode = goldPlateLocationCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getInvoiceLocationCode() {
        return invoiceLocationCode;
    }

    public void setInvoiceLocationCode(String invoiceLocationCode) {
        this.invoiceLocationCode = invoiceLocationCode;
    }

    public String getInvoiceRemark() {
        return invoiceRemark;
    }

    public void setInvoiceRemark(String invoiceRemark) {
        this.invoiceRemark = invoiceRemark;
    }

    public String getInvoiceSealLocationCode() {
        return invoiceSealLocationCode;
    }

    public void setInvoiceSealLocationCode(String invoiceSealLocationCode) {
        this.invoiceSealLocationCode = invoiceSealLocationCode;
    }

    public long getInvoiceTi() {
        return invoiceTi;
    }

    public void setInvoiceTi(long invoiceTi) {
        this.invoiceTi = invoiceTi;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    /**
     * Accepts any int, including codes outside the listed 1, 2 and 5, and does not update
     * invoiceTypeName.
     */
    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceTypeName() {
        return invoiceTypeName;
    }

    public void setInvoiceTypeName(String invoiceTypeName) {
        this.invoiceTypeName = invoiceTypeName;
    }

    public int getInvoiceUploadStatus() {
        return invoiceUploadStatus;
    }

    /**
     * Any int is stored; values other than 0 and 1 are not rejected.
     */
    public void setInvoiceUploadStatus(int invoiceUploadStatus) {
        this.invoiceUploadStatus = invoiceUploadStatus;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getModifyUserId() {
        return modifyUserId;
    }

    public void setModifyUserId(int modifyUserId) {
        this.modifyUserId = modifyUserId;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public long getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }

    public String getOperationTimeStr() {
        return operationTimeStr;
    }

    public void setOperationTimeStr(String operationTimeStr) {
        this.operationTimeStr = operationTimeStr;
    }

    public String getOperationTimeStrApp() {
        return operationTimeStrApp;
    }

    public void setOperationTimeStrApp(String operationTimeStrApp) {
        this.operationTimeStrApp = operationTimeStrApp;
    }

    public int getPageNumb() {
        return pageNumb;
    }

    public void setPageNumb(int pageNumb) {
        this.pageNumb = pageNumb;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPrepaymentTaxes() {
        return prepaymentTaxes;
    }

    public void setPrepaymentTaxes(String prepaymentTaxes) {
        this.prepaymentTaxes = prepaymentTaxes;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSealAddressCode() {
        return sealAddressCode;
    }

    public void setSealAddressCode(String sealAddressCode) {
        this.sealAddressCode = sealAddressCode;
    }

    public int getStartRecordNumb() {
        return startRecordNumb;
    }

    public void setStartRecordNumb(int startRecordNumb) {
        this.startRecordNumb = startRecordNumb;
    }

    public double getTaxRate() {
        return taxRate;
    }

    /**
     * Stores the double unchanged, with no rounding or range check.
     */
    public void setTaxRate(double taxRate) {
        this.taxRate = taxRate;
    }

    public String getTaxpayerIdentityNo() {
        return taxpayerIdentityNo;
    }

    public void setTaxpayerIdentityNo(String taxpayerIdentityNo) {
        this.taxpayerIdentityNo = taxpayerIdentityNo;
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

    public int getCustomerType() {
        return customerType;
    }

    /**
     * Stores any int, so codes other than 1 and 2 pass through, and customerTypeStr is left as it
     * was.
     */
    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }
}
