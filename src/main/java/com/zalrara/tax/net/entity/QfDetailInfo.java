/*
 * Commodity detail with a list of Skus and a list of Note entries. Only Note is Serializable; the
 * outer class and Skus are not.
 */
package com.zalrara.tax.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QfDetailInfo {
    private String commodityName;
    private List<Skus> skus;
    /**
     * Declared as ArrayList rather than List, so the getter exposes the concrete type. It may
     * still be null.
     */
    private ArrayList<Note> note;

    public String getCommodityName() {
        return commodityName;
    }

    public List<Skus> getSkus() {
        return skus;
    }

    public ArrayList<Note> getNote() {
        return note;
    }

    /**
     * Static nested entry with skuId, skuName and price, all strings, so no price arithmetic
     * happens here.
     */
    public static class Skus {
        private String skuId;
        private String skuName;
        private String price;

        public String getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * Serializable on its own, so a list of Note entries can be serialized without the enclosing
     * detail.
     */
    public static class Note implements Serializable {
        private String note;
        private String notes;

        public String getNote() {
            return note;
        }

        public String getNotes() {
            return notes;
        }
    }
}
