/*
 * A selectable option whose title and integer tag are fixed in the constructor; only the select
 * flag can be changed afterwards.
 */
package com.zalrara.tax.app.repository.vo;

public class EvaluationVO {
    private String title;
    private boolean select;
    private int tag;

    public EvaluationVO(String title, boolean select, int tag) {
        this.title = title;
        this.select = select;
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getTag() {
        return tag;
    }
}
