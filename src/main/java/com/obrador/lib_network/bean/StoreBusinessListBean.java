/*
 * Holds one store's record as a set of independent text fields, each exposed through a plain
 * getter and setter with no validation, conversion or cross-field logic. No method depends on
 * another, so fields may be set in any order, and any left unset read back as null. Several values
 * come in pairs, a code and a matching display string such as storeTypeCode and storeTypeStr,
 * which the class stores separately and never reconciles.
 */
package com.obrador.lib_network.bean;

/**
 * 店铺经营
 */
public class StoreBusinessListBean {
    /**
     * createTime and updateTime are kept as text, not as dates; comparing them as strings matches
     * time order only when both share one fixed-width format.
     */
    private String createTime;
    private String createUser;
    /**
     * delFlag is a String rather than a boolean, so tests on it compare text; writing the known
     * constant first, as in CONSTANT.equals(delFlag), returns false on null where delFlag.equals
     * throws NullPointerException.
     */
    private String delFlag;
    private String deployTime;
    private String deviceTypeStr;
    /**
     * isChain is a String named with an is prefix, so its accessors are getIsChain and setIsChain
     * and the bean property is isChain, not chain.
     */
    private String isChain;
    /**
     * name and phone sit beside storePersonName and storePhone as separate fields; nothing copies
     * one into the other.
     */
    private String name;
    private String phone;
    private String shareStatus;
    private String shareTypeCode;
    private String storeAddress;
    private String storeBindState;
    private String storeCode;
    private String storeEndDate;
    private String storeExpense;
    private String storeId;
    private String storeImage;
    /**
     * Latitude and longitude are text; turning them into coordinates needs Double.parseDouble,
     * which throws NullPointerException on null and NumberFormatException on text that is not a
     * number.
     */
    private String storeLatitude;
    private String storeLevel;
    private String storeLongitude;
    /**
     * storePrice, storeMaxPrice, storeExpense and storeReward are also text, and the class
     * enforces no relation among them; each is set on its own.
     */
    private String storeMaxPrice;
    private String storeName;
    private String storePersonName;
    private String storePersonStr;
    /**
     * storePersonType and storePersonStr are likewise a pair stored apart; updating one leaves the
     * other as it was.
     */
    private String storePersonType;
    private String storePhone;
    private String storePrice;
    private String storePriceType;
    private String storePriceTypeStr;
    /**
     * storeRegionCode and storeRegionStr are stored separately, so setting a new code leaves the
     * old display string in place until setStoreRegionStr is also called.
     */
    private String storeRegionCode;
    private String storeRegionStr;
    private String storeReward;
    /**
     * The field and accessor names use storeSate; the getter and setter are getStoreSate and
     * setStoreSate, so any code or mapping that looks up this property by name must use that exact
     * spelling.
     */
    private String storeSate;
    /**
     * storeStartDate and storeEndDate are independent strings; no check orders them, and an unset
     * end date reads back as null.
     */
    private String storeStartDate;
    private String storeStreetAddress;
    private String storeStreetNumber;
    private String storeStreetScene;
    private String storeTypeCode;
    private String storeTypeStr;
    private String updateTime;
    private String updateUser;
    private String userId;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getDeployTime() {
        return deployTime;
    }

    public void setDeployTime(String deployTime) {
        this.deployTime = deployTime;
    }

    public String getDeviceTypeStr() {
        return deviceTypeStr;
    }

    public void setDeviceTypeStr(String deviceTypeStr) {
        this.deviceTypeStr = deviceTypeStr;
    }

    public String getIsChain() {
        return isChain;
    }

