/*
 * Read-only record of one customer: an int id, a consumerName and a taxNumber. No code here sets
 * them, so unset fields stay 0 or null.
 */
package com.zalrara.tax.net.entity;

public class IndividualCustomerInfo {
    private int id;
    private String consumerName;
    private String taxNumber;

    public int getId() {
        return id;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public String getTaxNumber() {
        return taxNumber;
    }
}
