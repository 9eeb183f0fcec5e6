/*
 * Fetches the craftsman index for a fragment. gjIndex adds the stored token and user id to the
 * caller's map, runs the map through SignUtils.sign, and passes the signed map to
 * InterfaceService.gjIndex, returning that Observable unchanged.
 */
package com.cy.bmgjxt.mvp.model.main.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.contract.training.CraftsmanContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.CraftsmanIndexEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class HomeCraftsmanshipModel extends BaseModel implements CraftsmanContract.CraftsmanModel2 {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeCraftsmanshipModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseStatusResponse<CraftsmanIndexEntity>> gjIndex(Map<String, String> map) {
        // This writes into the caller's own map, so the caller still sees both keys after the
        // call. A repeat call overwrites TOKEN and USER_ID rather than adding them twice, and an
        // unmodifiable map makes put throw.
        map.put("TOKEN", com.orhanobut.hawk.Hawk.get("token"));
        map.put("USER_ID", com.orhanobut.hawk.Hawk.get("user_id"));
        // Signing comes after both puts, so the map it receives already holds the token and user
        // id.
        final Map m = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .gjIndex(m);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once destroyed, both injected fields are null.
        this.mGson = null;
        this.mApplication = null;
    }
}
