/*
 * Walks the unit search screen the way a user reaches it. A login screen is built, its register
 * link tapped, and the started intent used to build the unit screen. search types a name, taps
 * find and waits until the list holds the expected count, since results arrive asynchronously. The
 * tests then pick a row, clear the search, or go on without a pick, and read the next started
 * intent to see what reaches the registration form. RegisterActivityTest reuses nextStarted to
 * pick up the intent its own navigation starts.
 */
package com.cy.bmgjxt.mvp.ui.activity.user;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.mvp.ui.entity.RegisterUnitEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.cy.bmgjxt.SignedIn.tap;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the login screen's register link, search the member units by name, pick one and go on.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterUnitActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Starts the backend once for the class, before the first search is sent.
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        // Registers the routes before each test, so the login link and the Next button can resolve
        // their targets.
        Routes.register();
    }

    /**
     * Package-visible so RegisterActivityTest can read started screens the same way. It returns
     * null when nothing was started, as the no-pick test relies on.
     */
    static Intent nextStarted() {
        return com.cy.bmgjxt.SignedIn.nextScreen();
    }

    private static RegisterUnitActivity openFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.loginRegisterRTv);
        Intent intent = nextStarted();
        assertEquals(RegisterUnitActivity.class.getName(), intent.getComponent().getClassName());
        // visible() attaches the window, which the list needs before its rows can be laid out and
        // clicked.
        return Robolectric.buildActivity(RegisterUnitActivity.class, intent).setup().visible().get();
    }

    private static RecyclerView search(RegisterUnitActivity activity, String name, int expected) throws Exception {
        ((EditText) activity.findViewById(R.id.registerUnitSearchEt)).setText(name);
        tap(activity, R.id.registerFindUnitRTv);
        RecyclerView list = activity.findViewById(R.id.registerUnitRView);
        // Waits on the adapter's item count rather than a toast, because a successful search only
        // fills the list.
        Backend.await(() -> list.getAdapter().getItemCount() == expected);
        return list;
    }

    @Test
    public void pickedUnitGoesOnToTheRegistrationForm() throws Exception {
        RegisterUnitActivity activity = openFromLogin();
        RecyclerView list = search(activity, "福州市第一", 2);
        // Giving the list a size and laying it out by hand creates its view holders; without this,
        // findViewHolderForAdapterPosition would return null.
        list.measure(480, 800);
        list.layout(0, 0, 480, 800);
        // Position 1 is the second of the two matches; its org id and name are expected in the
        // extra.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        tap(activity, R.id.registerNextRTv);

        Intent next = nextStarted();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        RegisterUnitEntity unit = next.getParcelableExtra("mRegisterUnitEntity");
        assertEquals("ORG1002", unit.getOrgId());
        assertEquals("林芳", unit.getName());
    }

    @Test
    public void emptySearchAsksForANameAndClearsTheFoundUnits() throws Exception {
        RegisterUnitActivity activity = openFromLogin();
        RecyclerView list = search(activity, "有限公司", 2);
        ((EditText) activity.findViewById(R.id.registerUnitSearchEt)).setText("");
        tap(activity, R.id.registerFindUnitRTv);
        assertEquals("请输入单位名称", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void severalUnitsAndNonePickedAsksBeforeGoingOnWithout() throws Exception {
        RegisterUnitActivity activity = openFromLogin();
        search(activity, "有限公司", 2);
        tap(activity, R.id.registerNextRTv);
        // With two units found and none picked, Next starts no screen and shows a dialog instead.
        assertNull(nextStarted());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming goes on without a unit, so the registration intent carries a null unit extra.
        dialog.findViewById(R.id.commonDialogConfirmTV).performClick();
        assertFalse(dialog.isShowing());
        Intent next = nextStarted();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertNull(next.getParcelableExtra("mRegisterUnitEntity"));
    }
}
