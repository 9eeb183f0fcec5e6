/*
 * Builds a new ClassTeaInfoPresenter on each get call from ClassTeacherContract's model and view.
 * It then sets four framework fields by calling static methods of ClassTeaInfoPresenterFactory2.
 * Any change to those static method names or signatures must be matched in get. Only the six
 * providers are held, and no presenter is cached.
 */
package com.cy.bmgjxt.mvp.presenter.classinfo;

import android.app.Application;

import com.cy.bmgjxt.classroom.ClassTeacherContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassTeaInfoPresenterFactory implements Factory<ClassTeaInfoPresenter> {
    /**
     * Only the model and view reach the constructor; the remaining four providers serve the field
     * writes in get.
     */
    private final Provider<ClassTeacherContract.Model> model;
    private final Provider<ClassTeacherContract.View2> view;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public ClassTeaInfoPresenterFactory(Provider<ClassTeacherContract.Model> modelProvider, Provider<ClassTeacherContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.model = modelProvider;
        this.view = viewProvider;
        this.errorHandler = errorHandlerProvider;
        this.application = applicationProvider;
        this.imageLoader = imageLoaderProvider;
        this.appManager = appManagerProvider;
    }

    @Override
    public ClassTeaInfoPresenter get() {
        // Construction comes first because the fields need an object to be written to. The
        // presenter's constructor therefore runs with those fields unset.
        ClassTeaInfoPresenter instance = newInstance(this.model.get(), this.view.get());
        ClassTeaInfoPresenterFactory2.injectErrorHandler(instance, this.errorHandler.get());
        ClassTeaInfoPresenterFactory2.injectApplication(instance, this.application.get());
        ClassTeaInfoPresenterFactory2.injectImageLoader(instance, this.imageLoader.get());
        ClassTeaInfoPresenterFactory2.injectAppManager(instance, this.appManager.get());
        // Reached only if every provider returned without throwing.
        return instance;
    }

    public static ClassTeaInfoPresenterFactory create(Provider<ClassTeacherContract.Model> modelProvider, Provider<ClassTeacherContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Static equivalent of the constructor, taking the same six providers in the same order.
        return new ClassTeaInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ClassTeaInfoPresenter newInstance(ClassTeacherContract.Model model, ClassTeacherContract.View2 rootView) {
        // Plain constructor call with no field injection.
        return new ClassTeaInfoPresenter(model, rootView);
    }
}
