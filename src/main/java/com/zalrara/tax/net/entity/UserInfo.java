package com.zalrara.tax.net.entity;

/**
 * The logged-in user. token is the login token that authenticated requests carry.
 */
public class UserInfo {
    private String userId;
    private String userName;
    private String tel;
    private String token;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTel() {
        return tel;
    }

    public String getToken() {
        return token;
    }
}
