package com.cy.bmgjxt.app;

import android.content.Context;

import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.mvp.model.api.Api;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.ArmsUtils;

import org.json.JSONException;
import org.simple.eventbus.EventBus;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * The app's MVPArms configuration, named in the manifest. The backend's address is the system
 * property {@code bmgjxt.api.url}, else {@link Api#APP_DOMAIN}. An answer that refuses the login
 * token ({@link Api#RequestToken}, or {@link Api#StatusToken} in the status envelope) posts
 * {@code ebs_token_check}.
 */
public final class GlobalConfiguration implements ConfigModule {

    /** The backend's address, ending in "/". */
    public static String baseUrl() {
        return System.getProperty("bmgjxt.api.url", Api.APP_DOMAIN);
    }

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(baseUrl())
                .addInterceptor(chain -> {
                    // A login that the backend no longer knows sends the user back to login
                    // (MainActivity subscribes to this tag).
                    Response response = chain.proceed(chain.request());
                    try {
                        JsonObject json = JsonParser.parseString(response.peekBody(1024 * 1024).string()).getAsJsonObject();
                        if (json.has("RESULT_CODE") && Api.RequestToken.equals(json.get("RESULT_CODE").getAsString())
                                || json.has("status") && Api.StatusToken.equals(json.get("status").getAsString())) {
                            EventBus.getDefault().post(new TaggedValue(), "ebs_token_check");
                        }
                    } catch (RuntimeException notAnEnvelope) {
                        // Not a JSON object: a file or a page, which carries no login state.
                    }
                    return response;
                })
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
