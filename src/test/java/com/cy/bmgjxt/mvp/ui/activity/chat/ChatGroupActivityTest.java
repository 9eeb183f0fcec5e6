/*
 * Robolectric test of the class group chat from the student's side. A ChatPeer joins the class
 * room as the teacher, and the student opens the group chat from the class tab. The test sends a
 * line from the screen and checks it twice: once as the peer receives it, with sender and room
 * ids, and once as the room's echo in the message list. It then checks that the peer's reply
 * appears as the next row. Backend.start runs once for the class, and Routes.register runs before
 * each test.
 */
package com.cy.bmgjxt.mvp.ui.activity.chat;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.ChatPeer;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.app.plugin.xmpp.entity.XmppMessageEntity;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassTab;

import org.jivesoftware.smackx.muc.MultiUserChat;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** A class's group chat, opened from the class's row, in the class's room on the chat server. */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    @Test
    public void whatTheStudentSaysReachesTheTeacherInTheRoomAndHerAnswerShows() throws Exception {
        // try-with-resources closes the peer's connection when the test ends, including when an
        // assertion fails.
        try (ChatPeer teacher = new ChatPeer("u10002", "im10002", "李娜")) {
            MultiUserChat room = teacher.join("cls6001");
            ChatGroupActivity chat = ClassTab.open(ChatGroupActivity.class,
                    ClassTab.tap(ChatActivityTest.student(SignedIn.logIn("13800000001", "abc123456")), "电工上岗证培训一班", 0));
            // The room must hold two occupants, the peer and the student's screen, before sending,
            // so both sides are joined when the message goes out.
            Backend.await(() -> room.getOccupantsCount() == 2);
            RecyclerView list = chat.findViewById(R.id.rvMsg);
            // Row count before sending; the later waits count from it. For example, with 3 earlier
            // rows, the echo makes 4 and the reply makes 5.
            int before = list.getAdapter().getItemCount();
            ((EditText) chat.findViewById(R.id.etContent)).setText("大家好");
            SignedIn.tap(chat, R.id.btnSend);

            // The peer's next received message; its sender id is the student's user id, and its
            // receive id is the room id, not a person.
            XmppMessageEntity said = teacher.next();
            assertEquals("大家好", said.getMessage());
            assertEquals("u10001", said.getChat_send_id());
            assertEquals("cls6001", said.getChat_receive_id());
            Backend.await(() -> list.getAdapter().getItemCount() == before + 1);   // the room's copy
            assertEquals("大家好", ChatActivityTest.text(list, before));

            // The reply is sent to the same room id, so it must arrive on the student's screen
            // through the room, right after the echo.
            teacher.say(room, "cls6001", "欢迎");
            Backend.await(() -> list.getAdapter().getItemCount() == before + 2);
            assertEquals("欢迎", ChatActivityTest.text(list, before + 1));
        }
    }
}
