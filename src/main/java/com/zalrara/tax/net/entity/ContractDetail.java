/*
 * Carries the details of one contract, including parties, amounts, status, tax file references and
 * groups of attached files, with nested ContractFile objects describing each attachment. Data
 * moves only through getter and setter pairs; no method computes, validates or links one field
 * from another. Many values appear twice, as a raw number or code and as a separate *Str string.
 * The two halves are set independently, so keeping them consistent is up to the code that fills
 * the object. Attachments sit in one general list plus separate per-purpose lists.
 */
package com.zalrara.tax.net.entity;

import java.util.List;

/**
 * The class declares no constructor, so it gets the implicit no-argument one, and every field
 * starts as null, 0 or false.
 */
public class ContractDetail {
    /**
     * A never-set canUpload reads false, so isCanUpload cannot distinguish an explicit false from
     * a missing value.
     */
    private boolean canUpload;
    /**
     * makeType holds a numeric code and makeTypeStr a separate text; neither setter updates the
     * other.
     */
    private int makeType;
    private String makeTypeStr;

    public boolean isCanUpload() {
        return canUpload;
    }

    public void setCanUpload(boolean canUpload) {
        this.canUpload = canUpload;
    }

    public int getMakeType() {
        return makeType;
    }

    public void setMakeType(int makeType) {
        this.makeType = makeType;
    }

    public String getMakeTypeStr() {
        return makeTypeStr;
    }

    public void setMakeTypeStr(String makeTypeStr) {
        this.makeTypeStr = makeTypeStr;
    }

    /**
     * These purchase accessors come before the fields they use, which Java allows anywhere in a
     * class body. The amounts, including the difference, are Strings stored as given. Nothing here
     * checks that the difference equals any subtraction of the other two.
     */
    public String getActualReceiptAmount() {
        return actualReceiptAmount;
    }

    public void setActualReceiptAmount(String actualReceiptAmount) {
        this.actualReceiptAmount = actualReceiptAmount;
    }

    public String getCollectionDifference() {
        return collectionDifference;
    }

