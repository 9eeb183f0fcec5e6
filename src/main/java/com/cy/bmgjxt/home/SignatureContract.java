package com.cy.bmgjxt.home;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.mvp.ui.entity.SignatureFindEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

/**
 * Signature settings contract. The view exposes only handleResult.
 */
public interface SignatureContract {
    /**
     * 签名设置-视图
     */
    interface SignatureView extends IView {

        /**
         * 处理回调
         *
         * @param type 状态
         * @param data 数据
         */
        void handleResult(int type, Object data);

    }

    /**
     * Same shape as PhotoModel: a getter with no arguments, a file upload yielding a String, and a
     * save call that takes only a params map, all in BaseResponse.
     */
    interface SignatureModel2 extends IModel {

        /**
         * 我的签名-服务器
         *
         * @return
         */
        Observable<BaseResponse<SignatureFindEntity>> getSignature();

        /**
         * 签名图片上传-服务器
         *
         * @param params 参数map
         * @param file   文件
         * @return
         */
        Observable<BaseResponse<String>> uploadSignatureImage(Map<String, String> params, File file);

        /**
         * 签名提交添加-服务器
         *
         * @param params 参数
         * @return
         */
        Observable<BaseResponse<Map<String, String>>> addAutograph(Map<String, String> params);

    }
}
