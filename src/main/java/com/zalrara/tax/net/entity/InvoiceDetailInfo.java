/*
 * Holds one invoice's detail as a tree of plain data objects. The outer object carries remark and
 * name strings, two double amounts, and references to nested objects: an ObjBean with bank, tax,
 * company, address and application fields, a ContractBean, a ContractSomeAmountBean, a
 * YgyCustomer, and two lists. Every member is a private field behind a JavaBean get/set pair, with
 * no logic, validation or cross-field checks, so the code that sets the values alone decides
 * whether they agree. Reference fields and lists stay null and numbers stay zero until a setter
 * runs, and readers must handle both.
 */
package com.zalrara.tax.net.entity;

import java.util.List;

/**
 * Getters hand back the stored references themselves. A caller that edits the list from
 * getCommodityList or getTurnoverList, or the bean from getObj, therefore changes this object too.
 */
public class InvoiceDetailInfo {
    /**
     * Null until setObj runs, so a chained call such as getObj().getApplyNo() on an unset instance
     * throws NullPointerException.
     */
    private ObjBean obj;

    private ContractBean contract;

    /**
     * remarkContent, remarkReason and remarkDept are separate values with no link between them,
     * and any of them may be null or empty on its own.
     */
    private String remarkContent;

    private String remarkReason;

    private String remarkDept;

    private String payeeName;

    private String reviewerName;
    /**
     * Carries its balance only as text in balanceStr, unlike mouthBalance below, which is a
     * double. Turning one into the other needs explicit parsing or formatting.
     */
    private ContractSomeAmountBean contractSomeAmount;
    /**
     * A primitive double, so an instance whose setter never ran reports 0.0, which reads the same
     * as an explicit zero.
     */
    private double denomination;
    /**
     * Binary doubles round decimal values: 0.1 + 0.2 gives 0.30000000000000004. Sums of these
     * amounts need rounding before they are shown or compared for equality.
     */
    private double mouthBalance;
    /**
     * Held by reference; the getter and setter pass the YgyCustomer reference through untouched.
     */
    private YgyCustomer ptyCustomer;
    /**
     * Stored and returned as the same List instance. Null, empty and duplicate-containing lists
     * are all accepted unchanged.
     */
    private List<CommodityListBean> commodityList;

    /**
     * Element order is whatever the setter's list had; nothing here sorts, filters or deduplicates
     * it.
     */
    private List<SettlementItemInfo> turnoverList;

    public String getRemarkContent() {
        return remarkContent;
    }

    public void setRemarkContent(String remarkContent) {
        this.remarkContent = remarkContent;
    }

    public String getRemarkReason() {
        return remarkReason;
    }

    public void setRemarkReason(String remarkReason) {
        this.remarkReason = remarkReason;
    }

    public String getRemarkDept() {
        return remarkDept;
    }

