/*
 * Carries business details and licence-related fields as eleven strings through an Android Parcel.
 * The Parcel constructor and writeToParcel share one field order, which differs from declaration
 * order because showBill is handled last. Every getter turns a null field into an empty string, so
 * callers never receive null even for fields that were never set or were parcelled as null.
 */
package com.obrador.module_personal_center.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessParcelable implements Parcelable {

    private String businessId;
    private String businessName;
    private String businessPhone;
    private String businessReward;
    private String explain;
    private String showBill;

    //营业执照申请主体名称
    private String subjectName;
    private String licenseType;
    //证照持有人身份证正面
    private String cardFrontFile;
    //证照持有人身份证反面
    private String cardReverseFile;
    //营业执照
    private String businessLicense;


    /**
     * Reads the five business fields, then the five licence fields, then showBill, matching
     * writeToParcel; Parcel keeps no names, so changing the order on one side alone puts every
     * later value into the wrong field.
     */
    protected BusinessParcelable(Parcel in) {
        businessId = in.readString();
        businessName = in.readString();
        businessPhone = in.readString();
        businessReward = in.readString();
        explain = in.readString();
        subjectName=in.readString();
        licenseType=in.readString();
        cardFrontFile=in.readString();
        cardReverseFile=in.readString();
        businessLicense=in.readString();
        showBill=in.readString();
    }

    /**
     * Required by the Parcelable contract; Android finds this static field by name to rebuild
     * instances and allocate typed arrays.
     */
    public static final Creator<BusinessParcelable> CREATOR = new Creator<BusinessParcelable>() {
        @Override
        public BusinessParcelable createFromParcel(Parcel in) {
            return new BusinessParcelable(in);
        }

        @Override
        public BusinessParcelable[] newArray(int size) {
            return new BusinessParcelable[size];
        }
    };

    public String getBusinessId() {
        // Null falls back to "", so a field never set, or parcelled as null, reads as an empty
        // string; the setters still store null exactly as given.
        return businessId == null ? "" : businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getShowBill() {
        return showBill == null ? "" : showBill;
    }

    public void setShowBill(String showBill) {
        this.showBill = showBill;
    }

    public String getBusinessName() {
        return businessName == null ? "" : businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessPhone() {
        return businessPhone == null ? "" : businessPhone;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    public String getBusinessReward() {
        return businessReward == null ? "" : businessReward;
    }

    public void setBusinessReward(String businessReward) {
        this.businessReward = businessReward;
    }

    public String getExplain() {
        return explain == null ? "" : explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getSubjectName() {
        return subjectName == null ? "" : subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getLicenseType() {
        return licenseType == null ? "" : licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public String getCardFrontFile() {
        return cardFrontFile == null ? "" : cardFrontFile;
    }

    public void setCardFrontFile(String cardFrontFile) {
        this.cardFrontFile = cardFrontFile;
    }

    public String getCardReverseFile() {
        return cardReverseFile == null ? "" : cardReverseFile;
    }

    public void setCardReverseFile(String cardReverseFile) {
        this.cardReverseFile = cardReverseFile;
    }

    public String getBusinessLicense() {
        return businessLicense == null ? "" : businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    /**
     * No-argument constructor for filling fields through setters; every field starts null, which
     * the getters report as "".
     */
    public BusinessParcelable() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(businessId);
        parcel.writeString(businessName);
        parcel.writeString(businessPhone);
        parcel.writeString(businessReward);
        parcel.writeString(explain);
        parcel.writeString(subjectName);
        parcel.writeString(licenseType);
        parcel.writeString(cardFrontFile);
        parcel.writeString(cardReverseFile);
        parcel.writeString(businessLicense);
        // showBill goes last, after businessLicense, to match the read order in the constructor
        // rather than where the field is declared.
        parcel.writeString(showBill);
    }
}
