/*
 * Plain holder for the customer id and service team id that travel with an event for jumping to
 * the customer-service contact screen.
 */
package com.zalrara.tax.third.event;

/**
 * 跳转到联系客服的事件
 *
 */
public class ContractEvent {
    private String customerId;
    private String serviceTeamId;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getServiceTeamId() {
        return serviceTeamId;
    }

    public void setServiceTeamId(String serviceTeamId) {
        this.serviceTeamId = serviceTeamId;
    }
}
