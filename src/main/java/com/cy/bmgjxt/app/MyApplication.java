package com.cy.bmgjxt.app;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseApplication;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;
import com.tamsiree.rxkit.RxTool;

import timber.log.Timber;

/**
 * The app's Application: MVPArms builds the AppComponent from {@link GlobalConfiguration}; the router,
 * the key-value store (Hawk), RxKit and the log are set up here.
 */
public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        RxTool.init(this);
        Hawk.init(this).setEncryption(new NoEncryption()).build();
        ARouter.init(this);
    }
}
