/*
 * Reacts to the state of one chat (XMPP) connection, using the account name and password it was
 * built with. Most callbacks only log. A stream error with code "conflict" clears the stored login
 * keys and opens the login screen in a fresh task with isConflict set. After Smack reports a
 * successful reconnect, a background thread logs in again if needed, sets presence through
 * XmppConnectionManager and posts ebs_im_again_login_tag so chat screens rebuild their sessions.
 */
package com.cy.bmgjxt.app.plugin.xmpp;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.orhanobut.hawk.Hawk;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.StreamError;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * 聊天连接监听（登录成功后由 XmppConnectionManager 注册）。
 * 断线后由 Smack 自动重连；重连成功后若未登录则用本账号重新登录，并通过
 * "ebs_im_again_login_tag" 通知聊天页面重新建立会话。账号在别处登录（conflict）时退出到登录页。
 */
public class XmppConnectionListener implements ConnectionListener {

    /**
     * These credentials are reused by reconnectionSuccessful when the reconnected connection has
     * lost its login.
     */
    private final String userName;
    private final String password;

    public XmppConnectionListener(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    @Override
    public void connected(XMPPConnection connection) {
        Timber.d("XMPP connected");
    }

    @Override
    public void authenticated(XMPPConnection connection) {
        Timber.d("XMPP authenticated: %s", userName);
    }

    @Override
    public void connectionClosed() {
        Timber.d("XMPP connectionClosed");
    }

    @Override
    public void connectionClosedOnError(Exception e) {
        Timber.d("XMPP connectionClosedOnError: %s", e.getMessage());
        // Only a conflict ends the session here; every other error is just logged.
        if (isConflict(e)) {
            // 账号在其他设备登录：清除登录状态，回到登录页并提示
            Hawk.delete("is_login");
            Hawk.delete("user_id");
            Hawk.delete("user_info");
            // Without a screen context ARouter starts from the application context, which needs
            // NEW_TASK; CLEAR_TASK removes the screens of the ended session so Back cannot reach
            // them.
            ARouter.getInstance().build("/bmgjxt/user/LoginActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .withBoolean("isConflict", true)
                    .navigation();
        }
    }

    @Override
    public void reconnectingIn(int seconds) {
        Timber.d("XMPP reconnectingIn %d", seconds);
    }

    @Override
    public void reconnectionSuccessful() {
        Timber.d("XMPP reconnectionSuccessful");
        // Login waits on the network, so it runs on its own thread rather than inside Smack's
        // callback.
        new Thread(new Runnable() {
            @Override
            public void run() {
                XmppConnectionManager manager = XmppConnectionManager.getInstance();
                XMPPConnection connection = manager.getConnection();
                // If the manager no longer holds a connection when the thread runs, nothing is
                // done.
                if (connection == null) {
                    return;
                }
                try {
                    // Login runs only when the connection is not already authenticated; the third
                    // argument is the XMPP resource naming this device's session.
                    if (!connection.isAuthenticated()) {
                        connection.login(userName, password, "Mobile");
                    }
                    // Presence and the event are sent only after the login step succeeds; any
                    // exception above skips both and is only logged.
                    manager.setPresenceState(0);
                    EventBus.getDefault().post(new TaggedValue(), "ebs_im_again_login_tag");
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }).start();
    }

    @Override
    public void reconnectionFailed(Exception e) {
        Timber.d("XMPP reconnectionFailed: %s", e.getMessage());
    }

    /**
     * Smack reports a server's stream error as StreamErrorException, and "conflict" is the XMPP
     * code for the same account being bound elsewhere; any other exception, or a null stream
     * error, is not a conflict.
     */
    private static boolean isConflict(Exception e) {
        if (e instanceof XMPPException.StreamErrorException) {
            StreamError error = ((XMPPException.StreamErrorException) e).getStreamError();
            return error != null && "conflict".equals(error.getCode());
        }
        return false;
    }
}
