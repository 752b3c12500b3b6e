/*
 * Read-only detail of one order: text fields for names, states, tax data, content and contact; int
 * codes for type, state, sales type, source and four term counts; a Double amount; and a list of
 * product name/price pairs. The getters return fields unchanged and no code here assigns them, so
 * every unset int reads as 0 and every unset reference as null.
 */
package com.zalrara.tax.net.entity;

import java.util.List;

/**
 * orderAmount is a Double and is null when the server sends no amount.
 */
public class OrderDetailInfo {
    private String orderId;
    private String name;
    private String typeStr;
    /**
     * Boxed, so unboxing it into a double throws NullPointerException when the amount is absent.
     * Check for null first.
     */
    private Double orderAmount;
    /**
     * An int code that this class does not map to a meaning. 0 is also what an unset value reads
     * as, so the two cannot be told apart.
     */
    private int customerType;
    private int orderState;
    /**
     * baseTerm, basePresTerm, specialTerm and specialPresTerm are four separate int counts. Each
     * reads as 0 when unset.
     */
    private int baseTerm;
    private int basePresTerm;
    private int specialTerm;
    private int specialPresTerm;
    private int orderSalesType;
    /**
     * Held as an int rather than a boolean, so callers must compare it with the exact code they
     * expect. It defaults to 0.
     */
    private int isHaveSon;
    private int orderSource;
    private String effectiveTaxRateRange;
    private String enterpriseCodeName;
    private String taxSavingQuota;
    private String taxpayerType;
    private String inputDeduction;
    private String content;
    private String submitTi;
    private String companyName;
    private String projectName;
    private String orderStateStr;
    private String userName;
    private String tel;
    /**
     * The getter hands back this list itself, so a caller's changes to it show in every later
     * call. It may be null.
     */
    private List<ProductInfoListBean> productInfoList;

    public String getOrderId() {
        return orderId;
    }

    public String getName() {
        return name;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public int getCustomerType() {
        return customerType;
    }

    public int getOrderState() {
        return orderState;
    }

    public int getBaseTerm() {
        return baseTerm;
    }

    public int getBasePresTerm() {
        return basePresTerm;
    }

    public int getSpecialTerm() {
        return specialTerm;
    }

    public int getSpecialPresTerm() {
        return specialPresTerm;
    }

    public int getOrderSalesType() {
        return orderSalesType;
    }

    public int getIsHaveSon() {
        return isHaveSon;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public String getEffectiveTaxRateRange() {
        return effectiveTaxRateRange;
    }

    public String getEnterpriseCodeName() {
        return enterpriseCodeName;
    }

    public String getTaxSavingQuota() {
        return taxSavingQuota;
    }

    public String getTaxpayerType() {
        return taxpayerType;
    }

    public String getInputDeduction() {
        return inputDeduction;
    }

    public String getContent() {
        return content;
    }

    public String getSubmitTi() {
        return submitTi;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getOrderStateStr() {
        return orderStateStr;
    }

    public String getUserName() {
        return userName;
    }

    public String getTel() {
        return tel;
    }

    public List<ProductInfoListBean> getProductInfoList() {
        return productInfoList;
    }

    /**
     * Static nested pair of productName and productPrice. The price is a string, unlike the Double
     * orderAmount of the outer class.
     */
    public static class ProductInfoListBean {
        private String productName;
        private String productPrice;

        public String getProductName() {
            return productName;
        }

        public String getProductPrice() {
            return productPrice;
        }
    }
}
