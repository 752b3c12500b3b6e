/*
 * Read-only view of a work order and its answer. The cooperation type name, claims and note
 * describe the request. completeState, completeRemark and completeImages hold the response, and
 * files lists the attachments as FileInfoVo objects.
 */
package com.zalrara.tax.app.repository.dto;

import com.zalrara.tax.app.repository.vo.FileInfoVo;
import java.util.List;

/**
 * A tax notification work order with its attachments (files) and the answer given to it.
 */
public class TaxNotificationDto {
    private String cooperationTypeName;
    private String claims;
    private String note;
    private int completeState;
    private String completeRemark;
    /**
     * Images attached to the answer, one string per image.
     */
    private List<String> completeImages;
    private List<FileInfoVo> files;

    public String getCooperationTypeName() {
        return cooperationTypeName;
    }

    public String getClaims() {
        return claims;
    }

    public String getNote() {
        return note;
    }

    public int getCompleteState() {
        return completeState;
    }

    public String getCompleteRemark() {
        return completeRemark;
    }

    public List<String> getCompleteImages() {
        return completeImages;
    }

    public List<FileInfoVo> getFiles() {
        return files;
    }

    /**
     * Static nested attachment record: an int flag telling an image from a file, followed by the
     * type, name and URL as strings.
     */
    public static class FileInfo {
        private int fileFlag; // 1001 image, 1002 file
        private String fileType;
        private String fileName;
        private String fileUrl;

        public int getFileFlag() {
            return fileFlag;
        }

        public String getFileType() {
            return fileType;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }
    }
}
