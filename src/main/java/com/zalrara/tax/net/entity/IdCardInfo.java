/*
 * Read-only holder of an identity record: name, idCard, remark and idCardFlag are exposed through
 * getters, and no code here assigns them.
 */
package com.zalrara.tax.net.entity;

public class IdCardInfo {
    private String name;
    private String idCard;
    private String remark;
    private String idCardFlag;

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getRemark() {
        return remark;
    }

    public String getIdCardFlag() {
        return idCardFlag;
    }
}
