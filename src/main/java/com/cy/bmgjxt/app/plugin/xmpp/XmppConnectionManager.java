/*
 * Keeps one shared XMPP connection for the app and moves chat traffic between it, local Realm
 * storage and EventBus subscribers. getConnection creates the connection lazily on a background
 * thread that calls connect2 under the instance lock, so callers get null until that finishes and
 * must retry. Once connected, login2 authenticates, pulls offline messages and only then sends
 * presence. Sent and received message stanzas arrive from the service's packet listeners and from
 * the offline fetch; their JSON bodies are parsed, saved through XmppMessageStore and posted under
 * a chat or group tag. Room joins and leaves, direct-chat creation, presence changes and room
 * discovery all use the same connection field.
 */
package com.cy.bmgjxt.app.plugin.xmpp;

import android.text.TextUtils;

import com.cy.bmgjxt.app.plugin.xmpp.store.XmppMessageStore;
import com.cy.bmgjxt.app.plugin.xmpp.entity.MultiUserChatEntity;
import com.cy.bmgjxt.app.plugin.xmpp.entity.XmppMessageEntity;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;
import com.google.gson.Gson;

import com.orhanobut.hawk.Hawk;

import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.ChatManager;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.Roster;
import org.jivesoftware.smack.SASLAuthentication;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.sasl.SASLPlainMechanism;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.offline.OfflineMessageManager;
import org.simple.eventbus.EventBus;

public class XmppConnectionManager {
    private static final String TAG = "b";
    /**
     * Created eagerly when the class loads, so the field initializers below run at that moment.
     */
    private static XmppConnectionManager INSTANCE = new XmppConnectionManager();
    /**
     * Host, port and domain are read from the stored user_info once, when the singleton is built.
     * user_info must already be in Hawk before this class is first used, and later edits to it do
     * not reach these fields.
     */
    private int port = Integer.valueOf(((UserInfoEntity) Hawk.get("user_info")).getIM_PORT());
    private String host = ((UserInfoEntity) Hawk.get("user_info")).getIM_HOST();
    private String domain = ((UserInfoEntity) Hawk.get("user_info")).getIM_DOMAIN();
    /**
     * Null until connect2 assigns it. It is set back to null when a connect fails or after
     * closeConnection finishes, and that null is what makes getConnection start a new attempt.
     */
    private XMPPTCPConnection connection = null;
    /**
     * Replaced on each successful login2 with a listener holding that login's credentials.
     */
    private XmppConnectionListener connectionListener = null;
    /**
     * getMultiUserChats returns this list itself rather than a copy, so all callers share and
     * change the same instance.
     */
    private List<MultiUserChatEntity> multiUserChats = new ArrayList<>();

    /**
     * 单例获取入口
     *
     * @return 单例模式
     */
    public static synchronized XmppConnectionManager getInstance() {
        return INSTANCE;
    }

