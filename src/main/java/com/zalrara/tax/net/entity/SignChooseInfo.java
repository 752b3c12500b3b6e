/*
 * Read-only signing entry with applyId, title, ti, int status and type, three url strings, and a
 * show flag, which alone has a setter.
 */
package com.zalrara.tax.net.entity;

public class SignChooseInfo {
    private String applyId;
    private String title;
    private String ti;
    private int status;
    private int type;
    /**
     * contractUrl, signUrl and viewUrl are separate fields. No getter falls back to another.
     */
    private String contractUrl;
    private String signUrl;
    private String viewUrl;
    /**
     * Defaults to false and changes only through setShow.
     */
    private boolean show;

    public String getApplyId() {
        return applyId;
    }

    public String getTitle() {
        return title;
    }

    public String getTi() {
        return ti;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
