/*
 * Tests the course collection screen opened from the Mine tab: its order and prices, and removing
 * a course. rows reads the text view with a given id from each laid-out child of the list. The
 * test checks names and prices, removes the first course through the confirm dialog, and waits for
 * the list to shrink. It then opens the collection again from the same main screen to show the
 * backend no longer lists the removed course.
 */
package com.cy.bmgjxt.mvp.ui.activity.course;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My course collection, opened from the Mine tab: the list, and removing a course from it. */
@RunWith(RobolectricTestRunner.class)
public class MyCourseCollectionActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    private static List<String> rows(MyCourseCollectionActivity screen, int id) {
        RecyclerView list = screen.findViewById(R.id.myCourseCollectionRecyclerView);
        List<String> out = new ArrayList<>();
        // Only children currently laid out are read, so the result reflects what is on screen;
        // children without the id are skipped instead of failing.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }

    @Test
    public void theCollectionListsNewestFirstAndARemovedCourseLeavesIt() throws Exception {
        MainActivity main = SignedIn.main("13800000001", "abc123456");
        MyCourseCollectionActivity screen = CourseDetailsActivityTest.collection(main);
        // The newest collected course comes first, and free courses show a price of zero.
        assertEquals(Arrays.asList("闽菜烹饪技法", "PLC控制技术直播课", "数控车床编程与操作"), rows(screen, R.id.courseListNameTv));
        assertEquals(Arrays.asList("￥0.00", "￥129.00", "￥0.00"), rows(screen, R.id.courseListPriceTv));

        RecyclerView list = screen.findViewById(R.id.myCourseCollectionRecyclerView);
        list.getChildAt(0).findViewById(R.id.itemCourseCollectionCancelRTv).performClick();
        // Tapping cancel does not remove the course at once; it shows a prompt that has to be
        // confirmed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("提示", ((TextView) dialog.findViewById(R.id.DialogTitleTV)).getText().toString());
        dialog.findViewById(R.id.commonDialogConfirmTV).performClick();
        // The count drops only after the backend confirms the removal; idling afterwards lets the
        // removed row leave the layout before rows reads the children.
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        shadowOf(screen.getMainLooper()).idle();
        assertEquals(Arrays.asList("PLC控制技术直播课", "数控车床编程与操作"), rows(screen, R.id.courseListNameTv));

        // A fresh collection screen loads the list again from the backend, which shows the removal
        // was kept there and not only in the old adapter.
        MyCourseCollectionActivity again = CourseDetailsActivityTest.collection(main);
        assertEquals(Arrays.asList("PLC控制技术直播课", "数控车床编程与操作"), rows(again, R.id.courseListNameTv));
    }
}
