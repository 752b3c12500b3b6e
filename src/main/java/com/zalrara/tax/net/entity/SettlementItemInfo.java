/*
 * Serializable settlement entry: id, userName, a double amount, balance text, task description,
 * createTi, type text, company name and a list of annex entries. All of it is read-only except the
 * choosed flag.
 */
package com.zalrara.tax.net.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A settlement flow entry. choosed is the local selection mark.
 */
public class SettlementItemInfo implements Serializable {
    private String id;
    private String userName;
    /**
     * A primitive double, while balance is a string. Parse balance before comparing it with
     * amount.
     */
    private double amount;
    private String balance;
    private String taskDescribe;
    private String createTi;
    private String settlementTypeStr;
    private String companyName;
    /**
     * The getter returns the list itself. Java serialization of this object also needs every
     * element in it to be serializable.
     */
    private List<AnnexInfoParams> annexInfoParams;
    /**
     * Starts false. setChoosed is the only mutator in the class.
     */
    private boolean choosed;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public double getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }

    public String getTaskDescribe() {
        return taskDescribe;
    }

    public String getCreateTi() {
        return createTi;
    }

    public String getSettlementTypeStr() {
        return settlementTypeStr;
    }

    public String getCompanyName() {
        return companyName;
    }

    public List<AnnexInfoParams> getAnnexInfoParams() {
        return annexInfoParams;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