    public void setRemarkDept(String remarkDept) {
        this.remarkDept = remarkDept;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getReviewerName() {
        return reviewerName;
    }

    public void setReviewerName(String reviewerName) {
        this.reviewerName = reviewerName;
    }


    public YgyCustomer getPtyCustomer() {
        return ptyCustomer;
    }

    public void setPtyCustomer(YgyCustomer ptyCustomer) {
        this.ptyCustomer = ptyCustomer;
    }

    /**
     * Returns the live list, not a copy, so adding or removing items through it changes this
     * object's state.
     */
    public List<CommodityListBean> getCommodityList() {
        return commodityList;
    }

    public void setCommodityList(List<CommodityListBean> commodityList) {
        this.commodityList = commodityList;
    }

    public ContractBean getContract() {
        return contract;
    }

    public void setContract(ContractBean contract) {
        this.contract = contract;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public ContractSomeAmountBean getContractSomeAmount() {
        return contractSomeAmount;
    }

    public void setContractSomeAmount(ContractSomeAmountBean contractSomeAmount) {
        this.contractSomeAmount = contractSomeAmount;
    }

    public double getDenomination() {
        return denomination;
    }

    public void setDenomination(double denomination) {
        this.denomination = denomination;
    }

    public double getMouthBalance() {
        return mouthBalance;
    }

    public void setMouthBalance(double mouthBalance) {
        this.mouthBalance = mouthBalance;
    }

    public List<SettlementItemInfo> getTurnoverList() {
        return turnoverList;
    }

    public void setTurnoverList(List<SettlementItemInfo> turnoverList) {
        this.turnoverList = turnoverList;
    }

    /**
     * One commodity entry with two int keys, commodityId and a separate id. The class never ties
     * them together, so callers must choose which one they match on, and both read 0 when unset.
     */
    public static class CommodityListBean {
        private int commodityId;
        private String commodityName;
        private int id;

        public int getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(int commodityId) {
            this.commodityId = commodityId;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }


    /**
     * Wraps a single string, so the amount arrives already formatted as text and is never computed
     * here.
     */
    public static class ContractSomeAmountBean {
        private String balanceStr;

        public String getBalanceStr() {
            return balanceStr;
        }

        public void setBalanceStr(String balanceStr) {
            this.balanceStr = balanceStr;
        }
    }


    /**
     * Contract summary. contractAmount is a double while ObjBean.invoiceAmount is a String, so
     * comparing the two requires converting one side first.
     */
    public static class ContractBean {
        private int customCompanyId;
        private double contractAmount;
        private String contractName;
        private String contractNo;
        private int id;

        public int getCustomCompanyId() {
            return customCompanyId;
        }

        public void setCustomCompanyId(int customCompanyId) {
            this.customCompanyId = customCompanyId;
        }

        public double getContractAmount() {
            return contractAmount;
        }

        public void setContractAmount(double contractAmount) {
            this.contractAmount = contractAmount;
        }

        public String getContractName() {
            return contractName;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }


    /**
     * A flat record of bank account, tax, invoice, address, contact, company and application
     * fields. Several values are kept twice, as a code and as text: invoiceType/invoiceTypeName,
     * vatTaxpayersType/vatTaxpayersTypeName, applyStatus/applyStatusName,
     * companyType/companyTypeStr, actualTaxRate/actualTaxRateStr and
     * specialTaxRate/specialTaxRateStr. Each half has its own setter and nothing updates the
     * other, so a caller that changes one must change its partner too.
     */
    public static class ObjBean {
        private String bankNum;

        private String bankName;
        private String bankUserName;
        /**
         * A long rather than an int, so it can hold values beyond the int limit of 2,147,483,647,
         * up to 9,223,372,036,854,775,807.
         */
        private long taxId;
        private int actualTaxRate;

        private String actualTaxRateStr;

        private int invoiceType;

        private String expressAddress;

        /**
         * These int ids default to 0 when never set, which cannot be told apart from an id of 0.
         */
        private int addressId;
        private int companyId;

        private String companyName;

        private String contactsPhone;

        private String customerCompanyName;

        private String distributedUserName;

        /**
         * Kept as a String here, whereas InvoiceSaveInfo.invoiceAmount is a double. Moving the
         * value across means parsing it, and Double.parseDouble throws on null or non-numeric
         * text.
         */
        private String invoiceAmount;

        private String invoiceApplyRemark;

        private String invoiceTypeName;
        private String expressReceiver;
        private int vatTaxpayersType;

        /**
         * Stored as text, unlike actualTaxRate, which is an int; the two rate fields do not share
         * a representation.
         */
        private String specialTaxRate;

        private String vatTaxpayersTypeName;
        private String specialTaxRateStr;

        /**
         * Starts at 1002 rather than zero, so a freshly built ObjBean reports that value from
         * getDefaultFlag until setDefaultFlag replaces it.
         */
        private int defaultFlag = 1002;
        /**
         * Only the text form is held here; InvoiceSaveInfo keeps prepaymentTaxes as a double.
         */
        private String prepaymentTaxesString;

        private int applyStatus;

        private String applyStatusName;

        private String applyNo;

        private String goodsName;
        private String companyType;
        private String companyTypeStr;

        /**
         * A String here but an int in InvoiceSaveInfo, so copying it across needs
         * Integer.parseInt. That call throws on null, on non-numeric text and on values above
         * 2,147,483,647.
         */
        private String applyId;

        public String getBankNum() {
            return bankNum;
        }

        public void setBankNum(String bankNum) {
            this.bankNum = bankNum;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankUserName() {
            return bankUserName;
        }

        public void setBankUserName(String bankUserName) {
            this.bankUserName = bankUserName;
        }

        public String getSpecialTaxRate() {
            return specialTaxRate;
        }

        public void setSpecialTaxRate(String specialTaxRate) {
            this.specialTaxRate = specialTaxRate;
        }

        public String getSpecialTaxRateStr() {
            return specialTaxRateStr;
        }

        public void setSpecialTaxRateStr(String specialTaxRateStr) {
            this.specialTaxRateStr = specialTaxRateStr;
        }

        /**
         * Returns 1002 for an ObjBean whose setter never ran, not the usual int default of 0.
         */
        public int getDefaultFlag() {
            return defaultFlag;
        }

        public void setDefaultFlag(int defaultFlag) {
            this.defaultFlag = defaultFlag;
        }

        public long getTaxId() {
            return taxId;
        }

        public void setTaxId(long taxId) {
            this.taxId = taxId;
        }

        public String getPrepaymentTaxesString() {
            return prepaymentTaxesString;
        }

        public void setPrepaymentTaxesString(String prepaymentTaxesString) {
            this.prepaymentTaxesString = prepaymentTaxesString;
        }

        public String getInvoiceApplyRemark() {
            return invoiceApplyRemark;
        }

        public void setInvoiceApplyRemark(String invoiceApplyRemark) {
            this.invoiceApplyRemark = invoiceApplyRemark;
        }

        public String getCompanyTypeStr() {
            return companyTypeStr;
        }

        public void setCompanyTypeStr(String companyTypeStr) {
            this.companyTypeStr = companyTypeStr;
        }

        public String getCompanyType() {
            return companyType;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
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

        public String getApplyNo() {
            return applyNo;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public String getDistributedUserName() {
            return distributedUserName;
        }

        public void setDistributedUserName(String distributedUserName) {
            this.distributedUserName = distributedUserName;
        }

        public int getActualTaxRate() {
            return actualTaxRate;
        }

        /**
         * Stores the int only; actualTaxRateStr keeps whatever text was last set, even if it now
         * disagrees.
         */
        public void setActualTaxRate(int actualTaxRate) {
            this.actualTaxRate = actualTaxRate;
        }

        public String getActualTaxRateStr() {
            return actualTaxRateStr;
        }

        public void setActualTaxRateStr(String actualTaxRateStr) {
            this.actualTaxRateStr = actualTaxRateStr;
        }

        public String getExpressAddress() {
            return expressAddress;
        }

        public void setExpressAddress(String expressAddress) {
            this.expressAddress = expressAddress;
        }


        public int getAddressId() {
            return addressId;
        }

        public void setAddressId(int addressId) {
            this.addressId = addressId;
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

        public String getContactsPhone() {
            return contactsPhone;
        }

        public void setContactsPhone(String contactsPhone) {
            this.contactsPhone = contactsPhone;
        }

        public String getCustomerCompanyName() {
            return customerCompanyName;
        }

        public void setCustomerCompanyName(String customerCompanyName) {
            this.customerCompanyName = customerCompanyName;
        }

        public String getInvoiceAmount() {
            return invoiceAmount;
        }

        public void setInvoiceAmount(String invoiceAmount) {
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

        /**
         * This is the code half of a pair with vatTaxpayersTypeName, and both must be set together
         * to stay in agreement.
         */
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

        /**
         * expressReceiver and expressAddress are free text, and addressId is a separate int that
         * is never derived from either string.
         */
        public String getExpressReceiver() {
            return expressReceiver;
        }

        public void setExpressReceiver(String expressReceiver) {
            this.expressReceiver = expressReceiver;
        }
    }
}
