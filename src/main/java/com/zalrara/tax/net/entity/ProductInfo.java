/*
 * Read-only product description: name, two explanation texts, a url, and two int codes, showFlag
 * and productType.
 */
package com.zalrara.tax.net.entity;

public class ProductInfo {
    private String productName;
    private String productExplain;
    private String taxLowerExplain;
    private String url;
    /**
     * An int rather than a boolean. No value is mapped to a meaning here, and an unset flag reads
     * as 0.
     */
    private int showFlag;
    private int productType;

    public String getProductName() {
        return productName;
    }

    public String getProductExplain() {
        return productExplain;
    }

    public String getTaxLowerExplain() {
        return taxLowerExplain;
    }

    public String getUrl() {
        return url;
    }

    public int getShowFlag() {
        return showFlag;
    }

    public int getProductType() {
        return productType;
    }
}
