/*
 * Holds the data of an invoice balance check as plain fields: a result code with a message,
 * amounts, counts and a limit. The accessors do no calculation.
 */
package com.zalrara.tax.net.entity;

public class InvoiceCheckBalanceInfo {
    /**
     * result is an int code that no method here interprets, so its meaning is left to callers.
     */
    private int result;//配置是否同步
    private String msg;//配置不同结果说明
    private double sumTaxes;//开票金额
    /**
     * actualCount and numberLimit are ints while the money values are doubles, so the two int
     * fields hold only whole values.
     */
    private    int actualCount;// 实际开票张数
    /**
     * expressAmt is text, unlike the double amounts, so callers must parse it before arithmetic
     * and handle null.
     */
    private String expressAmt;
    private    int  numberLimit; //单张发票金额限制
    private    double  invoiceAmount;// 可开票金额
    private    double  payBalance;// 客户账户余额

    public String getExpressAmt() {
        return expressAmt;
    }

    public void setExpressAmt(String expressAmt) {
        this.expressAmt = expressAmt;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public double getSumTaxes() {
        return sumTaxes;
    }

    public void setSumTaxes(double sumTaxes) {
        this.sumTaxes = sumTaxes;
    }

    public int getActualCount() {
        return actualCount;
    }

    public void setActualCount(int actualCount) {
        this.actualCount = actualCount;
    }

    public int getNumberLimit() {
        return numberLimit;
    }

    public void setNumberLimit(int numberLimit) {
        this.numberLimit = numberLimit;
    }

    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public double getPayBalance() {
        return payBalance;
    }

    public void setPayBalance(double payBalance) {
        this.payBalance = payBalance;
    }
}
