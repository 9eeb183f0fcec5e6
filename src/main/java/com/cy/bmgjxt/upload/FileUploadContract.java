/*
 * Declares the same view and model shape as FileUploadAltContract. uploadFile sends a File with an
 * api string and returns a BaseResponse of String, and onUploadResult reports strings and a
 * status.
 */
package com.cy.bmgjxt.upload;

import android.app.Activity;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;

public interface FileUploadContract {
    interface View2 extends IView {
        void onUploadResult(String uris, String filepaths, int status);

        void setItemChecked(int pos, boolean isChecked);

        Activity currentActivity();
    }

    interface Model extends IModel {
        Observable<BaseResponse<String>> uploadFile(String api, File file);
    }
}
