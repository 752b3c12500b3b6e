/*
 * Holds progress data as a numeric task phase, four task lists for the start, apply, deliver and
 * use stages, and a flag telling whether every agreement is signed. Each list holds TasksBean
 * entries, each carrying a name, a done/not-done state and a type. All values are read and written
 * directly through getters and setters.
 */
package com.zalrara.tax.app.bean;

import java.util.List;

/**
 * desc: 办税进度信息
 * 包含字段：
 * taskPhase （int 任务阶段）
 * prepareTasks（array 启动阶段任务列表）
 * applyTasks(array 申请阶段任务列表)
 * deliverTasks(array 交付阶段任务列表)
 * executeTasks(array 使用阶段任务列表)
 */
public class SetUpProgressInfo {
    /**
     * Defaults to 0; nothing here ties this number to which of the four lists is filled.
     */
    private int taskPhase;
    /**
     * Each list stays null until its setter is called, so callers should handle both null and
     * empty lists.
     */
    private List<TasksBean> prepareTasks;
    private List<TasksBean> applyTasks;
    private List<TasksBean> deliverTasks;
    private List<TasksBean> executeTasks;
    /**
     * 协议是否全部签号
     */
    private boolean confirmSignFlag;


    public int getTaskPhase() {
        return taskPhase;
    }

    public void setTaskPhase(int taskPhase) {
        this.taskPhase = taskPhase;
    }


    public List<TasksBean> getApplyTasks() {
        return applyTasks;
    }

    public void setApplyTasks(List<TasksBean> applyTasks) {
        this.applyTasks = applyTasks;
    }

    public List<TasksBean> getDeliverTasks() {
        return deliverTasks;
    }

    public void setDeliverTasks(List<TasksBean> deliverTasks) {
        this.deliverTasks = deliverTasks;
    }

    public List<TasksBean> getExecuteTasks() {
        return executeTasks;
    }

    public void setExecuteTasks(List<TasksBean> executeTasks) {
        this.executeTasks = executeTasks;
    }

    public List<TasksBean> getPrepareTasks() {
        return prepareTasks;
    }

    public void setPrepareTasks(List<TasksBean> prepareTasks) {
        this.prepareTasks = prepareTasks;
    }

    public boolean isConfirmSignFlag() {
        return confirmSignFlag;
    }

    public void setConfirmSignFlag(boolean confirmSignFlag) {
        this.confirmSignFlag = confirmSignFlag;
    }

    /**
     * Static nested class, so task entries can be created without an enclosing SetUpProgressInfo.
     */
    public static class TasksBean {
        private String taskName;
        /**
         * 1已完成
         * 0未完成
         */
        private int taskState;
        /**
         * 任务类型
         */
        private int taskType;

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        /**
         * Returns 0, which the field's note marks as not finished, when the state was never set.
         */
        public int getTaskState() {
            return taskState;
        }

        public void setTaskState(int taskState) {
            this.taskState = taskState;
        }

        /**
         * Defaults to 0 when unset.
         */
        public int getTaskType() {
            return taskType;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }
    }
}
