/*
 * Mutable holder for one service team's details: an id, name, phone, bank fields, a service type
 * code with its text, and a status code. Each field has a plain getter and setter with no
 * validation, so codes outside the commented values are stored unchanged.
 */
package com.zalrara.tax.net.entity;

/**
 * 我的服务团队详情
 */
@SuppressWarnings("unused")
public class ServiceTeamDetail {

    /**
     * id is an int, so it reads 0 until setId is called, and 0 cannot be told apart from an id
     * that was never set.
     */
    private int id;
    //开户行
    private String accountOpeningBank;
    //银行账号
    private String bankAccount;
    /**
     * serviceType and serviceTypeStr are separate fields, and setting the code does not change the
     * text, so both must be set together for them to agree.
     */
    private String serviceTeamName;
    //1001：注册网站，1002:优惠申请,1003：优惠退税(不用)
    private int serviceType;
    //服务类型中文名称
    private String serviceTypeStr;
    //1002：停用,1003：删除   1001：有效
    private int status;

    private String tel;

    public String getServiceTeamName() {
        return serviceTeamName;
    }

    public void setServiceTeamName(String serviceTeamName) {
        this.serviceTeamName = serviceTeamName;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAccountOpeningBank() {
        return accountOpeningBank;
    }

    public void setAccountOpeningBank(String accountOpeningBank) {
        this.accountOpeningBank = accountOpeningBank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getServiceTypeStr() {
        return serviceTypeStr;
    }

    public void setServiceTypeStr(String serviceTypeStr) {
        this.serviceTypeStr = serviceTypeStr;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