    public void setIsChain(String isChain) {
        this.isChain = isChain;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getShareStatus() {
        return shareStatus;
    }

    public void setShareStatus(String shareStatus) {
        this.shareStatus = shareStatus;
    }

    public String getShareTypeCode() {
        return shareTypeCode;
    }

    public void setShareTypeCode(String shareTypeCode) {
        this.shareTypeCode = shareTypeCode;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStoreBindState() {
        return storeBindState;
    }

    public void setStoreBindState(String storeBindState) {
        this.storeBindState = storeBindState;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreEndDate() {
        return storeEndDate;
    }

    public void setStoreEndDate(String storeEndDate) {
        this.storeEndDate = storeEndDate;
    }

    public String getStoreExpense() {
        return storeExpense;
    }

    public void setStoreExpense(String storeExpense) {
        this.storeExpense = storeExpense;
    }

    /**
     * storeId is text, so identity checks must use equals rather than ==, since two equal ids held
     * in different String objects compare false with ==.
     */
    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public void setStoreImage(String storeImage) {
        this.storeImage = storeImage;
    }

    public String getStoreLatitude() {
        return storeLatitude;
    }

    public void setStoreLatitude(String storeLatitude) {
        this.storeLatitude = storeLatitude;
    }

    public String getStoreLevel() {
        return storeLevel;
    }

    public void setStoreLevel(String storeLevel) {
        this.storeLevel = storeLevel;
    }

    public String getStoreLongitude() {
        return storeLongitude;
    }

    public void setStoreLongitude(String storeLongitude) {
        this.storeLongitude = storeLongitude;
    }

    public String getStoreMaxPrice() {
        return storeMaxPrice;
    }

    public void setStoreMaxPrice(String storeMaxPrice) {
        this.storeMaxPrice = storeMaxPrice;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStorePersonName() {
        return storePersonName;
    }

    public void setStorePersonName(String storePersonName) {
        this.storePersonName = storePersonName;
    }

    public String getStorePersonStr() {
        return storePersonStr;
    }

    public void setStorePersonStr(String storePersonStr) {
        this.storePersonStr = storePersonStr;
    }

    public String getStorePersonType() {
        return storePersonType;
    }

    public void setStorePersonType(String storePersonType) {
        this.storePersonType = storePersonType;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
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

    public String getStorePriceTypeStr() {
        return storePriceTypeStr;
    }

    public void setStorePriceTypeStr(String storePriceTypeStr) {
        this.storePriceTypeStr = storePriceTypeStr;
    }

    public String getStoreRegionCode() {
        return storeRegionCode;
    }

    public void setStoreRegionCode(String storeRegionCode) {
        this.storeRegionCode = storeRegionCode;
    }

    public String getStoreRegionStr() {
        return storeRegionStr;
    }

    public void setStoreRegionStr(String storeRegionStr) {
        this.storeRegionStr = storeRegionStr;
    }

    public String getStoreReward() {
        return storeReward;
    }

    public void setStoreReward(String storeReward) {
        this.storeReward = storeReward;
    }

    public String getStoreSate() {
        return storeSate;
    }

    public void setStoreSate(String storeSate) {
        this.storeSate = storeSate;
    }

    public String getStoreStartDate() {
        return storeStartDate;
    }

    public void setStoreStartDate(String storeStartDate) {
        this.storeStartDate = storeStartDate;
    }

    public String getStoreStreetAddress() {
        return storeStreetAddress;
    }

    public void setStoreStreetAddress(String storeStreetAddress) {
        this.storeStreetAddress = storeStreetAddress;
    }

    public String getStoreStreetNumber() {
        return storeStreetNumber;
    }

    public void setStoreStreetNumber(String storeStreetNumber) {
        this.storeStreetNumber = storeStreetNumber;
    }

    public String getStoreStreetScene() {
        return storeStreetScene;
    }

    public void setStoreStreetScene(String storeStreetScene) {
        this.storeStreetScene = storeStreetScene;
    }

    public String getStoreTypeCode() {
        return storeTypeCode;
    }

    public void setStoreTypeCode(String storeTypeCode) {
        this.storeTypeCode = storeTypeCode;
    }

    public String getStoreTypeStr() {
        return storeTypeStr;
    }

    public void setStoreTypeStr(String storeTypeStr) {
        this.storeTypeStr = storeTypeStr;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Overwrites the stored value unconditionally, null included, as every setter in this class
     * does.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
