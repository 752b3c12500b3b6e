/*
 * Plain holder for a user name and password kept as plain strings; both start null, and the
 * setters store values without any check.
 */
package com.zalrara.tax.app.repository.dto;

public class HuanxinInfo {

    private String easemobPassWord;
    private String easemobUserName;

    public String getEasemobPassWord() {
        return easemobPassWord;
    }

    public void setEasemobPassWord(String easemobPassWord) {
        this.easemobPassWord = easemobPassWord;
    }

    public String getEasemobUserName() {
        return easemobUserName;
    }

    public void setEasemobUserName(String easemobUserName) {
        this.easemobUserName = easemobUserName;
    }
}
