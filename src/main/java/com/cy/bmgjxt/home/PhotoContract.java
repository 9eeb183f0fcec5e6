package com.cy.bmgjxt.home;

import android.app.Activity;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.cy.bmgjxt.mvp.ui.entity.GetUserPhotoEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

/**
 * Avatar screen contract. The view has no setLoadState, only handleResult and getActivity.
 */
public interface PhotoContract {
    /**
     * 更换头像-视图
     */
    interface PhotoView2 extends IView {

        /**
         * 处理回调
         *
         * @param type 状态
         * @param data 数据
         */
        void handleResult(int type, Object data);

        /**
         * 获取Activity
         *
         * @return
         */
        Activity getActivity();
    }

    /**
     * uploadPhoto is the only call that takes a File and yields a String. headPortrait takes only
     * a params map, and getUserPhoto takes nothing.
     */
    interface PhotoModel extends IModel {

        /**
         * 用户头像-服务器
         *
         * @return
         */
        Observable<BaseResponse<GetUserPhotoEntity>> getUserPhoto();

        /**
         * 图片上传-服务器
         *
         * @param params 参数map
         * @param file   文件
         * @return
         */
        Observable<BaseResponse<String>> uploadPhoto(Map<String, String> params, File file);

        /**
         * 修改头像（用户）-服务器
         *
         * @param params 参数
         * @return
         */
        Observable<BaseResponse<Map<String, String>>> headPortrait(Map<String, String> params);
    }
}
