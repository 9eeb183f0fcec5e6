/*
 * Tests real-name verification opened from the Mine tab, under Robolectric against a local test
 * backend. verified() signs in, waits for the Mine tab's verification label to be filled, taps its
 * entry and builds the form from the resulting intent. The test taps the verify area repeatedly,
 * each time with one more condition met: the name, then the ID number, then the granted camera
 * permission. It then builds the liveness screen from the intent the form started for a result,
 * backs out of it, and hands the cancelled result back to the form by hand.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.cy.bmgjxt.SignedIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Real-name verification from the Mine tab: the name and ID number are asked for first, then
 * the camera permission, then the face liveness screen opens; the face SDK has no licence here, so
 * that screen says it is not initialised, leaving it submits nothing and the form stays unverified.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifiedActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    private static VerifiedActivity verified() throws Exception {
        MainActivity main = SignedIn.main("13800000001", "abc123456");
        Backend.await(() -> ((TextView) main.findViewById(R.id.mineVerifiedTv)).length() > 0);
        tap(main, R.id.mineVerifiedRRelative);
        return Robolectric.buildActivity(VerifiedActivity.class, SignedIn.nextScreen()).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void nameAndIdNumberThenTheCameraAreAskedForAndTheUnlicensedFaceSdkSubmitsNothing() throws Exception {
        VerifiedActivity activity = verified();
        tap(activity, R.id.verifiedClickRLayout);
        // With both fields empty, the missing name is reported first.
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.verifiedRealNameEt, "张伟");
        tap(activity, R.id.verifiedClickRLayout);
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        // Neither failed check opens another screen.
        assertNull(SignedIn.nextScreen());

        type(activity, R.id.verifiedIdNumEt, "350102199001011234");
        tap(activity, R.id.verifiedClickRLayout);
        ShadowActivity shadow = shadowOf(activity);
        // Without the permission, the tap asks for the camera instead of opening the liveness
        // screen.
        assertEquals(Manifest.permission.CAMERA, shadow.getLastRequestedPermission().requestedPermissions[0]);
        // Takes the permission dialog's intent off the queue so it is not mistaken for a later
        // screen.
        SignedIn.nextScreen(); // the permission dialog

        // Grants the camera to the app, then repeats the tap.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(activity, R.id.verifiedClickRLayout);
        assertFalse(activity.findViewById(R.id.verifiedSubmitRTv).isEnabled());
        // The liveness screen is started for a result, so the form hears back when it closes.
        ShadowActivity.IntentForResult face = shadow.getNextStartedActivityForResult();
        assertEquals(FaceLivenessExpActivity.class.getName(), face.intent.getComponent().getClassName());

        ActivityController<FaceLivenessExpActivity> liveness = Robolectric.buildActivity(FaceLivenessExpActivity.class, face.intent).setup();
        shadowOf(liveness.get().getMainLooper()).idle();
        // The message is the first child of the content view.
        TextView said = (TextView) ((ViewGroup) liveness.get().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("人脸识别SDK未初始化", said.getText().toString());   // the SDK has no licence here
        liveness.get().onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(liveness.get()).getResultCode());
        // Robolectric does not pass results between separately built activities, so the
        // cancellation is delivered by hand.
        shadow.receiveResult(face.intent, Activity.RESULT_CANCELED, null);
        // Runs the form's handling of that result before the checks.
        shadowOf(activity.getMainLooper()).idle();

        // The submit button is still disabled, as it was before the liveness screen opened, and
        // the typed name is kept.
        assertFalse(activity.findViewById(R.id.verifiedSubmitRTv).isEnabled());   // nothing was submitted
        assertEquals("张伟", ((EditText) activity.findViewById(R.id.verifiedRealNameEt)).getText().toString());
    }
}
