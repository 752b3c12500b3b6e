/*
 * All five fields are Strings with getters only, so they are set reflectively, as Gson decoding
 * does, and do not change afterward.
 */
package com.zalrara.tax.net.entity;

/**
 * One hand-over in an archive's borrow history.
 */
public class BorrowHistoryItem {
    private String startTi;
    private String startName;
    private String endTi;
    private String endName;
    private String remark;

    public String getStartTi() {
        return startTi;
    }

    public String getStartName() {
        return startName;
    }

    public String getEndTi() {
        return endTi;
    }

    public String getEndName() {
        return endName;
    }

    public String getRemark() {
        return remark;
    }
}
