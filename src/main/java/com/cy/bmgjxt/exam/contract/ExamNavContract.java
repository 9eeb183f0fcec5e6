/*
 * Pairs a view that shows tabs and exposes its host Activity with a model that adds nothing to
 * IModel.
 */
package com.cy.bmgjxt.exam.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ExamNavContract {

    interface View2 extends IView {

        void showTab(int type);

        Activity getHostActivity();
    }

    interface Model extends IModel {
    }
}
