/*
 * Drives the signature screen from the Mine tab under Robolectric against a local test backend,
 * checking which of two views it settles on: the drawing pad or the stored image. The helper
 * signature() taps the Mine entry, builds the screen from the intent that tap produced and waits
 * until the two views differ in visibility. shown() reads a view's visibility, and stroke() feeds
 * one synthetic touch to the pad. The single test draws and saves, reopens for the same user,
 * rewrites, then opens for a second user, so its steps rely on that order.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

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

import static com.cy.bmgjxt.SignedIn.tap;
import static org.junit.Assert.assertEquals;

/**
 * The electronic signature, from the Mine tab: a user without one gets the empty pad; what is
 * drawn there is uploaded and kept as the user's signature, which the screen shows from then on,
 * with rewriting bringing the pad back.
 */
@RunWith(RobolectricTestRunner.class)
public class SignatureActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Started once for the class, before any test builds a screen.
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        // Runs before each test, ahead of any tap that opens another screen.
        Routes.register();
    }

    /** The screen, once the user's stored signature (or none) is shown: the image or the pad, not both. */
    private static SignatureActivity signature(MainActivity main) throws Exception {
        tap(main, R.id.mineElectronicSignatureRRelative);
        SignatureActivity screen = Robolectric.buildActivity(SignatureActivity.class, SignedIn.nextScreen()).setup().get();
        // The pad and the image start out alike, so unequal visibility values, such as VISIBLE
        // against GONE, mean the stored signature, or the lack of one, has been applied.
        Backend.await(() -> shown(screen, R.id.signatureLPv) != shown(screen, R.id.signatureImg));
        return screen;
    }

    private static int shown(SignatureActivity screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    private static void stroke(View pad, int action, float x, float y) {
        // Down time and event time are both the current uptime, with meta state 0.
        MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        pad.dispatchTouchEvent(e);
        // Returns the event to the pool, so it must not be touched afterwards.
        e.recycle();
    }

    @Test
    public void aSignatureDrawnOnThePadIsKeptAndShownFromThenOn() throws Exception {
        MainActivity main = SignedIn.main("13800000001", "abc123456");
        SignatureActivity screen = signature(main);
        assertEquals(View.VISIBLE, shown(screen, R.id.signatureLPv));
        assertEquals(View.GONE, shown(screen, R.id.signatureImg));

        View pad = screen.findViewById(R.id.signatureLPv);
        // Strokes are sent only after layout has given the pad a height.
        Backend.await(() -> pad.getHeight() > 0);
        // Together with the next two calls this makes one stroke from (20,20) through (80,60) to
        // (140,30).
        stroke(pad, MotionEvent.ACTION_DOWN, 20, 20);
        stroke(pad, MotionEvent.ACTION_MOVE, 80, 60);
        stroke(pad, MotionEvent.ACTION_UP, 140, 30);
        tap(screen, R.id.signatureSucceedWriteRTv);
        Backend.await(() -> shown(screen, R.id.signatureImg) == View.VISIBLE);
        assertEquals(View.GONE, shown(screen, R.id.signatureLPv));
        assertEquals(View.GONE, shown(screen, R.id.signatureSucceedWriteRTv));

        // The same user reopens the screen, and the kept signature now comes back from the
        // backend.
        SignatureActivity again = signature(main);
        assertEquals(View.VISIBLE, shown(again, R.id.signatureImg));
        assertEquals(View.GONE, shown(again, R.id.signatureLPv));
        tap(again, R.id.signatureReWriteRTv);
        // Asserted with no wait, so rewriting switches the views without a request.
        assertEquals(View.VISIBLE, shown(again, R.id.signatureLPv));
        assertEquals(View.VISIBLE, shown(again, R.id.signatureSucceedWriteRTv));

        // A second user still gets the empty pad, so the signature is kept per user.
        SignatureActivity other = signature(SignedIn.main("13800000002", "test123456"));
        assertEquals(View.VISIBLE, shown(other, R.id.signatureLPv));
        assertEquals(View.GONE, shown(other, R.id.signatureImg));
    }
}
