/*
 * Makes three signed requests, through the orderList, payCancelOrder and getRefundPhone service
 * calls. Each method follows the same steps: it adds the user id and token stored in Hawk to the
 * caller's map, signs the map with SignUtils.sign, and sends the signed map to the matching
 * InterfaceService call from the repository manager. Gson and Application are set after
 * construction and cleared in onDestroy.
 */
package com.cy.bmgjxt.mvp.model.order;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.order.OrderContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.MyOrderEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class MyOrderModel extends BaseModel implements OrderContract.OrderModel{

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseStatusResponse<ListStatusResponse<MyOrderEntity>>> orderList(Map<String, String> param) {
        // These puts write into the caller's map. param must therefore be mutable, since an
        // unmodifiable map throws UnsupportedOperationException here. The caller will see USER_ID
        // and TOKEN added, and any USER_ID or TOKEN it had passed is replaced by the stored
        // values.
        param.put("USER_ID", Hawk.get("user_id"));
        param.put("TOKEN", Hawk.get("token"));
        // Signing happens after both puts, so the credentials are part of what SignUtils.sign
        // receives.
        Map map = SignUtils.sign(param);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).orderList(map);
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> payCancelOrder(Map<String, String> param) {
        // This has the same effect on param as in orderList: the caller's map gains or overwrites
        // USER_ID and TOKEN before signing.
        param.put("USER_ID", Hawk.get("user_id"));
        param.put("TOKEN", Hawk.get("token"));
        Map map = SignUtils.sign(param);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).payCancelOrder(map);
    }

    @Override
    public Observable<BaseStatusResponse<String>> getRefundPhone(Map<String, String> param) {
        // Again the stored credentials go into param before signing, so a caller that reuses one
        // map for several requests passes them along each time.
        param.put("USER_ID", Hawk.get("user_id"));
        param.put("TOKEN", Hawk.get("token"));
        Map map = SignUtils.sign(param);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class).getRefundPhone(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
