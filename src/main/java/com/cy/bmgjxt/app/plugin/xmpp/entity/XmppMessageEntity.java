/*
 * Holds one chat message with its sender, receiver, chat kind, content kind and payload, and
 * orders messages by time. Every field has a plain getter and setter. compareTo parses both
 * timestamps through timeMillis, which keeps only the digits before the first dot and maps a null
 * or unparsable value to 0. Such messages therefore sort before any message with a positive
 * timestamp.
 */
package com.cy.bmgjxt.app.plugin.xmpp.entity;

import io.realm.RealmObject;

/**
 * 聊天消息内容，以 JSON 放在 XMPP 消息的 body 中收发，并随 MessageListEntity 存入本地库。
 * message_type：0 文字，1 图片（picInfo），2 语音（model）；type：1 单聊，2 群聊。
 * 按 timestamp（毫秒）先后排序。
 */
public class XmppMessageEntity extends RealmObject implements Comparable<XmppMessageEntity> {

    private String message_id;
    private String chat_send_id;
    private String chat_receive_id;
    private String chatSendNickname;
    private String chatSendPicture;
    private String type;
    private String timestamp;
    /**
     * The only primitive field, so a JSON body without it reads as 0, the text kind.
     */
    private int message_type;
    private String message;
    private PicInfoEntity picInfo;
    private ModelEntity model;
    private String device;
    /**
     * 显示用的时间（timestamp 去掉小数部分），不发送、不存储
     */
    private transient String timesStr;

    public String getMessage_id() {
        return message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public String getChat_send_id() {
        return chat_send_id;
    }

    public void setChat_send_id(String chat_send_id) {
        this.chat_send_id = chat_send_id;
    }

    public String getChat_receive_id() {
        return chat_receive_id;
    }

    public void setChat_receive_id(String chat_receive_id) {
        this.chat_receive_id = chat_receive_id;
    }

    public String getChatSendNickname() {
        return chatSendNickname;
    }

    public void setChatSendNickname(String chatSendNickname) {
        this.chatSendNickname = chatSendNickname;
    }

    public String getChatSendPicture() {
        return chatSendPicture;
    }

    public void setChatSendPicture(String chatSendPicture) {
        this.chatSendPicture = chatSendPicture;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getMessage_type() {
        return message_type;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PicInfoEntity getPicInfo() {
        return picInfo;
    }

    public void setPicInfo(PicInfoEntity picInfo) {
        this.picInfo = picInfo;
    }

    public ModelEntity getModel() {
        return model;
    }

    public void setModel(ModelEntity model) {
        this.model = model;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getTimesStr() {
        return timesStr;
    }

    public void setTimesStr(String timesStr) {
        this.timesStr = timesStr;
    }

    @Override
    public int compareTo(XmppMessageEntity other) {
        // Long.compare avoids the overflow that subtracting two millisecond values could cause;
        // for example "12.9" against "13" compares 12 with 13, so the first sorts earlier.
        return Long.compare(timeMillis(timestamp), timeMillis(other.timestamp));
    }

    private static long timeMillis(String timestamp) {
        if (timestamp == null) {
            return 0L;
        }
        // Only the part before the first dot is parsed, so "1500.75" gives 1500: the fraction is
        // cut, not rounded.
        int dot = timestamp.indexOf('.');
        try {
            return Long.parseLong(dot >= 0 ? timestamp.substring(0, dot) : timestamp);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
