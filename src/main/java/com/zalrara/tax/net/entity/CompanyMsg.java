/*
 * Holds one message record: a title, content strings, type codes, a list of file names, event
 * parameters, a receive time, and numeric ids and flags. All of these are exposed through getter
 * and setter pairs with no logic of their own.
 */
package com.zalrara.tax.net.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, Java serialization writes the whole object, including
 * fileNameList. For that to succeed, the runtime list type must itself be serializable.
 */
public class CompanyMsg implements Serializable {
    //消息作用id
    private int opuId;
    private String parameterTwo;
    /**
     * An int field such as this one is 0 when never set, so 0 cannot be told apart from an absent
     * value.
     */
    private int sysMessageFlag;

    public int getOpuId() {
        return opuId;
    }

    public void setOpuId(int opuId) {
        this.opuId = opuId;
    }

    public String getParameterTwo() {
        return parameterTwo;
    }

    public void setParameterTwo(String parameterTwo) {
        this.parameterTwo = parameterTwo;
    }

    public int getSysMessageFlag() {
        return sysMessageFlag;
    }

    public void setSysMessageFlag(int sysMessageFlag) {
        this.sysMessageFlag = sysMessageFlag;
    }

    /**
     * 消息标题
     */
    private String messageTitle;
    /**
     * 消息主体
     */
    private String messageContent;
    /**
     * 消息内容2
     */
    private String messageContentTwo;
    /**
     * 消息大类
     */
    private String mainType;
    /**
     * 图片路径
     */
    private List<String> fileNameList;
    /**
     * 小类消息
     */
    private int smallType;
    /**
     * 消息事件关联参数
     */
    private String parameterOne;
    /**
     * 接收时间
     */
    private String receiveTime;
    /**
     * 消息id
     */
    private int messageId;

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getMessageContentTwo() {
        return messageContentTwo;
    }

    public void setMessageContentTwo(String messageContentTwo) {
        this.messageContentTwo = messageContentTwo;
    }

    public String getMainType() {
        return mainType;
    }

    public void setMainType(String mainType) {
        this.mainType = mainType;
    }

    public List<String> getFileNameList() {
        return fileNameList;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes to that list show
     * through getFileNameList.
     */
    public void setFileNameList(List<String> fileNameList) {
        this.fileNameList = fileNameList;
    }


    /**
     * smallType is an int while mainType is a String, so the two type codes cannot be compared
     * directly with each other.
     */
    public int getSmallType() {
        return smallType;
    }

    public void setSmallType(int smallType) {
        this.smallType = smallType;
    }

    public String getParameterOne() {
        return parameterOne;
    }

    public void setParameterOne(String parameterOne) {
        this.parameterOne = parameterOne;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    /**
     * messageId is an int and is separate from opuId; setting one leaves the other untouched.
     */
    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }
}
