/*
 * Holds four name parts, with setters so that a form can fill them in. The Parcel constructor and
 * writeToParcel must keep the same field order. equals and hashCode must agree so that lists and
 * hash sets find a copy that comes back from another screen.
 */
package com.zalrara.tax.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A planned company name in four parts. It travels between screens both as Serializable and as
 * Parcelable. Two names are equal when all four parts are equal, so a copy returned by another
 * screen matches the entry already in a list.
 */
public class CompanyNameInfo implements Serializable, Parcelable {
    private String firstName;
    private String secondName;
    private String thirdName;
    private String fourthName;

    public CompanyNameInfo() {
    }

    /**
     * Reads the four parts in the order writeToParcel writes them.
     */
    protected CompanyNameInfo(Parcel in) {
        firstName = in.readString();
        secondName = in.readString();
        thirdName = in.readString();
        fourthName = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel;
     * newArray builds the typed array it needs.
     */
    public static final Creator<CompanyNameInfo> CREATOR = new Creator<CompanyNameInfo>() {
        @Override
        public CompanyNameInfo createFromParcel(Parcel in) {
            return new CompanyNameInfo(in);
        }

        @Override
        public CompanyNameInfo[] newArray(int size) {
            return new CompanyNameInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0: no file descriptors or other special objects are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeString(secondName);
        dest.writeString(thirdName);
        dest.writeString(fourthName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompanyNameInfo)) {
            return false;
        }
        CompanyNameInfo other = (CompanyNameInfo) o;
        return same(firstName, other.firstName) && same(secondName, other.secondName)
                && same(thirdName, other.thirdName) && same(fourthName, other.fourthName);
    }

    @Override
    public int hashCode() {
        // A null part adds the text "null", and equal objects build the same string, so they hash
        // alike as equals requires. For example, parts ("ab","c","x","y") and ("a","bc","x","y")
        // both hash as "abcxy" but are still unequal.
        return (String.valueOf(firstName) + secondName + thirdName + fourthName).hashCode();
    }

    private static boolean same(String a, String b) {
        // Null-tolerant comparison: two nulls match, but null and a value do not.
        return a == null ? b == null : a.equals(b);
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public String getThirdName() {
        return thirdName;
    }

    public void setThirdName(String thirdName) {
        this.thirdName = thirdName;
    }

    public String getFourthName() {
        return fourthName;
    }

    public void setFourthName(String fourthName) {
        this.fourthName = fourthName;
    }
}
