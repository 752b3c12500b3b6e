/*
 * A customer's details as decoded from one reply: contact and bank data, taxpayer fields, and file
 * data. The file data comes both as one set of top-level fields and as the customerFiles list of
 * CustomerDetailFile. No field has a setter.
 */
package com.zalrara.tax.net.entity;

import java.util.List;

public class CustomerDetail {
    private String customerCompanyName;
    private String phone;
    private String address;
    private String openBank;
    private String customerAccountNumber;
    private String taxpayerIdentityNumber;
    /**
     * Numeric code; a missing value decodes as 0, which cannot be told apart from a real 0.
     */
    private int taxpayerType;
    /**
     * companyCustomerType is the code and companyCustomerTypeStr is its text, both sent by the
     * server; nothing in this class keeps them in step.
     */
    private int companyCustomerType;
    private String companyCustomerTypeStr;
    private String fileId;
    private String fileName;
    private String fileType;
    private String fileUrl;
    /**
     * Null when the reply leaves the list out; each element repeats the four file fields that
     * appear once above.
     */
    private List<CustomerDetailFile> customerFiles;

    public String getCustomerCompanyName() {
        return customerCompanyName;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getOpenBank() {
        return openBank;
    }

    public String getCustomerAccountNumber() {
        return customerAccountNumber;
    }

    public String getTaxpayerIdentityNumber() {
        return taxpayerIdentityNumber;
    }

    public int getTaxpayerType() {
        return taxpayerType;
    }

    public int getCompanyCustomerType() {
        return companyCustomerType;
    }

    public String getCompanyCustomerTypeStr() {
        return companyCustomerTypeStr;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public List<CustomerDetailFile> getCustomerFiles() {
        return customerFiles;
    }

    public static class CustomerDetailFile {
        private String fileId;
        private String fileName;
        private String fileType;
        private String fileUrl;

        public String getFileId() {
            return fileId;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFileType() {
            return fileType;
        }

        public String getFileUrl() {
            return fileUrl;
        }
    }
}
