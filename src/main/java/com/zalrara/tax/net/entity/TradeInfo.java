/*
 * Read-only pair of a long commodityId and its commodityName.
 */
package com.zalrara.tax.net.entity;

public class TradeInfo {
    private long commodityId;
    private String commodityName;

    public long getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }
}
