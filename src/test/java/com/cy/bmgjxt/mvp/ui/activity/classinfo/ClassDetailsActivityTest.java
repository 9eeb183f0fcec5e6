/*
 * Robolectric test of the class details screen, opened from a class row in the class tab for
 * either a student or a teacher account. The student's class has unread notice and file badges,
 * hides attendance, and its rows open notices (with the class id), files and members. The
 * teacher's class shows no badges, shows attendance, and its members row opens attendance with the
 * tcId and planId extras. A helper signs in, taps the row and waits for the title before any
 * check.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** A class's details, from its row in the class tab, with the user's unread badges and links. */
@RunWith(RobolectricTestRunner.class)
public class ClassDetailsActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    /**
     * Signs in, taps the details layout of the account's class row, and opens the resulting
     * intent. It waits for a non-empty title, because the details arrive asynchronously and
     * earlier reads would see empty views.
     */
    private static ClassDetailsActivity details(String phone, String password) throws Exception {
        Intent intent = ClassTab.tap(phone, password, className(phone), R.id.classListDetailsItemLayout);
        ClassDetailsActivity details = ClassTab.open(ClassDetailsActivity.class, intent);
        TextView title = details.findViewById(R.id.classDetailsTitleTv);
        Backend.await(() -> title.getText().length() > 0);
        return details;
    }

    /** The student's 电工基础 class (with unread notices and files), the teacher's newest class. */
    private static String className(String phone) {
        // Only the student's phone number picks the spring class; any other number gets the
        // training class.
        return phone.equals("13800000001") ? "电工基础2024春季班" : "电工上岗证培训一班";
    }

    /**
     * Casts the view to TextView, so an id of a non-text view throws ClassCastException.
     */
    private static String text(ClassDetailsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void studentSeesTheClassHerUnreadBadgesAndTheMembers() throws Exception {
        ClassDetailsActivity details = details("13800000001", "abc123456");
        assertEquals("电工基础2024春季班", text(details, R.id.classDetailsTitleTv));
        assertEquals("电工基础", text(details, R.id.classDetailsNameTv));
        // The members count of 1 and the badges of 1 unread notice and 2 unread files come from
        // the backend's data for this class.
        assertEquals("1", text(details, R.id.classDetailsNumTv));
        assertEquals("1", text(details, R.id.classDetailsNoticeNumMbtv));
        assertEquals("2", text(details, R.id.classDetailsFileNumMbtv));
        assertEquals(View.GONE, details.findViewById(R.id.classDetailsAttendanceTv).getVisibility());

        // Each tap is followed by SignedIn.nextScreen to read which screen the row starts; only
        // the notice intent's classId extra is checked.
        SignedIn.tap(details, R.id.classDetailsNoticeRLayout);
        Intent notices = SignedIn.nextScreen();
        assertEquals(ClassInformActivity.class.getName(), notices.getComponent().getClassName());
        assertEquals("cls1001", notices.getStringExtra("classId"));
        SignedIn.tap(details, R.id.classDetailsFileRLayout);
        assertEquals(ClassFileActivity.class.getName(), SignedIn.nextScreen().getComponent().getClassName());
        SignedIn.tap(details, R.id.classDetailsNumRLayout);
        assertEquals(ClassMemberActivity.class.getName(), SignedIn.nextScreen().getComponent().getClassName());
    }

    @Test
    public void teacherHasReadEverythingAndTheMembersRowOpensAttendance() throws Exception {
        ClassDetailsActivity details = details("13800000002", "test123456");
        // For the teacher, both badges are GONE rather than showing 0, since she has read
        // everything.
        assertEquals(View.GONE, details.findViewById(R.id.classDetailsNoticeNumMbtv).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.classDetailsFileNumMbtv).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.classDetailsAttendanceTv).getVisibility());
        // For the teacher, the same members row opens attendance, not the members list.
        SignedIn.tap(details, R.id.classDetailsNumRLayout);
        Intent attendance = SignedIn.nextScreen();
        assertEquals(ClassAttendanceActivity.class.getName(), attendance.getComponent().getClassName());
        assertEquals("tc601", attendance.getStringExtra("tcId"));
        assertEquals("plan6001", attendance.getStringExtra("planId"));
    }
}
