/*
 * Mutable holder describing one file slot in a task's progress detail. It carries ids for the
 * company, task case and task input/output, the template the file is based on, the uploaded file
 * itself, and flags for how it is handled. Each field has a getter and setter that copy the value
 * straight through with no validation or conversion. Flag and status fields are plain ints, so
 * codes outside the commented values are stored unchanged, and every int reads 0 until set.
 */
package com.zalrara.tax.net.entity;

/**
 * 进度信息详情
 */

public class ProgressDetailInfo {

    //公司ID
    private int companyId;
    //文件扩展名
    private String fileExtension;
    /**
     * fileFormat is independent of fileExtension and fileTempFormat, so setting any one of them
     * leaves the others as they were.
     */
    private String fileFormat;
    //文件状态
    private int fileStatus;
    //文件状态中文
    private String fileStatusStr;
    //文件模板格式
    private String fileTempFormat;
    //文件模板ID
    private String fileTempId;

    //文件模板名称
    private String fileTempName;

    //文件模板URL
    private String fileTempUrl;
    //文件模板的ID
    private int fileTemplateId;
    //文件URL
    private String fileUrl;

    //0-上传文件到oss，1-上传文件到政务网
    private int inoutType;
    //是否必填：0-否，1-是
    private int isRequired;

    //是否显示给客户
    private int isShowCustomer;
    //任务文件输入、输出参数名

    private String name;

    /**
     * taskCaseId and taskInoutId are separate ints with no relation enforced between them, and
     * both read 0 until set.
     */
    private int taskCaseId;

    //任务输入输出ID
    private int taskInoutId;

    /**
     * uploadMaxSize is an int with no unit stated in this class. It defaults to 0, and nothing in
     * this class compares a file against it.
     */
    private int uploadMaxSize;

    //上传示例文件
    private String uploadShowImgUrl;

    public String getUploadShowImgUrl() {
        return uploadShowImgUrl;
    }

    public void setUploadShowImgUrl(String uploadShowImgUrl) {
        this.uploadShowImgUrl = uploadShowImgUrl;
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

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    /**
     * getFileStatus and getFileStatusStr return independent fields, so changing the int status
     * does not refresh the text form.
     */
    public int getFileStatus() {
        return fileStatus;
    }

    public void setFileStatus(int fileStatus) {
        this.fileStatus = fileStatus;
    }

    public String getFileStatusStr() {
        return fileStatusStr;
    }

    public void setFileStatusStr(String fileStatusStr) {
        this.fileStatusStr = fileStatusStr;
    }

    public String getFileTempFormat() {
        return fileTempFormat;
    }

    public void setFileTempFormat(String fileTempFormat) {
        this.fileTempFormat = fileTempFormat;
    }

    public String getFileTempId() {
        return fileTempId;
    }

    public void setFileTempId(String fileTempId) {
        this.fileTempId = fileTempId;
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

    /**
     * fileTemplateId is an int while fileTempId is a String, and they are stored separately. A
     * caller that keeps both must set each one.
     */
    public int getFileTemplateId() {
        return fileTemplateId;
    }

    public void setFileTemplateId(int fileTemplateId) {
        this.fileTemplateId = fileTemplateId;
    }

    public int getInoutType() {
        return inoutType;
    }

    public void setInoutType(int inoutType) {
        this.inoutType = inoutType;
    }

    public int getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(int isRequired) {
        this.isRequired = isRequired;
    }

    public int getIsShowCustomer() {
        return isShowCustomer;
    }

    public void setIsShowCustomer(int isShowCustomer) {
        this.isShowCustomer = isShowCustomer;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getUploadMaxSize() {
        return uploadMaxSize;
    }

    public void setUploadMaxSize(int uploadMaxSize) {
        this.uploadMaxSize = uploadMaxSize;
    }
}
