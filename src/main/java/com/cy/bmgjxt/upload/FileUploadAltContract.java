/*
 * Declares the view and model for uploading one File to the endpoint named by api. The view is
 * told the result as uri and file path strings plus an int status.
 */
package com.cy.bmgjxt.upload;

import android.app.Activity;

import com.cy.bmgjxt.app.pub.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;

public interface FileUploadAltContract {
    interface View2 extends IView {
        void onUploadResult(String uris, String filepaths, int status);

        void setItemChecked(int pos, boolean isChecked);

        Activity currentActivity();
    }

    interface Model extends IModel {
        Observable<BaseResponse<String>> uploadFile(String api, File file);
    }
}
