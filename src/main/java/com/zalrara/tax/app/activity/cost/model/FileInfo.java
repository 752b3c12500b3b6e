/*
 * Holds a file id and a file URL, with no accessors.
 */
package com.zalrara.tax.app.activity.cost.model;

public class FileInfo {
    /**
     * fileId
     */
    private String fileId;
    /**
     * fileUrl
     */
    private String fileUrl;
}
