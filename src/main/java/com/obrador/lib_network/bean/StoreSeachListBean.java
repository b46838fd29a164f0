/*
 * Holds one store entry as a flat set of String properties, each with a getter that reads and a
 * setter that assigns its field. All values, including coordinates, prices, dates and flags, stay
 * as text, and every field reads as null until set. Unlike the order bean it does not implement
 * Serializable, so writing an instance through ObjectOutputStream throws NotSerializableException.
 * It also keeps Object's identity-based equals and hashCode.
 */
package com.obrador.lib_network.bean;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null.
 * Reflection-based tools that create objects without arguments can instantiate it that way.
 */
public class StoreSeachListBean {
    private String createTime;

    private String createUser;

    /**
     * delFlag, isChain and shareStatus are strings, not booleans. A caller testing them must
     * compare text with equals, because == compares references and can fail even for equal
     * content.
     */
    private String delFlag;

    private String deployTime;

    private String deviceTypeStr;

    private String isChain;

    private String name;

    private String phone;

    private String shareStatus;

    private String shareTypeCode;

    private String storeAddress;

    private String storeBindState;

    private String storeCode;

    /**
     * storeStartDate and storeEndDate are plain strings with no ordering check, so an end date
     * earlier than the start date is kept as given.
     */
    private String storeEndDate;

    private String storeExpense;

    private String storeId;

    private String storeImage;

    /**
     * storeLatitude and storeLongitude are text. To compute with them a caller parses each one,
     * for example "31.2" to 31.2 through Double.parseDouble. An empty value makes that call throw
     * NumberFormatException, and a null value makes it throw NullPointerException.
     */
    private String storeLatitude;

    private String storeLevel;

    private String storeLongitude;

    /**
     * storeMaxPrice and storePrice are unrelated here. Nothing checks that storePrice stays at or
     * below storeMaxPrice, and neither value is parsed.
     */
    private String storeMaxPrice;

    private String storeName;

    private String storePersonName;

    private String storePersonStr;

    private String storePersonType;

    private String storePhone;

    private String storePrice;

    /**
     * storePriceType and storePriceTypeStr are stored separately, as are storeTypeCode and
     * storeTypeStr, and storeRegionCode and storeRegionStr. Setting one field of a pair does not
     * update the other, so both must be set for them to stay consistent.
     */
    private String storePriceType;

    private String storePriceTypeStr;

    private String storeRegionCode;

    private String storeRegionStr;

    private String storeReward;

    private String storeSate;

    private String storeStartDate;

    private String storeStreetAddress;

    private String storeStreetNumber;

    private String storeStreetScene;

    private String storeTypeCode;

    private String storeTypeStr;

    private String updateTime;

    private String updateUser;

    private String userId;

    /**
     * Each getter returns the field as stored. Each setter assigns without validation, so passing
     * null clears a value.
     */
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

    /**
     * userId is the last property. Its accessors, like the others, do no conversion, so any
     * numeric use of the id needs parsing by the caller.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
