/*
 * Mutable two-field holder pairing a task name with a reject reason; both are Strings copied
 * straight through their getters and setters and read null until set.
 */
package com.zalrara.tax.net.entity;

/**
 *
 * Description: 企业经理邮箱列表使用
 */
@SuppressWarnings("unused")
public class SendEmailInfo {

    //个人驳回原因
    private String rejectReason;

    //任务名称
    private String taskName;

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
}
