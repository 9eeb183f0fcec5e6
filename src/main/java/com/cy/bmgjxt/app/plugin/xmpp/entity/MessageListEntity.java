/*
 * A Realm row that stores one chat message: the XmppMessageEntity itself, plus id and type columns
 * kept beside it for lookup. Those columns have only setters; only the message content can be read
 * back.
 */
package com.cy.bmgjxt.app.plugin.xmpp.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 本地保存的一条聊天消息（按 message_id 去重，按 form_id 查询会话记录）
 */
public class MessageListEntity extends RealmObject {

    /**
     * Primary key: no two rows can share a message_id.
     */
    @PrimaryKey
    private String message_id;
    private String message_type;
    private String form_id;
    private String to_id;
    private XmppMessageEntity entity;

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setForm_id(String form_id) {
        this.form_id = form_id;
    }

    public void setTo_id(String to_id) {
        this.to_id = to_id;
    }

    public XmppMessageEntity getEntity() {
        return entity;
    }

    public void setEntity(XmppMessageEntity entity) {
        this.entity = entity;
    }
}
