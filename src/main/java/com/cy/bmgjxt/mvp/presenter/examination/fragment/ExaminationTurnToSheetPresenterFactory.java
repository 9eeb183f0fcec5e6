/*
 * Builds ExaminationTurnToSheetPresenter instances for Dagger in two stages. First the
 * ExamNavContract model and View2 are fetched and passed to the constructor, then the error
 * handler, Application, image loader and app manager are set through
 * ExaminationTurnToSheetPresenterMembersInjector's static methods. Every get() call resolves all
 * six providers again and constructs a new presenter. The injected fields are therefore still
 * unset while the presenter's constructor runs.
 */
package com.cy.bmgjxt.mvp.presenter.examination.fragment;

import android.app.Application;

import com.cy.bmgjxt.exam.contract.ExamNavContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExaminationTurnToSheetPresenterFactory implements Factory<ExaminationTurnToSheetPresenter> {
    private final Provider<ExamNavContract.Model> modelProvider;

    private final Provider<ExamNavContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the six providers without resolving any of them.
     */
    public ExaminationTurnToSheetPresenterFactory(Provider<ExamNavContract.Model> modelProvider, Provider<ExamNavContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ExaminationTurnToSheetPresenter get() {
        // Construction needs only model and view; everything else is assigned afterwards on the
        // finished instance.
        ExaminationTurnToSheetPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        ExaminationTurnToSheetPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ExaminationTurnToSheetPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ExaminationTurnToSheetPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        // Last of the four field assignments; the instance is returned only after all four are
        // set.
        ExaminationTurnToSheetPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static ExaminationTurnToSheetPresenterFactory create(Provider<ExamNavContract.Model> modelProvider, Provider<ExamNavContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ExaminationTurnToSheetPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Direct construction without field injection, so the four injected fields stay unset on a
     * presenter built only through this method.
     */
    public static ExaminationTurnToSheetPresenter newInstance(ExamNavContract.Model model, ExamNavContract.View2 view) {
        return new ExaminationTurnToSheetPresenter(model, view);
    }
}
