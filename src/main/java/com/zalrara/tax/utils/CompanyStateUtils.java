/*
 * Decides from a company's customer type, outside-account status, invoice status and company state
 * whether the add-cost button should be hidden.
 */
package com.zalrara.tax.utils;

import com.zalrara.tax.net.entity.CompanyDetailInfo;

/**
 * 公司状态工具类
 */
public class CompanyStateUtils {

    /**
     * 根据公司信息的状态字段决定是否隐藏 添加成本费用按钮
     */
    public static boolean isHideAddcostBtn(CompanyDetailInfo info) {
        // Customer type 1002 or outside status 1001 hides it outright; status 1007 hides it only
        // with invoice status "1003" or company state 2003 or 3003; every other combination shows
        // it.
        if (info.getCustomerType() == 1002) {
            return true;
        } else {
            int outsideStatus = info.getOutsideStatus(); //外账状态
            if (outsideStatus == 1001) {
                return true;
            } else if (outsideStatus == 1007) {
                if ("1003".equals(info.getInvoiceStatus())) {
                    return true;
                }
                if (info.getCompanyState() == 2003 || info.getCompanyState() ==3003) {
                    return true;
                }
            }
        }

        return false;
    }
}
