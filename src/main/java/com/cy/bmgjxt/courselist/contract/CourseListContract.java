/*
 * Declares the view and model halves of a screen built on TableOfContentsEntity lists. Two model
 * requests return Observables of wrapped entity lists, vocatSave returns a wrapped string map, and
 * each request takes a string-to-string parameter map.
 */
package com.cy.bmgjxt.courselist.contract;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.TableOfContentsEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CourseListContract {

    interface View extends IView {

        void showTab(int from);

        void dispatchEvent(int from, Object... data);
    }

    interface Model extends IModel {

        Observable<BaseStatusResponse<List<TableOfContentsEntity>>> vocatList2(Map<String, String> params);

        Observable<BaseStatusResponse<List<TableOfContentsEntity>>> userSelectedList(Map<String, String> params);

        Observable<BaseStatusResponse<Map<String, String>>> vocatSave(Map<String, String> params);
    }
}
