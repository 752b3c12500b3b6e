/*
 * Holds two string values, geti and gedu, each read and written directly through a plain getter
 * and setter.
 */
package com.zalrara.tax.app.bean;

public class ChooseCompanyType {

    private String geti;
    private String gedu;

    public String getGeti() {
        return geti;
    }

    public void setGeti(String geti) {
        this.geti = geti;
    }

    public String getGedu() {
        return gedu;
    }

    public void setGedu(String gedu) {
        this.gedu = gedu;
    }
}
