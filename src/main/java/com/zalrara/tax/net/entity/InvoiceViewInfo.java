/*
 * Read-only description of one invoice file: a display name, fileName, fileType, fileFormat and
 * uploadUrl, all kept as strings.
 */
package com.zalrara.tax.net.entity;

public class InvoiceViewInfo {
    private String invoiceName;
    private String fileName;
    private String fileType;
    private String fileFormat;
    /**
     * Stored as a plain string. Nothing here checks that it is a well-formed URL.
     */
    private String uploadUrl;

    public String getInvoiceName() {
        return invoiceName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFileFormat() {
        return fileFormat;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }
}
