/*
 * Write-only holder of a file's id, name and type. It has setters and no getters, so nothing in
 * the class reads the values back.
 */
package com.zalrara.tax.app.bean;

public class ImageInfo {
    private String fileId;
    private String fileName;
    private String fileType;

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
