/*
 * Plain data holder for a page of borrow history: a position string, an update time and a list of
 * items, with getters and setters that do no checks.
 */
package com.zalrara.tax.net.entity;

import java.util.List;

public class BorrowHistoryInfo {
    private String currentPosition;
    private String updateTime;
    /**
     * Stays null until set, so callers that iterate it must handle null.
     */
    private List<BorrowHistoryItem> list;

    public String getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(String currentPosition) {
        this.currentPosition = currentPosition;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<BorrowHistoryItem> getList() {
        return list;
    }

    public void setList(List<BorrowHistoryItem> list) {
        this.list = list;
    }
}
