/*
 * Holds one received message: two numeric type codes, one numeric parameter, a title, content, a
 * receive time kept as text, and a company id.
 */
package com.zalrara.tax.net.entity;

public class MessageInfo {

    private int mainType;
    private int smallType;
    private int parameterOne;
    private String messageTitle;
    private String messageContent;
    /**
     * The receive time is kept as a String, and no parsing or formatting happens in this class.
     */
    private String receiveTime;
    /**
     * Starts at -1 rather than Java's default 0, so a message whose company id was never set can
     * be told apart from one set to 0; the other int fields start at 0.
     */
    private int companyId=-1;

    public int getMainType() {
        return mainType;
    }

    public void setMainType(int mainType) {
        this.mainType = mainType;
    }

    public int getSmallType() {
        return smallType;
    }

    public void setSmallType(int smallType) {
        this.smallType = smallType;
    }

    public int getParameterOne() {
        return parameterOne;
    }

    public void setParameterOne(int parameterOne) {
        this.parameterOne = parameterOne;
    }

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

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }
}
