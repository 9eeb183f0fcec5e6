/*
 * Android service that attaches the packet listeners feeding the XMPP manager's message handling.
 * At creation it caches the shared manager and whatever connection getConnection returns at that
 * moment. Each start command then adds one sending and one receiving listener, but only if that
 * cached connection is open and no listeners were added yet. Outgoing messages go to
 * onSentMessage, incoming messages go to onReceivedMessage, and incoming presence stanzas are only
 * logged.
 */
package com.cy.bmgjxt.app.plugin.xmpp;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import timber.log.Timber;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;

public class XmppService extends Service {

    /**
     * Cached once in onCreate. If getConnection returned null because the connection was still
     * being built, this stays null for the service's lifetime and no listener is attached.
     */
    private XMPPTCPConnection connection;
    private XmppConnectionManager manager;
    /**
     * Non-null after the listeners are attached; onStartCommand checks it so repeated starts do
     * not add a second pair.
     */
    private PacketListener sendingListener;
    private PacketListener receivingListener;

    @Override
    public void onCreate() {
        super.onCreate();
        this.manager = XmppConnectionManager.getInstance();
        this.connection = XmppConnectionManager.getInstance().getConnection();
        Timber.d("启动服务......");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (connection != null && connection.isConnected() && sendingListener == null) {
            // A null filter passes every outgoing packet; only Message stanzas are forwarded.
            connection.addPacketSendingListener(sendingListener = new PacketListener() {
                @Override
                public void processPacket(Packet packet) throws SmackException.NotConnectedException {
                    if (packet instanceof Message) {
                        Message message = (Message) packet;
                        manager.onSentMessage(message);
                    }
                }
            }, null);
            // Also unfiltered: presence stanzas are logged by type and mode, and messages go to
            // the manager to be saved and posted.
            connection.addPacketListener(receivingListener = new PacketListener() {
                @Override
                public void processPacket(Packet packet) throws SmackException.NotConnectedException {
                    if (packet instanceof Presence) {
                        Presence presence = (Presence) packet;
                        // Addresses are cut at '@' for the log, e.g. "bob@svc/Mobile" becomes
                        // "bob".
                        String from = presence.getFrom().toString().split("@")[0];
                        String to = presence.getTo().toString().split("@")[0];
                        if (presence.getType().equals(Presence.Type.subscribe)) {
                            Timber.d("processStanza----" + from + "\t好友申请加为好友\t type=" + presence.getType().toString());
                        } else if (presence.getType().equals(Presence.Type.subscribed)) {
                            Timber.d("processStanza----" + from + "\t同意添加好友\t type=" + presence.getType().toString());
                        } else if (presence.getType().equals(Presence.Type.unsubscribe)) {
                            Timber.d("processStanza----" + from + "\t 删除好友");
                        } else if (presence.getType().equals(Presence.Type.unsubscribed)) {
                            Timber.d("processStanza----" + from + "\t 拒绝添加好友");
                        } else if (presence.getType().equals(Presence.Type.unavailable)) {
                            Timber.d("processStanza----" + from + "\t 下线了");
                        } else if (presence.getType().equals(Presence.Type.available)) {
                            if (presence.getMode() == Presence.Mode.chat) {
                                Timber.d("processStanza----" + from + "\t 的状态改为了 Q我吧");
                            } else if (presence.getMode() == Presence.Mode.dnd) {
                                Timber.d("processStanza----" + from + "\t 的状态改为了 忙碌了");
                            } else if (presence.getMode() == Presence.Mode.xa) {
                                Timber.d("processStanza----" + from + "\t 的状态改为了 勿扰了");
                            } else if (presence.getMode() == Presence.Mode.away) {
                                Timber.d("processStanza----" + from + "\t 的状态改为了 离开了");
                            } else {
                                Timber.d("processStanza----" + from + "\t 的状态改为了 上线了");
                            }
                        }
                    } else if (packet instanceof Message) {
                        Message message = (Message) packet;
                        manager.onReceivedMessage(message);
                    }
                }
            }, null);
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Listeners are removed from the same cached connection they were added to; the connection
        // itself is left open for the manager.
        if (connection != null) {
            if (sendingListener != null) {
                connection.removePacketSendingListener(sendingListener);
                sendingListener = null;
            }
            if (receivingListener != null) {
                connection.removePacketListener(receivingListener);
                receivingListener = null;
            }
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }
}
