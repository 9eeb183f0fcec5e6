/*
 * Declares the user-profile view and model. The model reads and updates user data and looks up
 * cities, and the view receives every result through one handleResults call keyed by an int type.
 */
package com.cy.bmgjxt.account;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.GerUserEntity;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface UserInfoContract {
    interface UserInfoView extends IView {

        /**
         * 处理回调
         *
         * @param type   状态
         * @param results 数据
         */
        void handleResults(int type, Object... results);

    }

    interface UserInfoModel2 extends IModel {
        /**
         * 获取用户信息
         *
         * @return
         */
        Observable<BaseResponse<UserInfoEntity>> getUserInfo(Map<String, String> params);

        /**
         * updateUserInfo and getUser emit BaseStatusResponse, unlike getUserInfo and findCity, so
         * their results arrive in a different wrapper type.
         */
        Observable<BaseStatusResponse<Map<String, String>>> updateUserInfo(Map<String, String> params);

        Observable<BaseStatusResponse<GerUserEntity>> getUser(Map<String, String> params);

        Observable<BaseResponse<Map<String, String>>> findCity(Map<String, String> params);

    }
}
