/*
 * Checks the certificate list opened from the Mine tab for two accounts. certificates() signs in,
 * taps the Mine row and builds the list activity from the started intent. It then waits until
 * refreshing has stopped and either rows or the empty page appear. items() and emptyShown() read
 * that state, and the details test reuses certificates() to reach a row.
 */
package com.cy.bmgjxt.mvp.ui.activity.certificate;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab's "my certificates" lists the signed-in user's own certificates; a tapped one opens its image. */
@RunWith(RobolectricTestRunner.class)
public class CertificateListActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    /** The user's certificate list, opened from the Mine tab's row, with its first answer in. */
    static CertificateListActivity certificates(String phone, String password) throws Exception {
        MainActivity main = SignedIn.main(phone, password);
        // The Mine row is polled until it exists, because it is found only once the main screen's
        // content holding it is in place.
        Backend.await(() -> main.findViewById(R.id.mineCertificateRLinear) != null);
        SignedIn.tap(main, R.id.mineCertificateRLinear);
        CertificateListActivity list = Robolectric.buildActivity(CertificateListActivity.class, SignedIn.nextScreen()).setup().get();
        // Waiting on refreshing alone could return before the result is applied. The second part
        // accepts either outcome, so the same helper serves accounts with and without
        // certificates.
        Backend.await(() -> !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) list.findViewById(R.id.certificateSRLayout)).isRefreshing()
                && (!items(list).isEmpty() || emptyShown(list)));
        shadowOf(list.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame to lay the rows out
        return list;
    }

    static List<?> items(CertificateListActivity list) {
        // Reads the adapter's data list rather than the RecyclerView's children, so it counts
        // items whether or not their rows are laid out.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.certificateRecyclerView)).getAdapter()).getData();
    }

    /** The loading layout's state pages are its last three children: loading, empty, error. */
    private static boolean emptyShown(CertificateListActivity list) {
        ViewGroup loading = list.findViewById(R.id.certificateLoadingLayout);
        // With the state pages last, the child count minus 2 is the empty page; for example, with
        // five children the check reads index 3.
        return loading.getChildAt(loading.getChildCount() - 2).getVisibility() == android.view.View.VISIBLE;
    }

    private static String row(RecyclerView rows, int position, int id) {
        // Needs the row's view holder to exist, which is why certificates() lets a frame pass
        // before rows are read.
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void theStudentSeesOwnCertificatesNewestFirstAndOpensOne() throws Exception {
        CertificateListActivity list = certificates("13800000001", "abc123456");
        // This account has three certificates: position 0 is the newest by issue date and position
        // 2 the oldest.
        assertEquals(3, items(list).size());
        RecyclerView rows = list.findViewById(R.id.certificateRecyclerView);
        assertEquals("安全生产常识", row(rows, 0, R.id.certificateNameItemTv));
        assertEquals("发证日期：2025-01-10", row(rows, 0, R.id.certificateTimeItemTv));
        assertEquals("电工基础", row(rows, 2, R.id.certificateNameItemTv));

        shadowOf(list.getMainLooper()).idleFor(Duration.ofMillis(1100));
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent image = SignedIn.nextScreen();
        assertEquals(CertificateDetailsActivity.class.getName(), image.getComponent().getClassName());
        // The intent carries the image URL. Only its ending is checked, so the test does not
        // depend on the server's host and port.
        assertTrue(image.getStringExtra("url").endsWith("/vocatedu_file/file/cert_FJ2024060101.png"));
    }

    @Test
    public void aUserWithoutCertificatesSeesTheEmptyPage() throws Exception {
        // The second account has no certificates, so the empty page, not rows, is what ends the
        // wait.
        CertificateListActivity list = certificates("13800000002", "test123456");
        assertTrue(items(list).isEmpty());
        assertTrue(emptyShown(list));
    }
}
