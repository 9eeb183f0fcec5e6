/*
 * Presenter scoped to a fragment's lifetime that connects an ExamNavContract model and View2
 * through BasePresenter. It holds four field-injected helpers and adds no logic of its own beyond
 * releasing them when destroyed.
 */
package com.cy.bmgjxt.mvp.presenter.examination.fragment;

import android.app.Application;

import com.cy.bmgjxt.exam.contract.ExamNavContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ExaminationTurnToSheetPresenter extends BasePresenter<ExamNavContract.Model, ExamNavContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * The injectable constructor lets Dagger build this presenter from the model and view. The
     * four fields are filled only after it returns.
     */
    @Inject
    public ExaminationTurnToSheetPresenter(ExamNavContract.Model model, ExamNavContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
