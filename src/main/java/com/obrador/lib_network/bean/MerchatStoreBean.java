/*
 * Holds one store's record as about forty String fields plus a single boolean selection flag, all
 * behind getter/setter pairs that store and return values unchanged. Several codes sit next to
 * their display strings (type, price type, region, person). Location is split across a one-line
 * address, street-level parts, and latitude/longitude, and the createTime/createUser and
 * updateTime/updateUser pairs sit alongside. Each setter writes only its own field, so values that
 * belong together must be kept in step by whoever fills the object.
 */
package com.obrador.lib_network.bean;

public class MerchatStoreBean {

    /**
     * shareTypeCode and shareStatus are separate Strings, and setting one leaves the other as it
     * was.
     */
    private String shareTypeCode;
    /**
     * The three street-level fields are kept apart from storeAddress: filling them does not
     * rebuild storeAddress, and filling storeAddress does not split into them.
     */
    private String storeStreetScene;//所属商圈
    private String storeStreetAddress;//小区/街道
    private String storeStreetNumber;//楼号
    /**
     * This is the only non-String field; as a primitive boolean it starts false rather than null,
     * so an object never selected reads as unselected.
     */
    private boolean isSelect;

    private String createTime;
    private String createUser;
    /**
     * delFlag is text, not a boolean, so any comparison must be made against the exact string that
     * was set.
     */
    private String delFlag;
    private String deployTime;
    /**
     * deviceTypeStr has no matching code field here, unlike the type, price type and region pairs.
     */
    private String deviceTypeStr;
    /**
     * isChain is a String despite its prefix; its getter is getIsChain, so under JavaBean naming
     * the property is isChain, unlike the isSelect/setSelect pair.
     */
    private String isChain;
    private String name;
    private String phone;
    private String shareStatus;
    private String storeAddress;
    private String storeBindState;
    private String storeCode;
    /**
     * storeStartDate and storeEndDate are unparsed strings with no ordering check, so comparing
     * them needs parsing to a date first.
     */
    private String storeEndDate;
    private String storeExpense;
    private String storeId;
    private String storeImage;
    /**
     * Latitude and longitude are held as text; distance or map use needs them parsed, and null
     * means unset.
     */
    private String storeLatitude;
    private String storeLevel;
    private String storeLongitude;
    /**
     * storeMaxPrice and storePrice are independent, and nothing caps storePrice at storeMaxPrice,
     * so a price of "12" beside a max of "10" is stored as given.
     */
    private String storeMaxPrice;
    private String storeName;
    /**
     * storePerson, storePersonName and storePersonStr are three unrelated slots to this class, and
     * each setter writes only its own field.
     */
    private String storePerson;
    private String storePersonName;
    private String storePersonStr;
    private String storePhone;
    private String storePrice;
    /**
     * storePriceType and storePriceTypeStr, like storeRegionCode/storeRegionStr and
     * storeTypeCode/storeTypeStr, hold a code and its text separately; changing the code through
     * its setter leaves the text stale unless the text is set too.
     */
    private String storePriceType;
    private String storePriceTypeStr;
    private String storeRegionCode;
    private String storeRegionStr;
    private String storeReward;
    private String storeSate;
    private String storeStartDate;
    private String storeTypeCode;
    private String storeTypeStr;
    /**
     * updateTime and updateUser are never stamped when other fields change; they change only
     * through their own setters.
     */
    private String updateTime;
    private String updateUser;
    private String userId;
    private String userType;

    public String getShareTypeCode() {
        return shareTypeCode;
    }

    public void setShareTypeCode(String shareTypeCode) {
        this.shareTypeCode = shareTypeCode;
    }

    public String getStoreStreetScene() {
        return storeStreetScene;
    }

    public void setStoreStreetScene(String storeStreetScene) {
        this.storeStreetScene = storeStreetScene;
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

    /**
     * Returns the flag as is; because of the is prefix, JavaBean tools see this pair as a property
     * named select.
     */
    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Writes the flag with no effect on other fields; the parameter name differs from the field,
     * so no this qualifier is needed.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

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

    /**
     * name and phone are separate from storeName and storePhone, and each pair is read and written
     * independently.
     */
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

    public String getStorePerson() {
        return storePerson;
    }

    public void setStorePerson(String storePerson) {
        this.storePerson = storePerson;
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
     * userId and userType are plain strings, and the object keeps no link between them and
     * storeId.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
