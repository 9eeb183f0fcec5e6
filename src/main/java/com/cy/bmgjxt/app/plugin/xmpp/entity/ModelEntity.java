/*
 * A Realm object for the audio part of a voice message, embedded in XmppMessageEntity as model and
 * sent inside its JSON.
 */
package com.cy.bmgjxt.app.plugin.xmpp.entity;

import io.realm.RealmObject;

/**
 * 语音消息的音频信息（audio_url 为上传后文件服务器上的相对路径，duration 为秒数）
 */
public class ModelEntity extends RealmObject {

    private String audio_url;
    private String duration;
    private String format;
    private String suffix;

    /**
     * Realm needs this empty constructor to build objects it reads back.
     */
    public ModelEntity() {
    }

    public ModelEntity(String audio_url, String duration, String format, String suffix) {
        this.audio_url = audio_url;
        this.duration = duration;
        this.format = format;
        this.suffix = suffix;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public String getDuration() {
        return duration;
    }
}
