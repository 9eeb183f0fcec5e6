/*
 * Pairs a learning-progress view, which exposes its host Activity, with a model that has four
 * calls. Each call takes its request fields as a string-to-string map and returns an RxJava
 * Observable.
 */
package com.cy.bmgjxt.c.contract;

import android.app.Activity;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.mvp.ui.entity.LearningProcessEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * <pre>
 *     desc   : 学习进度契约接口
 * </pre>
 */
public interface LearningContract {
    interface LearningView extends IView {
        /**
         * 获取此 View 对应的 Activity
         */
        Activity getHostActivity();
    }

    interface LearningModel extends IModel {

        /**
         * Emits a BaseResponse wrapping a LearningProcessEntity that is built from the given map
         * of request parameters.
         */
        Observable<BaseResponse<LearningProcessEntity>> LearningProcess(Map<String,String> map);

        /**
         * These three calls share one shape: a map of parameters in, and a BaseResponse wrapping a
         * string-to-string map out.
         */
        Observable<BaseResponse<Map<String,String>>> updateStuPlan(Map<String,String> map);
        Observable<BaseResponse<Map<String,String>>> loginLog(Map<String, String> map);
        Observable<BaseResponse<Map<String,String>>> positionLog(Map<String,String> map);
    }


}
