/*
 * Holds one order record as a flat set of text properties, each with a getter that returns the
 * field and a setter that assigns it, with no logic between them. Every field is a String,
 * including amounts, times and counts, so callers parse values themselves and any field never set
 * reads as null. The class implements Serializable with a fixed serialVersionUID, so instances can
 * go through Java object streams. It does not override equals or hashCode, so two instances
 * holding identical values compare unequal and hash apart in collections.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;

/**
 * Accessor names follow the JavaBeans get/set pattern, so renaming a field's getter or setter
 * changes the property name that any reflection-based mapper derives from it.
 */
public class StoreOrderListBean implements Serializable {
    /**
     * Keeping this value fixed lets data serialized before a field was added or removed still
     * deserialize, with added fields left null. Changing the value makes earlier serialized
     * instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = 5036837645015181189L;


    private String activityName;
    /**
     * Stored as text rather than boolean, so nothing is converted here. Whatever string was set,
     * including an empty string or null, is returned unchanged, and callers compare it with equals
     * rather than ==.
     */
    private String hasMeetConditions;
    private String depositType;
    private String deviceType;
    /**
     * The amount fields here and below (refundMoney, discountMoney, realMoney, myEarnings,
     * unitPrice, rentprice, storePrice) are plain strings. This class does no parsing, rounding or
     * range check, so an empty string reaches callers as is, and Double.parseDouble on it throws
     * NumberFormatException.
     */
    private String refundMoney;
    private String discountMoney;

    private String realMoney;
    private String myEarnings;


    /**
     * unitPrice and priceType are independent fields. Setting one leaves the other untouched, so a
     * price can sit next to a stale or null type.
     */
    private String unitPrice;
    private String priceType;
    private String packageName;
    private String businessname;
    private String nickName;
    private String orderPlace;
    private String orderType;
    private String orderid;
    private String orderstate;
    private String overTimeStr;
    private String payTime;
    private String rentDeviceId;
    /**
     * rentHour, rentMinute and rentSecond are three separate strings. Nothing recomputes them from
     * rentTime or renttimeStr, so changing one leaves the others as they were.
     */
    private String rentHour;
    private String rentMinute;
    private String rentSecond;
    private String rentSlot;
    private String rentTime;
    private String rentaddress;
    private String rentprice;
    private String renttimeStr;
    private String returnBusinessname;
    /**
     * The return fields parallel the rent fields (device id, slot, address, business name, store
     * name) but are set independently. A record whose return side was never filled keeps null in
     * all of them.
     */
    private String returnDeviceId;
    private String returnSlot;
    private String returnStoreName;
    private String returnaddress;
    private String storeName;
    private String storePrice;
    private String storePriceType;
    private String termianid;
    private String tradeNo;
    private String updatetime;
    private String userId;

    /**
     * Getters return the stored reference directly and setters assign without checks, so null is
     * accepted and handed back unchanged.
     */
    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getHasMeetConditions() {
        return hasMeetConditions;
    }

    public void setHasMeetConditions(String hasMeetConditions) {
        this.hasMeetConditions = hasMeetConditions;
    }

    public String getDepositType() {
        return depositType;
    }

    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    public String getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(String discountMoney) {
        this.discountMoney = discountMoney;
    }

    public String getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(String realMoney) {
        this.realMoney = realMoney;
    }

    public String getMyEarnings() {
        return myEarnings;
    }

    public void setMyEarnings(String myEarnings) {
        this.myEarnings = myEarnings;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getBusinessname() {
        return businessname;
    }

    public void setBusinessname(String businessname) {
        this.businessname = businessname;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOrderPlace() {
        return orderPlace;
    }

    public void setOrderPlace(String orderPlace) {
        this.orderPlace = orderPlace;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderstate() {
        return orderstate;
    }

    public void setOrderstate(String orderstate) {
        this.orderstate = orderstate;
    }

    public String getOverTimeStr() {
        return overTimeStr;
    }

    public void setOverTimeStr(String overTimeStr) {
        this.overTimeStr = overTimeStr;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getRentDeviceId() {
        return rentDeviceId;
    }

    public void setRentDeviceId(String rentDeviceId) {
        this.rentDeviceId = rentDeviceId;
    }

    public String getRentHour() {
        return rentHour;
    }

    public void setRentHour(String rentHour) {
        this.rentHour = rentHour;
    }

    public String getRentMinute() {
        return rentMinute;
    }

    public void setRentMinute(String rentMinute) {
        this.rentMinute = rentMinute;
    }

    public String getRentSecond() {
        return rentSecond;
    }

    public void setRentSecond(String rentSecond) {
        this.rentSecond = rentSecond;
    }

    public String getRentSlot() {
        return rentSlot;
    }

    public void setRentSlot(String rentSlot) {
        this.rentSlot = rentSlot;
    }

    public String getRentTime() {
        return rentTime;
    }

    public void setRentTime(String rentTime) {
        this.rentTime = rentTime;
    }

    public String getRentaddress() {
        return rentaddress;
    }

    public void setRentaddress(String rentaddress) {
        this.rentaddress = rentaddress;
    }

    public String getRentprice() {
        return rentprice;
    }

    public void setRentprice(String rentprice) {
        this.rentprice = rentprice;
    }

    public String getRenttimeStr() {
        return renttimeStr;
    }

    public void setRenttimeStr(String renttimeStr) {
        this.renttimeStr = renttimeStr;
    }

    public String getReturnBusinessname() {
        return returnBusinessname;
    }

    public void setReturnBusinessname(String returnBusinessname) {
        this.returnBusinessname = returnBusinessname;
    }

    public String getReturnDeviceId() {
        return returnDeviceId;
    }

    public void setReturnDeviceId(String returnDeviceId) {
        this.returnDeviceId = returnDeviceId;
    }

    public String getReturnSlot() {
        return returnSlot;
    }

    public void setReturnSlot(String returnSlot) {
        this.returnSlot = returnSlot;
    }

    public String getReturnStoreName() {
        return returnStoreName;
    }

    public void setReturnStoreName(String returnStoreName) {
        this.returnStoreName = returnStoreName;
    }

    public String getReturnaddress() {
        return returnaddress;
    }

    public void setReturnaddress(String returnaddress) {
        this.returnaddress = returnaddress;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStorePrice() {
        return storePrice;
    }

    public void setStorePrice(String storePrice) {
        this.storePrice = storePrice;
    }

    public String getStorePriceType() {
        return storePriceType;
    }

    public void setStorePriceType(String storePriceType) {
        this.storePriceType = storePriceType;
    }

    public String getTermianid() {
        return termianid;
    }

    public void setTermianid(String termianid) {
        this.termianid = termianid;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    /**
     * Accessors are paired per field. A new field needs both a getter and a setter for bean-based
     * tools to treat it as a read-write property.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
