/*
 * Adapts a declaration record for a statement list row, adding a local read flag and deriving the
 * title and time from inherited fields.
 */
package com.zalrara.tax.app.repository.vo;

import com.zalrara.tax.app.repository.dto.DeclareInfo;

public class FinanceStatementListVo extends DeclareInfo {

    private boolean isRead;
    private String title;
    private String time;

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    /**
     * Returns the inherited name rather than the title field.
     */
    public String getTitle() {
        return getName();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the inherited creation time rather than the time field.
     */
    public String getTime() {
        return getCreateTi();
    }

    public void setTime(String time) {
        this.time = time;
    }
}
