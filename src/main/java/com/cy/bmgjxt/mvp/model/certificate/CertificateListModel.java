/*
 * Fetches the certificate list. findCertificateList adds the stored token and user id to the
 * caller's map, passes it through SignUtils.sign and returns the InterfaceService call as an
 * Observable. Gson and Application are field-injected and cleared in onDestroy after the base
 * cleanup.
 */
package com.cy.bmgjxt.mvp.model.certificate;

import android.app.Application;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.ListResponse;
import com.cy.bmgjxt.app.utils.SignUtils;
import com.cy.bmgjxt.certificate.CertificateContract;
import com.cy.bmgjxt.mvp.model.api.service.InterfaceService;
import com.cy.bmgjxt.mvp.ui.entity.CertificateEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class CertificateListModel extends BaseModel implements CertificateContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CertificateListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ListResponse<CertificateEntity>>> findCertificateList(Map<String, String> map) {
        map.put("TOKEN", Hawk.get("token"));
        map.put("USER_ID", Hawk.get("user_id"));
        // Both credentials are put in first so sign sees them; the caller's map itself gains TOKEN
        // and USER_ID, and only the returned map is sent.
        Map<String, String> params = SignUtils.sign(map);
        return mRepositoryManager.obtainRetrofitService(InterfaceService.class)
                .findCertificateList(params);
    }

}
