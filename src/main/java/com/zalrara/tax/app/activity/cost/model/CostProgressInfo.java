/*
 * Holds one progress log entry: its text, the user who acted and the time. Only operationTime
 * lacks a setter.
 */
package com.zalrara.tax.app.activity.cost.model;

public class CostProgressInfo {
    private String logContent;
    private String userName;
    private String operationTime;

    public String getLogContent() {
        return logContent;
    }

    public void setLogContent(String logContent) {
        this.logContent = logContent;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOperationTime() {
        return operationTime;
    }
}
