package com.zalrara.tax.buriedPoint;

/**
 * Extra parameters of a tracking event about a service item. Unset fields stay null.
 */
public class PayLoad {
    private String commodityName;
    private String iconUrl;
    private Integer serviceId;

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }
}
