/*
 * Holds the same eleven public fields as ImageItem, with accessors for each. It implements neither
 * Serializable nor Parcelable and does not override equals, so two instances are equal only when
 * they are the same object. Because the fields are public and also have getters and setters, code
 * may read or write them either way.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class ImageItemEntity{
    /**
     * name has no initializer here, so it starts null, unlike in ImageItem, which gives it an
     * initial value.
     */
    public String name;       //图片的名字
    public String path;       //图片的路径
    public long size;         //图片的大小
    public int width;         //图片的宽度
    public int height;        //图片的高度
    public String mimeType;   //图片的类型
    public long addTime;      //图片的创建时间
    public String picid;//服务器返回的ID
    /**
     * pathOrId and isUpLoad start as "0", as in ImageItem, and change only through direct
     * assignment or their setters.
     */
    public String pathOrId="0";//path 代表图片显示的本地路径  generalId代表图片在服务器的ID
    public String isUpLoad="0";//上传状态
    public String STATUS;



    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getPicid() {
        return picid;
    }

    public void setPicid(String picid) {
        this.picid = picid;
    }

    public String getPathOrId() {
        return pathOrId;
    }

    public void setPathOrId(String pathOrId) {
        this.pathOrId = pathOrId;
    }

    public String getIsUpLoad() {
        return isUpLoad;
    }

    public void setIsUpLoad(String isUpLoad) {
        this.isUpLoad = isUpLoad;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }
}
