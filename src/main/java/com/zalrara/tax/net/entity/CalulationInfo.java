/*
 * Holds a calculation result: an int flag and two money amounts, with plain accessors.
 */
package com.zalrara.tax.net.entity;

public class CalulationInfo {
    private int maxGradeFlag;
    /**
     * Both amounts are double, so a value such as 0.1 is stored as the nearest binary fraction,
     * and any rounding for display is left to callers.
     */
    private double prepaymentTaxes;

    private double payBalance;

    public int getMaxGradeFlag() {
        return maxGradeFlag;
    }

    public void setMaxGradeFlag(int maxGradeFlag) {
        this.maxGradeFlag = maxGradeFlag;
    }

    public double getPayBalance() {
        return payBalance;
    }

    public void setPayBalance(double payBalance) {
        this.payBalance = payBalance;
    }

    public double getPrepaymentTaxes() {
        return prepaymentTaxes;
    }

    public void setPrepaymentTaxes(double prepaymentTaxes) {
        this.prepaymentTaxes = prepaymentTaxes;
    }
}
