/*
 * Data holder for one second-level industry, as in the sample above. It holds the industry's name
 * and ids, a boolean flag, and the goods names under it, each a nested GoodsNamesBean with its own
 * sourceId.
 */
package com.zalrara.tax.net.entity;

import java.util.List;

public class BusinessSecondIndustryInfo {

    /**
     * industryName : 第三方服务类
     * secondIndustryId : 218
     * sourceId : 126
     * goodsNames : [{"goodsName":"美容服务","sourceId":212},{"goodsName":"代驾服务","sourceId":245}]
     */

    private String industryName;
    /**
     * Both ids are int, so a missing key leaves 0, which cannot be told apart from a real 0.
     */
    private int secondIndustryId;
    private int sourceId;
    private List<GoodsNamesBean> goodsNames;
    /**
     * Not in the sample; false unless set.
     */
    private boolean ashFlag;

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public int getSecondIndustryId() {
        return secondIndustryId;
    }

    public void setSecondIndustryId(int secondIndustryId) {
        this.secondIndustryId = secondIndustryId;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public List<GoodsNamesBean> getGoodsNames() {
        return goodsNames;
    }

    public void setGoodsNames(List<GoodsNamesBean> goodsNames) {
        this.goodsNames = goodsNames;
    }

    public boolean isAshFlag() {
        return ashFlag;
    }

    public void setAshFlag(boolean ashFlag) {
        this.ashFlag = ashFlag;
    }

    /**
     * One entry of goodsNames; the sample shows two, each a name with its own sourceId.
     */
    public static class GoodsNamesBean {
        /**
         * goodsName : 美容服务
         * sourceId : 212
         */

        private String goodsName;
        /**
         * Separate from the outer sourceId: in the sample the industry has 126 and its goods have
         * 212 and 245.
         */
        private int sourceId;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getSourceId() {
            return sourceId;
        }

        public void setSourceId(int sourceId) {
            this.sourceId = sourceId;
        }
    }
}
