package com.cy.bmgjxt.app;

import android.content.Context;

import com.cy.bmgjxt.mvp.model.api.Api;
import com.google.gson.JsonParseException;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.ArmsUtils;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;
import timber.log.Timber;

/**
 * The app's MVPArms configuration, named in the manifest. The backend's address is the system
 * property {@code bmgjxt.api.url}, else {@link Api#APP_DOMAIN}.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(System.getProperty("bmgjxt.api.url", Api.APP_DOMAIN))
                .responseErrorListener((ctx, t) -> {
                    Timber.e(t);
                    String msg = "未知错误";
                    if (t instanceof UnknownHostException || t instanceof ConnectException) {
                        msg = "网络不可用";
                    } else if (t instanceof SocketTimeoutException) {
                        msg = "请求网络超时";
                    } else if (t instanceof HttpException) {
                        msg = "服务器发生错误";
                    } else if (t instanceof JsonParseException || t instanceof JSONException) {
                        msg = "数据解析错误";
                    }
                    ArmsUtils.snackbarText(msg);
                });
    }
}
