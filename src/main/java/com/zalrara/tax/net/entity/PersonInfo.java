/*
 * Mutable holder for one user's profile and account figures, where every field is a String passed
 * straight through a matching getter and setter. Nothing is parsed, validated or derived. Amounts
 * such as totalBalance, assetAmt and the tax pool and return figures are kept as text, so
 * arithmetic and formatting are left to callers. Any field that was never set reads back as null.
 */
package com.zalrara.tax.net.entity;

/**
 * 用户信息
 */

public class PersonInfo {
    private String userName;

    private String address;
    private String wechart;
    private String email;
    /**
     * industryCodeName and memberTypeName sit beside the raw codes industryCode and memberType,
     * but the class does not link them. Setting a code leaves its name unchanged, so the two can
     * disagree unless the caller sets both.
     */
    private String industryCodeName;
    private String memberTypeName;

    private String industryCode;
    private String memberType;
    private String tel;
    /**
     * totalBalance, packNum and the amount fields below are Strings rather than numbers. A value
     * like "1,200.00" or an empty string is stored exactly as given, and whoever reads it must
     * parse it.
     */
    private String totalBalance;
    private String packNum;
    //资金池金额
    private String taxesPoolAmt;
    //本月退税
    private String taxesReturnAmt;

    private String assetAmt;
    //支出预估
    private String recentExpenditure;
    //收入预估
    private String recentIncome;

    //提交编号
    private String submitNumber;

    private String fileId;

    /**
     * Each getter and setter from here down touches exactly one field, so calls may come in any
     * order and none affects another field.
     */
    public String getSubmitNumber() {
        return submitNumber;
    }

    public void setSubmitNumber(String submitNumber) {
        this.submitNumber = submitNumber;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getRecentIncome() {
        return recentIncome;
    }

    public void setRecentIncome(String recentIncome) {
        this.recentIncome = recentIncome;
    }

    public String getRecentExpenditure() {
        return recentExpenditure;
    }

    public void setRecentExpenditure(String recentExpenditure) {
        this.recentExpenditure = recentExpenditure;
    }

    public String getAssetAmt() {
        return assetAmt;
    }

    public void setAssetAmt(String assetAmt) {
        this.assetAmt = assetAmt;
    }

    public String getTaxesReturnAmt() {
        return taxesReturnAmt;
    }

    public void setTaxesReturnAmt(String taxesReturnAmt) {
        this.taxesReturnAmt = taxesReturnAmt;
    }

    public String getTaxesPoolAmt() {
        return taxesPoolAmt;
    }

    public void setTaxesPoolAmt(String taxesPoolAmt) {
        this.taxesPoolAmt = taxesPoolAmt;
    }

    public String getPackNum() {
        return packNum;
    }

    public void setPackNum(String packNum) {
        this.packNum = packNum;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getIndustryCode() {
        return industryCode;
    }

    public void setIndustryCode(String industryCode) {
        this.industryCode = industryCode;
    }

    public String getMemberTypeName() {
        return memberTypeName;
    }

    public void setMemberTypeName(String memberTypeName) {
        this.memberTypeName = memberTypeName;
    }

    public String getIndustryCodeName() {
        return industryCodeName;
    }

    public void setIndustryCodeName(String industryCodeName) {
        this.industryCodeName = industryCodeName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWechart() {
        return wechart;
    }

    public void setWechart(String wechart) {
        this.wechart = wechart;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
