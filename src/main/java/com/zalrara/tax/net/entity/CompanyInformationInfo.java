/*
 * Holds twenty String values for one company record and lets the object pass between Android
 * components as a Parcelable. Callers fill and read the fields through getter and setter pairs,
 * none of which validate or transform the value. writeToParcel flattens every field into a Parcel
 * in one fixed order. The Parcel constructor, reached through CREATOR, reads the fields back in
 * that same order, so the two lists must stay aligned whenever a field is added, removed or moved.
 */
package com.zalrara.tax.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is a String that starts as null, and nothing here parses numbers, amounts or dates,
 * so any format rules rest with whoever sets the values.
 */
public class CompanyInformationInfo implements Parcelable {

    /**
     * The order of these declarations does not shape the parcel layout; only the sequence of
     * writeString and readString calls below decides it.
     */
    private String caPw;
    private String collectionWayType;
    private String perTaxFrequency;
    private String riverwayTax;
    private String caNo;
    private String taxManName;
    private String firstInvoiceNum;
    private String bankId;
    private String taxManIdCard;
    private String companyThreeSuccess;
    private String registerMoney;
    private String surtaxTaxFrequency;
    private String registerNumber;
    private String registerAddress;
    private String taxEffectData;
    private String registerData;
    private String accountPassword;
    private String businessTime;
    private String taxAccountOpeningBankAccount;
    private String valueAddedTaxFrequency;

    /**
     * These accessors store and return the reference as is and accept null, and Parcel writes and
     * reads a null String back as null, so an unset field survives a round trip as null.
     */
    public String getBusinessTime() {
        return businessTime;
    }

    public void setBusinessTime(String businessTime) {
        this.businessTime = businessTime;
    }

    public String getTaxAccountOpeningBankAccount() {
        return taxAccountOpeningBankAccount;
    }

    public void setTaxAccountOpeningBankAccount(String taxAccountOpeningBankAccount) {
        this.taxAccountOpeningBankAccount = taxAccountOpeningBankAccount;
    }

    public String getValueAddedTaxFrequency() {
        return valueAddedTaxFrequency;
    }

    public void setValueAddedTaxFrequency(String valueAddedTaxFrequency) {
        this.valueAddedTaxFrequency = valueAddedTaxFrequency;
    }

    public String getCaPw() {
        return caPw;
    }

    public void setCaPw(String caPw) {
        this.caPw = caPw;
    }

    public String getCollectionWayType() {
        return collectionWayType;
    }

    public void setCollectionWayType(String collectionWayType) {
        this.collectionWayType = collectionWayType;
    }

    public String getPerTaxFrequency() {
        return perTaxFrequency;
    }

    public void setPerTaxFrequency(String perTaxFrequency) {
        this.perTaxFrequency = perTaxFrequency;
    }

    public String getRiverwayTax() {
        return riverwayTax;
    }

    public void setRiverwayTax(String riverwayTax) {
        this.riverwayTax = riverwayTax;
    }

    public String getCaNo() {
        return caNo;
    }

    public void setCaNo(String caNo) {
        this.caNo = caNo;
    }

    public String getTaxManName() {
        return taxManName;
    }

    public void setTaxManName(String taxManName) {
        this.taxManName = taxManName;
    }

    public String getFirstInvoiceNum() {
        return firstInvoiceNum;
    }

