/*
 * Robolectric test of a class's member screen, reached from the class details members row as a
 * student. The list has two sections, teachers above students, with counts 1 and 3, each holding
 * its own nested RecyclerView. Tapping her own student row starts nothing. Tapping the teacher
 * starts ChatActivity with a "normal" conversation type, the teacher's user id and her name as the
 * title.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.activity.chat.ChatActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A class's teacher and students; tapping another member opens a private chat with them, oneself nothing. */
@RunWith(RobolectricTestRunner.class)
public class ClassMemberActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    @Test
    public void studentSeesTheMembersAndOpensAChatWithTheTeacher() throws Exception {
        ClassDetailsActivity details = ClassTab.details("13800000001", "abc123456", "电工上岗证培训一班");
        ClassMemberActivity screen = ClassTab.next(details, R.id.classDetailsNumRLayout, ClassMemberActivity.class);
        RecyclerView sections = screen.findViewById(R.id.classMemberRecyclerView);
        // Exactly two section rows, teachers then students.
        Backend.await(() -> sections.getAdapter().getItemCount() == 2);
        assertEquals("1", ((TextView) ClassTab.row(sections, 0).findViewById(R.id.cmltTeaNumTv)).getText().toString());
        assertEquals(2, sections.getChildCount()); // the students' section shows under the teachers', on the same screen
        assertEquals("3", ((TextView) ClassTab.row(sections, 1).findViewById(R.id.cmltStuNumTv)).getText().toString());

        // Each section holds its own nested RecyclerView; rows are read from it, not from the
        // outer list.
        RecyclerView students = ClassTab.row(sections, 1).findViewById(R.id.cmltStuRecyclerView);
        ClassTab.row(students, 0).performClick();   // herself
        // A null next screen means the tap on her own row started no activity.
        assertNull(SignedIn.nextScreen());

        RecyclerView teachers = ClassTab.row(sections, 0).findViewById(R.id.cmltTeaRecyclerView);
        ClassTab.row(teachers, 0).performClick();
        Intent chat = SignedIn.nextScreen();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // "normal" marks a one-to-one chat. chatId is the teacher's user id, and chatTitle is her
        // display name.
        assertEquals("normal", chat.getStringExtra("conversationType"));
        assertEquals("u10002", chat.getStringExtra("chatId"));
        assertEquals("李娜", chat.getStringExtra("chatTitle"));
    }
}
