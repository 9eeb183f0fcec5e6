/*
 * Exercises the personal information screen for a signed-in user. open taps the Mine tab row,
 * builds the screen from the started intent and waits until the detailed address shows, which
 * marks the server's data as loaded. pick opens the region picker, finds its NumberPicker wheels
 * by walking the dialog's view tree, turns each wheel to the given name and confirms. The first
 * test edits fields, saves, then reopens the screen to see what the server kept. The second sends
 * a blank name and checks that nothing changed.
 */
package com.cy.bmgjxt.mvp.ui.activity.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.cy.bmgjxt.SignedIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The personal information screen, opened from the Mine tab, shows what the server holds,
 * offers the server's regions in the city picker, and saves the changes to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Starts the backend once, so both the profile and the picker's regions come from the
        // server.
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        // Registers the routes before each test; open relies on them to reach this screen from the
        // Mine tab.
        Routes.register();
    }

    /** The Mine tab's "personal information" row, then the screen it opens, loaded. */
    private static UserInfoActivity open(MainActivity main) throws Exception {
        tap(main, R.id.mineUserInfoRRelative);
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, SignedIn.nextScreen()).setup().get();
        // Waits for the detailed address field to be non-empty, which shows the server's profile
        // has reached the screen.
        Backend.await(() -> text(info, R.id.userInfoDetailsLocationREt).length() > 0);
        return info;
    }

    private static String text(UserInfoActivity info, int id) {
        return ((TextView) info.findViewById(id)).getText().toString();
    }

    /** Opens the picker and turns its wheels to the names; false (picker closed) while it lacks one. */
    private static boolean pick(UserInfoActivity info, String... names) {
        // The tap shows the picker, and the latest AlertDialog is taken to be it.
        tap(info, R.id.userInfoLocationREt);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are collected in view-tree order, and that order is matched to the names: the
        // first name goes to the first wheel found, and so on.
        collect(dialog.getWindow().getDecorView(), wheels);
        for (int i = 0; i < names.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            // indexOf returns -1 when the wheel does not yet list the name, for example before the
            // server's regions have arrived.
            int value = Arrays.asList(wheel.getDisplayedValues()).indexOf(names[i]);
            // Closing the picker and returning false lets the caller's Backend.await try again
            // later with a fresh dialog.
            if (value < 0) {
                dialog.dismiss();
                return false;
            }
            wheel.setValue(value);
            // NumberPicker.setValue does not notify the change listener, so the listener is called
            // by hand with the old and new values, as a user's scroll would.
            if (shadowOf(wheel).getOnValueChangeListener() != null) {
                shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
            }
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the confirm click posted, so the location field is
        // updated before the caller reads it.
        shadowOf(info.getMainLooper()).idle();
        return true;
    }

    /**
     * Depth-first walk: a NumberPicker is taken whole and not searched further, and any other
     * ViewGroup is searched child by child.
     */
    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    @Test
    public void showsTheStoredDataAndSavesWhatTheUserChanges() throws Exception {
        MainActivity main = SignedIn.main("13800000003", "user123456"); // whose profile no other test reads
        UserInfoActivity info = open(main);
        assertEquals("刘洋", text(info, R.id.userInfoRealNameEt));
        assertEquals("13800000003", text(info, R.id.userInfoPhoneNumREt));
        assertEquals("广州数控设备有限公司", text(info, R.id.userInfoUnitREt));
        assertEquals("操作工", text(info, R.id.userInfoPostREt));
        assertEquals("广东省-广州市-天河区", text(info, R.id.userInfoLocationREt));
        assertTrue(((CheckBox) info.findViewById(R.id.userInfoManCBox)).isChecked());

        ((EditText) info.findViewById(R.id.userInfoPostREt)).setText("技术员");
        ((EditText) info.findViewById(R.id.userInfoDetailsLocationREt)).setText("科技园南路6号");
        // pick runs inside the wait, so it is retried until every name is on its wheel.
        Backend.await(() -> pick(info, "广东省", "深圳市", "南山区"));
        assertEquals("广东省-深圳市-南山区", text(info, R.id.userInfoLocationREt));
        tap(info, R.id.userInfoSubmitRTv);
        // Waits for the success toast before reopening, so the second screen reads the saved data.
        Backend.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // Reopens from the same main screen; the fields must now show what was saved.
        UserInfoActivity again = open(main);
        assertEquals("技术员", text(again, R.id.userInfoPostREt));
        assertEquals("科技园南路6号", text(again, R.id.userInfoDetailsLocationREt));
        assertEquals("广东省-深圳市-南山区", text(again, R.id.userInfoLocationREt));
    }

    @Test
    public void anEmptyNameIsNotSaved() throws Exception {
        MainActivity main = SignedIn.main("13800000003", "user123456");
        UserInfoActivity info = open(main);
        String name = text(info, R.id.userInfoRealNameEt);
        ((EditText) info.findViewById(R.id.userInfoRealNameEt)).setText(" ");
        ((EditText) info.findViewById(R.id.userInfoPostREt)).setText("不该保存");
        // The screen is reopened without waiting for a toast; it must still show the old name and
        // not the changed post.
        tap(info, R.id.userInfoSubmitRTv);

        UserInfoActivity again = open(main);
        assertEquals(name, text(again, R.id.userInfoRealNameEt));
        assertNotEquals("不该保存", text(again, R.id.userInfoPostREt));
    }
}
