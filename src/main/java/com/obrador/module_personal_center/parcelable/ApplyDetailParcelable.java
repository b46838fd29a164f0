/*
 * Carries the details of an application as eleven string fields through an Android Parcel.
 * writeToParcel and the Parcel constructor handle the fields in one fixed order, CREATOR rebuilds
 * instances from that stream, and the getters return stored values unchanged, null included.
 */
package com.obrador.module_personal_center.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplyDetailParcelable implements Parcelable {

    private String applyId;
    private String userIdd;
    private String applyUserame;
    private String applyContactPhone;
    private String applyDate;
    private String reason;
    private String id;
    private String name;
    private String concatPhone;
    private String applyTargetType;
    private String advanceUrl;

    /**
     * No-argument constructor for building an instance through the setters before it is written to
     * a Parcel.
     */
    public ApplyDetailParcelable() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a Parcel stores no field names,
     * so reordering or adding a field on one side only shifts every later value into the wrong
     * field.
     */
    protected ApplyDetailParcelable(Parcel in) {
        applyId = in.readString();
        userIdd = in.readString();
        applyUserame = in.readString();
        applyContactPhone = in.readString();
        applyDate = in.readString();
        reason = in.readString();
        id = in.readString();
        name = in.readString();
        concatPhone = in.readString();
        applyTargetType = in.readString();
        advanceUrl = in.readString();
    }

    /**
     * Required by the Parcelable contract; Android finds this static field by name to rebuild
     * single instances and to allocate typed arrays of them.
     */
    public static final Creator<ApplyDetailParcelable> CREATOR = new Creator<ApplyDetailParcelable>() {
        @Override
        public ApplyDetailParcelable createFromParcel(Parcel in) {
            return new ApplyDetailParcelable(in);
        }

        @Override
        public ApplyDetailParcelable[] newArray(int size) {
            return new ApplyDetailParcelable[size];
        }
    };

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getUserIdd() {
        return userIdd;
    }

    public void setUserIdd(String userIdd) {
        this.userIdd = userIdd;
    }

    public String getApplyUserame() {
        return applyUserame;
    }

    public void setApplyUserame(String applyUserame) {
        this.applyUserame = applyUserame;
    }

    public String getApplyContactPhone() {
        return applyContactPhone;
    }

    public void setApplyContactPhone(String applyContactPhone) {
        this.applyContactPhone = applyContactPhone;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConcatPhone() {
        return concatPhone;
    }

    public void setConcatPhone(String concatPhone) {
        this.concatPhone = concatPhone;
    }

    public String getApplyTargetType() {
        return applyTargetType;
    }

    public void setApplyTargetType(String applyTargetType) {
        this.applyTargetType = applyTargetType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdvanceUrl() {
        return advanceUrl;
    }

    public void setAdvanceUrl(String advanceUrl) {
        this.advanceUrl = advanceUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(applyId);
        parcel.writeString(userIdd);
        parcel.writeString(applyUserame);
        parcel.writeString(applyContactPhone);
        parcel.writeString(applyDate);
        parcel.writeString(reason);
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(concatPhone);
        parcel.writeString(applyTargetType);
        parcel.writeString(advanceUrl);
    }
}
