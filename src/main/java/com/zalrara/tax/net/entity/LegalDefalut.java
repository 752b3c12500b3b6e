/*
 * Stores contact and legal-person details as 23 independent String fields with matching get/set
 * pairs and no logic. The fields fall into a contacts group, a face record (id, name, type),
 * legal-person contact fields, and two ID-card image records, front and reverse, each with an id,
 * name, type and URL. Every field starts null, setters accept any value including null or empty
 * text, and nothing checks that the parts of a record are filled in together.
 */
package com.zalrara.tax.net.entity;

/**
 * No equals or hashCode is declared, so two instances with identical field values still compare
 * unequal under equals.
 */
public class LegalDefalut {

    /**
     * The five contacts fields describe the contact person apart from the legal fields. The bean
     * never copies one group into the other, so a blank contact field is not filled from the legal
     * person.
     */
    private String contactsEmail;
    private String contactsExpressAddress;
    private String contactsName;
    private String contactsTel;
    private String contactsWechatNumber;
    /**
     * faceId, faceName and faceType form one record, while the face image URL is held in
     * legalFaceUrl; updating the record does not touch that URL.
     */
    private String faceId;
    private String faceName;
    private String faceType;
    /**
     * Legal-person email and express address parallel the contacts fields of the same kind and are
     * set independently of them.
     */
    private String legalEmail;
    private String legalExpressAddress;
    private String legalFaceUrl;
    /**
     * Holds the card value itself as text, kept apart from the front and reverse image records
     * below.
     */
    private String legalIdCard;
    /**
     * The front image record is four separate strings (id, name, type and URL), so replacing the
     * image means setting all four, or stale parts remain.
     */
    private String legalIdCardFrontId;
    private String legalIdCardFrontName;
    private String legalIdCardFrontType;
    private String legalIdCardFrontUrl;
    /**
     * The reverse image record is laid out like the front one. The two sides are not linked, so
     * one can be set while the other stays null.
     */
    private String legalIdCardReverseId;
    private String legalIdCardReverseName;
    private String legalIdCardReverseType;
    private String legalIdCardReverseUrl;
    private String legalName;
    private String legalTel;
    private String legalWechatNumber;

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

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getFaceName() {
        return faceName;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public String getFaceType() {
        return faceType;
    }

    public void setFaceType(String faceType) {
        this.faceType = faceType;
    }

    public String getLegalEmail() {
        return legalEmail;
    }

    public void setLegalEmail(String legalEmail) {
        this.legalEmail = legalEmail;
    }

    public String getLegalExpressAddress() {
        return legalExpressAddress;
    }

    public void setLegalExpressAddress(String legalExpressAddress) {
        this.legalExpressAddress = legalExpressAddress;
    }

    public String getLegalFaceUrl() {
        return legalFaceUrl;
    }

    public void setLegalFaceUrl(String legalFaceUrl) {
        this.legalFaceUrl = legalFaceUrl;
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

    /**
     * Stores the text as given, with no check on its URL format.
     */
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

    /**
     * Like every setter here, this one assigns the argument directly, with no trimming or
     * validation.
     */
    public void setLegalWechatNumber(String legalWechatNumber) {
        this.legalWechatNumber = legalWechatNumber;
    }
}
