/*
 * Holds the detail record for a legal representative and a separate contact person. Each person
 * has identity data, phone, email, WeChat number, and a mailing address split into province, city
 * and district. The record also holds an education name and two ID card images, each described by
 * id, name, URL and type. Every field is a String that starts as null and changes only through its
 * plain setter. Nothing is checked, trimmed or derived inside the class, so callers must treat any
 * getter result as possibly null.
 */
package com.zalrara.tax.net.entity;

public class LegalDetailInfo {

    /**
     * Fields prefixed legal describe the representative and the matching contacts fields below
     * describe the contact person; the two groups are stored independently, so filling one never
     * copies into the other.
     */
    private String legalId;
    private String legalName;
    private String legalIdCard;
    /**
     * The front image of the ID card is kept as four separate strings: name here, URL and type
     * next, and the id further down. Nothing ties them together, so replacing one leaves the
     * others holding the previous image's values.
     */
    private String legalIdCardFrontName;
    private String legalIdCardFrontUrl;
    private String legalIdCardFrontType;
    /**
     * The reverse side uses the same four-part layout as the front, with its id field likewise
     * declared further down.
     */
    private String legalIdCardReverseName;
    private String legalIdCardReverseUrl;
    private String legalIdCardReverseType;
    private String legalTel;
    private String legalEmail;
    private String legalWechatNumber;
    private String legalExpressAddress;

    /**
     * The contact person fields mirror the legal ones, except that no ID card number or images are
     * held for the contact.
     */
    private String contactsName;
    private String contactsTel;
    private String contactsEmail;
    private String contactsWechatNumber;
    private String contactsExpressAddress;

    /**
     * Held as a name string, while LegalRequestInfo carries education under a different field
     * name, so any mapping between the two classes has to pair these fields by hand.
     */
    private String educationName;

    private String legalIdCardFrontId; //身份证正面照id
    private String legalIdCardReverseId; //身份证反面照id

    /**
     * Each person's address parts are three separate strings beside the free-text express address.
     * The class never joins or validates them, so a district may be set without a city.
     */
    private String legalProvince;
    private String legalCity;
    private String legalDistrict;
    private String contactsProvince;
    private String contactsCity;
    private String contactsDistrict;

    /**
     * The getters and setters below return and store each field as is, with no null handling;
     * their order does not follow the field order.
     */
    public String getContactsEmail() {
        return contactsEmail;
    }

    public void setContactsEmail(String contactsEmail) {
        this.contactsEmail = contactsEmail;
    }

    public String getContactsExpressAddress() {
        return contactsExpressAddress;
    }

    public void setContactsExpressAddress(String contactsExpressAddress) {
        this.contactsExpressAddress = contactsExpressAddress;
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

    public String getContactsWechatNumber() {
        return contactsWechatNumber;
    }

    public void setContactsWechatNumber(String contactsWechatNumber) {
        this.contactsWechatNumber = contactsWechatNumber;
    }

    public String getLegalEmail() {
        return legalEmail;
    }

    public void setLegalEmail(String legalEmail) {
        this.legalEmail = legalEmail;
    }

    public String getEducationName() {
        return educationName;
    }

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    public String getLegalExpressAddress() {
        return legalExpressAddress;
    }

    public void setLegalExpressAddress(String legalExpressAddress) {
        this.legalExpressAddress = legalExpressAddress;
    }

    public String getLegalId() {
        return legalId;
    }

    public void setLegalId(String legalId) {
        this.legalId = legalId;
    }

    public String getLegalIdCard() {
        return legalIdCard;
    }

    public void setLegalIdCard(String legalIdCard) {
        this.legalIdCard = legalIdCard;
    }


    public String getLegalIdCardFrontId() {
        return legalIdCardFrontId;
    }

    public void setLegalIdCardFrontId(String legalIdCardFrontId) {
        this.legalIdCardFrontId = legalIdCardFrontId;
    }

    public String getLegalIdCardFrontName() {
        return legalIdCardFrontName;
    }

    public void setLegalIdCardFrontName(String legalIdCardFrontName) {
        this.legalIdCardFrontName = legalIdCardFrontName;
    }

    public String getLegalIdCardFrontType() {
        return legalIdCardFrontType;
    }

    public void setLegalIdCardFrontType(String legalIdCardFrontType) {
        this.legalIdCardFrontType = legalIdCardFrontType;
    }

    public String getLegalIdCardFrontUrl() {
        return legalIdCardFrontUrl;
    }

    public void setLegalIdCardFrontUrl(String legalIdCardFrontUrl) {
        this.legalIdCardFrontUrl = legalIdCardFrontUrl;
    }

    public String getLegalIdCardReverseId() {
        return legalIdCardReverseId;
    }

    public void setLegalIdCardReverseId(String legalIdCardReverseId) {
        this.legalIdCardReverseId = legalIdCardReverseId;
    }

    public String getLegalIdCardReverseName() {
        return legalIdCardReverseName;
    }

    public void setLegalIdCardReverseName(String legalIdCardReverseName) {
        this.legalIdCardReverseName = legalIdCardReverseName;
    }

    public String getLegalIdCardReverseType() {
        return legalIdCardReverseType;
    }

    public void setLegalIdCardReverseType(String legalIdCardReverseType) {
        this.legalIdCardReverseType = legalIdCardReverseType;
    }

    public String getLegalIdCardReverseUrl() {
        return legalIdCardReverseUrl;
    }

    public void setLegalIdCardReverseUrl(String legalIdCardReverseUrl) {
        this.legalIdCardReverseUrl = legalIdCardReverseUrl;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getLegalTel() {
        return legalTel;
    }

    public void setLegalTel(String legalTel) {
        this.legalTel = legalTel;
    }

    public String getLegalWechatNumber() {
        return legalWechatNumber;
    }

    public void setLegalWechatNumber(String legalWechatNumber) {
        this.legalWechatNumber = legalWechatNumber;
    }

    public String getLegalProvince() {
        return legalProvince;
    }

    public void setLegalProvince(String legalProvince) {
        this.legalProvince = legalProvince;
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

    public String getContactsDistrict() {
        return contactsDistrict;
    }

    public void setContactsDistrict(String contactsDistrict) {
        this.contactsDistrict = contactsDistrict;
    }
}
