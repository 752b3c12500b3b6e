/*
 * Carries two lists of PersonCompanyInfo, singleList and geTiList. Each is stored and returned by
 * reference with no merging, filtering or null-to-empty conversion.
 */
package com.zalrara.tax.net.entity;

import java.util.List;

public class InvoiceFilterInfo {
    private List<PersonCompanyInfo> singleList;

    private List<PersonCompanyInfo> geTiList;

    public List<PersonCompanyInfo> getGeTiList() {
        return geTiList;
    }

    public void setGeTiList(List<PersonCompanyInfo> geTiList) {
        this.geTiList = geTiList;
    }

    public List<PersonCompanyInfo> getSingleList() {
        return singleList;
    }

    public void setSingleList(List<PersonCompanyInfo> singleList) {
        this.singleList = singleList;
    }


}
