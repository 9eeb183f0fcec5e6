/*
 * Covers user profile work. The model uploads a file, reads user data in two forms (GerUserEntity
 * and UserInfoEntity) and updates the picture, each as an Observable. The view receives every
 * outcome through handleResult with a dispatch code.
 */
package com.cy.bmgjxt.contract.main;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.GerUserEntity;
import com.cy.bmgjxt.mvp.ui.entity.UserInfoEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

public interface UserContract {
    interface UserView extends IView {
        /**
         * 处理返回结果
         *
         * @param dispatchCode
         * @param data
         */
        void handleResult(int dispatchCode, Object data);
    }

    interface UserModel extends IModel {
        /**
         * The file is sent alongside a string parameter map, and the response body is a plain
         * String.
         */
        Observable<BaseResponse<String>> uploadFile(Map<String, String> params, File file);

        Observable<BaseStatusResponse<GerUserEntity>> getUser(Map<String, String> params);

        Observable<BaseResponse<UserInfoEntity>> getUserInfo(Map<String, String> params);

        Observable<BaseResponse<Map<String, String>>> updateUserPic(Map<String, String> params);
    }
}
