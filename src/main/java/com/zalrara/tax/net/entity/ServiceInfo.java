/*
 * Named group of services: a name plus a list of ListBean entries, each with an int serviceId, a
 * commodityName and an iconUrl.
 */
package com.zalrara.tax.net.entity;

import java.util.List;

public class ServiceInfo {
    private String name;
    private List<ListBean> list;

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int serviceId;
        private String commodityName;
        private String iconUrl;

        public int getServiceId() {
            return serviceId;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }
}
