/*
 * The order id sits one level down, in orderInfoVO, which stays null when the reply leaves that
 * object out.
 */
package com.zalrara.tax.net.entity;

public class CheckBuyInfo {
    private OrderInfoVO orderInfoVO;

    public OrderInfoVO getOrderInfoVO() {
        return orderInfoVO;
    }

    public static class OrderInfoVO {
        private String orderId;

        public String getOrderId() {
            return orderId;
        }
    }
}
