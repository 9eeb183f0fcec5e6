package com.cy.bmgjxt;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * What ARouter's build plugin does on a phone: registers the app's generated route tables
 * (com.alibaba.android.arouter.routes) with the router, which cannot scan a dex file here.
 */
public final class Routes {
    public static final String ROOT = "com.alibaba.android.arouter.routes.ARouter$$Root$$app";

    private Routes() {
    }

    public static void register() throws ReflectiveOperationException {
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        register.invoke(null, ROOT);
    }
}
