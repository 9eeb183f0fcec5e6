/*
 * Represents one attachment entry of four Strings and implements Parcelable, so it can travel
 * inside ClassInformEntity's list or on its own. writeToParcel and the Parcel constructor handle
 * the fields in the same fixed order, and CREATOR links the two.
 */
package com.cy.bmgjxt.mvp.ui.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassInformFileEntity implements Parcelable {

    private String contAddr;
    private String contId;
    private String contType;
    private String fileName;


    /**
     * Reads contAddr, contId, contType and fileName in the exact order writeToParcel writes them.
     * A new field has to go in the same position on both sides, or every later value shifts into
     * the wrong field.
     */
    protected ClassInformFileEntity(Parcel in) {
        contAddr = in.readString();
        contId = in.readString();
        contType = in.readString();
        fileName = in.readString();
    }

    /**
     * ClassInformEntity passes this CREATOR to createTypedArrayList, so renaming or removing it
     * also breaks unparceling of that list.
     */
    public static final Creator<ClassInformFileEntity> CREATOR = new Creator<ClassInformFileEntity>() {
        @Override
        public ClassInformFileEntity createFromParcel(Parcel in) {
            return new ClassInformFileEntity(in);
        }

        @Override
        public ClassInformFileEntity[] newArray(int size) {
            return new ClassInformFileEntity[size];
        }
    };

    public String getContAddr() {
        return contAddr;
    }

    public String getContId() {
        return contId;
    }

    public String getContType() {
        return contType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setContAddr(String contAddr) {
        this.contAddr = contAddr;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public void setContType(String contType) {
        this.contType = contType;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(contAddr);
        parcel.writeString(contId);
        parcel.writeString(contType);
        parcel.writeString(fileName);
    }
}
