/*
 * Pairs a joined group chat room's name with its Smack MultiUserChat handle; both are set once in
 * the constructor and never change.
 */
package com.cy.bmgjxt.app.plugin.xmpp.entity;

import org.jivesoftware.smackx.muc.MultiUserChat;

/**
 * 已加入的群聊会议室
 */
public class MultiUserChatEntity {

    private String roomName;
    private MultiUserChat multiUserChat;

    public MultiUserChatEntity(String roomName, MultiUserChat multiUserChat) {
        this.roomName = roomName;
        this.multiUserChat = multiUserChat;
    }

    public String getRoomName() {
        return roomName;
    }

    public MultiUserChat getMultiUserChat() {
        return multiUserChat;
    }
}
