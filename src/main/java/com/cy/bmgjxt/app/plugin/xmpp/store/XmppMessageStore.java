/*
 * Saves XMPP message list records to Realm and reads back their message entities by the form_id
 * field. One shared instance is created eagerly for getInstance, though the public constructor
 * also allows others. No Realm is held; each method uses the one the caller passes in.
 */
package com.cy.bmgjxt.app.plugin.xmpp.store;

import com.cy.bmgjxt.app.plugin.xmpp.entity.MessageListEntity;
import com.cy.bmgjxt.app.plugin.xmpp.entity.XmppMessageEntity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class XmppMessageStore {
    private static XmppMessageStore instance  =new XmppMessageStore();
    public XmppMessageStore()
    {

    }
    public synchronized static XmppMessageStore getInstance(){
        return instance;
    }
    /**
     * 保存消息列表记录
     * @param realm
     * @param messageId
     * @param messageType
     * @param formId
     * @param toId
     * @param messageData
     */
    public void saveMessageList(Realm realm, final String messageId, final String messageType, final String formId, final String toId, final XmppMessageEntity messageData)
    {
        // The record is built and stored inside one transaction, so a failure leaves nothing
        // half-written.
        realm.executeTransaction(new Realm.Transaction(){
            @Override
            public void execute(Realm realm)
            {
                MessageListEntity messageList=new MessageListEntity();
                messageList.setMessage_id(messageId);
                messageList.setMessage_type(messageType);
                messageList.setForm_id(formId);
                messageList.setTo_id(toId);
                messageList.setEntity(messageData);
                // Inserts the record, or overwrites the stored one that shares its primary key.
                realm.copyToRealmOrUpdate(messageList);
            }
        });
    }

    public List<XmppMessageEntity> queryMessagesByFormId(Realm realm,String formId){
        List<XmppMessageEntity> list = new ArrayList<>();
        // The copy detaches results from the live Realm. No matching record gives an empty list.
        List results = realm.copyFromRealm(realm.where(MessageListEntity.class).equalTo("form_id",formId).findAll());
        for(int i = 0;i<results.size();i++){
            list.add(((MessageListEntity) results.get(i)).getEntity());
        }
        return list;
    }
}
