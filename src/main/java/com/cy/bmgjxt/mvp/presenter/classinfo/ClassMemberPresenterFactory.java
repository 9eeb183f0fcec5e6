/*
 * Creates a ClassMemberPresenter from ClassStudentContract's model and view. Its four framework
 * fields are then set through ClassMemberMembersInjector's static setters before it is returned.
 * Each get builds a new presenter, and the factory stores only its six providers.
 */
package com.cy.bmgjxt.mvp.presenter.classinfo;

import android.app.Application;

import com.cy.bmgjxt.classroom.ClassStudentContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassMemberPresenterFactory implements Factory<ClassMemberPresenter> {
    /**
     * Model and view are constructor inputs. The error handler, application, image loader and app
     * manager providers are used only for field writes after construction.
     */
    private final Provider<ClassStudentContract.Model> model;
    private final Provider<ClassStudentContract.View2> view;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public ClassMemberPresenterFactory(Provider<ClassStudentContract.Model> modelProvider, Provider<ClassStudentContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.model = modelProvider;
        this.view = viewProvider;
        this.errorHandler = errorHandlerProvider;
        this.application = applicationProvider;
        this.imageLoader = imageLoaderProvider;
        this.appManager = appManagerProvider;
    }

    @Override
    public ClassMemberPresenter get() {
        // The presenter exists before any field is written, so during its constructor the injected
        // fields are still null.
        ClassMemberPresenter instance = newInstance(this.model.get(), this.view.get());
        ClassMemberMembersInjector.injectErrorHandler(instance, this.errorHandler.get());
        ClassMemberMembersInjector.injectApplication(instance, this.application.get());
        ClassMemberMembersInjector.injectImageLoader(instance, this.imageLoader.get());
        ClassMemberMembersInjector.injectAppManager(instance, this.appManager.get());
        // Returned only after all four writes succeed; if a provider throws, no presenter is
        // returned.
        return instance;
    }

    public static ClassMemberPresenterFactory create(Provider<ClassStudentContract.Model> modelProvider, Provider<ClassStudentContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Static equivalent of the constructor.
        return new ClassMemberPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static ClassMemberPresenter newInstance(ClassStudentContract.Model model, ClassStudentContract.View2 rootView) {
        // Constructor call only; field injection is left to get or to the injector.
        return new ClassMemberPresenter(model, rootView);
    }
}
