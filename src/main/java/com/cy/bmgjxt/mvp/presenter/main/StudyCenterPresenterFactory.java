/*
 * Builds StudyCenterPresenter instances for Dagger from six providers. The study center model and
 * view go into the constructor. The error handler, application, image loader and app manager are
 * then written into fields through the static setters of StudyCenterPresenter_MembersInjector.
 * Every get() call reads all providers afresh and returns a newly constructed presenter.
 */
package com.cy.bmgjxt.mvp.presenter.main;

import android.app.Application;

import com.cy.bmgjxt.contract.main.StudyCenterContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyCenterPresenterFactory implements Factory<StudyCenterPresenter> {
  private final Provider<StudyCenterContract.StudyCenterModel2> modelProvider;

  private final Provider<StudyCenterContract.StudyCenterView> iViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StudyCenterPresenterFactory(
      Provider<StudyCenterContract.StudyCenterModel2> modelProvider,
      Provider<StudyCenterContract.StudyCenterView> iViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.iViewProvider = iViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public StudyCenterPresenter get() {
    // The constructor runs before field injection, so the StudyCenterPresenter constructor cannot
    // use the four fields set on the following lines.
    StudyCenterPresenter instance =
        newInstance(modelProvider.get(), iViewProvider.get());
    // Field setters come from StudyCenterPresenter_MembersInjector, not from a class named like
    // the other injectors in this package; each call writes one distinct field.
    StudyCenterPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    StudyCenterPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    StudyCenterPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StudyCenterPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the six providers in the same order.
   */
  public static StudyCenterPresenterFactory create(
      Provider<StudyCenterContract.StudyCenterModel2> modelProvider,
      Provider<StudyCenterContract.StudyCenterView> iViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StudyCenterPresenterFactory(modelProvider, iViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Creates a presenter from the model and view alone; on this path none of the four fields is
   * injected.
   */
  public static StudyCenterPresenter newInstance(StudyCenterContract.StudyCenterModel2 model,
      StudyCenterContract.StudyCenterView iView) {
    return new StudyCenterPresenter(model, iView);
  }
}