    public void setFirstInvoiceNum(String firstInvoiceNum) {
        this.firstInvoiceNum = firstInvoiceNum;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getTaxManIdCard() {
        return taxManIdCard;
    }

    public void setTaxManIdCard(String taxManIdCard) {
        this.taxManIdCard = taxManIdCard;
    }

    public String getCompanyThreeSuccess() {
        return companyThreeSuccess;
    }

    public void setCompanyThreeSuccess(String companyThreeSuccess) {
        this.companyThreeSuccess = companyThreeSuccess;
    }

    public String getRegisterMoney() {
        return registerMoney;
    }

    public void setRegisterMoney(String registerMoney) {
        this.registerMoney = registerMoney;
    }

    public String getSurtaxTaxFrequency() {
        return surtaxTaxFrequency;
    }

    public void setSurtaxTaxFrequency(String surtaxTaxFrequency) {
        this.surtaxTaxFrequency = surtaxTaxFrequency;
    }

    public String getRegisterNumber() {
        return registerNumber;
    }

    public void setRegisterNumber(String registerNumber) {
        this.registerNumber = registerNumber;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public String getTaxEffectData() {
        return taxEffectData;
    }

    public void setTaxEffectData(String taxEffectData) {
        this.taxEffectData = taxEffectData;
    }

    public String getRegisterData() {
        return registerData;
    }

    public void setRegisterData(String registerData) {
        this.registerData = registerData;
    }

    public String getAccountPassword() {
        return accountPassword;
    }

    public void setAccountPassword(String accountPassword) {
        this.accountPassword = accountPassword;
    }

    /**
     * Returning 0 declares that the flattened form carries no file descriptors, which holds
     * because only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored, so every write produces the same layout.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written alphabetically from accountPassword through valueAddedTaxFrequency,
        // with caNo and caPw added last. A Parcel stores values by position, so the constructor
        // below must read in exactly this order; swapping two lines on one side only would
        // silently put each string into the other's field.
        dest.writeString(this.accountPassword);
        dest.writeString(this.bankId);
        dest.writeString(this.businessTime);
        dest.writeString(this.collectionWayType);
        dest.writeString(this.companyThreeSuccess);
        dest.writeString(this.firstInvoiceNum);
        dest.writeString(this.perTaxFrequency);
        dest.writeString(this.registerAddress);
        dest.writeString(this.registerData);
        dest.writeString(this.registerMoney);
        dest.writeString(this.registerNumber);
        dest.writeString(this.riverwayTax);
        dest.writeString(this.surtaxTaxFrequency);
        dest.writeString(this.taxAccountOpeningBankAccount);
        dest.writeString(this.taxEffectData);
        dest.writeString(this.taxManIdCard);
        dest.writeString(this.taxManName);
        dest.writeString(this.valueAddedTaxFrequency);
        dest.writeString(this.caNo);
        dest.writeString(this.caPw);
    }

    /**
     * Creates an instance with every field null, to be filled through the setters.
     */
    public CompanyInformationInfo() {
    }

    /**
     * Rebuilds an instance from a Parcel positioned where writeToParcel began, taking the twenty
     * strings in the identical order. Being protected, it is reached from other packages only
     * through CREATOR or by subclasses.
     */
    protected CompanyInformationInfo(Parcel in) {
        this.accountPassword = in.readString();
        this.bankId = in.readString();
        this.businessTime = in.readString();
        this.collectionWayType = in.readString();
        this.companyThreeSuccess = in.readString();
        this.firstInvoiceNum = in.readString();
        this.perTaxFrequency = in.readString();
        this.registerAddress = in.readString();
        this.registerData = in.readString();
        this.registerMoney = in.readString();
        this.registerNumber = in.readString();
        this.riverwayTax = in.readString();
        this.surtaxTaxFrequency = in.readString();
        this.taxAccountOpeningBankAccount = in.readString();
        this.taxEffectData = in.readString();
        this.taxManIdCard = in.readString();
        this.taxManName = in.readString();
        this.valueAddedTaxFrequency = in.readString();
        this.caNo = in.readString();
        this.caPw = in.readString();
    }

    /**
     * Android's Parcelable machinery finds this public static field by the exact name CREATOR, so
     * renaming it breaks unparcelling. createFromParcel simply delegates to the Parcel
     * constructor.
     */
    public static final Creator<CompanyInformationInfo> CREATOR = new Creator<CompanyInformationInfo>() {
        @Override
        public CompanyInformationInfo createFromParcel(Parcel source) {
            return new CompanyInformationInfo(source);
        }

        @Override
        public CompanyInformationInfo[] newArray(int size) {
            return new CompanyInformationInfo[size];
        }
    };
}
