/*
 * Carries a submission for a representative and a contact person: a remark and ticket id, the
 * representative's identity, phone, email, WeChat and address, and one ID certificate file
 * described by id, format and name. It also holds the contact person's details, an education
 * value, and each person's province, city and district, both as separate parts and as one combined
 * string. Being Serializable, an instance can be written with Java object serialization, which
 * works here because every field is a String. Setters store values as given and nothing is
 * validated.
 */
package com.zalrara.tax.net.entity;

import java.io.Serializable;

public class LegalRequestInfo implements Serializable {

    /**
     * The remark and ticketId fields have no counterpart in LegalDetailInfo.
     */
    private String remark;
    private String ticketId;
    private String legalName;
    private String legalTel;
    private String legalEmail;
    private String legalWechatNumber;
    private String legalIdCard;//身份证号码
    /**
     * Unlike LegalDetailInfo, which keeps the front and reverse images as separate groups, this
     * class holds a single certificate file triple, so one request carries one file reference.
     */
    private String legalCertFileId;//法人身份证id
    private String legalCertFileFormat;//法人身份证文件格式
    private String legalCertFileName;//法人身份证文件名
    private String legalExpressAddress;//法人详细地址
    private String contactsName;
    private String contactsTel;
    private String contactsEmail;
    private String contactsWechatNumber;
    private String contactsExpressAddress;

    /**
     * The field is named education here but educationName in LegalDetailInfo, so any mapping
     * between the two classes has to pair them by hand.
     */
    private String education; //教育编码

    /**
     * Each person's address is held as three separate parts, in addition to the express address
     * string and the combined fields below.
     */
    private String legalProvince;
    private String legalCity;
    private String legalDistrict;
    private String contactsProvince;
    private String contactsCity;
    private String contactsDistrict;

    /**
     * These combined strings are independent fields. Setting province, city or district never
     * updates them, and setting a combined string never splits it, so the two forms can disagree
     * unless the caller keeps both in step.
     */
    private String legalProvinceCityDistrict;
    private String contactsProvinceCityDistrict;

    /**
     * All accessors below store and return the field unchanged.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getLegalTel() {
        return legalTel;
    }

    public void setLegalTel(String legalTel) {
        this.legalTel = legalTel;
    }

    public String getLegalEmail() {
        return legalEmail;
    }

    public void setLegalEmail(String legalEmail) {
        this.legalEmail = legalEmail;
    }

    public String getLegalWechatNumber() {
        return legalWechatNumber;
    }

    public void setLegalWechatNumber(String legalWechatNumber) {
        this.legalWechatNumber = legalWechatNumber;
    }

    public String getLegalIdCard() {
        return legalIdCard;
    }

    public void setLegalIdCard(String legalIdCard) {
        this.legalIdCard = legalIdCard;
    }

    public String getLegalCertFileId() {
        return legalCertFileId;
    }

    public void setLegalCertFileId(String legalCertFileId) {
        this.legalCertFileId = legalCertFileId;
    }

    public String getLegalCertFileFormat() {
        return legalCertFileFormat;
    }

    public void setLegalCertFileFormat(String legalCertFileFormat) {
        this.legalCertFileFormat = legalCertFileFormat;
    }

    public String getLegalCertFileName() {
        return legalCertFileName;
    }

    public void setLegalCertFileName(String legalCertFileName) {
        this.legalCertFileName = legalCertFileName;
    }

    public String getLegalExpressAddress() {
        return legalExpressAddress;
    }

    public void setLegalExpressAddress(String legalExpressAddress) {
        this.legalExpressAddress = legalExpressAddress;
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public String getContactsTel() {
        return contactsTel;
    }

    public void setContactsTel(String contactsTel) {
        this.contactsTel = contactsTel;
    }

    public String getContactsEmail() {
        return contactsEmail;
    }

    public void setContactsEmail(String contactsEmail) {
        this.contactsEmail = contactsEmail;
    }

    public String getContactsWechatNumber() {
        return contactsWechatNumber;
    }

    public void setContactsWechatNumber(String contactsWechatNumber) {
        this.contactsWechatNumber = contactsWechatNumber;
    }

    public String getContactsExpressAddress() {
        return contactsExpressAddress;
    }

    public void setContactsExpressAddress(String contactsExpressAddress) {
        this.contactsExpressAddress = contactsExpressAddress;
    }

    public String getLegalProvince() {
        return legalProvince;
    }

    public void setLegalProvince(String legalProvince) {
        this.legalProvince = legalProvince;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getLegalCity() {
        return legalCity;
    }

    public void setLegalCity(String legalCity) {
        this.legalCity = legalCity;
    }

    public String getLegalDistrict() {
        return legalDistrict;
    }

    public void setLegalDistrict(String legalDistrict) {
        this.legalDistrict = legalDistrict;
    }

    public String getContactsProvince() {
        return contactsProvince;
    }

    public void setContactsProvince(String contactsProvince) {
        this.contactsProvince = contactsProvince;
    }

    public String getContactsCity() {
        return contactsCity;
    }

    public void setContactsCity(String contactsCity) {
        this.contactsCity = contactsCity;
    }

    /**
     * The contactsDistrict getter and setter are separated by the combined-string accessors; each
     * pair behaves the same wherever it sits.
     */
    public String getContactsDistrict() {
        return contactsDistrict;
    }

    public String getLegalProvinceCityDistrict() {
        return legalProvinceCityDistrict;
    }

    public void setLegalProvinceCityDistrict(String legalProvinceCityDistrict) {
        this.legalProvinceCityDistrict = legalProvinceCityDistrict;
    }

    public void setContactsDistrict(String contactsDistrict) {
        this.contactsDistrict = contactsDistrict;
    }

    public String getContactsProvinceCityDistrict() {
        return contactsProvinceCityDistrict;
    }

    public void setContactsProvinceCityDistrict(String contactsProvinceCityDistrict) {
        this.contactsProvinceCityDistrict = contactsProvinceCityDistrict;
    }
}
