/*
 * Tests ordering a course and choosing how to pay, under Robolectric against a local test backend
 * whose store the class reads directly. buy() signs in, opens the course details for a course id,
 * taps buy, follows the resulting intent to the payment screen and waits for its title. order()
 * looks the new order up by its code in that store, so each test can check the recorded pay type
 * and status after tapping pay.
 */
package com.cy.bmgjxt.mvp.ui.activity.pay;

import android.content.Intent;
import android.widget.TextView;

import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.mvp.ui.activity.course.CourseDetailsActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.cy.bmgjxt.SignedIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Buying a course on its details page creates the order on the backend and opens the payment
 * choice; paying by Alipay (which answers unpaid here) shows the failure, by WeChat (no WeChat app)
 * sends the request and nothing more; either way the order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayChoActivityTest {

    /**
     * The backend's data store, held for the whole class so tests read orders without going
     * through the app.
     */
    private static backend.Store orders;

    @BeforeClass
    public static void backend() throws Exception {
        orders = Backend.start().store();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    private static JsonObject order(String orderCode) {
        // A linear scan of the "orders" array; the method returns null when no order has the code.
        for (JsonElement e : orders.area("orders").getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("orderCode").getAsString().equals(orderCode)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Signs in, orders the course from its details page, and opens the payment screen it leads to. */
    private static PayChoActivity buy(String tcId) throws Exception {
        SignedIn.main("13800000001", "abc123456");
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class,
                new Intent().putExtra("TC_ID", tcId).putExtra("CLASS_TYPE", "3")).setup().get();
        // Buying is tried only after the title has loaded and the buy button is enabled.
        Backend.await(() -> ((TextView) details.findViewById(R.id.courseDetailsTitleTv)).length() > 0
                && details.findViewById(R.id.courseDetailsBmLLayout).isEnabled());
        tap(details, R.id.courseDetailsBmLLayout);
        // A one-element array lets the lambda keep the intent it found, since lambdas can capture
        // only effectively final locals.
        Intent[] next = new Intent[1];
        // Polls until the buy tap has produced a next screen.
        Backend.await(() -> (next[0] = SignedIn.nextScreen()) != null);
        assertEquals(PayChoActivity.class.getName(), next[0].getComponent().getClassName());
        PayChoActivity pay = Robolectric.buildActivity(PayChoActivity.class, next[0]).setup().get();
        Backend.await(() -> ((TextView) pay.findViewById(R.id.payChoTitleTv)).length() > 0);
        return pay;
    }

    @Test
    public void alipayAnswersUnpaidSoTheFailureShowsAndTheOrderStaysUnpaid() throws Exception {
        PayChoActivity pay = buy("tc1013");
        assertEquals("科学育婴与早期教育", ((TextView) pay.findViewById(R.id.payChoTitleTv)).getText().toString());
        assertEquals("￥59.00", ((TextView) pay.findViewById(R.id.payChoCostPriceTv)).getText().toString());
        // orderCode is read straight from the payment screen to find the same order in the store.
        JsonObject order = order(pay.orderCode);
        assertEquals("0", order.get("PAY_STATUS").getAsString());
        // The stored price is "59", while the screen shows ￥59.00.
        assertEquals("59", order.get("payPrice").getAsString());

        tap(pay, R.id.payChoAliPayCBox);
        tap(pay, R.id.payChoPayRTv);
        Backend.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // PAY_TYPE records the Alipay attempt, while PAY_STATUS stays "0".
        assertEquals("11", order.get("PAY_TYPE").getAsString());
        assertEquals("0", order.get("PAY_STATUS").getAsString());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void weChatFindsNoAppSoTheOrderStaysUnpaid() throws Exception {
        PayChoActivity pay = buy("tc1010");
        tap(pay, R.id.payChoWeChatCBox);
        tap(pay, R.id.payChoPayRTv);
        // Polls the store until PAY_TYPE is "21", which shows the WeChat request reached the
        // backend.
        Backend.await(() -> order(pay.orderCode).get("PAY_TYPE").getAsString().equals("21"));
        // Gives any answer a short time to arrive, then runs queued main-thread work before the
        // status is checked.
        Thread.sleep(200);
        org.robolectric.Shadows.shadowOf(pay.getMainLooper()).idle();
        assertEquals("0", order(pay.orderCode).get("PAY_STATUS").getAsString());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void payingWithoutAChosenMethodAsksForOne() throws Exception {
        PayChoActivity pay = buy("tc1010");
        tap(pay, R.id.payChoWeChatCBox);
        // The second tap unchecks WeChat, so no method is chosen.
        tap(pay, R.id.payChoWeChatCBox);
        tap(pay, R.id.payChoPayRTv);
        // Checked with no wait, so the refusal comes before any request.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
    }
}
