/*
 * Supplies the training page data. The model returns a HomeBannerEntity list, a paged
 * TrainingBaseEntity list and a BaseTrainingBannerEntity list, each as an Observable. The view
 * switches its layout state and receives results through a varargs dispatch.
 */
package com.cy.bmgjxt.contract.training;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.BaseTrainingBannerEntity;
import com.cy.bmgjxt.mvp.ui.entity.HomeBannerEntity;
import com.cy.bmgjxt.mvp.ui.entity.TrainingBaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface TrainingBannerContract {
    /**
     * Because dispatch is varargs, a caller may send several objects for one code, or none at all.
     */
    interface TrainingBannerView extends IView {
        /**
         * 设置布局类型
         *
         * @param type
         */
        void setState(int type);

        /**
         * 分发返回数据处理
         *
         * @param dispatchCode
         * @param object
         */
        void dispatch(int dispatchCode, Object... object);
    }

    /**
     * bannerList and BannerList differ only in letter case, so Java treats them as separate
     * methods, each with its own envelope and entity type.
     */
    interface TrainingBannerModel extends IModel {
        /**
         * 获取顶部列表
         *
         * @param params
         * @return
         */
        Observable<BaseStatusResponse<List<HomeBannerEntity>>> bannerList(Map<String, String> params);

        /**
         * 获取首页信息
         *
         * @param params
         * @return
         */
        Observable<BaseStatusResponse<ListStatusResponse<TrainingBaseEntity>>> sxjdList(Map<String, String> params);

        /**
         * 获取广告
         *
         * @param params
         * @return
         */
        Observable<BaseResponse<List<BaseTrainingBannerEntity>>> BannerList(Map<String, String> params);
    }
}
