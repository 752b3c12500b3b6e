/*
 * Read-only stage record: the stage number and stageState as ints, stageName, overTime,
 * rejectReason, fileUrl and expressData, plus a list of nested name/url pairs.
 */
package com.zalrara.tax.net.entity;

import java.util.List;

/**
 * One stage of a cancellation or termination. processFiles are the proof files of the stage;
 * fileUrl and expressData describe the termination papers.
 */
public class LogoutProgressInfo {
    private int stage;
    private int stageState;
    private String stageName;
    /**
     * Kept as text. No parsing or format check is done here.
     */
    private String overTime;
    private String rejectReason;
    private String fileUrl;
    private String expressData;
    /**
     * The getter returns this field as is, so it may be null. Check it before iterating.
     */
    private List<ProcessFilesBean> processFiles;

    public int getStage() {
        return stage;
    }

    public int getStageState() {
        return stageState;
    }

    public String getStageName() {
        return stageName;
    }

    public String getOverTime() {
        return overTime;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getExpressData() {
        return expressData;
    }

    public List<ProcessFilesBean> getProcessFiles() {
        return processFiles;
    }

    /**
     * Static nested class, so entries need no enclosing LogoutProgressInfo. Each entry holds one
     * cancelName with its cancelUrl.
     */
    public static class ProcessFilesBean {
        private String cancelName;
        private String cancelUrl;

        public String getCancelName() {
            return cancelName;
        }

        public String getCancelUrl() {
            return cancelUrl;
        }
    }
}
