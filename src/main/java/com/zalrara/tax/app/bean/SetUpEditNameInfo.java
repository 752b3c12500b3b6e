/*
 * Adds a single flag to the company name info, marking whether the name is random; it stays false
 * until set.
 */
package com.zalrara.tax.app.bean;

import com.zalrara.tax.net.entity.CompanyNameInfo;

/**
 * desc: 可编辑的公司名称信息，扩展自 {@link CompanyNameInfo}
 */
public class SetUpEditNameInfo extends CompanyNameInfo {
    /**
     * 代表是否随机名称
     */
    private boolean isRandom;

    public boolean isIsRandom() {
        return isRandom;
    }

    public void setIsRandom(boolean isRandom) {
        this.isRandom = isRandom;
    }
}
