/*
 * Mutable holder for one step in a progress flow: ids tying it to its work order, SOP, SOP task
 * and parent, plus a task name, display text and several int flags. Every getter and setter copies
 * a single field with no validation, so every int reads 0 until set.
 */
package com.zalrara.tax.net.entity;

/**
 * 手动加载流程信息
 */

public class SetProgressInfo {

    private String allText;
    /**
     * appStatu and showInfo are plain ints; this class gives their values no meaning and does not
     * check their range.
     */
    private int appStatu;

    private int showInfo;
    private String executeNumber;
    private int isMasterNode;
    /**
     * parentId and isMasterNode are stored independently, so the class puts no constraint on which
     * parentId a master node may have.
     */
    private int parentId;
    private int sopId;
    private int sopTaskId;
    private String taskName;
    private int woId;

    public int getShowInfo() {
        return showInfo;
    }

    public void setShowInfo(int showInfo) {
        this.showInfo = showInfo;
    }

    public String getAllText() {
        return allText;
    }

    public void setAllText(String allText) {
        this.allText = allText;
    }

    public int getAppStatu() {
        return appStatu;
    }

    public void setAppStatu(int appStatu) {
        this.appStatu = appStatu;
    }


    public String getExecuteNumber() {
        return executeNumber;
    }

    public void setExecuteNumber(String executeNumber) {
        this.executeNumber = executeNumber;
    }

    public int getIsMasterNode() {
        return isMasterNode;
    }

    public void setIsMasterNode(int isMasterNode) {
        this.isMasterNode = isMasterNode;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getSopId() {
        return sopId;
    }

    public void setSopId(int sopId) {
        this.sopId = sopId;
    }

    public int getSopTaskId() {
        return sopTaskId;
    }

    public void setSopTaskId(int sopTaskId) {
        this.sopTaskId = sopTaskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public int getWoId() {
        return woId;
    }

    public void setWoId(int woId) {
        this.woId = woId;
    }
}
