/*
 * Represents one message record with six text fields and a list of ClassInformFileEntity
 * attachments, and implements Parcelable so it can be passed between Android components.
 * writeToParcel writes the Strings and then the list, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The only constructor shown takes a Parcel.
 */
package com.cy.bmgjxt.mvp.ui.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClassInformEntity implements Parcelable {

    /**
     * Reads must mirror writeToParcel exactly: messageId, messageTitle, createDate, teaName,
     * messageCont, ifRead, then the list. Swapping two reads would silently put, for example, the
     * title into createDate.
     */
    protected ClassInformEntity(Parcel in) {
        messageId = in.readString();
        messageTitle = in.readString();
        createDate = in.readString();
        teaName = in.readString();
        messageCont = in.readString();
        ifRead = in.readString();
        // The list is rebuilt with ClassInformFileEntity.CREATOR to match writeTypedList, and a
        // null list written there comes back as null, not as an empty list.
        list = in.createTypedArrayList(ClassInformFileEntity.CREATOR);
    }

    /**
     * Android looks up this static field by name to rebuild instances, and newArray only allocates
     * an array of nulls.
     */
    public static final Creator<ClassInformEntity> CREATOR = new Creator<ClassInformEntity>() {
        @Override
        public ClassInformEntity createFromParcel(Parcel in) {
            return new ClassInformEntity(in);
        }

        @Override
        public ClassInformEntity[] newArray(int size) {
            return new ClassInformEntity[size];
        }
    };

    public String getCreateDate() {
        return createDate;
    }

    public String getIfRead() {
        return ifRead;
    }

    public List<ClassInformFileEntity> getList() {
        return list;
    }

    public String getMessageCont() {
        return messageCont;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getTeaName() {
        return teaName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setIfRead(String ifRead) {
        this.ifRead = ifRead;
    }

    public void setList(List<ClassInformFileEntity> list) {
        this.list = list;
    }

    public void setMessageCont(String messageCont) {
        this.messageCont = messageCont;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setTeaName(String teaName) {
        this.teaName = teaName;
    }

    private String createDate;
    private String ifRead;
    private String messageCont;
    private String messageId;
    private String messageTitle;
    private String teaName;

    private List<ClassInformFileEntity> list;

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(messageId);
        parcel.writeString(messageTitle);
        parcel.writeString(createDate);
        parcel.writeString(teaName);
        parcel.writeString(messageCont);
        parcel.writeString(ifRead);
        // The list is written last with writeTypedList, so each element goes through its own
        // writeToParcel and no class names are stored.
        parcel.writeTypedList(list);
    }
}
