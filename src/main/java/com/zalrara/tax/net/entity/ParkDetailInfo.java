/*
 * Mirrors a JSON-shaped record for one entry, with the field doc listing each key and a
 * placeholder value. It also carries a list of weekly limit rows in the nested Week type. Both
 * classes are plain mutable beans: every getter returns its field and every setter overwrites it,
 * with no parsing, validation or links between fields. Multi-value data such as commodity,
 * industry and scope arrive as pre-joined strings, each paired with a separate ID string, and the
 * class never splits or matches them.
 */
package com.zalrara.tax.net.entity;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so numbers start at 0 and strings and weekLimits
 * start null until set.
 */
public class ParkDetailInfo {

    /**
     * commodityIDStr : 1、2、3
     * commodityStr : 特情服务,商标转让,代理记账
     * createTi : 0
     * createUserId : 0
     * epBelongUserId : 0
     * epBrief : string
     * epCompanyNameConfigId : 0
     * epId : 0
     * epName : string
     * epNo : string
     * epOuterName : string
     * epmMaxScopeNum : 0
     * industryIDStr : 1、2、3
     * industryStr : 网络服务,品牌策划,投标服务
     * isChanged : 0
     * modifyTi : 0
     * modifyUserId : 0
     * nicheGradeId : 0
     * nicheTypeId : 0
     * planTi : string
     * returnTax : 0
     * returnTaxStr : string
     * scopeIDStr : 1、2、3
     * scopeStr : 电子商务、电商平台、网络销售
     * showFlag : 0
     * soldCount : string
     * sourceInfoId : 0
     * status : 0
     * taxExplain : string
     * totalLimit : 0
     * version : 0
     * weekLimits : [{"createTi":0,"createUserId":0,"epId":0,"expendWeekCount":0,"id":"string","initWeekCount":0,"limitMonth":0,"modifyTi":0,"modifyUserId":0,"realityWeekCount":0,"remark":"string","version":0,"weekEndTi":"string","weekStartTi":"string","weeks":0}]
     * workSort : string
     */

    private String commodityIDStr;
    /**
     * In the doc sample, the ID strings are joined with "、", commodityStr and industryStr use
     * commas, and scopeStr uses "、". Code that splits these strings has to pick the separator per
     * field.
     */
    private String commodityStr;
    /**
     * createTi and modifyTi are longs while planTi is a String; no conversion between the two
     * forms happens here.
     */
    private long createTi;
    private int createUserId;
    private int epBelongUserId;
    private String epBrief;
    /**
     * Numeric id fields like this default to 0, so 0 also stands for "not set".
     */
    private int epCompanyNameConfigId;
    private int epId;
    private String epName;
    private String epNo;
    private String epOuterName;
    /**
     * Stored as-is; nothing here compares it with the number of entries in scopeIDStr or scopeStr.
     */
    private int epmMaxScopeNum;
    private String industryIDStr;
    private String industryStr;
    private int isChanged;
    private long modifyTi;
    private int modifyUserId;
    private int nicheGradeId;
    private int nicheTypeId;
    private String planTi;
    /**
     * Held apart from returnTaxStr; setting one leaves the other unchanged.
     */
    private int returnTax;
    private String returnTaxStr;
    private String scopeIDStr;
    private String scopeStr;
    /**
     * An unconstrained int, as is status below; valid values are not checked here.
     */
    private int showFlag;
    /**
     * Held as a String despite the count-like name, so arithmetic on it needs parsing first.
     */
    private String soldCount;
    private int sourceInfoId;
    private int status;
    private String taxExplain;
    /**
     * Not computed from the weekLimits rows; the total and the per-week counts are independent
     * values.
     */
    private int totalLimit;
    /**
     * Stored like any other int; nothing here increments or compares it.
     */
    private int version;
    private String workSort;
    /**
     * Null until set. The getter hands back the same list object the setter received, so a change
     * to that list by any holder shows through this field.
     */
    private List<Week> weekLimits;

    public int getEpCompanyNameConfigId() {
        return epCompanyNameConfigId;
    }

