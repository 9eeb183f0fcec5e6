/*
 * Declares the view and model for a list of CraftsmanEntity. gjList takes a string-to-string
 * parameter map and returns an Observable of a BaseStatusResponse wrapping a ListStatusResponse,
 * while the view offers showTab and an int-coded dispatchEvent.
 */
package com.cy.bmgjxt.courselist.contract;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.CraftsmanEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface CraftsmanListContract {

    interface View extends IView {

        void showTab(int from);

        void dispatchEvent(int from, Object... data);
    }

    interface Model extends IModel {

        Observable<BaseStatusResponse<ListStatusResponse<CraftsmanEntity>>> gjList(Map<String, String> params);
    }
}
