/*
 * Groups a shipment's tracking number, signed flag, carrier name and track list as plain fields
 * with pass-through accessors. There is no validation and no call order.
 */
package com.zalrara.tax.net.entity;

import java.util.List;

public class ContractLogisticsInfo {
    private String expressNo;//物流单号
    /**
     * signedFlag is text, not a boolean, so callers compare its string value.
     */
    private String signedFlag;//签收标识
    private String expressCompanyName;//物流公司名称
    private List<LogisticsInfo> expressTrackList;//物流详情

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getSignedFlag() {
        return signedFlag;
    }

    public void setSignedFlag(String signedFlag) {
        this.signedFlag = signedFlag;
    }

    public String getExpressCompanyName() {
        return expressCompanyName;
    }

    public void setExpressCompanyName(String expressCompanyName) {
        this.expressCompanyName = expressCompanyName;
    }

    public List<LogisticsInfo> getExpressTrackList() {
        return expressTrackList;
    }

    /**
     * The setter keeps the given list reference and the getter returns that same list, so a change
     * made through either is shared. The list stays null until it is set.
     */
    public void setExpressTrackList(List<LogisticsInfo> expressTrackList) {
        this.expressTrackList = expressTrackList;
    }
}
