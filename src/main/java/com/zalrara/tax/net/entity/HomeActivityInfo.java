/*
 * Two name lines, body text and an imageId. With no setters, the values stay as decoded.
 */
package com.zalrara.tax.net.entity;

public class HomeActivityInfo {
    private String firstName;
    private String secondName;
    private String content;
    private int imageId;

    public String getFirstName() {
        return firstName;
    }

    public String getSecondName() {
        return secondName;
    }

    public String getContent() {
        return content;
    }

    public int getImageId() {
        return imageId;
    }
}
