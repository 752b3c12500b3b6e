/*
 * Read-only pair of a token string and an integer uid.
 */
package com.zalrara.tax.app.bean;

public class RCTtokenBean {
    private String token;
    private int uid;

    public String getToken() {
        return token;
    }

    public int getUid() {
        return uid;
    }
}
