/*
 * Holds a customer company's record as private fields with getters and setters that store and
 * return values unchanged. Three coded values, status, taxpayerType and companyCustomerType, each
 * sit beside a text form. The class never converts between a code and its text, so the caller must
 * set both. It implements Serializable, and all fields are primitives or Strings. Unset ints read
 * 0 and unset Strings read null.
 */
package com.zalrara.tax.net.entity;

import java.io.Serializable;

public class CustomerInfo implements Serializable {
    /**
     * customerCompanyId is an int, so an unset id reads 0, and callers cannot tell that apart from
     * a real id of 0.
     */
    private int customerCompanyId;//客户公司Id
    private String customerCompanyName;//客户公司名称
    /**
     * companyNo and taxpayerIdentityNumber are both text stored as given, with no format or length
     * check here.
     */
    private String companyNo;//客户公司统一信用代码
    private String phone;//联系方式
    private String statusStr;//客户状态
    private int status;//客户状态
    private int taxpayerType;//纳税人类型
    private int companyCustomerType;//客户类型
    private String taxpayerIdentityNumber;//纳税人识别号
    private String companyCustomerTypeStr;//客户类型字符串
    private String taxpayerTypeStr;//纳税人类型字符串
    /**
     * modifyTiStr is already a string, and this class does no date parsing or formatting.
     */
    private String modifyTiStr;//最近操作时间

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

    public String getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(String companyNo) {
        this.companyNo = companyNo;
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

    public String getModifyTiStr() {
        return modifyTiStr;
    }

    public void setModifyTiStr(String modifyTiStr) {
        this.modifyTiStr = modifyTiStr;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getTaxpayerIdentityNumber() {
        return taxpayerIdentityNumber;
    }

    public void setTaxpayerIdentityNumber(String taxpayerIdentityNumber) {
        this.taxpayerIdentityNumber = taxpayerIdentityNumber;
    }

    public int getTaxpayerType() {
        return taxpayerType;
    }

    public void setTaxpayerType(int taxpayerType) {
        this.taxpayerType = taxpayerType;
    }

    public String getTaxpayerTypeStr() {
        return taxpayerTypeStr;
    }

    public void setTaxpayerTypeStr(String taxpayerTypeStr) {
        this.taxpayerTypeStr = taxpayerTypeStr;
    }
}
