/*
 * Robolectric tests for the Mine tab's about screen. The about() helper signs in, waits for the
 * about entry to exist, taps it, and builds AboutActivity from the started intent. One test checks
 * the shown version and the update dialog. The other test fires the privacy text's clickable span,
 * builds LocalWebActivity from the resulting intent, and uses a recursive search to find the web
 * view inside its container.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab's "about" shows the version and finds the server's newer one; its privacy link opens the policy page in the in-app web page (O2). */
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
        // The Mine tab's views may not exist right after sign-in, so the helper waits for the
        // entry before tapping it.
        Backend.await(() -> main.findViewById(R.id.mineAboutRRelative) != null);
        SignedIn.tap(main, R.id.mineAboutRRelative);
        return Robolectric.buildActivity(AboutActivity.class, SignedIn.nextScreen()).setup().get();
    }

    /**
     * Searches depth first and returns the first WebView it meets, or null when the subtree holds
     * none. For a leaf view the loop's instanceof test fails at once.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void checkingForUpdatesOffersTheServersNewerVersion() throws Exception {
        AboutActivity about = about();
        assertEquals("1.0", ((TextView) about.findViewById(R.id.aboutVerTv)).getText().toString());

        // Tapping the check-for-update control sends a request, and the dialog only appears once
        // the answer has arrived.
        SignedIn.tap(about, R.id.aboutRTv);
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("新增直播答疑；修复已知问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The control must be usable again after the answer, so the user can check a second time.
        assertTrue(about.findViewById(R.id.aboutRTv).isEnabled()); // enabled again after the answer
    }

    @Test
    public void thePrivacyLinkOpensThePolicyPage() throws Exception {
        AboutActivity about = about();
        TextView policy = about.findViewById(R.id.aboutPrivacyPolicyTv);
        ((Spanned) policy.getText()).getSpans(0, 4, ClickableSpan.class)[0].onClick(policy);
        // getSpans(0, 4, …) returns the clickable spans that overlap the text's first four
        // characters; the first of them is the privacy link, and its onClick starts the page.
        Intent page = SignedIn.nextScreen();
        assertEquals(LocalWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://www.app-server.example/userAgreement.html", page.getStringExtra("urlPath"));

        // The page shows its title and loads the address in its web view, with the page's bridge
        LocalWebActivity web = Robolectric.buildActivity(LocalWebActivity.class, page).setup().get();
        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.toolbar_titles)).getText().toString());
        WebView view = webView(web.findViewById(R.id.localWebLLayout));
        assertEquals("http://www.app-server.example/userAgreement.html", shadowOf(view).getLastLoadedUrl());
        // The page must register its bridge under the JavaScript name "Android" for the loaded
        // page to call into the app.
        assertTrue(shadowOf(view).getJavascriptInterface("Android") instanceof LocalWebActivity.JsBridge);
    }
}
