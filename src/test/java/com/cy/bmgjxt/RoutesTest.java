/*
 * Loads every route of the bmgjxt and gongHui groups into one map and navigates each path through
 * ARouter as a signed-in user. For each route it checks that the started intent names the table's
 * class, then builds that activity and checks that its content view has children. Errors while
 * building are collected, so one broken screen does not hide the others. The test fails at the end
 * with all of them listed.
 */
package com.cy.bmgjxt;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$bmgjxt;
import com.alibaba.android.arouter.routes.ARouter$$Group$$gongHui;
import com.cy.bmgjxt.mvp.ui.entity.ClassInformEntity;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every path of the route tables, navigated through the real router by a signed-in user with the
 * extras its callers pass, opens the activity that the table names, and that activity starts with
 * its layout.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    @Test
    public void everyRouteOpensItsScreen() throws Exception {
        // Must come before build(): it gives the router the current Application and its root
        // tables.
        Routes.register();
        // TreeMap sorts by path, so routes run and failures are listed in the same order each
        // time.
        Map<String, RouteMeta> table = new TreeMap<>();
        new ARouter$$Group$$bmgjxt().loadInto(table);
        new ARouter$$Group$$gongHui().loadInto(table);
        Application app = RuntimeEnvironment.getApplication();
        // Signed in, as every screen but the account ones expects.
        UserInfoEntity user = new UserInfoEntity();
        user.setUSER_ID("u10001");
        Hawk.put("user_info", user);
        Hawk.put("user_id", "u10001");
        List<String> failed = new ArrayList<>();
        for (Map.Entry<String, RouteMeta> route : table.entrySet()) {
            Postcard postcard = ARouter.getInstance().build(route.getKey());
            if (route.getKey().endsWith("/ClassInformDetailsActivity")) {
                // Only this route gets an extra: a ClassInformEntity parsed from JSON with just
                // messageId set.
                postcard.withParcelable("mClassInformEntity", new Gson().fromJson("{\"messageId\":\"m1\"}", ClassInformEntity.class));
            }
            postcard.navigation();
            // Taken from the application's shadow; null if nothing started, and then getComponent
            // throws outside the try, ending the test at once.
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(route.getKey(), route.getValue().getDestination().getName(), intent.getComponent().getClassName());
            try {
                Activity activity = Robolectric.buildActivity(route.getValue().getDestination().asSubclass(Activity.class), intent).setup().get();
                ViewGroup content = activity.findViewById(android.R.id.content);
                assertTrue(route.getKey(), content.getChildCount() > 0);
                // Runs posted main-thread work inside the try, so its errors are recorded against
                // this route and not the next.
                shadowOf(app.getMainLooper()).idle();
            } catch (Throwable t) {
                // Any Throwable, assertion errors included, is recorded with its path, and the
                // loop goes on.
                failed.add(route.getKey() + ": " + t);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
