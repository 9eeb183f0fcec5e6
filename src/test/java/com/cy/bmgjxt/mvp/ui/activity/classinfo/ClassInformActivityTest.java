/*
 * Robolectric test of a class's notice list, reached from the class details notice row. The
 * student's spring class has two notices: the newest is first and unread ("0"), and the second is
 * read ("1"). The first row's teacher label ends with the teacher's name. The notices helper is
 * also used by the notice details test.
 */
package com.cy.bmgjxt.mvp.ui.activity.classinfo;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.mvp.ui.entity.ClassInformEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** A class's notices, newest first, each marked read or not for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class ClassInformActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    /**
     * Package-private so the notice details test can reuse it. It waits for at least one row, then
     * returns the adapter cast to its entity type, whose data the tests read directly.
     */
    @SuppressWarnings("unchecked")
    static BaseQuickAdapter<ClassInformEntity, ?> notices(ClassInformActivity screen) throws Exception {
        RecyclerView list = screen.findViewById(R.id.classInformRecyclerView);
        Backend.await(() -> list.getAdapter().getItemCount() > 0);
        return (BaseQuickAdapter<ClassInformEntity, ?>) list.getAdapter();
    }

    @Test
    public void studentSeesTheClassNoticesWithWhatSheHasNotRead() throws Exception {
        ClassDetailsActivity details = ClassTab.details("13800000001", "abc123456", "电工基础2024春季班");
        ClassInformActivity screen = ClassTab.next(details, R.id.classDetailsNoticeRLayout, ClassInformActivity.class);
        BaseQuickAdapter<ClassInformEntity, ?> notices = notices(screen);
        assertEquals(2, notices.getData().size());
        assertEquals("第三周实操课改到周四下午", notices.getData().get(0).getMessageTitle());
        // ifRead is a string, "0" for unread and "1" for read, so the comparisons use strings, not
        // numbers.
        assertEquals("0", notices.getData().get(0).getIfRead());
        assertEquals("1", notices.getData().get(1).getIfRead());
        RecyclerView list = screen.findViewById(R.id.classInformRecyclerView);
        TextView teacher = ClassTab.row(list, 0).findViewById(R.id.classInformTeaItemTv);
        // Only the end of the label is checked; any prefix before the name is not fixed by this
        // test.
        assertEquals(true, teacher.getText().toString().endsWith("李娜"));
    }
}
