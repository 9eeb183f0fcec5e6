/*
 * Declares attendance statistics. The model loads a list of AttendanceStatisticsEntity with no
 * parameters, wrapped in a status response, and the view gets the load state plus each result as a
 * type code and an untyped data object.
 */
package com.cy.bmgjxt.home;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.AttendanceStatisticsEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface AttendanceStatisticsContract {
    interface AttendanceStatisticsView extends com.jess.arms.mvp.IView {

        /**
         * 设置加载状态
         *
         * @param page 页面
         */
        void setLoadState(int page);

        /**
         * 处理回调
         *
         * @param type 状态
         * @param data 数据
         */
        void handleResult(int type, Object data);
    }

    interface AttendanceStatisticsModel2 extends IModel {

        /**
         * 出勤统计-服务器
         *
         * @return
         */
        Observable<BaseStatusResponse<List<AttendanceStatisticsEntity>>> getAttendanceStatistics();
    }
}
