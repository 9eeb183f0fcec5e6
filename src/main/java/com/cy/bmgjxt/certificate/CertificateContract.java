/*
 * Pairs a view with a model for a certificate list. The model turns a string map of parameters
 * into an RxJava Observable of CertificateEntity items, and the view receives the results and
 * state codes.
 */
package com.cy.bmgjxt.certificate;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.ListResponse;
import com.cy.bmgjxt.mvp.ui.entity.CertificateEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface CertificateContract {
    interface View2 extends IView {
        void updateData(int type, Object object);

        void showState(int state);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ListResponse<CertificateEntity>>> findCertificateList(Map<String, String> map);
    }
}
