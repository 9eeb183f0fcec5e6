package com.cy.bmgjxt;

import com.alibaba.android.arouter.core.LogisticsCenter;

import com.cy.bmgjxt.mvp.ui.activity.MainActivity;
import com.tamsiree.rxkit.RxTool;
import com.youth.banner.WeakHandler;

import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * What ARouter's build plugin does on a phone: registers the generated route tables (the app's and
 * the router's own, in com.alibaba.android.arouter.routes) before the router finishes starting, as
 * it cannot scan a dex file here. Robolectric makes a new Application for each test in one process,
 * so the router, set up once per process, is also pointed at the current one. It also gives that
 * phone what every phone has and Robolectric's lacks (an Android ID).
 */
public final class Routes {
    private static final String[] TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
    };

    private Routes() {
    }

    public static void register() throws ReflectiveOperationException {
        // Each test is a fresh start of the app: the double-tap guard's last tap was the previous one's.
        RxTool.isFastClick(0);
        // ButterKnife's tap guard opens again from the main queue, which a failed test's end drops.
        Field guard = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        guard.setAccessible(true);
        guard.set(null, true);
        // Nor has its event bus subscribers yet: the previous app's screens are gone, and with them
        // what a main screen's chat login, still running on its own thread, would post to it later
        // (what was already posted, FreshLooper drops).
        Field subscribers = EventBus.class.getDeclaredField("mSubscribers");
        subscribers.setAccessible(true);
        List<?> screens = (List<?>) subscribers.get(EventBus.getDefault());
        Field handler = MainActivity.class.getDeclaredField("handler");
        handler.setAccessible(true);
        for (Object screen : screens) {
            if (screen instanceof MainActivity) {
                handler.set(screen, new WeakHandler(message -> true));
            }
        }
        screens.clear();
        // Nor a local database yet (the Realm stand-in keeps one per process).
        Field realms = Class.forName("io.realm.RealmStore").getDeclaredField("STORES");
        realms.setAccessible(true);
        ((java.util.Map<?, ?>) realms.get(null)).clear();
        // Every phone has an Android ID (the check-in sends it as its terminal number); Robolectric's has none.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        for (Class<?> type : new Class<?>[]{router, LogisticsCenter.class}) {
            Field context = type.getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        }
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        for (String table : TABLES) {
            register.invoke(null, table);
        }
        Method afterInit = router.getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
    }
}
