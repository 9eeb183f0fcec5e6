/*
 * Robolectric tests for the order list reached from the Mine tab. Each test signs in through
 * SignedIn.main, taps the Mine tab's orders entry, builds MyOrderActivity from the intent that tap
 * started, and waits until the list's adapter holds data. The helpers then read order codes from
 * the adapter's MyOrderEntity data, lay out a given order's row by scrolling and idling the main
 * looper, and click views inside that row. After a click, SignedIn.nextScreen gives the intent it
 * started. Backend.start runs once for the class, and Routes.register runs before every test.
 */
package com.cy.bmgjxt.mvp.ui.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.bmgjxt.Backend;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.Routes;
import com.cy.bmgjxt.SignedIn;
import com.cy.bmgjxt.dialog.OrderExitDialog;
import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.cy.bmgjxt.mvp.ui.activity.course.CourseCommonActivity;
import com.cy.bmgjxt.mvp.ui.activity.course.CourseCommonActivityTest;
import com.cy.bmgjxt.mvp.ui.activity.pay.PayChoActivity;
import com.cy.bmgjxt.mvp.ui.entity.MyOrderEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.cy.bmgjxt.SignedIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My orders, opened from the Mine tab: the user's own orders, newest first, each with the
 * actions its state allows (pay or cancel an unpaid one, comment on an ended course, the refund
 * phone while a paid class is still enrolling).
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    /**
     * Runs once, before any test of the class.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void setUp() throws Exception {
        Routes.register();
    }

    /** The user's order list, opened from the Mine tab, once loaded. */
    private static RecyclerView myOrders(String phone, String password) throws Exception {
        // Signs in first, then reuses the overload that starts from an existing MainActivity.
        return myOrders(SignedIn.main(phone, password));
    }

    private static RecyclerView myOrders(MainActivity main) throws Exception {
        tap(main, R.id.mineOrderRLinear);
        // setup() takes the activity through create, start and resume, so its first load request
        // is sent here.
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, SignedIn.nextScreen()).setup().get();
        RecyclerView list = orders.findViewById(R.id.myOrderRecyclerView);
        // The orders arrive asynchronously and the adapter stays empty until then, so this helper
        // only suits users who have at least one listed order.
        Backend.await(() -> !adapter(list).getData().isEmpty());
        return list;
    }

    /**
     * The cast assumes the list's adapter holds MyOrderEntity items; the view-holder type is left
     * open because the helpers never use it.
     */
    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<MyOrderEntity, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<MyOrderEntity, ?>) list.getAdapter();
    }

    /**
     * The codes come out in adapter order, which is display order, so comparing their indexes
     * checks how the list is sorted.
     */
    private static List<String> codes(RecyclerView list) {
        List<String> codes = new ArrayList<>();
        for (MyOrderEntity o : adapter(list).getData()) {
            codes.add(o.getOrderCode());
        }
        return codes;
    }

    /** The row of the order, laid out. */
    private static View row(RecyclerView list, String orderCode) {
        // indexOf gives -1 for a code that is not listed, and then no view holder is found, so
        // callers must pass a listed code.
        int position = codes(list).indexOf(orderCode);
        list.scrollToPosition(position);
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // the looper is idled after scrolling to run that layout pass.
        shadowOf(list.getContext().getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean shown(View row, int id) {
        // Only VISIBLE counts as shown; INVISIBLE and GONE both read as hidden.
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static Intent tapInRow(RecyclerView list, String orderCode, int id) {
        // Advances the main looper's clock by 1.1 s and runs any delayed work that falls due,
        // before the tap is made.
        shadowOf(list.getContext().getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        row(list, orderCode).findViewById(id).performClick();
        // Lets the work the click posted run before the started intent is read.
        shadowOf(list.getContext().getMainLooper()).idle();
        return SignedIn.nextScreen();
    }

    @Test
    public void theListHoldsTheUsersOwnOrdersNewestFirstWithTheActionsEachAllows() throws Exception {
        RecyclerView list = myOrders("13800000001", "abc123456");
        List<String> codes = codes(list);
        // The first order must sit above the second; this is the ordering the test name calls
        // newest first.
        assertTrue(codes.indexOf("DD20251101080004") < codes.indexOf("DD20250915101502"));
        assertFalse(codes.contains("DD20251105200005")); // cancelled
        assertFalse(codes.contains("DD20250610110006")); // another user's

        View unpaid = row(list, "DD20251101080004");
        assertEquals("PLC控制技术直播课", ((TextView) unpaid.findViewById(R.id.myOrderListNameTv)).getText().toString());
        assertEquals("129元", ((TextView) unpaid.findViewById(R.id.myOrderListOrderPayTv)).getText().toString());
        // An unpaid order offers both pay and cancel.
        assertTrue(shown(unpaid, R.id.myOrderListPendingPayRtv) && shown(unpaid, R.id.myOrderListCancelRtv));
        View learning = row(list, "DD20250915101502");
        // An order still in its learning state shows none of the four row actions.
        assertFalse(shown(learning, R.id.myOrderListPendingPayRtv) || shown(learning, R.id.myOrderListCancelRtv)
                || shown(learning, R.id.myOrderListEvaluationRtv) || shown(learning, R.id.myOrderListSignUpRtv));
        assertTrue(shown(row(list, "DD20240302093001"), R.id.myOrderListEvaluationRtv));
        assertTrue(shown(row(list, "DD20251020143003"), R.id.myOrderListSignUpRtv));
    }

    @Test
    public void eachRowActionOpensItsScreenOrDialog() throws Exception {
        RecyclerView list = myOrders("13800000001", "abc123456");
        // Paying must hand PayChoActivity both the order code and the course id, under the extra
        // names ORDER_CODE and tcId.
        Intent pay = tapInRow(list, "DD20251101080004", R.id.myOrderListPendingPayRtv);
        assertEquals(PayChoActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("DD20251101080004", pay.getStringExtra("ORDER_CODE"));
        assertEquals("tc1010", pay.getStringExtra("tcId"));

        tapInRow(list, "DD20251020143003", R.id.myOrderListSignUpRtv);
        // The refund dialog is awaited instead of being read at once, because it shows only after
        // an asynchronous step.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof OrderExitDialog);
        Dialog refund = ShadowDialog.getLatestDialog();
        assertEquals("退费电话：0591-87651234", ((TextView) refund.findViewById(R.id.commonDialogContentTv)).getText().toString());
        refund.findViewById(R.id.commonDialogCallPhoneTV).performClick();
        Intent dial = SignedIn.nextScreen();
        // ACTION_DIAL only fills in the dialer with the number and places no call; the number
        // comes from the dialog's own text.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0591-87651234", dial.getDataString());
    }

    @Test
    public void anEndedPaidOrderIsRatedFromItsRow() throws Exception {
        RecyclerView list = myOrders("13800000001", "abc123456");
        // The comment action passes the course id as TC_ID, and that intent then opens the rating
        // screen directly.
        Intent intent = tapInRow(list, "DD20240302093001", R.id.myOrderListEvaluationRtv);
        assertEquals("tc1004", intent.getStringExtra("TC_ID"));
        CourseCommonActivity screen = CourseCommonActivityTest.open(intent);
        tap(screen, R.id.courseCommonStar5Img);
        ((RecyclerView) screen.findViewById(R.id.courseCommonTagRView)).getChildAt(1).performClick();
        tap(screen, R.id.courseCommonSubmitRTv);
        // The screen finishes itself once the rating is accepted; the toast is checked only after
        // that.
        Backend.await(screen::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancellingAnUnpaidOrderAsksFirstThenRemovesIt() throws Exception {
        // Uses a second account. Keeping the same MainActivity lets the list be opened again
        // afterwards from the same session.
        MainActivity main = SignedIn.main("13800000002", "test123456");
        RecyclerView list = myOrders(main);
        tapInRow(list, "DD20251201093007", R.id.myOrderListCancelRtv);
        ShadowDialog.getLatestDialog().findViewById(R.id.commonDialogConfirmTV).performClick();
        // The cancelled order must drop out of the list already on screen, without the screen
        // being reopened.
        Backend.await(() -> !codes(list).contains("DD20251201093007"));

        List<String> again = codes(myOrders(main)); // opened again: the paid order stays, the cancelled one is gone
        assertTrue(again.contains("DD20250610110006") && !again.contains("DD20251201093007"));
    }
}
