/*
 * Builds MinePresenter instances for Dagger. It takes a user model and user view through the
 * constructor, then injects the error handler, application, image loader and app manager into
 * fields using MinePresenterMembersInjector's static setters. The six providers are read afresh on
 * each get() call, which always returns a newly constructed presenter.
 */
package com.cy.bmgjxt.mvp.presenter.main;

import android.app.Application;

import com.cy.bmgjxt.contract.main.UserContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterFactory implements Factory<MinePresenter> {
  private final Provider<UserContract.UserModel> modelProvider;

  private final Provider<UserContract.UserView> iViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MinePresenterFactory(
      Provider<UserContract.UserModel> modelProvider,
      Provider<UserContract.UserView> iViewProvider,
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
  public MinePresenter get() {
    // Construction precedes field injection, so inside the MinePresenter constructor the four
    // fields below have not been assigned yet.
    MinePresenter instance =
        newInstance(modelProvider.get(), iViewProvider.get());
    // Delegates to the injector's static helpers so the factory and injectMembers assign fields
    // the same way; each line writes a separate field.
    MinePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MinePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MinePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MinePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with identical provider order.
   */
  public static MinePresenterFactory create(
      Provider<UserContract.UserModel> modelProvider,
      Provider<UserContract.UserView> iViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MinePresenterFactory(modelProvider, iViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Creates a presenter from the model and view only; none of the four fields is injected on this
   * path.
   */
  public static MinePresenter newInstance(UserContract.UserModel model,
      UserContract.UserView iView) {
    return new MinePresenter(model, iView);
  }
}
