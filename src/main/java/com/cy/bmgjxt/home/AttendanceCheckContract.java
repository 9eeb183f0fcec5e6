/*
 * Declares an attendance-check feature. The model sends string parameters for a check and returns
 * an Observable of a wrapped string map, while the view offers its Activity and a typed progress
 * indicator but no page closing.
 */
package com.cy.bmgjxt.home;

import android.app.Activity;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface AttendanceCheckContract {
    interface AttendanceCheckView extends IView {

        /**
         * 获取Activity
         *
         * @return
         */
        Activity getActivity();

        /**
         * 显示加载进度
         *
         * @param type 状态
         * @param isShow 是否显示
         */
        void showProgress(int type,boolean isShow);

    }

    interface AttendanceCheckModel extends IModel {

        /**
         * 考勤校验-服务器
         *
         * @param params 参数
         * @return
         */
        Observable<BaseResponse<Map<String, String>>> checkWorkAttendance(Map<String, String> params);
    }
}
