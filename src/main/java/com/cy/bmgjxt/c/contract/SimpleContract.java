/*
 * Contract that pairs a view, which exposes its host Activity, with an empty model interface that
 * adds nothing to IModel.
 */
package com.cy.bmgjxt.c.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SimpleContract {
    interface SimpleView extends IView {
        /**
         * 获取此 View 对应的 Activity
         */
        Activity getHostActivity();
    }

    interface SimpleModel extends IModel {

    }
    
    
}
