package com.cy.bmgjxt.home;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.RPBIdEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

/**
 * 刷脸接口回调
 */

public interface FaceVerifyContract {
    /**
     * Face verification view. All results arrive through handleResult as one Object.
     */
    interface FaceVerifyView extends IView {
        /**
         * 处理回调
         *
         * @param type 状态
         * @param data 数据
         */
        void handleResult(int type, Object data);

    }

    /**
     * Everything here, including the image upload, is wrapped in BaseStatusResponse, whereas
     * PhotoModel and SignatureModel uploads use BaseResponse.
     */
    interface FaceVerifyModel extends IModel {
        /**
         * 获取刷脸认证Token-服务器
         *
         * @param params 参数
         * @return
         */
        Observable<BaseStatusResponse<RPBIdEntity>> findRPBioIDVerifyToken(Map<String, String> params);

        /**
         * 查询刷脸认证结果-服务器
         *
         * @param params 参数
         * @return
         */
        Observable<BaseStatusResponse<Map<String, String>>> findRPBioIDVerifyResult(Map<String, String> params);

        /**
         * 刷脸专用图片上传-服务器
         *
         * @param params 参数
         * @param file   文件
         * @return
         */
        Observable<BaseStatusResponse<String>> uploadFaceImage(Map<String, String> params, File file);
    }
}
