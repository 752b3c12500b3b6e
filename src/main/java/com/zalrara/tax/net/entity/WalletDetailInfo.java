/*
 * Mutable holder for a wallet statement: a total income string plus a list of entries, each a
 * nested bean with amount, company, remark, pay type and transaction time. The outer class stores
 * the list reference it is given and returns that same reference, so edits through either side are
 * shared. No field is parsed or checked, and an unset list reads as null rather than empty.
 */
package com.zalrara.tax.net.entity;

import java.util.List;

/**
 *
 * Description: 钱包明细
 */
@SuppressWarnings("unused")
public class WalletDetailInfo {

    /**
     * totalIncome is set on its own and is not computed from the entries, so it can differ from
     * their sum unless the caller keeps the two aligned.
     */
    private String totalIncome;

    /**
     * 除备注外  其他都是和一笔正常的支出或收入的明细一样
     */
    private List<WalletDetailsListBean> walletDetailsList;

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public List<WalletDetailsListBean> getWalletDetailsList() {
        return walletDetailsList;
    }

    public void setWalletDetailsList(List<WalletDetailsListBean> walletDetailsList) {
        this.walletDetailsList = walletDetailsList;
    }

    /**
     * Static nested class, so entries can be built without an outer WalletDetailInfo instance.
     */
    public static class WalletDetailsListBean {

        private String amountOfMoney;

        private String companyName;

        private String explainRemark;

        private String payType;

        private String transactionTime;

        public String getTransactionTime() {
            return transactionTime;
        }

        public void setTransactionTime(String transactionTime) {
            this.transactionTime = transactionTime;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getAmountOfMoney() {
            return amountOfMoney;
        }

        public void setAmountOfMoney(String amountOfMoney) {
            this.amountOfMoney = amountOfMoney;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getExplainRemark() {
            return explainRemark;
        }

        public void setExplainRemark(String explainRemark) {
            this.explainRemark = explainRemark;
        }


    }
}
