/*
 * Reads the ConfigModule classes named in the manifest's meta-data and builds the AppComponent by
 * hand. Unlike MVPArms, which does this through Dagger and an app delegate, this stub calls only
 * applyOptions on each module, so no application, activity or fragment lifecycle callbacks from
 * the modules are registered.
 */
package com.jess.arms.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for MVPArms (me.jessyan:arms, not served): on start it applies every ConfigModule named in
 * the manifest's meta-data and builds the AppComponent (Retrofit over OkHttp with the configured
 * interceptors, Gson and RxJava 2, the error
 * handler, the image loader, the activity list).
 */
public class BaseApplication extends Application implements App {
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : parseConfigModules()) {
            module.applyOptions(this, builder);
        }
        GlobalConfigModule config = builder.build();
        Gson gson = new Gson();
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // The client gets only the configured interceptors, unlike MVPArms, which also adds its
        // own request logging interceptor and timeouts.
        client.interceptors().addAll(config.provideInterceptors());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(config.provideBaseUrl())
                .client(client.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        IRepositoryManager repositoryManager = new RepositoryManager(retrofit);
        RxErrorHandler errorHandler = RxErrorHandler.builder().with(this)
                .responseErrorListener(config.provideResponseErrorListener()).build();
        ImageLoader imageLoader = new ImageLoader(config.provideImageLoaderStrategy());
        AppManager appManager = AppManager.getAppManager().init(this);
        Application application = this;
        mAppComponent = new AppComponent() {
            @Override
            public Application application() {
                return application;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return errorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public Gson gson() {
                return gson;
            }
        };
    }

    private java.util.List<ConfigModule> parseConfigModules() {
        java.util.List<ConfigModule> modules = new java.util.ArrayList<>();
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if ("ConfigModule".equals(info.metaData.get(key))) {
                        modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to apply the ConfigModules", e);
        }
        return modules;
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
