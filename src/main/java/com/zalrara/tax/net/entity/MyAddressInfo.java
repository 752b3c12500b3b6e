/*
 * Holds one delivery address entry and implements Android Parcelable so it can be passed between
 * components in a Parcel. writeToParcel flattens the six fields, and the Parcel constructor,
 * reached through CREATOR, reads them back.
 */
package com.zalrara.tax.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MyAddressInfo implements Parcelable {

    private int addressId;
    private String addressNo;
    private String contactsPhone;
    private String expressAddress;
    private String expressReceiver;
    private int defaultFlag;

    public int getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(int defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getAddressNo() {
        return addressNo;
    }

    public void setAddressNo(String addressNo) {
        this.addressNo = addressNo;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public String getExpressAddress() {
        return expressAddress;
    }

    public void setExpressAddress(String expressAddress) {
        this.expressAddress = expressAddress;
    }

    public String getExpressReceiver() {
        return expressReceiver;
    }

    public void setExpressReceiver(String expressReceiver) {
        this.expressReceiver = expressReceiver;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is int, four strings, int. The Parcel constructor must read in exactly this
        // order and these types, because a Parcel carries no field names and one mismatch shifts
        // every later value.
        dest.writeInt(this.addressId);
        dest.writeString(this.addressNo);
        dest.writeString(this.contactsPhone);
        dest.writeString(this.expressAddress);
        dest.writeString(this.expressReceiver);
        dest.writeInt(this.defaultFlag);
    }

    /**
     * Declared explicitly because adding the Parcel constructor removes the implicit no-argument
     * one.
     */
    public MyAddressInfo() {
    }

    protected MyAddressInfo(Parcel in) {
        this.addressId = in.readInt();
        this.addressNo = in.readString();
        this.contactsPhone = in.readString();
        this.expressAddress = in.readString();
        this.expressReceiver = in.readString();
        this.defaultFlag = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<MyAddressInfo> CREATOR = new Parcelable.Creator<MyAddressInfo>() {
        @Override
        public MyAddressInfo createFromParcel(Parcel source) {
            return new MyAddressInfo(source);
        }

        @Override
        public MyAddressInfo[] newArray(int size) {
            return new MyAddressInfo[size];
        }
    };
}
