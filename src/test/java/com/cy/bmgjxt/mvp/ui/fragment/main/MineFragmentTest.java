/*
 * Robolectric tests for the Mine tab of the main screen, run against a backend started once for
 * the class, with routes registered again before each test. Each test signs in through SignedIn,
 * usually waits with Backend.await until the header fields that arrive from the server are filled,
 * and then taps views. It then checks the view state, the intent SignedIn reports as the next
 * screen, a log line, or what Hawk holds. The avatar test and the log-out test share the answer
 * helper, which presses a button on the sign-out confirm dialog. The avatar test signs out and
 * back in so it can read the picture path the server stored.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main;

import android.content.DialogInterface;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.app.plugin.xmpp.XmppConnectionManager;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.activity.certificate.CertificateListActivity;
import com.cy.bmgjxt.mvp.ui.activity.course.MyCourseCollectionActivity;
import com.cy.bmgjxt.mvp.ui.activity.home.ChoInterestActivity;
import com.cy.bmgjxt.mvp.ui.activity.order.MyOrderActivity;
import com.cy.bmgjxt.mvp.ui.activity.other.AboutActivity;
import com.cy.bmgjxt.mvp.ui.activity.other.AttendanceStatisticsActivity;
import com.cy.bmgjxt.mvp.ui.activity.other.MyScoresActivity;
import com.cy.bmgjxt.mvp.ui.activity.other.MyShareRecordActivity;
import com.cy.bmgjxt.mvp.ui.activity.other.PhotoCollectionActivity;
import com.cy.bmgjxt.mvp.ui.activity.other.SignatureActivity;
import com.cy.bmgjxt.mvp.ui.activity.other.VerifiedActivity;
import com.cy.bmgjxt.mvp.ui.activity.user.ChangePasswordActivity;
import com.cy.bmgjxt.mvp.ui.activity.user.LoginActivity;
import com.cy.bmgjxt.mvp.ui.activity.user.UserInfoActivity;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static com.cy.bmgjxt.SignedIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Mine tab shows the signed-in user's own profile from the server, each menu row opens its
 * screen, and a picture picked for the avatar (album or camera) becomes the user's picture; logging out (out of chat too), after
 * the confirm dialog; sharing the app's registration link (the phone has no WeChat).
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once for the whole class, so every test here talks to the same server instance.
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        // Runs before each test, ahead of any screen that the test opens.
        Routes.register();
    }

    private static String text(MainActivity main, int id) {
        // The id must name a TextView. Any other view type fails the cast, and an id that is not
        // found fails with a NullPointerException.
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The main screen of the user, with the Mine tab's header loaded. */
    private static MainActivity mine(String phone, String password) throws Exception {
        MainActivity main = SignedIn.main(phone, password);
        // The header is filled from the server after sign-in. Both the name and the verified label
        // must be non-empty before the caller asserts, because waiting on only one could leave the
        // other read as empty.
        Backend.await(() -> !text(main, R.id.mineAccTv).isEmpty() && !text(main, R.id.mineVerifiedTv).isEmpty());
        return main;
    }

    /** The resource the avatar's picture was made from: -1 for a picture from a file, 0 for none. */
    private static int avatarResource(MainActivity main) {
        android.graphics.drawable.Drawable avatar = ((ImageView) main.findViewById(R.id.mineAvatarImg)).getDrawable();
        // A drawable inflated from a resource reports that resource's id. The default mipmap
        // avatar is recognised this way in the first test.
        return avatar == null ? 0 : shadowOf(avatar).getCreatedFromResId();
    }

    @Test
    public void theHeaderShowsTheSignedInUsersOwnProfile() throws Exception {
        // The student account is unverified, so its verification row stays clickable and can lead
        // to the verify screen.
        MainActivity student = mine("13800000001", "abc123456");
        assertEquals("张伟", text(student, R.id.mineAccTv));
        assertEquals("13800000001", text(student, R.id.mineMobileTv));
        assertEquals("未认证", text(student, R.id.mineVerifiedTv));
        assertTrue(student.findViewById(R.id.mineVerifiedRRelative).isClickable());
        assertEquals(R.mipmap.mine_avatar, avatarResource(student));

        // The teacher account is verified, so its label changes and the verification row is no
        // longer clickable.
        MainActivity teacher = mine("13800000002", "test123456");
        assertEquals("李娜", text(teacher, R.id.mineAccTv));
        assertEquals("13800000002", text(teacher, R.id.mineMobileTv));
        assertEquals("已认证", text(teacher, R.id.mineVerifiedTv));
        assertFalse(teacher.findViewById(R.id.mineVerifiedRRelative).isClickable());
    }

    @Test
    public void eachMenuRowOpensItsScreen() throws Exception {
        MainActivity main = mine("13800000001", "abc123456");
        // Each pair is a row's view id and the activity its tap must start. All rows are tapped
        // one after another on the same main screen.
        Object[][] rows = {
                {R.id.mineOrderRLinear, MyOrderActivity.class},
                {R.id.mineAttendanceStatisticsRLinear, AttendanceStatisticsActivity.class},
                {R.id.mineVerifiedRRelative, VerifiedActivity.class},
                {R.id.mineUserInfoRRelative, UserInfoActivity.class},
                {R.id.mineCollectionRLinear, MyCourseCollectionActivity.class},
                {R.id.mineCertificateRLinear, CertificateListActivity.class},
                {R.id.mineElectronicSignatureRRelative, SignatureActivity.class},
                {R.id.minePhotoCollectionRRelative, PhotoCollectionActivity.class},
                {R.id.mineChangePasswordRRelative, ChangePasswordActivity.class},
                {R.id.mineAboutRRelative, AboutActivity.class},
                {R.id.mineScoresRRelative, MyScoresActivity.class},
                {R.id.mineChoInterestRRelative, ChoInterestActivity.class},
                {R.id.mineMyShareRRelative, MyShareRecordActivity.class},
        };
        for (Object[] row : rows) {
            tap(main, (Integer) row[0]);
            // The intent started by this tap. Its component class must match the row's expected
            // activity.
            Intent next = SignedIn.nextScreen();
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
            // The target activity is built from exactly the intent the row produced. A content
            // view with at least one child shows that the screen could be created and laid out
            // from those extras.
            Activity screen = Robolectric.buildActivity(((Class<?>) row[1]).asSubclass(Activity.class), next).setup().get();
            assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
        }
    }

    @Test
    public void sharingTheAppLinksTheRegistrationToTheUserAndWithoutWeChatNothingOpens() throws Exception {
        MainActivity main = mine("13800000001", "abc123456");
        tap(main, R.id.mineShareRRelative);
        // The link carries the signed-in student's user id as its USER_ID parameter. The fragment
        // logs it under the register_url tag, and the test reads it there.
        assertEquals("http://www.register-portal.example/register/register.html?USER_ID=u10001",
                ShadowLog.getLogsForTag("register_url").get(0).msg);
        // With no app to share to, no screen is started and the main screen keeps running.
        assertNull(SignedIn.nextScreen());
        assertFalse(main.isFinishing());
    }

    @Test
    public void aPictureFromTheAlbumOrTheCameraBecomesTheAvatar() throws Exception {
        MainActivity main = mine("13800000002", "test123456");
        SignedIn.picks();
        // Tapping the avatar shows the picture-setting dialog. Its album button starts the pick,
        // and the avatar turns into a file-decoded drawable (-1) once the upload round trip ends.
        tap(main, R.id.mineAvatarImg);
        ShadowDialog.getLatestDialog().findViewById(R.id.pictureSettingDialogAlbumBtn).performClick();
        Backend.await(() -> avatarResource(main) == -1);

        // The album's drawable is kept by reference. The camera step also yields -1, so only a
        // different drawable object proves the avatar was replaced.
        android.graphics.drawable.Drawable fromAlbum = ((ImageView) main.findViewById(R.id.mineAvatarImg)).getDrawable();
        SignedIn.picks();   // from the camera: the crop is uploaded
        tap(main, R.id.mineAvatarImg);
        ShadowDialog.getLatestDialog().findViewById(R.id.pictureSettingDialogPicBtn).performClick();
        Backend.await(() -> avatarResource(main) == -1 && ((ImageView) main.findViewById(R.id.mineAvatarImg)).getDrawable() != fromAlbum);

        answer(main, DialogInterface.BUTTON_POSITIVE);   // logs out; the next login brings the stored avatar
        SignedIn.logIn("13800000002", "test123456");
        // After signing in again, user_info in Hawk holds the server's user record. Its PIC must
        // be a png path under the local backend's file directory, with any port accepted by the
        // pattern.
        String pic = ((UserInfoEntity) Hawk.get("user_info")).getPIC();
        // The path is passed as the assertion message, so a failure shows the actual value.
        assertTrue(pic, pic.matches("http://127\\.0\\.0\\.1:\\d+/vocatedu_file/file/\\w+\\.png"));
    }

    private static void answer(MainActivity main, int button) {
        // Opens the confirm dialog, then scans every dialog the shadow has recorded and keeps the
        // last one that is an AlertDialog and still showing. Dismissed dialogs and the avatar's
        // picture dialog are skipped this way. If none matches, dialog stays null and the next
        // line fails with a NullPointerException.
        tap(main, R.id.mineSignOutRRelative);
        AlertDialog dialog = null;
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog && shown.isShowing()) {
                dialog = (AlertDialog) shown;
            }
        }
        assertEquals("确定要退出登录吗？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(button).performClick();
        // Idles the main looper for a second so that work posted by the button, such as clearing
        // the login and starting the login screen, runs before the caller checks.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void logOutAsksFirstThenClearsTheLoginAndOpensLogin() throws Exception {
        // Uses SignedIn.main directly, because log-out does not need the header to be loaded.
        MainActivity main = SignedIn.main("13800000001", "abc123456");
        SignedIn.chatService();
        // Cancelling leaves is_login true and starts no screen.
        answer(main, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(Hawk.get("is_login", false));
        assertNull(SignedIn.nextScreen());

        // Confirming removes all three login keys from Hawk and starts the login screen.
        answer(main, DialogInterface.BUTTON_POSITIVE);
        assertFalse(Hawk.contains("is_login"));
        assertFalse(Hawk.contains("user_id"));
        assertFalse(Hawk.contains("user_info"));
        Intent login = SignedIn.nextScreen();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK clears the task, so going back from login cannot return to the
        // signed-in main screen.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Awaited rather than asserted at once, so the test tolerates the disconnect finishing
        // after the screen change.
        Backend.await(() -> !XmppConnectionManager.getInstance().isConnected());   // nor is the user in chat
    }
}
