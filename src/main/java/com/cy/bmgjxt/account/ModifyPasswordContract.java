/*
 * Declares a password-change model that sends string parameters and returns an Observable of a
 * wrapped string map; its view adds nothing to IView.
 */
package com.cy.bmgjxt.account;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 修改密码
 */

public interface ModifyPasswordContract {
    interface ModifyPasswordView extends IView {

    }

    interface ModifyPasswordModel extends IModel {
        /*
        *
        * 修改密码
        * */
        Observable<BaseResponse<Map<String,String>>> ModifyPWD(Map<String, String> params);
    }
}
