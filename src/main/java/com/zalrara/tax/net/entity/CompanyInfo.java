/*
 * Data holder for a company's basic record, as in the sample above. It holds the id and name, a
 * pair of legPerFaceAuth dates, a denomination amount, addedtaxType as both code and text, and a
 * nested address object.
 */
package com.zalrara.tax.net.entity;

public class CompanyInfo {

    /**
     * companyId : 1
     * namecn : 示例科技有限公司
     * denomination : 0.0
     * addedtaxType : 0
     * addedtaxTypeStr : 一般纳税人
     * companyCustomerAddress : {"addressId":0,"address":"哪里","currentAddress":0}
     */

    private int companyId;
    private String namecn;
    /**
     * Begin and end dates are plain text, and nothing checks that begin comes before end.
     */
    private String legPerFaceAuthBeginDate;
    private String legPerFaceAuthEndDate;
    /**
     * double; 0.0 in the sample and also 0.0 when absent.
     */
    private double denomination;
    /**
     * String even though the sample is 0. The Str field next to it carries display text, and the
     * setters do not keep the two in step.
     */
    private String addedtaxType;
    private String addedtaxTypeStr;
    /**
     * The sample shows a nested object with addressId, address and currentAddress; null unless
     * set.
     */
    private MyAddressInfo companyCustomerAddress;

    public String getLegPerFaceAuthBeginDate() {
        return legPerFaceAuthBeginDate;
    }

    public void setLegPerFaceAuthBeginDate(String legPerFaceAuthBeginDate) {
        this.legPerFaceAuthBeginDate = legPerFaceAuthBeginDate;
    }

    public String getLegPerFaceAuthEndDate() {
        return legPerFaceAuthEndDate;
    }

    public void setLegPerFaceAuthEndDate(String legPerFaceAuthEndDate) {
        this.legPerFaceAuthEndDate = legPerFaceAuthEndDate;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getAddedtaxType() {
        return addedtaxType;
    }

    public void setAddedtaxType(String addedtaxType) {
        this.addedtaxType = addedtaxType;
    }

    public String getNamecn() {
        return namecn;
    }

    public void setNamecn(String namecn) {
        this.namecn = namecn;
    }

    public String getAddedtaxTypeStr() {
        return addedtaxTypeStr;
    }

    public void setAddedtaxTypeStr(String addedtaxTypeStr) {
        this.addedtaxTypeStr = addedtaxTypeStr;
    }

    public double getDenomination() {
        return denomination;
    }

    public void setDenomination(double denomination) {
        this.denomination = denomination;
    }

    public MyAddressInfo getCompanyCustomerAddress() {
        return companyCustomerAddress;
    }

    public void setCompanyCustomerAddress(MyAddressInfo companyCustomerAddress) {
        this.companyCustomerAddress = companyCustomerAddress;
    }


}
