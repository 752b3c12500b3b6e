/*
 * One read-only progress entry: a task status code and name, createTiStr, a remark and a
 * displayButton flag.
 */
package com.zalrara.tax.net.entity;

public class InvoiceProgressInfo {
    private String taskStatus;
    private String taskStatusName;
    private String createTiStr;
    private String remark;
    /**
     * This is a primitive boolean, so a missing value reads as false rather than null.
     */
    private boolean displayButton;

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getTaskStatusName() {
        return taskStatusName;
    }

    public String getCreateTiStr() {
        return createTiStr;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isDisplayButton() {
        return displayButton;
    }
}
