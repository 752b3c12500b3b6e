/*
 * Read-only pair of a station string and its acceptTi string. The getters return both unchanged.
 */
package com.zalrara.tax.net.entity;

public class LogisticsInfo {
    private String station;
    private String acceptTi;

    public String getStation() {
        return station;
    }

    public String getAcceptTi() {
        return acceptTi;
    }
}
