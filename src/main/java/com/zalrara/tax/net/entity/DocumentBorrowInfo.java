/*
 * An archive's name, description, status and borrow data. Serializable, so it can be put into an
 * Intent or Bundle.
 */
package com.zalrara.tax.net.entity;

import java.io.Serializable;

public class DocumentBorrowInfo implements Serializable {
    private String archivesId;
    private String archivesName;
    private String archivesDescribe;
    /**
     * status is the number and statusStr its text, both from the server; int fields missing from a
     * reply decode as 0.
     */
    private int status;
    private String statusStr;
    private int borrowType;
    private int companyInfoId;

    public String getArchivesId() {
        return archivesId;
    }

    public String getArchivesName() {
        return archivesName;
    }

    public String getArchivesDescribe() {
        return archivesDescribe;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public int getBorrowType() {
        return borrowType;
    }

    public int getCompanyInfoId() {
        return companyInfoId;
    }
}
