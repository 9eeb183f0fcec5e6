/*
 * Robolectric test for the class-type course search with its three-level filter. The screen is
 * started through ARouter with CLASS_TYPE "2" and built from the intent that navigation started.
 * The test reads results with SearchNewActivityTest.found, opens the filter dialog, and taps one
 * tag per level. After each tap it waits for the next level's tags, since each level's choices
 * load from the one above. Confirming the filter then narrows the results to a single course.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.app.Dialog;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.dialog.SearchFilterDialog;
import com.jacksen.taggroup.SuperTagGroup;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.cy.bmgjxt.SignedIn.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The course search of one class type with its level filter. Its only caller, the home
 * catalog page (HomeChildFragment), is never shown, so the screen is opened by its route as that
 * page would open it.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    /**
     * Checks every shown dialog, not only the latest, and returns the first SearchFilterDialog
     * still showing, or null while none is showing.
     */
    private static Dialog filter() {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof SearchFilterDialog && shown.isShowing()) {
                return shown;
            }
        }
        return null;
    }

    private static List<String> tags(Dialog dialog, int group) {
        SuperTagGroup tags = dialog.findViewById(group);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            // Assumes every child of the tag group is a TextView, in display order.
            out.add(((TextView) tags.getChildAt(i)).getText().toString());
        }
        return out;
    }

    private static void tapTag(SearchActivity screen, Dialog dialog, int group, String name) throws Exception {
        List<String> names = tags(dialog, group);
        ((SuperTagGroup) dialog.findViewById(group)).getChildAt(names.indexOf(name)).performClick();
        // Lets the click's posted work run before the test checks the next level.
        shadowOf(screen.getMainLooper()).idle();
    }

    @Test
    public void theClassTypesCoursesNarrowByTheThreeLevels() throws Exception {
        SignedIn.main("13800000001", "abc123456");
        // CLASS_TYPE is passed as the string "2", the same way a route navigation would pass it.
        ARouter.getInstance().build("/bmgjxt/other/SearchActivity").withString("CLASS_TYPE", "2").navigation();
        // visible() attaches the window, which the filter dialog and the list's layout need.
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, SignedIn.nextScreen()).setup().visible().get();
        Backend.await(() -> !SearchNewActivityTest.found(screen).isEmpty());
        assertEquals(9, SearchNewActivityTest.found(screen).size());

        tap(screen, R.id.searchContentsMenuImg);
        Backend.await(() -> filter() != null);
        Dialog dialog = filter();
        assertEquals(Arrays.asList("全部", "信息技术", "加工制造", "生活服务"), tags(dialog, R.id.courseFilter1STGroup));
        tapTag(screen, dialog, R.id.courseFilter1STGroup, "加工制造");
        // Picking a first-level tag loads the second level's tags, which begin with the "全部"
        // entry.
        Backend.await(() -> tags(dialog, R.id.courseFilter2STGroup).equals(Arrays.asList("全部", "机械加工", "电气维修")));
        tapTag(screen, dialog, R.id.courseFilter2STGroup, "机械加工");
        Backend.await(() -> tags(dialog, R.id.courseFilter3STGroup).equals(Arrays.asList("全部", "数控车工", "钳工")));
        tapTag(screen, dialog, R.id.courseFilter3STGroup, "钳工");
        dialog.findViewById(R.id.courseCommonConfirmRTv).performClick();
        // The filter applies only when confirmed, so the results are awaited after the confirm
        // tap.
        Backend.await(() -> SearchNewActivityTest.found(screen).size() == 1);
        assertEquals(Arrays.asList("钳工基本操作技能"), SearchNewActivityTest.found(screen));
    }
}
