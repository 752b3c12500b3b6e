/*
 * One page of reminder records. total is stored apart from records, so nothing here makes it equal
 * records.size().
 */
package com.zalrara.tax.net.entity;

import java.util.List;

public class RemindInfo {
    private int total;
    /**
     * The getter returns this list itself, which may be null. Callers' changes to it persist.
     */
    private List<RecordsInfo> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsInfo> getRecords() {
        return records;
    }

    /**
     * Static nested record: int id, type, status and companyId, plus businessId, companyName,
     * reasons, time and typeStr as strings.
     */
    public static class RecordsInfo {
        private int id;
        /**
         * type and typeStr, as well as status, are stored as given. No code here maps the int
         * codes to text.
         */
        private int type;
        private int status;
        private int companyId;
        private String businessId;
        private String companyName;
        private String reasons;
        private String time;
        private String typeStr;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getBusinessId() {
            return businessId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getReasons() {
            return reasons;
        }

        public String getTime() {
            return time;
        }

        public String getTypeStr() {
            return typeStr;
        }
    }
}
