/*
 * Holds the fields of one payment order as a plain bean with no behaviour beyond getters and
 * setters. Only orderId, goodsName, realFee and expireTime are typed, and most other fields are
 * declared as Object, so they accept any value and return it unconverted. Unlike several sibling
 * models, it does not implement Serializable, so it cannot go through Java serialization as it
 * stands.
 */
package com.zenlalix.parents.mvp.model;

public class PayOderMode {

    private String orderId;
    private String goodsName;
    /**
     * Object-typed fields such as this one, totalAmount and payTime need an instanceof check
     * before a cast; a value that arrived as a number cannot be cast to String.
     */
    private Object tradeNo;
    private Object totalAmount;
    /**
     * The only amount with a numeric type; as a primitive double it reads 0.0 when never set,
     * while totalAmount beside it is null when unset.
     */
    private double realFee;
    private Object userId;
    private Object phone;
    private Object studentId;
    private Object studentCard;
    private Object schoolId;
    private Object description;
    private Object payType;
    private Object payFrom;
    /**
     * orderStatus and payStatus are kept as two separate untyped values; the class does not relate
     * them, so code that checks an order must read each one.
     */
    private Object orderStatus;
    private Object payStatus;
    private Object payTime;
    private Object successTime;
    /**
     * A String, unlike payTime and successTime, which are Object, so it can be handled as text
     * directly; nothing here parses it into a date.
     */
    private String expireTime;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public Object getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(Object tradeNo) {
        this.tradeNo = tradeNo;
    }

    public Object getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Object totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getRealFee() {
        return realFee;
    }

    public void setRealFee(double realFee) {
        this.realFee = realFee;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public Object getStudentId() {
        return studentId;
    }

    public void setStudentId(Object studentId) {
        this.studentId = studentId;
    }

    public Object getStudentCard() {
        return studentCard;
    }

    public void setStudentCard(Object studentCard) {
        this.studentCard = studentCard;
    }

    public Object getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Object schoolId) {
        this.schoolId = schoolId;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public Object getPayType() {
        return payType;
    }

    public void setPayType(Object payType) {
        this.payType = payType;
    }

    public Object getPayFrom() {
        return payFrom;
    }

    public void setPayFrom(Object payFrom) {
        this.payFrom = payFrom;
    }

    public Object getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Object orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Object getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Object payStatus) {
        this.payStatus = payStatus;
    }

    public Object getPayTime() {
        return payTime;
    }

    public void setPayTime(Object payTime) {
        this.payTime = payTime;
    }

    public Object getSuccessTime() {
        return successTime;
    }

    public void setSuccessTime(Object successTime) {
        this.successTime = successTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }
}
