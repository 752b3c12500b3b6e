/*
 * Holds one online data entry: a name, a URL string, one PostDataBean and a list of OnlineDataVo
 * items. The nested beans describe one file record. Each record has a name, URL, id and format, a
 * template id, a check result, three fileTemp fields and two task ids. OnlineDataBean carries the
 * same fields plus uploadMaxSize. The list field is typed with OnlineDataVo, not with this nested
 * class. Every field is read and written only through its getter and setter, and none of them
 * checks values.
 */
package com.zalrara.tax.app.repository.dto;

import com.zalrara.tax.app.repository.vo.OnlineDataVo;

import java.util.List;

public class OnlineDataDto {

    /**
     * Plain string with no format check; null until set.
     */
    private String onlineDataName;

    /**
     * Kept as a String, so no URL parsing or validation happens here.
     */
    private String onlineDataUrl;

    /**
     * A single record held apart from the list below; null until set.
     */
    private PostDataBean postData;

    /**
     * The setter stores the given list itself and the getter returns it, so changes made through
     * either side show up in this object.
     */
    private List<OnlineDataVo> onlineData;

    public String getOnlineDataName() {
        return onlineDataName;
    }

    public void setOnlineDataName(String onlineDataName) {
        this.onlineDataName = onlineDataName;
    }

    public String getOnlineDataUrl() {
        return onlineDataUrl;
    }

    public void setOnlineDataUrl(String onlineDataUrl) {
        this.onlineDataUrl = onlineDataUrl;
    }

    public PostDataBean getPostData() {
        return postData;
    }

    public void setPostData(PostDataBean postData) {
        this.postData = postData;
    }

    public List<OnlineDataVo> getOnlineData() {
        return onlineData;
    }

    public void setOnlineData(List<OnlineDataVo> onlineData) {
        this.onlineData = onlineData;
    }

    /**
     * One file record. String fields start null and int fields start at 0 when never set, so a
     * stored 0 cannot be told apart from a missing value.
     */
    public static class PostDataBean {

        private String name;
        private String fileUrl;
        /**
         * The template id is a String while both task ids are ints, so they cannot be compared
         * directly.
         */
        private String fileTemplateId;
        /**
         * An int code whose values are not defined here; 0 is also its unset default.
         */
        private int checkResult;
        private String fileFormat;
        private String fileId;
        private String fileName;
        /**
         * The three fileTemp fields are stored apart from fileName, fileFormat and fileUrl, and
         * nothing in this class links the two sets.
         */
        private String fileTempFormat;
        private String fileTempName;
        private String fileTempUrl;
        /**
         * Both task ids are plain ints with 0 as the unset value.
         */
        private int taskCaseId;
        private int taskInoutId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getFileTemplateId() {
            return fileTemplateId;
        }

        public void setFileTemplateId(String fileTemplateId) {
            this.fileTemplateId = fileTemplateId;
        }

        public int getCheckResult() {
            return checkResult;
        }

        /**
         * Stores any int without a range check.
         */
        public void setCheckResult(int checkResult) {
            this.checkResult = checkResult;
        }

        public String getFileFormat() {
            return fileFormat;
        }

        public void setFileFormat(String fileFormat) {
            this.fileFormat = fileFormat;
        }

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

        public String getFileTempFormat() {
            return fileTempFormat;
        }

        public void setFileTempFormat(String fileTempFormat) {
            this.fileTempFormat = fileTempFormat;
        }

        public String getFileTempName() {
            return fileTempName;
        }

        public void setFileTempName(String fileTempName) {
            this.fileTempName = fileTempName;
        }

        public String getFileTempUrl() {
            return fileTempUrl;
        }

        public void setFileTempUrl(String fileTempUrl) {
            this.fileTempUrl = fileTempUrl;
        }

        public int getTaskCaseId() {
            return taskCaseId;
        }

        public void setTaskCaseId(int taskCaseId) {
            this.taskCaseId = taskCaseId;
        }

        public int getTaskInoutId() {
            return taskInoutId;
        }

        public void setTaskInoutId(int taskInoutId) {
            this.taskInoutId = taskInoutId;
        }
    }

    /**
     * Same fields as PostDataBean plus uploadMaxSize, with the getters in a different order. The
     * two types are not interchangeable, so copying between them must be done field by field.
     */
    public static class OnlineDataBean {

        private String name;
        private String fileUrl;
        private String fileTemplateId;
        private int checkResult;
        private String fileFormat;
        private String fileId;
        private String fileName;
        private String fileTempFormat;
        private String fileTempName;
        private String fileTempUrl;
        private int taskCaseId;
        private int taskInoutId;
        /**
         * No unit or limit is applied here, and it is 0 when unset.
         */
        private int uploadMaxSize;


        public String getName() {
            return name;
        }

        /**
         * Returns the stored value unchanged; any size check against it is left to the caller.
         */
        public int getUploadMaxSize() {
            return uploadMaxSize;
        }

        public void setUploadMaxSize(int uploadMaxSize) {
            this.uploadMaxSize = uploadMaxSize;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFileTemplateId() {
            return fileTemplateId;
        }

        public void setFileTemplateId(String fileTemplateId) {
            this.fileTemplateId = fileTemplateId;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public int getCheckResult() {
            return checkResult;
        }

        public void setCheckResult(int checkResult) {
            this.checkResult = checkResult;
        }

        public String getFileFormat() {
            return fileFormat;
        }

        public void setFileFormat(String fileFormat) {
            this.fileFormat = fileFormat;
        }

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

        public String getFileTempFormat() {
            return fileTempFormat;
        }

        public void setFileTempFormat(String fileTempFormat) {
            this.fileTempFormat = fileTempFormat;
        }

        public String getFileTempName() {
            return fileTempName;
        }

        public void setFileTempName(String fileTempName) {
            this.fileTempName = fileTempName;
        }

        public String getFileTempUrl() {
            return fileTempUrl;
        }

        public void setFileTempUrl(String fileTempUrl) {
            this.fileTempUrl = fileTempUrl;
        }

        public int getTaskCaseId() {
            return taskCaseId;
        }

        public void setTaskCaseId(int taskCaseId) {
            this.taskCaseId = taskCaseId;
        }

        public int getTaskInoutId() {
            return taskInoutId;
        }

        public void setTaskInoutId(int taskInoutId) {
            this.taskInoutId = taskInoutId;
        }
    }
}
