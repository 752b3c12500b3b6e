/*
 * Mutable holder for an app version check result: the version string, a new-version flag, a
 * download address, update notes and a forced-update flag. Each field goes through a plain getter
 * and setter.
 */
package com.zalrara.tax.net.entity;

/**
 * 版本信息
 */

public class VersionInfo {
    private String appVersion;
    // 是否有新版本
    private int haveNewVersion;
    //下载地址
    private String downloadFileUrl;
    //更新内容
    private String updContent;
    // 1：强制更新，0：普通跟新
    private int forcedUpd;

    /**
     * haveNewVersion and forcedUpd are ints returned exactly as stored, and both are 0 until set.
     * The class does not tie forcedUpd to haveNewVersion.
     */
    public int getHaveNewVersion() {
        return haveNewVersion;
    }

    public void setHaveNewVersion(int haveNewVersion) {
        this.haveNewVersion = haveNewVersion;
    }

    public String getDownloadFileUrl() {
        return downloadFileUrl;
    }

    public void setDownloadFileUrl(String downloadFileUrl) {
        this.downloadFileUrl = downloadFileUrl;
    }

    public String getUpdContent() {
        return updContent;
    }

    public void setUpdContent(String updContent) {
        this.updContent = updContent;
    }

    public int getForcedUpd() {
        return forcedUpd;
    }

    public void setForcedUpd(int forcedUpd) {
        this.forcedUpd = forcedUpd;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
