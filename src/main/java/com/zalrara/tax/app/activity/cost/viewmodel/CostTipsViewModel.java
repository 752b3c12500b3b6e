package com.zalrara.tax.app.activity.cost.viewmodel;

import com.zalrara.tax.app.basic.BaseViewModel;

/**
 * 成本提示列表
 */
public class CostTipsViewModel extends BaseViewModel {
}
