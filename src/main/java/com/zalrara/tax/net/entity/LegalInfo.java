/*
 * Read-only record of a legal person: legalId, legalName, legalTel, legalTermEndTi, a remark and a
 * checked flag.
 */
package com.zalrara.tax.net.entity;

public class LegalInfo {
    private String legalId;
    private String legalName;
    private String legalTel;
    private String legalTermEndTi;
    private String remark;
    /**
     * Has a getter but no setter, so it keeps whatever value the object was filled with. It
     * defaults to false.
     */
    private boolean checked;

    public String getLegalId() {
        return legalId;
    }

    public String getLegalName() {
        return legalName;
    }

    public String getLegalTel() {
        return legalTel;
    }

    public String getLegalTermEndTi() {
        return legalTermEndTi;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isChecked() {
        return checked;
    }
}
