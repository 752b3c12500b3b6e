/*
 * Mutable holder for four text values, a plain and a special pair of date and time strings, each
 * read and written through its own getter and setter.
 */
package com.zalrara.tax.net.entity;

/**
 *
 * Description: 绑定银行卡消息框提醒信息
 */
@SuppressWarnings("unused")
public class TipsInfo {

    /**
     * Dates and times are Strings, so the class imposes no format and never combines a date with
     * its time.
     */
    private String plainDate;
    private String plainTime;
    private String specialDate;
    private String specialTime;

    public String getSpecialTime() {
        return specialTime;
    }

    public void setSpecialTime(String specialTime) {
        this.specialTime = specialTime;
    }

    public String getPlainTime() {
        return plainTime;
    }

    public void setPlainTime(String plainTime) {
        this.plainTime = plainTime;
    }

    public String getPlainDate() {
        return plainDate;
    }

    public void setPlainDate(String plainDate) {
        this.plainDate = plainDate;
    }

    public String getSpecialDate() {
        return specialDate;
    }

    public void setSpecialDate(String specialDate) {
        this.specialDate = specialDate;
    }
}
