package com.zenlalix.parents.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the parent's orders of a goods type.
 */
public class PayrecordMode {

    private List<ResultBean> result;
    /**
     * pageMap may be null. When it is present but the count is left out, totalPage reads 0.
     */
    private PageMapBean pageMap;

    public List<ResultBean> getResult() {
        return result;
    }

    public PageMapBean getPageMap() {
        return pageMap;
    }

    public static class PageMapBean {
        private int totalPage;

        public int getTotalPage() {
            return totalPage;
        }
    }

    /**
     * An order; payStatus is shown as is ("待支付" while it can still be paid), expireTime is the
     * payment deadline in yyyy-MM-dd HH:mm:ss.
     */
    public static class ResultBean implements Serializable {
        private String orderId;
        /**
         * The amount as text, shown as given. Parse it before doing any arithmetic.
         */
        private String money;
        private String chargeType;
        /**
         * An int, so an omitted value reads 0 and cannot be told apart from a real 0.
         */
        private int chargeTypeValue;
        private String phone;
        /**
         * Compare it with the current time in the same yyyy-MM-dd HH:mm:ss form to tell whether
         * the order can still be paid.
         */
        private String expireTime;
        /**
         * Matched as exact text, so any change in the server's wording changes which orders look
         * payable.
         */
        private String payStatus;
        private String createTime;

        public String getOrderId() {
            return orderId;
        }

        public String getMoney() {
            return money;
        }

        public String getChargeType() {
            return chargeType;
        }

        public int getChargeTypeValue() {
            return chargeTypeValue;
        }

        public String getPhone() {
            return phone;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
