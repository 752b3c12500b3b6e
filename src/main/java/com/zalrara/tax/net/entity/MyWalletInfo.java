/*
 * Read-only summary of five wallet figures: totals for income, expenditure and balance, plus
 * recent income and expenditure.
 */
package com.zalrara.tax.net.entity;

public class MyWalletInfo {
    /**
     * The amounts are strings, so any arithmetic on them needs parsing first. Nothing here checks
     * their format.
     */
    private String totalIncome;
    private String totalExpenditure;
    private String totalBalance;
    private String recentIncome;
    private String recentExpenditure;

    public String getTotalIncome() {
        return totalIncome;
    }

    public String getTotalExpenditure() {
        return totalExpenditure;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public String getRecentIncome() {
        return recentIncome;
    }

    public String getRecentExpenditure() {
        return recentExpenditure;
    }
}
