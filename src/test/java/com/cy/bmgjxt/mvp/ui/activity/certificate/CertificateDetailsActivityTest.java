/*
 * Tests saving a certificate image, and the failure path for a file the server lacks. The class
 * runs under native graphics, so its sandbox starts its own backend. The system property holding
 * the server URL is saved before that start and restored afterward, so later classes reach their
 * own server. One test reaches the details screen through the certificate list; the other builds
 * the intent directly.
 */
package com.cy.bmgjxt.mvp.ui.activity.certificate;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.app.pub.AppConstants;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A certificate's image, opened from the list, is saved to the phone's photos; a tap on it closes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // MediaStore decodes the saved picture as a phone does
public class CertificateDetailsActivityTest {

    /** The other tests' server: this class's sandbox (native graphics) starts its own, so the app is pointed back after it. */
    private static String othersUrl;

    @BeforeClass
    public static void backend() throws Exception {
        // The earlier URL must be read before Backend.start, which replaces it.
        othersUrl = System.getProperty("bmgjxt.api.url");
        Backend.start();
    }

    @AfterClass
    public static void pointBack() {
        // The URL is restored only when one existed; if no earlier class set the property, the
        // value set here stays.
        if (othersUrl != null) {
            System.setProperty("bmgjxt.api.url", othersUrl);
        }
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    private static CertificateDetailsActivity open(Intent intent) {
        return Robolectric.buildActivity(CertificateDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void theCertificatesImageIsSavedToThePhotos() throws Exception {
        CertificateListActivity list = CertificateListActivityTest.certificates("13800000001", "abc123456");
        RecyclerView rows = list.findViewById(R.id.certificateRecyclerView);
        // 1100 ms of main-looper time passes before the row tap, the same wait the list test uses
        // before its row click.
        shadowOf(list.getMainLooper()).idleFor(Duration.ofMillis(1100));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        CertificateDetailsActivity image = open(SignedIn.nextScreen());

        SignedIn.tap(image, R.id.certificateDetailsDonw);
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The expected file under AppConstants.photoDir is named after the first listed
        // certificate's image, and the toast quotes its absolute path.
        File saved = new File(AppConstants.photoDir, "cert_FJ2024080307.png");
        assertEquals("文件已保存至：" + saved.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        byte[] png = Files.readAllBytes(saved.toPath());
        // The first two bytes are checked against the start of the PNG signature, 0x89 then 'P',
        // so a saved error page would fail here.
        assertEquals((byte) 0x89, png[0]);
        assertEquals('P', png[1]);

        SignedIn.tap(image, R.id.certificateDetailsPhotoView);
        assertTrue(image.isFinishing());
    }

    @Test
    public void anImageTheServerDoesNotHaveIsNotSaved() throws Exception {
        // The URL uses the same backend base but names a file the server does not hold, so the
        // download is answered with a 404.
        String url = System.getProperty("bmgjxt.api.url") + "vocatedu_file/file/cert_none.png";
        CertificateDetailsActivity image = open(new Intent().putExtra("url", url));
        SignedIn.tap(image, R.id.certificateDetailsDonw);
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
        // No file may be left behind after the failed download.
        assertTrue(!new File(AppConstants.photoDir, "cert_none.png").exists());
    }
}
