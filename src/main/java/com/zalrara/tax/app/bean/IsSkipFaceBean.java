/*
 * Read-only holder of two boolean flags, an int authOnce, begin and end date strings and a tips
 * text. The dates are not parsed here, and unset fields read as false, 0 or null.
 */
package com.zalrara.tax.app.bean;

public class IsSkipFaceBean {
    private boolean authEnd;
    private boolean valid;
    private int authOnce;
    private String beginDate;
    private String endDate;
    private String tips;

    public boolean isAuthEnd() {
        return authEnd;
    }

    public boolean isValid() {
        return valid;
    }

    public int getAuthOnce() {
        return authOnce;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getTips() {
        return tips;
    }
}
