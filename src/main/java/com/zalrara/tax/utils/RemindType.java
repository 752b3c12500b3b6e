package com.zalrara.tax.utils;

/**
 * 提醒类型
 */
public enum RemindType {
}