    public void setCollectionDifference(String collectionDifference) {
        this.collectionDifference = collectionDifference;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getPurchaseCommodityName() {
        return purchaseCommodityName;
    }

    public void setPurchaseCommodityName(String purchaseCommodityName) {
        this.purchaseCommodityName = purchaseCommodityName;
    }

    /**
     * companyType is a String although the similar companyCustomerType below is an int, so code
     * reading both must handle the two kinds separately.
     */
    private String companyType;
    private String companyTypeStr;
    /**
     * commodityNameArr is a list of Integer codes kept apart from commodityNameStr; setting one
     * does not change the other.
     */
    private List<Integer> commodityNameArr;
    private String taxpayerTypeStr;
    private String address;
    private String tel;
    private String phone;
    private String openBank;
    private String customerAccountNumber;
    private String taxpayerIdentityNumber;

    // 采购合同
    private String actualReceiptAmount;
    // 差额
    private String collectionDifference;
    // 开票金额
    private String invoiceAmount;
    // 采购商品名称
    private String purchaseCommodityName;
    /**
     * The three purchase lists and the five sales lists below are references separate from
     * contractFiles. A file placed in one list does not appear in the others unless the filling
     * code adds it there too.
     */
    private List<ContractFile> contractFilesPurchaseContract;
    private List<ContractFile> contractFilesPurchaseGoods;
    private List<ContractFile> contractFilesPurchasePayment;

    // 销售合同
    private List<ContractFile> contractFilesSalesContract;
    private List<ContractFile> contractFilesSalesReceipt;
    private List<ContractFile> contractFilesGoodsOut;
    private List<ContractFile> contractFilesPlatformSales;
    private List<ContractFile> contractFilesInvoicePayment;

    // 知识产权合同
    private List<ContractFile> contractFilesKnowledge;

    /**
     * companyCustomerType is an int code paired with companyCustomerTypeStr, and the two are set
     * independently.
     */
    private int companyCustomerType;
    private String companyCustomerTypeStr;

    /**
     * balance is a long, so it cannot hold a fractional part; balanceStr is a separate String and
     * is not derived from it.
     */
    private long balance;
    private String balanceStr;
    private String commodityNameStr;
    private String companyId;
    private String companyName;
    /**
     * contractAmount is a double, so a decimal amount such as 0.1 is not stored exactly in binary.
     * contractAmountStr is kept separately and is not computed from it.
     */
    private double contractAmount;
    private String contractAmountStr;
    /**
     * contractFiles is the general attachment list and stays null until setContractFiles is
     * called.
     */
    private List<ContractFile> contractFiles;
    private String contractName;
    private String contractNo;
    private String contractTypeStr;
    /**
     * customCompanyId and executorId are int while id is long and companyId a String, so the
     * identifiers here do not share one type.
     */
    private int customCompanyId;
    private String customCompanyName;
    private int executorId;
    private String executorStr;
    /**
     * This id and ContractFile.contractId are both long, but no code here ties the two together.
     */
    private long id;
    private int serviceTeamId;
    private int serviceType;
    private String serviceTypeStr;
    private String signDateStr;
    /**
     * status and statusStr follow the same pairing of raw value and text, and this class holds no
     * mapping between them.
     */
    private int status;
    private String statusStr;
    /**
     * taxFileId, taxFileIdFullUrl and taxFileName each have their own setter; the full URL is not
     * built from the id.
     */
    private String taxFileId;
    private String taxFileIdFullUrl;
    private String taxFileName;
    /**
     * taxFleType is spelled as declared, and its accessors use the same spelling, so any mapping
     * by field name must match it exactly.
     */
    private String taxFleType;

    /**
     * As a static nested class, a ContractFile holds no reference to an enclosing ContractDetail
     * and can be created on its own. It too has only accessors.
     */
    public static class ContractFile {
        private long id;
        /**
         * createTi and the other long fields start at 0 when never set.
         */
        private long createTi;
        private long contractId;
        private long createUserId;
        /**
         * fileId and fileUrl are independent Strings; the URL is not computed from the id.
         */
        private String fileId;
        private String fileName;
        private String fileType;
        private String fileUrl;
        /**
         * version is an int that starts at 0, and nothing here increments it.
         */
        private int version;

        public long getContractId() {
            return contractId;
        }

        public void setContractId(long contractId) {
            this.contractId = contractId;
        }

        public long getCreateTi() {
            return createTi;
        }

        public void setCreateTi(long createTi) {
            this.createTi = createTi;
        }

        public long getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(long createUserId) {
            this.createUserId = createUserId;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }

    public int getCompanyCustomerType() {
        return companyCustomerType;
    }

    public void setCompanyCustomerType(int companyCustomerType) {
        this.companyCustomerType = companyCustomerType;
    }

    public String getCompanyCustomerTypeStr() {
        return companyCustomerTypeStr;
    }

    public void setCompanyCustomerTypeStr(String companyCustomerTypeStr) {
        this.companyCustomerTypeStr = companyCustomerTypeStr;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public String getBalanceStr() {
        return balanceStr;
    }

    public void setBalanceStr(String balanceStr) {
        this.balanceStr = balanceStr;
    }

    public String getCommodityNameStr() {
        return commodityNameStr;
    }

    public void setCommodityNameStr(String commodityNameStr) {
        this.commodityNameStr = commodityNameStr;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Returns the double as stored, with no rounding; contractAmountStr is the only String form
     * held.
     */
    public double getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(double contractAmount) {
        this.contractAmount = contractAmount;
    }

    public String getContractAmountStr() {
        return contractAmountStr;
    }

    public void setContractAmountStr(String contractAmountStr) {
        this.contractAmountStr = contractAmountStr;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * object's contents. The same holds for every list getter in the class.
     */
    public List<ContractFile> getContractFiles() {
        return contractFiles;
    }

    /**
     * Stores the caller's list without copying, and passing null leaves the field null.
     */
    public void setContractFiles(List<ContractFile> contractFiles) {
        this.contractFiles = contractFiles;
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

    public int getCustomCompanyId() {
        return customCompanyId;
    }

    public void setCustomCompanyId(int customCompanyId) {
        this.customCompanyId = customCompanyId;
    }

    public String getContractTypeStr() {
        return contractTypeStr;
    }

    public void setContractTypeStr(String contractTypeStr) {
        this.contractTypeStr = contractTypeStr;
    }

    public String getCustomCompanyName() {
        return customCompanyName;
    }

    public void setCustomCompanyName(String customCompanyName) {
        this.customCompanyName = customCompanyName;
    }

    public String getCustomerAccountNumber() {
        return customerAccountNumber;
    }

    public void setCustomerAccountNumber(String customerAccountNumber) {
        this.customerAccountNumber = customerAccountNumber;
    }

    public int getExecutorId() {
        return executorId;
    }

    public void setExecutorId(int executorId) {
        this.executorId = executorId;
    }

    public String getExecutorStr() {
        return executorStr;
    }

    public void setExecutorStr(String executorStr) {
        this.executorStr = executorStr;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getServiceTeamId() {
        return serviceTeamId;
    }

    public void setServiceTeamId(int serviceTeamId) {
        this.serviceTeamId = serviceTeamId;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceTypeStr() {
        return serviceTypeStr;
    }

    public void setServiceTypeStr(String serviceTypeStr) {
        this.serviceTypeStr = serviceTypeStr;
    }

    /**
     * signDateStr is only a String, and no parsed date field exists beside it, so any date
     * arithmetic needs parsing by the caller.
     */
    public String getSignDateStr() {
        return signDateStr;
    }

    public void setSignDateStr(String signDateStr) {
        this.signDateStr = signDateStr;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getTaxFileId() {
        return taxFileId;
    }

    public void setTaxFileId(String taxFileId) {
        this.taxFileId = taxFileId;
    }

    public String getTaxFileIdFullUrl() {
        return taxFileIdFullUrl;
    }

    public void setTaxFileIdFullUrl(String taxFileIdFullUrl) {
        this.taxFileIdFullUrl = taxFileIdFullUrl;
    }

    public String getTaxFileName() {
        return taxFileName;
    }

    public void setTaxFileName(String taxFileName) {
        this.taxFileName = taxFileName;
    }

    public String getTaxFleType() {
        return taxFleType;
    }

    public void setTaxFleType(String taxFleType) {
        this.taxFleType = taxFleType;
    }

    public String getTaxpayerIdentityNumber() {
        return taxpayerIdentityNumber;
    }

    public void setTaxpayerIdentityNumber(String taxpayerIdentityNumber) {
        this.taxpayerIdentityNumber = taxpayerIdentityNumber;
    }

    public String getTaxpayerTypeStr() {
        return taxpayerTypeStr;
    }

    public void setTaxpayerTypeStr(String taxpayerTypeStr) {
        this.taxpayerTypeStr = taxpayerTypeStr;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * Returns the Integer list directly. Elements may be null since List<Integer> permits it, and
     * unboxing a null element into an int throws NullPointerException.
     */
    public List<Integer> getCommodityNameArr() {
        return commodityNameArr;
    }

    public void setCommodityNameArr(List<Integer> commodityNameArr) {
        this.commodityNameArr = commodityNameArr;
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

    /**
     * The purchase-side attachment lists cover contract, goods and payment, each with its own
     * getter and setter and no shared storage.
     */
    public List<ContractFile> getContractFilesPurchaseContract() {
        return contractFilesPurchaseContract;
    }

    public void setContractFilesPurchaseContract(List<ContractFile> contractFilesPurchaseContract) {
        this.contractFilesPurchaseContract = contractFilesPurchaseContract;
    }

    public List<ContractFile> getContractFilesPurchaseGoods() {
        return contractFilesPurchaseGoods;
    }

    public void setContractFilesPurchaseGoods(List<ContractFile> contractFilesPurchaseGoods) {
        this.contractFilesPurchaseGoods = contractFilesPurchaseGoods;
    }

    public List<ContractFile> getContractFilesPurchasePayment() {
        return contractFilesPurchasePayment;
    }

    public void setContractFilesPurchasePayment(List<ContractFile> contractFilesPurchasePayment) {
        this.contractFilesPurchasePayment = contractFilesPurchasePayment;
    }

    /**
     * The sales-side lists number five, counting invoice payment, and like the purchase lists each
     * is a separate field.
     */
    public List<ContractFile> getContractFilesSalesContract() {
        return contractFilesSalesContract;
    }

    public void setContractFilesSalesContract(List<ContractFile> contractFilesSalesContract) {
        this.contractFilesSalesContract = contractFilesSalesContract;
    }

    public List<ContractFile> getContractFilesSalesReceipt() {
        return contractFilesSalesReceipt;
    }

    public void setContractFilesSalesReceipt(List<ContractFile> contractFilesSalesReceipt) {
        this.contractFilesSalesReceipt = contractFilesSalesReceipt;
    }

    public List<ContractFile> getContractFilesGoodsOut() {
        return contractFilesGoodsOut;
    }

    public void setContractFilesGoodsOut(List<ContractFile> contractFilesGoodsOut) {
        this.contractFilesGoodsOut = contractFilesGoodsOut;
    }

    public List<ContractFile> getContractFilesPlatformSales() {
        return contractFilesPlatformSales;
    }

    public void setContractFilesPlatformSales(List<ContractFile> contractFilesPlatformSales) {
        this.contractFilesPlatformSales = contractFilesPlatformSales;
    }

    public List<ContractFile> getContractFilesInvoicePayment() {
        return contractFilesInvoicePayment;
    }

    public void setContractFilesInvoicePayment(List<ContractFile> contractFilesInvoicePayment) {
        this.contractFilesInvoicePayment = contractFilesInvoicePayment;
    }

    /**
     * The knowledge list is the last separate attachment group, giving ten List<ContractFile>
     * fields in all.
     */
    public List<ContractFile> getContractFilesKnowledge() {
        return contractFilesKnowledge;
    }

    public void setContractFilesKnowledge(List<ContractFile> contractFilesKnowledge) {
        this.contractFilesKnowledge = contractFilesKnowledge;
    }
}
