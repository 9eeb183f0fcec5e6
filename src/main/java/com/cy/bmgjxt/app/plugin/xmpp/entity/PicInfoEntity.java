/*
 * A Realm object for the image part of a picture message, embedded in XmppMessageEntity as
 * picInfo; width, height and size are held as strings.
 */
package com.cy.bmgjxt.app.plugin.xmpp.entity;

import io.realm.RealmObject;

/**
 * 图片消息的图片信息（original_url 为上传后文件服务器上的相对路径）
 */
public class PicInfoEntity extends RealmObject {

    private String original_url;
    private String thumb_url;
    private String width;
    private String height;
    private String size;

    /**
     * Realm needs this empty constructor to build objects read from the database.
     */
    public PicInfoEntity() {
    }

    public PicInfoEntity(String original_url, String thumb_url, String width, String height, String size) {
        this.original_url = original_url;
        this.thumb_url = thumb_url;
        this.width = width;
        this.height = height;
        this.size = size;
    }

    public String getOriginal_url() {
        return original_url;
    }
}
