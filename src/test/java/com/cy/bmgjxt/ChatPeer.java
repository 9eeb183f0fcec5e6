package com.cy.bmgjxt;

import android.os.Looper;

import com.cy.bmgjxt.app.plugin.xmpp.entity.XmppMessageEntity;
import com.google.gson.Gson;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.filter.PacketTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.muc.MultiUserChat;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The other user's phone in a chat: a plain XMPP client on the chat server, signed in as a seed
 * user, that sends texts as the app writes them.
 */
public final class ChatPeer implements AutoCloseable {
    private final XMPPTCPConnection connection;
    private final BlockingQueue<Message> received = new LinkedBlockingQueue<>();
    private final String user;
    private final String nickname;

    public ChatPeer(String user, String password, String nickname) throws Exception {
        this.user = user;
        this.nickname = nickname;
        connection = new XMPPTCPConnection(new ConnectionConfiguration("localhost", 5222));
        connection.connect();
        connection.addPacketListener(packet -> {
            if (((Message) packet).getBody() != null) {
                received.add((Message) packet);
            }
        }, new PacketTypeFilter(Message.class));
        connection.login(user, password, "Peer");
    }

    /** What the next text that reaches this user (or a room that it is in) says, as the app wrote it. */
    public XmppMessageEntity next() throws InterruptedException {
        return next(10);
    }

    /** The next text within the seconds, or null; the app runs on (its main looper) meanwhile. */
    public XmppMessageEntity next(int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        Message message;
        while ((message = received.poll(20, TimeUnit.MILLISECONDS)) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return message == null ? null : new Gson().fromJson(message.getBody(), XmppMessageEntity.class);
    }

    /** Sends a text to the user. */
    public void send(String to, String text) throws Exception {
        Message message = new Message(to + "@" + connection.getServiceName(), Message.Type.chat);
        message.setBody(body(to, "1", text));
        connection.sendPacket(message);
    }

    /** Joins the room, where what is said is seen by all in it. */
    public MultiUserChat join(String room) throws Exception {
        MultiUserChat chat = new MultiUserChat(connection, room + "@conference." + connection.getServiceName());
        chat.join(user);
        return chat;
    }

    /** Says a text in the room. */
    public void say(MultiUserChat room, String roomName, String text) throws Exception {
        room.sendMessage(body(roomName, "2", text));
    }

    private String body(String to, String type, String text) {
        XmppMessageEntity entity = new XmppMessageEntity();
        entity.setMessage_id("");
        entity.setChat_send_id(user);
        entity.setChat_receive_id(to);
        entity.setChatSendNickname(nickname);
        entity.setChatSendPicture("");
        entity.setType(type);
        entity.setMessage_type(0);
        entity.setMessage(text);
        entity.setDevice("Android");
        entity.setTimestamp(String.valueOf(System.currentTimeMillis()));
        return new Gson().toJson(entity);
    }

    @Override
    public void close() throws Exception {
        connection.disconnect();
    }
}
