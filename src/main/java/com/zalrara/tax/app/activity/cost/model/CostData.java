/*
 * Holds a total and a list of fee records, each naming a company with its fee amount, numeric
 * status and status text, type text and submit time. No field here has a setter, so records stays
 * null until code that writes fields directly fills it.
 */
package com.zalrara.tax.app.activity.cost.model;

import java.util.List;

public class CostData {
    private int total;
    private List<RecordsInfo> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsInfo> getRecords() {
        return records;
    }

    /**
     * Each record is read-only here; feeStatus carries the status as a number next to its display
     * text in feeStatusStr.
     */
    public static class RecordsInfo {
        private int id;
        private String companyName;
        private String feeMoney;
        private int feeStatus;
        private String feeStatusStr;
        private String feeTypeStr;
        private String subTime;

        public int getId() {
            return id;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getFeeMoney() {
            return feeMoney;
        }

        public int getFeeStatus() {
            return feeStatus;
        }

        public String getFeeStatusStr() {
            return feeStatusStr;
        }

        public String getFeeTypeStr() {
            return feeTypeStr;
        }

        public String getSubTime() {
            return subTime;
        }
    }
}
