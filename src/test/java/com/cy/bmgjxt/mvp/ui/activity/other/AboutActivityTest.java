package com.cy.bmgjxt.mvp.ui.activity.other;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import android.app.AlertDialog;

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
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** O1: the Mine tab's "about" shows the version and finds the server's newer one; its privacy link opens the policy page (O2). */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    private static AboutActivity about() throws Exception {
        MainActivity main = SignedIn.main("13800000001", "abc123456");
        Backend.await(() -> main.findViewById(R.id.mineAboutRRelative) != null);
        SignedIn.tap(main, R.id.mineAboutRRelative);
        return Robolectric.buildActivity(AboutActivity.class, SignedIn.nextScreen()).setup().get();
    }

    @Test
    public void checkingForUpdatesOffersTheServersNewerVersion() throws Exception {
        AboutActivity about = about();
        assertEquals("1.0", ((TextView) about.findViewById(R.id.aboutVerTv)).getText().toString());

        SignedIn.tap(about, R.id.aboutRTv);
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("新增直播答疑；修复已知问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(about.findViewById(R.id.aboutRTv).isEnabled()); // enabled again after the answer
    }

    @Test
    public void thePrivacyLinkOpensThePolicyPage() throws Exception {
        AboutActivity about = about();
        TextView policy = about.findViewById(R.id.aboutPrivacyPolicyTv);
        ((Spanned) policy.getText()).getSpans(0, 4, ClickableSpan.class)[0].onClick(policy);
        Intent page = SignedIn.nextScreen();
        assertEquals(LocalWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://www.app-server.example/userAgreement.html", page.getStringExtra("urlPath"));
    }
}
