/*
 * Declares the view and model for adding a course comment. listCommonTags takes no parameters and
 * returns a list of CommonTagEntity, while addComment sends a string map. The view has only
 * updateData.
 */
package com.cy.bmgjxt.course;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.CommonTagEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CourseCommentContract {
    interface View2 extends IView {
        void updateData(int type, Object object);
    }

    interface Model extends IModel {
        Observable<BaseStatusResponse<List<CommonTagEntity>>> listCommonTags();

        Observable<BaseStatusResponse<Map<String, String>>> addComment(Map<String, String> map);
    }
}
