/*
 * Serializable product package: int packId and type; typeStr, name, price and tax-related texts as
 * strings; and two int term counts. Only packId has a setter, so it is the one field that can
 * change after the object is built.
 */
package com.zalrara.tax.net.entity;

import java.io.Serializable;

public class ProductListInfo implements Serializable {
    private int packId;
    private int type;
    private String typeStr;
    private String name;
    /**
     * price is a string, so it is shown as given and must be parsed before any arithmetic.
     */
    private String price;
    private String enterpriseCodeName;
    private String taxSavingQuota;
    private String taxpayerType;
    private String inputDeduction;
    private String effectiveTaxRateRange;
    /**
     * baseTerm and basePresTerm are ints and read as 0 when unset.
     */
    private int baseTerm;
    private int basePresTerm;
    private String content;

    public int getPackId() {
        return packId;
    }

    /**
     * Reassigns only this instance: setPackId(7) makes getPackId() return 7 from then on. Other
     * fields stay as they were filled.
     */
    public void setPackId(int packId) {
        this.packId = packId;
    }

    public int getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getEnterpriseCodeName() {
        return enterpriseCodeName;
    }

    public String getTaxSavingQuota() {
        return taxSavingQuota;
    }

    public String getTaxpayerType() {
        return taxpayerType;
    }

    public String getInputDeduction() {
        return inputDeduction;
    }

    public String getEffectiveTaxRateRange() {
        return effectiveTaxRateRange;
    }

    public int getBaseTerm() {
        return baseTerm;
    }

    public int getBasePresTerm() {
        return basePresTerm;
    }

    public String getContent() {
        return content;
    }
}
