/*
 * Mutable holder for one park record, with every private field read and written only through its
 * own getter and setter pair. There is no validation, conversion or cross-field logic. Numeric
 * codes such as status and fullFlag are plain ints, so any value a caller passes is kept as is,
 * including values outside the commented codes.
 */
package com.zalrara.tax.net.entity;

import java.util.List;

/**
 * 园区信息
 */

public class ParkInfo {

    private String epBrief;
    private int epId;
    private String epName;
    private String epNo;
    private String epOuterName;
    private String planTi;
    /**
     * returnTax is an int and returnTaxStr is a separate String, and neither setter updates the
     * other. A caller that changes one must set the other too if the two are meant to agree.
     */
    private int returnTax;
    private String returnTaxStr;
    //优质政策标签集合
    private String lableIds;
    /**
     * lableIds and lableList are likewise independent: setting the id string does not fill the
     * list, and the list stays null until setLableList is called.
     */
    private List<String> lableList;
    private String soldCount;
    //1002 删除，1001 启用
    private int status;

    //1001是满员   0001 未满员
    private int fullFlag = 1001;

    public String getEpBrief() {
        return epBrief;
    }

    public void setEpBrief(String epBrief) {
        this.epBrief = epBrief;
    }

    public int getEpId() {
        return epId;
    }

    public void setEpId(int epId) {
        this.epId = epId;
    }

    public String getEpName() {
        return epName;
    }

    public void setEpName(String epName) {
        this.epName = epName;
    }

    public String getEpNo() {
        return epNo;
    }

    public void setEpNo(String epNo) {
        this.epNo = epNo;
    }

    public String getEpOuterName() {
        return epOuterName;
    }

    public void setEpOuterName(String epOuterName) {
        this.epOuterName = epOuterName;
    }

    public String getPlanTi() {
        return planTi;
    }

    public void setPlanTi(String planTi) {
        this.planTi = planTi;
    }

    public int getReturnTax() {
        return returnTax;
    }

    public void setReturnTax(int returnTax) {
        this.returnTax = returnTax;
    }

    public String getReturnTaxStr() {
        return returnTaxStr;
    }

    public void setReturnTaxStr(String returnTaxStr) {
        this.returnTaxStr = returnTaxStr;
    }

    public String getSoldCount() {
        return soldCount;
    }

    public void setSoldCount(String soldCount) {
        this.soldCount = soldCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLableIds() {
        return lableIds;
    }

    public void setLableIds(String lableIds) {
        this.lableIds = lableIds;
    }

    /**
     * Returns the stored list reference itself, so any change a caller makes to the returned list
     * shows up in this object.
     */
    public List<String> getLableList() {
        return lableList;
    }

    public void setLableList(List<String> lableList) {
        this.lableList = lableList;
    }

    /**
     * Returns 1001 until setFullFlag is called, because the field starts at 1001 rather than 0,
     * whereas status and the other ints start at 0.
     */
    public int getFullFlag() {
        return fullFlag;
    }

    public void setFullFlag(int fullFlag) {
        this.fullFlag = fullFlag;
    }
}
