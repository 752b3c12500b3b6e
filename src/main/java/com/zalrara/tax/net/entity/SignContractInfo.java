/*
 * Mutable holder for a contract's signing state: its id, a signing URL, a PDF view URL, a template
 * name and a signed flag. Each field is passed straight through a getter and setter.
 */
package com.zalrara.tax.net.entity;

/**
 * 校验合同
 */

public class SignContractInfo {

    private String contractId;
    private String signUrl;
    /**
     * signed is an int rather than a boolean, so it reads 0 until set and keeps whatever value the
     * caller passes.
     */
    private int signed;
    private String templeName;
    private String viewpdfUrl;

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public int getSigned() {
        return signed;
    }

    public void setSigned(int signed) {
        this.signed = signed;
    }

    public String getTempleName() {
        return templeName;
    }

    public void setTempleName(String templeName) {
        this.templeName = templeName;
    }

    public String getViewpdfUrl() {
        return viewpdfUrl;
    }

    public void setViewpdfUrl(String viewpdfUrl) {
        this.viewpdfUrl = viewpdfUrl;
    }
}
