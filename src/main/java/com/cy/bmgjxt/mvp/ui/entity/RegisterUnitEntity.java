/*
 * Holds one selectable unit row and lets Android pass it between components by writing it to a
 * Parcel and rebuilding it from one. writeToParcel and the protected Parcel constructor must
 * handle the same fields in the same order, and CREATOR ties reading back to that constructor. The
 * isCheck flag sits beside the data fields as a selection marker, and it is written into the
 * Parcel along with them.
 */
package com.cy.bmgjxt.mvp.ui.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterUnitEntity implements Parcelable {


    private String certNo;
    private String deptName;
    private String dwId;
    private String dwName;
    private String name;
    private String orgId;
    private String sex;
    /**
     * isCheck is the only non-String field, so it can never be null and it is false until setCheck
     * is called.
     */
    private boolean isCheck;

    /**
     * Android's Parcelable contract requires this public static CREATOR, and createFromParcel
     * hands the Parcel to the protected constructor so that reading stays in one place.
     */
    public static final Creator<RegisterUnitEntity> CREATOR = new Creator<RegisterUnitEntity>() {
        @Override
        public RegisterUnitEntity createFromParcel(Parcel in) {
            return new RegisterUnitEntity(in);
        }

        @Override
        public RegisterUnitEntity[] newArray(int size) {
            // The array returned holds only null slots, which are filled later.
            return new RegisterUnitEntity[size];
        }
    };

    /**
     * Leaves every string null and isCheck false.
     */
    public RegisterUnitEntity() {
    }

    public String getCertNo() {
        return certNo;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDwId() {
        return dwId;
    }

    public String getDwName() {
        return dwName;
    }

    public String getName() {
        return name;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getSex() {
        return sex;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDwId(String dwId) {
        this.dwId = dwId;
    }

    public void setDwName(String dwName) {
        this.dwName = dwName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the written data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly,
        // because a Parcel has no field names. Moving or adding a field on one side only would
        // shift every later value into the wrong field.
        dest.writeString(certNo);
        dest.writeString(deptName);
        dest.writeString(dwId);
        dest.writeString(dwName);
        dest.writeString(name);
        dest.writeString(orgId);
        dest.writeString(sex);
        // The boolean is written as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }

    protected RegisterUnitEntity(Parcel in) {
        certNo = in.readString();
        deptName = in.readString();
        dwId = in.readString();
        dwName = in.readString();
        name = in.readString();
        orgId = in.readString();
        sex = in.readString();
        // Any non-zero byte reads back as true, so a written 1 restores isCheck to true.
        isCheck = in.readByte() != 0;
    }
}
