/*
 * Holds one contract's data as private fields behind getters and setters, with no logic between
 * them. Each setter stores its argument unchanged and each getter returns the stored value, so no
 * call order is needed. Unset fields keep Java defaults: 0 for int, 0.0 for double, false for the
 * boolean and null for text. It implements Serializable, and every field is a primitive or a
 * String, so the whole object can pass through Java serialization.
 */
package com.zalrara.tax.net.entity;

import java.io.Serializable;

public class ContractInfo implements Serializable {
    private int id;
    private String contractName;//合同名称
    private double contractAmount;//合同金额
    private double actualAmount;//已开票金额
    private double invoiceAmount;//发票金额
    private String contractNo;//合同编号
    private String customCompanyName;//客户公司名称
    private int customCompanyId;//客户公司Id
    private String commodityNameStr;//商品名称字符串
    /**
     * allQuota, contractAmount, actualAmount and invoiceAmount are separate doubles. Nothing here
     * derives one from another or checks them against each other, so any relation between them
     * must be kept by whoever sets them.
     */
    private double allQuota;//可开票金额
    /**
     * status and statusStr are set separately, so changing one leaves the other as it was.
     */
    private int status;//合同状态
    private String createTiStr;//合同创建时间
    private String statusStr;//合同状态字符串
    /**
     * displayFlag starts false, so an object never given a value reads as not displayed.
     */
    private boolean displayFlag;//是否显示
    /**
     * makeType is a plain int that reads 0 until setMakeType is called.
     */
    private int makeType;

    public int getMakeType() {
        return makeType;
    }

    public void setMakeType(int makeType) {
        this.makeType = makeType;
    }

    public boolean isDisplayFlag() {
        return displayFlag;
    }

    public void setDisplayFlag(boolean displayFlag) {
        this.displayFlag = displayFlag;
    }

    public double getAllQuota() {
        return allQuota;
    }

    public void setAllQuota(double allQuota) {
        this.allQuota = allQuota;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTiStr() {
        return createTiStr;
    }

    public void setCreateTiStr(String createTiStr) {
        this.createTiStr = createTiStr;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public double getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(double contractAmount) {
        this.contractAmount = contractAmount;
    }

    public double getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCustomCompanyName() {
        return customCompanyName;
    }

    public void setCustomCompanyName(String customCompanyName) {
        this.customCompanyName = customCompanyName;
    }

    public int getCustomCompanyId() {
        return customCompanyId;
    }

    public void setCustomCompanyId(int customCompanyId) {
        this.customCompanyId = customCompanyId;
    }

    public String getCommodityNameStr() {
        return commodityNameStr;
    }

    public void setCommodityNameStr(String commodityNameStr) {
        this.commodityNameStr = commodityNameStr;
    }
}