    /**
     * 获取离线消息
     */
    private void fetchOfflineMessages() {
        // Runs right after login and before any available presence is sent, since connect2 turns
        // automatic presence off. This lets the stored messages be read here instead of being
        // pushed by the server once the client appears online.
        OfflineMessageManager offlineMessageManager = new OfflineMessageManager(getConnection());
        try {
            List<Message> messages = offlineMessageManager.getMessages();
            Timber.d("离线消息：" + messages.size());
            for (Message message : messages) {
                // Each offline message takes the same save-and-post path as a live one.
                onReceivedMessage(message);
            }
            // Messages are removed from the server only after all of them were handled. If
            // anything above throws, the delete is skipped and they stay stored.
            offlineMessageManager.deleteMessages();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Presence is sent even when the fetch failed, so the user still appears online.
        setPresenceState(0);
    }

    /**
     * 发送群聊消息
     *
     * @param multiUserChat
     * @param message
     */
    private void sendToRoom(MultiUserChat multiUserChat, String message) {
        // Failures are only printed; the caller gets no signal that the message was not delivered,
        // and sendToChat behaves the same way.
        try {
            multiUserChat.sendMessage(message);
        } catch (XMPPException | SmackException.NotConnectedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送单聊消息
     *
     * @param chat
     * @param message
     */
    private void sendToChat(Chat chat, String message) {
        try {
            chat.sendMessage(message);
        } catch (SmackException.NotConnectedException | XMPPException e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回是否已经连接到服务器
     *
     * @return
     */
    public boolean isConnected() {
        // True once the socket is up, even before login; isLoggedIn also requires authentication.
        return connection != null && connection.isConnected();
    }

    /**
     * 关闭连接
     */
    public void closeConnection() {
        // Captured in a final local so the background thread disconnects this exact instance even
        // if the field is replaced meanwhile.
        final XMPPTCPConnection closing = connection;
        new Thread(new Runnable() {
            public void run() {
                try {
                    if (closing != null && closing.isConnected()) {
                        // disconnect runs off the calling thread, so closeConnection returns
                        // before the socket is closed.
                        closing.disconnect();
                    }
                    Timber.d("closeConnection关闭连接");

                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
                // A connection made after this close began stays.
                synchronized (XmppConnectionManager.this) {
                    if (connection == closing) {
                        connection = null;
                    }
                }
            }
        }).start();
    }

    /**
     * 获取connection，为空时在后台线程中建立连接
     *
     * @return
     */
    public XMPPTCPConnection getConnection() {
        // This does not wait for a connection. When none exists it starts a connect thread and
        // still returns null for this call, so the first login2 on a fresh start returns false
        // while the connection is being built.
        if (connection == null) {
            new Thread(new Runnable() {
                public void run() {
                    // The second null check, made under the lock, stops two threads started by
                    // back-to-back calls from both running connect2.
                    synchronized (XmppConnectionManager.this) {
                        if (connection == null) {
                            connect2();
                        }
                    }
                }
            }).start();
        }
        // connect2 assigns the field before connect() returns, so the value returned here can be a
        // connection that is still opening.
        return connection;
    }

    /**
     * 获取连接监听
     *
     * @return
     */
    public XmppConnectionListener getConnectionListener() {
        return connectionListener;
    }

    /**
     * 创建聊天消息
     *
     * @param userName 参与人
     * @return
     */
    public Chat createChat2(String userName) {
        if (getConnection() == null) {
            return null;
        }
        // The peer JID is the lowercased user name plus the server's service name, e.g. "Bob" on
        // service "svc" gives "bob@svc".
        final String chatId = userName.toLowerCase() + "@" + getConnection().getServiceName();
        ChatManager chatManager = ChatManager.getInstanceFor(getConnection());
        // A new Chat with no message listener is created on every call; incoming messages reach
        // onReceivedMessage through the service's packet listener.
        Chat chat = chatManager.createChat(chatId, null);
        return chat;
    }

    /**
     * 返回多人讨论组列表
     *
     * @return
     */
    public List<MultiUserChatEntity> getMultiUserChats() {
        return multiUserChats;
    }

    /**
     * 返回是否已连接到服务器并登录成功
     *
     * @return
     */
    public boolean isLoggedIn() {
        return connection != null && connection.isConnected()
                && connection.isAuthenticated();
    }

    /**
     * 加入群聊会议室
     */
    public MultiUserChat joinRoom(String nickname, String roomName) {
        if (getConnection() == null) {
            return null;
        }
        MultiUserChat multiUserChat = null;

        try {
            String roomId = roomName + "@conference." + getConnection().getServiceName();
            multiUserChat = new MultiUserChat(getConnection(), roomId);
            // join waits for the server's reply, so this call blocks the calling thread. On any
            // listed failure the method returns null rather than a room that was not joined.
            multiUserChat.join(nickname);
            Timber.d("MultiUserChat会议室【" + roomName + "】加入成功........");
        } catch (XMPPException | SmackException.NoResponseException | SmackException.NotConnectedException e) {
            e.printStackTrace();
            Timber.d("MultiUserChat会议室【" + roomName + "】加入失败........");
            multiUserChat = null;
        }
        return multiUserChat;
    }

    /**
     * 离开会议室
     */
    public void leaveRoom(final MultiUserChat multiUserChat) {
        new Thread(new Runnable() {
            public void run() {
                // Runs on its own thread. With no connection the leave is skipped silently, and
                // getConnection starts a connect attempt.
                if (getConnection() == null) {
                    return;
                }
                try {
                    multiUserChat.leave();
                    Timber.d("MultiUserChat离开会议室成功........");
                } catch (SmackException e) {
                    e.printStackTrace();
                    Timber.d("MultiUserChat离开会议室失败........");
                }
            }
        }).start();
    }

    /**
     * 登录并注册连接监听
     *
     * @param userName
     * @param password
     */
    public boolean login2(String userName, String password) {
        try {
            if (getConnection() == null) {
                return false;
            }
            // Logs in with the fixed resource "Mobile", so the full JID ends in "/Mobile".
            getConnection().login(userName, password, "Mobile");
            // 每次登录后获取离线消息
            fetchOfflineMessages();
            // The listener is built only after login and the offline fetch complete. A failed
            // login leaves the previous listener field unchanged.
            connectionListener = new XmppConnectionListener(userName, password);
            getConnection().addConnectionListener(connectionListener);
            return true;
        } catch (XMPPException | IOException | SmackException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean connect2() {
        try {
            // Returns false without reconnecting when an authenticated connection already exists;
            // a connection that is not authenticated is replaced.
            if (connection != null && connection.isAuthenticated()) {
                return false;
            }
            ConnectionConfiguration configuration = new ConnectionConfiguration(host, port);
            configuration.setReconnectionAllowed(true);//自动重复连接
            configuration.setSecurityMode(ConnectionConfiguration.SecurityMode.required);//要求TLS加密，服务器不支持时不连接
            // Automatic presence is off so that fetchOfflineMessages can read stored messages
            // before setPresenceState(0) announces the user.
            configuration.setSendPresence(false);
            configuration.setCompressionEnabled(true);//压缩包传输开启
            configuration.setDebuggerEnabled(false);

            // Incoming subscription requests are accepted automatically.
            Roster.setDefaultSubscriptionMode(Roster.SubscriptionMode.accept_all);
            // PLAIN is registered and placed at the front of the SASL preference list, so it is
            // tried before other mechanisms.
            SASLAuthentication.registerSASLMechanism("PLAIN", SASLPlainMechanism.class);
            SASLAuthentication.supportSASLMechanism("PLAIN", 0);

            // The field is assigned before connect(), so other threads can see a connection that
            // is not yet open.
            connection = new XMPPTCPConnection(configuration);

            connection.connect();

            return true;
        } catch (XMPPException | SmackException | IOException e) {
            e.printStackTrace();
            // Clearing the field on failure lets the next getConnection call start a fresh
            // attempt.
            connection = null;
            return false;
        }
    }

    /**
     * 消息发送监听
     *
     * @param message
     */
    public void onSentMessage(Message message) {
        String stanzaId = message.getPacketID();
        Message.Type type = message.getType();
        // The recipient JID is cut at '@', e.g. "bob@svc/Mobile" becomes "bob".
        String to = message.getTo().split("@")[0];
        String sentJson = message.getBody();
        Timber.d("addPacketSendingListener-------stanzaId：" + stanzaId + "----type：" + type + "--------to" + to + "--" + message.getBody());

        // The sender is taken from the stored user_id rather than from the stanza, and it is
        // lowercased before saving.
        final String from = (String) Hawk.get("user_id");
        // Stanzas that lack an id or a body are neither stored nor posted.
        if (!TextUtils.isEmpty(stanzaId) && !TextUtils.isEmpty(sentJson)) {
            // The body must be JSON matching XmppMessageEntity. A Gson parse error is not caught
            // here, so it reaches the caller.
            XmppMessageEntity xmppMessage = new Gson().fromJson(sentJson, XmppMessageEntity.class);
            switch (type) {
                case chat:
                    // Only outgoing one-to-one messages are recorded. The peer is passed before
                    // the local user, which matches onReceivedMessage, where the sender (the other
                    // party) also comes first.
                    XmppMessageStore.getInstance().saveMessageList(Realm.getDefaultInstance(), stanzaId, type.toString(), to, from.toLowerCase(), new Gson().fromJson(sentJson, XmppMessageEntity.class));
                    // Sent chat messages use the same tag as received ones, so a subscriber on
                    // that tag gets both directions.
                    EventBus.getDefault().post(new TaggedValue(xmppMessage), "ebs_im_chat_tag");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 消息接收监听，存储到本地并通过EventBus分发
     *
     * @param message
     */
    public void onReceivedMessage(Message message) {
        String stanzaId = message.getPacketID();
        String from = message.getFrom().split("@")[0];
        String to = message.getTo().split("@")[0];
        Message.Type type = message.getType();
        String sentJson = message.getBody();
        if (!TextUtils.isEmpty(stanzaId) && !TextUtils.isEmpty(sentJson)) {
            XmppMessageEntity xmppMessage = new Gson().fromJson(sentJson, XmppMessageEntity.class);
            switch (type) {
                case groupchat:
                    Timber.d("groupchat----------stanzaId：" + stanzaId + "---form：--" + from + "---to：--" + to + "---type：--" + type + "--body：--" + sentJson);
                    // Group messages are saved and posted under the group tag, and chat messages
                    // under the chat tag. Other types such as normal, headline or error are
                    // dropped.
                    XmppMessageStore.getInstance().saveMessageList(Realm.getDefaultInstance(), stanzaId, type.toString(), from, to, new Gson().fromJson(sentJson, XmppMessageEntity.class));
                    EventBus.getDefault().post(new TaggedValue(xmppMessage), "ebs_im_group_tag");

                    break;
                case chat:
                    Timber.d("chat----------stanzaId：" + stanzaId + "---form：--" + from + "---to：--" + to + "---type：--" + type + "--body：--" + sentJson);
                    XmppMessageStore.getInstance().saveMessageList(Realm.getDefaultInstance(), stanzaId, type.toString(), from, to, new Gson().fromJson(sentJson, XmppMessageEntity.class));
                    EventBus.getDefault().post(new TaggedValue(xmppMessage), "ebs_im_chat_tag");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 查询群会议室列表
     */
    public void queryRooms() {
        try {
            // An anonymous IQ whose child is the service-discovery items query; it is sent as a
            // GET to the conference service to list its rooms.
            IQ iq = new IQ() {
                @Override
                public String getChildElementXML() {
                    return "<query xmlns='http://jabber.org/protocol/disco#items'/>";
                }
            };
            iq.setType(IQ.Type.GET);
            iq.setFrom(connection.getUser());
            iq.setTo("conference." + getConnection().getServiceName());
            // The reply is not awaited or read here. Any failure, including having no connection
            // yet, is only printed.
            connection.sendPacket(iq);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送消息
     *
     * @param chat
     * @param multiUserChat
     * @param message
     */
    public void sendMessage(Chat chat, MultiUserChat multiUserChat, String message) {
        // A direct chat takes priority when both targets are given; when neither is given, nothing
        // is sent.
        if (chat != null) {
            sendToChat(chat, message);
        } else if (multiUserChat != null) {
            sendToRoom(multiUserChat, message);
        }
    }

    /**
     * 修改用户状态
     */
    public void setPresenceState(int state) {
        // With no connection the call does nothing except start a connect attempt through
        // getConnection.
        XMPPConnection conn = getConnection();
        if (conn == null) {
            return;
        }
        switch (state) {
            case 0:// 上线
                try {
                    Presence presence = new Presence(Presence.Type.available);
                    conn.sendPacket(presence);
                    Timber.d("state设置在线");

                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
                break;
            case 1:// Q我吧
                try {
                    Presence presence = new Presence(Presence.Type.available);
                    presence.setMode(Presence.Mode.chat);
                    conn.sendPacket(presence);
                    Timber.d("state设置Q我吧");
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
                break;
            case 2:// 忙碌
                try {
                    Presence presence = new Presence(Presence.Type.available);
                    presence.setMode(Presence.Mode.dnd);
                    conn.sendPacket(presence);
                    Timber.d("state设置忙碌");
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
                break;
            case 3:// 离开
                try {
                    Presence presence = new Presence(Presence.Type.available);
                    presence.setMode(Presence.Mode.away);
                    conn.sendPacket(presence);
                    Timber.d("state设置离开");
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
                break;
            // Codes 4 and 5 both send unavailable presence; any code outside 0 to 5 sends nothing.
            case 4:
            case 5:// 离线
                try {
                    Presence presence = new Presence(Presence.Type.unavailable);
                    conn.sendPacket(presence);
                    Timber.d("state设置离线");
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }

                break;

            default:
                break;
        }
    }

}
