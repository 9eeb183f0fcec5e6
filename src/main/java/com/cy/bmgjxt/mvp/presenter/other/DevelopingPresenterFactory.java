/*
 * Creates DevelopingPresenter instances for Dagger from a placeholder model and view. Each get()
 * call resolves the model and view providers and builds a presenter through newInstance. It then
 * assigns the error handler, application, image loader and app manager using the static setters of
 * DevelopingPresenterMembersInjector. create() wraps the six providers in a new factory, and
 * newInstance() yields a presenter with only its constructor arguments set.
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import com.cy.bmgjxt.home.PlaceholderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DevelopingPresenterFactory implements Factory<DevelopingPresenter> {
  /**
   * The model type comes from PlaceholderContract rather than from a contract named after the
   * presenter; it is passed first to the constructor.
   */
  private final Provider<PlaceholderContract.PlaceholderModel> modelProvider;

  private final Provider<PlaceholderContract.PlaceholderView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public DevelopingPresenterFactory(Provider<PlaceholderContract.PlaceholderModel> modelProvider,
      Provider<PlaceholderContract.PlaceholderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DevelopingPresenter get() {
    // Nothing is cached, so each get() returns a fresh presenter and queries every provider again.
    DevelopingPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Field setters run only after construction, in the same order injectMembers uses.
    DevelopingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DevelopingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DevelopingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DevelopingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static DevelopingPresenterFactory create(
      Provider<PlaceholderContract.PlaceholderModel> modelProvider,
      Provider<PlaceholderContract.PlaceholderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new DevelopingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static DevelopingPresenter newInstance(PlaceholderContract.PlaceholderModel model,
      PlaceholderContract.PlaceholderView rootView) {
    // Only the constructor runs here; the injected fields stay unset until the injector's setters
    // are called.
    return new DevelopingPresenter(model, rootView);
  }
}
