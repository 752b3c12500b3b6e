/*
 * Every field has a setter, so the app can build or complete an instance itself as well as decode
 * one from a reply. Serializable, so it can be put into an Intent or Bundle.
 */
package com.zalrara.tax.net.entity;

import java.io.Serializable;

public class FileInfo implements Serializable {
    private String fileId;
    private String fileName;
    private String fileFormat;
    /**
     * fileUrl is the remote address; filePath below is local.
     */
    private String fileUrl;
    private String filePath; // local path of the uploaded file; not sent by the server

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileFormat() {
        return fileFormat;
    }

    public void setFileFormat(String fileFormat) {
        this.fileFormat = fileFormat;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
