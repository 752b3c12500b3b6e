/*
 * A step with an int stauts, a nextPageTitle and a list of ButtonsBean options. Each option is a
 * title/value pair with a mutable select flag.
 */
package com.zalrara.tax.net.entity;

import java.util.List;

public class TaxRateInfo {
    private int stauts;
    private String nextPageTitle;
    private List<ButtonsBean> buttons;

    public int getStauts() {
        return stauts;
    }

    public String getNextPageTitle() {
        return nextPageTitle;
    }

    /**
     * Returns the stored list itself, so select changes made through it persist. It may be null.
     */
    public List<ButtonsBean> getButtons() {
        return buttons;
    }

    /**
     * select starts false and setSelect lets callers mark options. Nothing here keeps at most one
     * option selected.
     */
    public static class ButtonsBean {
        private String title;
        private String value;
        private boolean select;

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