    public void setEpCompanyNameConfigId(int epCompanyNameConfigId) {
        this.epCompanyNameConfigId = epCompanyNameConfigId;
    }

    public String getCommodityIDStr() {
        return commodityIDStr;
    }

    public void setCommodityIDStr(String commodityIDStr) {
        this.commodityIDStr = commodityIDStr;
    }

    public String getCommodityStr() {
        return commodityStr;
    }

    public void setCommodityStr(String commodityStr) {
        this.commodityStr = commodityStr;
    }

    public long getCreateTi() {
        return createTi;
    }

    public void setCreateTi(long createTi) {
        this.createTi = createTi;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public int getEpBelongUserId() {
        return epBelongUserId;
    }

    public void setEpBelongUserId(int epBelongUserId) {
        this.epBelongUserId = epBelongUserId;
    }

    public String getEpBrief() {
        return epBrief;
    }

    public void setEpBrief(String epBrief) {
        this.epBrief = epBrief;
    }

    public int getEpId() {
        return epId;
    }

    public void setEpId(int epId) {
        this.epId = epId;
    }

    public String getEpName() {
        return epName;
    }

    public void setEpName(String epName) {
        this.epName = epName;
    }

    public String getEpNo() {
        return epNo;
    }

    public void setEpNo(String epNo) {
        this.epNo = epNo;
    }

    public String getEpOuterName() {
        return epOuterName;
    }

    public void setEpOuterName(String epOuterName) {
        this.epOuterName = epOuterName;
    }

    public int getEpmMaxScopeNum() {
        return epmMaxScopeNum;
    }

    public void setEpmMaxScopeNum(int epmMaxScopeNum) {
        this.epmMaxScopeNum = epmMaxScopeNum;
    }

    public String getIndustryIDStr() {
        return industryIDStr;
    }

    public void setIndustryIDStr(String industryIDStr) {
        this.industryIDStr = industryIDStr;
    }

    public String getIndustryStr() {
        return industryStr;
    }

    public void setIndustryStr(String industryStr) {
        this.industryStr = industryStr;
    }

    public int getIsChanged() {
        return isChanged;
    }

    public void setIsChanged(int isChanged) {
        this.isChanged = isChanged;
    }

    public long getModifyTi() {
        return modifyTi;
    }

    public void setModifyTi(long modifyTi) {
        this.modifyTi = modifyTi;
    }

    public int getModifyUserId() {
        return modifyUserId;
    }

    public void setModifyUserId(int modifyUserId) {
        this.modifyUserId = modifyUserId;
    }

    public int getNicheGradeId() {
        return nicheGradeId;
    }

    public void setNicheGradeId(int nicheGradeId) {
        this.nicheGradeId = nicheGradeId;
    }

    public int getNicheTypeId() {
        return nicheTypeId;
    }

    public void setNicheTypeId(int nicheTypeId) {
        this.nicheTypeId = nicheTypeId;
    }

    public String getPlanTi() {
        return planTi;
    }

    public void setPlanTi(String planTi) {
        this.planTi = planTi;
    }

    public int getReturnTax() {
        return returnTax;
    }

    public void setReturnTax(int returnTax) {
        this.returnTax = returnTax;
    }

    public String getReturnTaxStr() {
        return returnTaxStr;
    }

    public void setReturnTaxStr(String returnTaxStr) {
        this.returnTaxStr = returnTaxStr;
    }

    public String getScopeIDStr() {
        return scopeIDStr;
    }

    public void setScopeIDStr(String scopeIDStr) {
        this.scopeIDStr = scopeIDStr;
    }

    public String getScopeStr() {
        return scopeStr;
    }

    public void setScopeStr(String scopeStr) {
        this.scopeStr = scopeStr;
    }

    public int getShowFlag() {
        return showFlag;
    }

    public void setShowFlag(int showFlag) {
        this.showFlag = showFlag;
    }

    public String getSoldCount() {
        return soldCount;
    }

    public void setSoldCount(String soldCount) {
        this.soldCount = soldCount;
    }

    public int getSourceInfoId() {
        return sourceInfoId;
    }

    public void setSourceInfoId(int sourceInfoId) {
        this.sourceInfoId = sourceInfoId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTaxExplain() {
        return taxExplain;
    }

    public void setTaxExplain(String taxExplain) {
        this.taxExplain = taxExplain;
    }

    public int getTotalLimit() {
        return totalLimit;
    }

    public void setTotalLimit(int totalLimit) {
        this.totalLimit = totalLimit;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getWorkSort() {
        return workSort;
    }

    public void setWorkSort(String workSort) {
        this.workSort = workSort;
    }

    /**
     * Returns the stored reference itself, which may be null.
     */
    public List<Week> getWeekLimits() {
        return weekLimits;
    }

    /**
     * Keeps the caller's list without copying it.
     */
    public void setWeekLimits(List<Week> weekLimits) {
        this.weekLimits = weekLimits;
    }

    /**
     * Static nested, so instances can be created without an enclosing ParkDetailInfo, which lets
     * each element of weekLimits stand on its own. Its fields follow the keys listed in its doc.
     */
    public static class Week {
        /**
         * createTi : 0
         * createUserId : 0
         * epId : 0
         * expendWeekCount : 0
         * id : string
         * initWeekCount : 0
         * limitMonth : 0
         * modifyTi : 0
         * modifyUserId : 0
         * realityWeekCount : 0
         * remark : string
         * version : 0
         * weekEndTi : string
         * weekStartTi : string
         * weeks : 0
         */

        private long createTi;
        private int createUserId;
        /**
         * Repeats the parent's epId as a separate field; nothing keeps the two equal.
         */
        private int epId;
        /**
         * expendWeekCount, initWeekCount and realityWeekCount are three independent ints. No
         * method derives one from the others or checks how they relate.
         */
        private int expendWeekCount;
        /**
         * A String here, while epId and the parent's numeric ids are ints.
         */
        private String id;
        private int initWeekCount;
        /**
         * limitMonth and weeks are plain ints with no range check.
         */
        private int limitMonth;
        /**
         * As in the parent, creation and modification times are longs, while weekStartTi and
         * weekEndTi are Strings.
         */
        private long modifyTi;
        private int modifyUserId;
        private int realityWeekCount;
        private String remark;
        private int version;
        /**
         * Nothing checks that this end text comes after weekStartTi.
         */
        private String weekEndTi;
        private String weekStartTi;
        private int weeks;

        public long getCreateTi() {
            return createTi;
        }

        public void setCreateTi(long createTi) {
            this.createTi = createTi;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public int getEpId() {
            return epId;
        }

        public void setEpId(int epId) {
            this.epId = epId;
        }

        public int getExpendWeekCount() {
            return expendWeekCount;
        }

        public void setExpendWeekCount(int expendWeekCount) {
            this.expendWeekCount = expendWeekCount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getInitWeekCount() {
            return initWeekCount;
        }

        public void setInitWeekCount(int initWeekCount) {
            this.initWeekCount = initWeekCount;
        }

        public int getLimitMonth() {
            return limitMonth;
        }

        public void setLimitMonth(int limitMonth) {
            this.limitMonth = limitMonth;
        }

        public long getModifyTi() {
            return modifyTi;
        }

        public void setModifyTi(long modifyTi) {
            this.modifyTi = modifyTi;
        }

        public int getModifyUserId() {
            return modifyUserId;
        }

        public void setModifyUserId(int modifyUserId) {
            this.modifyUserId = modifyUserId;
        }

        public int getRealityWeekCount() {
            return realityWeekCount;
        }

        public void setRealityWeekCount(int realityWeekCount) {
            this.realityWeekCount = realityWeekCount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getWeekEndTi() {
            return weekEndTi;
        }

        public void setWeekEndTi(String weekEndTi) {
            this.weekEndTi = weekEndTi;
        }

        public String getWeekStartTi() {
            return weekStartTi;
        }

        public void setWeekStartTi(String weekStartTi) {
            this.weekStartTi = weekStartTi;
        }

        public int getWeeks() {
            return weeks;
        }

        /**
         * Stores any int, including zero or negative values.
         */
        public void setWeeks(int weeks) {
            this.weeks = weeks;
        }
    }
}
