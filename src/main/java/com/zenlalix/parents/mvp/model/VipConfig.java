package com.zenlalix.parents.mvp.model;

import java.io.Serializable;

/**
 * A VIP price option, parsed from one of getVipConfig's JSON strings; isSelect is the screen's own
 * choice.
 */
public class VipConfig implements Serializable {

    /**
     * Public and not transient, so it is carried in serialized copies and printed by toString. It
     * is false on every freshly parsed option.
     */
    public boolean isSelect;
    private String goodsId;
    private String desc;
    private String presentPrice;
    private String originalPrice;

    public String getGoodsId() {
        return goodsId;
    }

    public String getDesc() {
        return desc;
    }

    public String getPresentPrice() {
        return presentPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    @Override
    public String toString() {
        return "VipConfig{goodsId='" + goodsId + "', desc='" + desc + "', presentPrice='" + presentPrice
                + "', originalPrice='" + originalPrice + "', isSelect=" + isSelect + "}";
    }
}
