/*
 * Checks the main screen's class tab for a teacher and a student. classTab signs in, taps the
 * fourth tab bar item and waits until the adapter holds its first page. Helpers read the adapter's
 * data as class names, scroll to a row so its view holder exists, and tap a row or a view inside
 * it. The tap helper returns the one screen started and asserts no second one followed. The
 * teacher test pages down to a second page, the student test checks the short list and its unread
 * badges, and the last test tries each action of one row.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.activity.chat.ChatGroupActivity;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassDetailsActivity;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassTeaInfoActivity;
import com.cy.bmgjxt.mvp.ui.activity.course.CourseDetailsActivity;
import com.cy.bmgjxt.mvp.ui.activity.other.ScanCodeActivity;
import com.cy.bmgjxt.mvp.ui.entity.ClassInfoEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The class tab lists the signed-in user's own classes page by page; its items open their screens. */
@RunWith(RobolectricTestRunner.class)
public class ClassFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Starts the backend once for the class; it serves the class pages and logins.
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        // Registers the routes before each test, so row taps can resolve their target screens.
        Routes.register();
    }

    /** Logs in, taps the class tab (the fourth) and waits for the first page. */
    private static RecyclerView classTab(String phone, String password) throws Exception {
        MainActivity main = SignedIn.main(phone, password);
        // Child 3 of the tab bar is the fourth tab, the class tab.
        main.getJPTabBar().getChildAt(3).performClick();
        // Idling runs the tab switch, so the fragment and its list exist before the lookup.
        shadowOf(main.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.classRecyclerView);
        // Waits on the adapter's data rather than its item count, so extra non-data views cannot
        // end the wait early.
        Backend.await(() -> !adapter(list).getData().isEmpty());
        return list;
    }

    /**
     * The cast cannot be checked at runtime; every caller expects the list's data to be class
     * entities.
     */
    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<ClassInfoEntity, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<ClassInfoEntity, ?>) list.getAdapter();
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (ClassInfoEntity c : adapter(list).getData()) {
            names.add(c.getCLASS_NAME());
        }
        return names;
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling and idling lay out the row, so findViewHolderForAdapterPosition finds a holder
        // even for rows that start off screen.
        list.scrollToPosition(position);
        shadowOf(list.getContext().getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a view of a row (or the row) and returns the screen that opens. */
    private static Intent open(RecyclerView list, int position, int id) {
        View row = row(list, position);
        (id == 0 ? row : row.findViewById(id)).performClick();
        shadowOf(list.getContext().getMainLooper()).idle();
        Intent next = SignedIn.nextScreen();
        // A second started screen would mean one tap opened two, and it would be left behind for
        // the next open call.
        assertEquals(null, SignedIn.nextScreen());
        return next;
    }

    @Test
    public void teacherSeesTheClassesSheTeachesAndScrollingDownLoadsTheNextPage() throws Exception {
        RecyclerView list = classTab("13800000002", "test123456");
        // The first page holds exactly ten classes.
        assertEquals(10, adapter(list).getData().size());
        assertSame(list.getParent(), list.getRootView().findViewById(R.id.classSRLayout));   // pull to refresh is the list's
        assertEquals("电工上岗证培训一班", names(list).get(0));
        assertEquals("李娜", ((TextView) row(list, 0).findViewById(R.id.classListAttendTeaTv)).getText().toString());

        // Reaching the end should make the list fetch page two; the wait ends at 12 rows, ten from
        // page one plus two more.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);   // the user scrolls to the end
        Backend.await(() -> adapter(list).getData().size() == 12);
        assertEquals(List.of("机械制图入门2024春季班", "电工基础2024春季班"), names(list).subList(10, 12));
        assertFalse(names(list).contains("建筑识图面授一班"));   // 王强's class

        // Row 11 is the last of the twelve. For a teacher, the course layout opens
        // ClassTeaInfoActivity with tcId and classId, while for a student it opens
        // CourseDetailsActivity.
        Intent course = open(list, 11, R.id.classListCourseItemLayout);   // a teacher manages the class
        assertEquals(ClassTeaInfoActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("tc101", course.getStringExtra("tcId"));
        assertEquals("cls1001", course.getStringExtra("classId"));
    }

    @Test
    public void studentSeesTheClassesSheLearnsInWithHerUnreadCounts() throws Exception {
        RecyclerView list = classTab("13800000001", "abc123456");
        assertEquals(List.of("电工上岗证培训一班", "建筑识图面授一班", "建筑施工安全直播一班", "机械制图入门2024春季班",
                "电工基础2024春季班"), names(list));
        // Five classes fit in one page, so no load-more view is attached.
        assertFalse(adapter(list).getLoadMoreModule().hasLoadMoreView());   // a short page: no more to load
        // 电工基础: one notice and two files she has not read; 机械制图: nothing new
        assertEquals("3", ((TextView) row(list, 4).findViewById(R.id.classListNumTv)).getText().toString());
        // With nothing new, the badge is hidden with GONE rather than showing 0.
        assertEquals(View.GONE, row(list, 3).findViewById(R.id.classListNumTv).getVisibility());
    }

    @Test
    public void itemActionsOpenTheirScreensWithTheClass() throws Exception {
        RecyclerView list = classTab("13800000001", "abc123456");   // row 4: 电工基础2024春季班
        Intent details = open(list, 4, R.id.classListDetailsItemLayout);
        assertEquals(ClassDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("cls1001", details.getStringExtra("classId"));

        // For a student, the teacher layout of the row opens the scan code screen.
        assertEquals(ScanCodeActivity.class.getName(), open(list, 4, R.id.classListTeaItemLayout).getComponent().getClassName());

        Intent course = open(list, 4, R.id.classListCourseItemLayout);
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        // The student's course screen gets the extras TC_ID and CLASS_TYPE, not the tcId and
        // classId a teacher's screen gets.
        assertEquals("tc101", course.getStringExtra("TC_ID"));
        assertEquals("1", course.getStringExtra("CLASS_TYPE"));

        // Tapping the row itself opens the class's group chat, keyed by the class id and titled
        // with its name.
        Intent chat = open(list, 4, 0);
        assertEquals(ChatGroupActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("groupchat", chat.getStringExtra("conversationType"));
        assertEquals("cls1001", chat.getStringExtra("chatId"));
        assertEquals("电工基础2024春季班", chat.getStringExtra("chatTitle"));
    }
}
