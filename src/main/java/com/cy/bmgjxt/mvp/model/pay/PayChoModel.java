/*
 * Payment model for an activity: its four methods each take the caller's parameter map, add the
 * stored user id and token, sign the result with SignUtils.sign and return the corresponding
 * InterfaceService request as an Observable. They cover creating an order directly, paying,
 * summing an order amount and fetching a CourseDetailsEntity, and the response types differ per
 * endpoint. Gson and Application are field-injected after construction and released in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.pay;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.payment.PaymentContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.CourseDetailsEntity;
import com.cy.bmgjxt.mvp.ui.entity.PayByCreateOrderEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PayChoModel extends BaseModel implements PaymentContract.PaymentModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PayChoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * USER_ID and TOKEN are written into the caller's own map, overwriting any values under those
     * keys. They have to be in place before signing so that SignUtils.sign receives them.
     */
    @Override
    public Observable<BaseResponse<PayByCreateOrderEntity>> payCreateOrderByDirect(Map<String, String> map) {
        map.put("USER_ID", Hawk.get("user_id"));
        map.put("TOKEN", Hawk.get("token"));
        // The signed map is held as a raw Map, so the compiler does not check the key and value
        // types in the call below.
        Map param =  SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .payCreateOrderByDirect(param);
    }

    @Override
    public Observable<BaseResponse<String>> payMoney(Map<String, String> map) {
        map.put("USER_ID", Hawk.get("user_id"));
        map.put("TOKEN", Hawk.get("token"));
        Map param =  SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .payMoney(param);
    }

    /**
     * The response body is a plain string-to-string map rather than a typed entity, so its fields
     * are read by key name.
     */
    @Override
    public Observable<BaseResponse<Map<String, String>>> paySumOrderMoneyDirect(Map<String, String> map) {
        map.put("USER_ID", Hawk.get("user_id"));
        map.put("TOKEN", Hawk.get("token"));
        Map param =  SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .paySumOrderMoneyDirect(param);
    }

    /**
     * Unlike the other three methods, this one returns a BaseStatusResponse wrapper instead of a
     * BaseResponse.
     */
    @Override
    public Observable<BaseStatusResponse<CourseDetailsEntity>> tcinfoDetail(Map<String, String> map) {
        map.put("USER_ID", Hawk.get("user_id"));
        map.put("TOKEN", Hawk.get("token"));
        Map param =  SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .tcinfoDetail(param);
    }
}
