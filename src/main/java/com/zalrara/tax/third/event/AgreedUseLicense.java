package com.zalrara.tax.third.event;

/**
 * 协议使用许可协议
 *
 */
public class AgreedUseLicense {
}
