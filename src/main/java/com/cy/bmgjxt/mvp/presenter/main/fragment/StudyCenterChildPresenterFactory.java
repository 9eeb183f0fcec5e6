/*
 * Creates StudyCenterChildPresenter objects from a study center info model and view plus four
 * shared services. get() pulls the model and view, constructs through newInstance, and then
 * assigns the error handler, application, image loader and app manager through
 * StudyCenterChildPresenterMembersInjector's static setters. Nothing is cached here, so a caller
 * wanting one shared presenter must wrap this factory, for example in DoubleCheck.
 */
package com.cy.bmgjxt.mvp.presenter.main.fragment;

import android.app.Application;

import com.cy.bmgjxt.contract.training.StudyCenterInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new StudyCenterChildPresenter on every get(): constructor arguments first, then the four fields
 * through StudyCenterChildPresenterMembersInjector's static setters.
 */
public final class StudyCenterChildPresenterFactory implements Factory<StudyCenterChildPresenter> {
  /**
   * Each provider is called only inside get(), once per presenter built.
   */
  private final Provider<StudyCenterInfoContract.StudyCenterInfoModel> modelProvider;

  private final Provider<StudyCenterInfoContract.StudyCenterInfoView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StudyCenterChildPresenterFactory(Provider<StudyCenterInfoContract.StudyCenterInfoModel> modelProvider,
      Provider<StudyCenterInfoContract.StudyCenterInfoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public StudyCenterChildPresenter get() {
    // The model is fetched first, then the view. The service fields are written after the
    // constructor has finished, so code in the constructor sees them unset.
    StudyCenterChildPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    StudyCenterChildPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StudyCenterChildPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StudyCenterChildPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StudyCenterChildPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor. Storing the providers builds nothing yet.
   */
  public static StudyCenterChildPresenterFactory create(
      Provider<StudyCenterInfoContract.StudyCenterInfoModel> modelProvider,
      Provider<StudyCenterInfoContract.StudyCenterInfoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new StudyCenterChildPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs without setting the four service fields; they stay unset until the members
   * injector's setters are applied.
   */
  public static StudyCenterChildPresenter newInstance(StudyCenterInfoContract.StudyCenterInfoModel model,
      StudyCenterInfoContract.StudyCenterInfoView rootView) {
    return new StudyCenterChildPresenter(model, rootView);
  }
}
