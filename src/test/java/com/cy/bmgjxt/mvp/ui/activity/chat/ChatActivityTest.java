/*
 * Tests private chat between a signed-in student and a ChatPeer that plays the class teacher on
 * the chat server. Each chat test opens ChatPeer in try-with-resources and signs the student in.
 * It then builds the main screen with student(), which also signs in to chat, and walks class
 * details, members and the teacher's row to the chat screen. Messages are checked at both ends:
 * teacher.next() returns what the student's app sent, and the list adapter's count grows as sent
 * and received messages land. A separate test stands up a fake plain-text server to show that
 * connecting fails when no TLS is offered.
 */
package com.cy.bmgjxt.mvp.ui.activity.chat;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.ChatPeer;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.app.plugin.xmpp.XmppConnectionManager;
import com.cy.bmgjxt.app.plugin.xmpp.entity.XmppMessageEntity;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassDetailsActivity;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassMemberActivity;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassTab;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A private chat through the chat server, opened from a class member; the chat keeps what came while away. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    /** The student's main screen, signed in (and into chat, where what waited for her is fetched). */
    static MainActivity student(Intent main) throws Exception {
        // The screen is set up first, and SignedIn.chatService() then signs in to chat. The
        // away-message test relies on messages waiting on the server until this point.
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        SignedIn.chatService();
        return screen;
    }

    /** Opens the chat with the class's teacher from the class's members. */
    private static ChatActivity chatWithTheTeacher(MainActivity main) throws Exception {
        // Member sections are polled until there are exactly two. The first section holds a nested
        // list whose first row is the teacher, and tapping that row starts the chat intent.
        ClassDetailsActivity details = ClassTab.details(main, "电工上岗证培训一班");
        ClassMemberActivity members = ClassTab.next(details, R.id.classDetailsNumRLayout, ClassMemberActivity.class);
        RecyclerView sections = members.findViewById(R.id.classMemberRecyclerView);
        Backend.await(() -> sections.getAdapter().getItemCount() == 2);
        ClassTab.row((RecyclerView) ClassTab.row(sections, 0).findViewById(R.id.cmltTeaRecyclerView), 0).performClick();
        return ClassTab.open(ChatActivity.class, SignedIn.nextScreen());
    }

    static String text(RecyclerView list, int position) {
        // ClassTab.row needs the row at that position to be laid out before its text view can be
        // read.
        return ((TextView) ClassTab.row(list, position).findViewById(R.id.tvText)).getText().toString();
    }

    /** A chat server that offers no encryption (or whose offer was stripped) never gets the password. */
    @Test
    public void aChatServerWithoutTlsIsRefused() throws Exception {
        SignedIn.logIn("13800000001", "abc123456");   // the app's own chat manager keeps the real server
        // Port 0 picks a free port, and backlog 1 allows a single pending client on loopback.
        try (ServerSocket plain = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread server = new Thread(() -> {
                try (Socket client = plain.accept()) {
                    byte[] buffer = new byte[4096];
                    // One read takes the client's opening stream header. The reply offers only the
                    // PLAIN SASL mechanism and no starttls feature.
                    int n = client.getInputStream().read(buffer);
                    client.getOutputStream().write(("<?xml version='1.0'?><stream:stream xmlns='jabber:client' xmlns:stream='http://etherx.jabber.org/streams'"
                            + " id='s1' from='localhost' version='1.0'><stream:features><mechanisms xmlns='urn:ietf:params:xml:ns:xmpp-sasl'>"
                            + "<mechanism>PLAIN</mechanism></mechanisms></stream:features>").getBytes(StandardCharsets.UTF_8));
                    // Keeps reading until the client closes, so the socket stays open while the
                    // client decides; read returns -1 at end of stream, which ends the loop.
                    while (n > 0) {
                        n = client.getInputStream().read(buffer);
                    }
                } catch (IOException closed) {
                    // the client hung up
                }
            });
            server.start();
            // The stored user info points the chat connection at this local port and domain.
            UserInfoEntity user = new UserInfoEntity();
            user.setIM_HOST("127.0.0.1");
            user.setIM_PORT(String.valueOf(plain.getLocalPort()));
            user.setIM_DOMAIN("localhost");
            Hawk.put("user_info", user);
            // A fresh instance is made through the private no-argument constructor, so the shared
            // chat manager is left alone and this one reads the user info just stored.
            Constructor<XmppConnectionManager> fresh = XmppConnectionManager.class.getDeclaredConstructor();
            fresh.setAccessible(true);
            assertFalse(fresh.newInstance().connect2());   // so no login, and no password, follows
        }
    }

    @Test
    public void aTextReachesTheTeacherAndHerAnswerShowsBelowIt() throws Exception {
        try (ChatPeer teacher = new ChatPeer("u10002", "im10002", "李娜")) {
            ChatActivity chat = chatWithTheTeacher(student(SignedIn.logIn("13800000001", "abc123456")));
            RecyclerView list = chat.findViewById(R.id.rvMsg);
            // The count taken before sending lets the checks find the new rows at before and
            // before + 1, however many older messages were loaded.
            int before = list.getAdapter().getItemCount();
            ((EditText) chat.findViewById(R.id.etContent)).setText("老师好，明天上课吗？");
            SignedIn.tap(chat, R.id.btnSend);

            // The teacher's end receives the text with the student's sender id and nickname
            // attached.
            XmppMessageEntity question = teacher.next();
            assertEquals("老师好，明天上课吗？", question.getMessage());
            assertEquals("u10001", question.getChat_send_id());
            assertEquals("张伟", question.getChatSendNickname());
            Backend.await(() -> list.getAdapter().getItemCount() == before + 1);
            assertEquals("老师好，明天上课吗？", text(list, before));
            // After sending, the input field must be empty.
            assertEquals("", ((EditText) chat.findViewById(R.id.etContent)).getText().toString());

            // The reply is addressed to the student's id u10001. It must appear in the row after
            // the sent one, under the teacher's display name.
            teacher.send("u10001", "上，八点半");
            Backend.await(() -> list.getAdapter().getItemCount() == before + 2);
            assertEquals("上，八点半", text(list, before + 1));
            assertEquals("李娜", ((TextView) ClassTab.row(list, before + 1).findViewById(R.id.tvName)).getText().toString());
        }
    }

    @Test
    public void aPictureFromTheAlbumIsUploadedAndSentOnce() throws Exception {
        try (ChatPeer teacher = new ChatPeer("u10002", "im10002", "李娜")) {
            ChatActivity chat = chatWithTheTeacher(student(SignedIn.logIn("13800000001", "abc123456")));
            RecyclerView list = chat.findViewById(R.id.rvMsg);
            int before = list.getAdapter().getItemCount();
            // SignedIn.picks() prepares the file the album pick will return; the tap then uploads
            // it and sends a picture message.
            File picture = SignedIn.picks();
            SignedIn.tap(chat, R.id.rlAlbum);

            XmppMessageEntity sent = teacher.next();
            // Message type 1 marks a picture, and its original URL must be a single path segment
            // ending in .png.
            assertEquals(1, sent.getMessage_type());
            assertTrue(sent.getPicInfo().getOriginal_url(), sent.getPicInfo().getOriginal_url().matches("/\\w+\\.png"));
            // A further next with the argument 3 must return null, which shows the picture message
            // was sent once and not repeated.
            assertNull(teacher.next(3));
            Backend.await(() -> list.getAdapter().getItemCount() == before + 1);
            // The picture row's tag holds the URL it loads, and downloading that URL must give
            // back the picked file's exact bytes.
            String shown = (String) ClassTab.row(list, before).findViewById(R.id.bivPic).getTag();
            try (InputStream in = new URL(shown).openStream()) {   // the sender's list loads what was uploaded
                assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
            }
        }
    }

    @Test
    public void whatTheTeacherSentWhileTheStudentWasAwayIsFetchedAtHerLoginAndShownInTheChat() throws Exception {
        try (ChatPeer teacher = new ChatPeer("u10002", "im10002", "李娜")) {
            // The student is signed in to the app but not yet to chat, so the teacher's message
            // has to wait on the server.
            Intent main = SignedIn.logIn("13800000001", "abc123456");   // the app is not in chat yet
            teacher.send("u10001", "明天带上安全帽");
            ChatActivity chat = chatWithTheTeacher(student(main));
            RecyclerView list = chat.findViewById(R.id.rvMsg);
            Backend.await(() -> list.getAdapter().getItemCount() > 0);
            // The last row must be the waiting message, fetched when student() signed in to chat.
            assertEquals("明天带上安全帽", text(list, list.getAdapter().getItemCount() - 1));
        }
    }
}
