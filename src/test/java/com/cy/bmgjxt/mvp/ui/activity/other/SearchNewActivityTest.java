/*
 * Robolectric tests for course search with hot words. search() signs in, switches the tab bar to
 * its third tab, taps the study center's search bar, builds SearchNewActivity, and waits for the
 * hot words. Searches are made either by clicking a hot word or by typing and sending the
 * keyboard's search action. found() reads course names from the result adapter, and emptyShown()
 * looks for the loading layout's "暂无数据" page. SearchActivityTest reuses both helpers, so both are
 * package-level and accept any Activity.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.activity.course.CourseDetailsActivity;
import com.cy.bmgjxt.mvp.ui.entity.CourseListEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.cy.bmgjxt.mvp.ui.widget.taggroup.TagGroup;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.cy.bmgjxt.SignedIn.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Course search with hot words, opened from the study center's search bar. */
@RunWith(RobolectricTestRunner.class)
public class SearchNewActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    private static SearchNewActivity search() throws Exception {
        MainActivity main = SignedIn.main("13800000001", "abc123456");
        // Child 2 of the tab bar is the study center. Its search bar exists only once that tab's
        // content has been created, hence the wait that follows.
        main.getJPTabBar().getChildAt(2).performClick();
        Backend.await(() -> main.findViewById(R.id.studyCenterSearchRLLayout) != null);
        tap(main, R.id.studyCenterSearchRLLayout);
        SearchNewActivity screen = Robolectric.buildActivity(SearchNewActivity.class, SignedIn.nextScreen()).setup().visible().get();
        TagGroup words = screen.findViewById(R.id.searchNewTGroup);
        // The hot words load asynchronously, so the screen counts as ready once the tag group has
        // children.
        Backend.await(() -> words.getChildCount() > 0);
        return screen;
    }

    @SuppressWarnings("unchecked")
    static List<String> found(android.app.Activity screen) {
        RecyclerView list = screen.findViewById(R.id.searchRecyclerView);
        List<String> names = new ArrayList<>();
        for (CourseListEntity c : ((BaseQuickAdapter<CourseListEntity, ?>) list.getAdapter()).getData()) {
            names.add(c.getTcName());
        }
        return names;
    }

    /** Whether the loading layout shows its "暂无数据" page. */
    static boolean emptyShown(android.app.Activity screen) {
        LoadingLayout loading = screen.findViewById(R.id.searchLoadingLayout);
        for (int i = 0; i < loading.getChildCount(); i++) {
            View state = loading.getChildAt(i);
            // Relies on the empty page being a LinearLayout whose first child is a TextView; a
            // visible state page of another shape is skipped.
            if (state.getVisibility() == View.VISIBLE && state instanceof LinearLayout
                    && "暂无数据".equals(String.valueOf(((TextView) ((LinearLayout) state).getChildAt(0)).getText()))) {
                return true;
            }
        }
        return false;
    }

    private static void searchFor(SearchNewActivity screen, String text) {
        EditText box = screen.findViewById(R.id.searchEt);
        box.setText(text);
        // onEditorAction with IME_ACTION_SEARCH stands in for the keyboard's search key, so the
        // screen's editor listener runs as it would for a user.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Runs the posted work so the request is sent before the test waits for results.
        shadowOf(screen.getMainLooper()).idle();
    }

    @Test
    public void aHotWordSearchesForItself() throws Exception {
        SearchNewActivity screen = search();
        TagGroup words = screen.findViewById(R.id.searchNewTGroup);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < words.getChildCount(); i++) {
            shown.add(((TextView) words.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("电工", "数控", "Java", "烹饪", "育婴"), shown);
        // Child 1 is the second hot word, "数控". Clicking it must copy the word into the box and
        // run the search for it.
        words.getChildAt(1).performClick();
        Backend.await(() -> !found(screen).isEmpty());
        assertEquals("数控", ((EditText) screen.findViewById(R.id.searchEt)).getText().toString());
        assertEquals(Arrays.asList("数控车床编程与操作", "数控加工工艺直播课"), found(screen));
    }

    @Test
    public void aTypedWordFindsCoursesByNameAndACourseOpensItsDetails() throws Exception {
        SearchNewActivity screen = search();
        searchFor(screen, "直播课");
        Backend.await(() -> !found(screen).isEmpty());
        // Matches on course names containing the typed text, returned in the server's order.
        assertEquals(Arrays.asList("数控加工工艺直播课", "PLC控制技术直播课"), found(screen));
        RecyclerView list = screen.findViewById(R.id.searchRecyclerView);
        // Lays out the new rows so that getChildAt(0) has a view to click.
        shadowOf(screen.getMainLooper()).idle();
        list.getChildAt(0).performClick();
        shadowOf(screen.getMainLooper()).idle();
        Intent details = SignedIn.nextScreen();
        assertEquals(CourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("tc1007", details.getStringExtra("TC_ID"));
        // The details screen gets the course id and its class type, both as strings.
        assertEquals("3", details.getStringExtra("CLASS_TYPE"));

        searchFor(screen, "不存在的课程");
        // A search with no matches shows the empty page rather than an empty list.
        Backend.await(() -> emptyShown(screen));
        // An empty search brings back the hot-word block and hides the result list.
        searchFor(screen, "");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.searchNewHotWordLLayout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.searchRecyclerView).getVisibility());
    }
}
