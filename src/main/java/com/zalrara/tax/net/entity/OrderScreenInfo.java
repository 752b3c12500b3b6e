/*
 * Holds one selectable filter option: a title and code fixed at construction, and a select flag
 * toggled afterwards through setSelect.
 */
package com.zalrara.tax.net.entity;

public class OrderScreenInfo {

    /**
     * 筛选的数据详情
     */
    private String screenTitle;
    /**
     * The only constructor leaves this unset, so every new option starts unselected (false).
     */
    private boolean select;
    private String code;

    public OrderScreenInfo(String screenTitle, String code) {
        this.screenTitle = screenTitle;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getScreenTitle() {
        return screenTitle;
    }

    public void setScreenTitle(String screenTitle) {
        this.screenTitle = screenTitle;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
