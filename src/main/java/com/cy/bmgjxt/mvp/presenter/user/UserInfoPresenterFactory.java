/*
 * Creates a new UserInfoPresenter each time get() is called. It builds the presenter from a
 * UserInfoModel2 and a UserInfoView, then fills its four framework fields through the static
 * setters of UserInfoPresenterMembersInjector. The providers are read only inside get(), so each
 * presenter gets whatever they return at that moment. newInstance runs just the constructor and
 * leaves the framework fields unset.
 */
package com.cy.bmgjxt.mvp.presenter.user;

import android.app.Application;

import javax.inject.Provider;

import com.cy.bmgjxt.account.UserInfoContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserInfoPresenterFactory implements dagger.internal.Factory<UserInfoPresenter> {
  /**
   * Supplies the UserInfoModel2 passed as the first constructor argument.
   */
  private final Provider<UserInfoContract.UserInfoModel2> modelProvider;

  /**
   * Supplies the UserInfoView that becomes the presenter's second constructor argument, named
   * rootView in newInstance.
   */
  private final Provider<UserInfoContract.UserInfoView> repositoryProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public UserInfoPresenterFactory(
      Provider<UserInfoContract.UserInfoModel2> modelProvider,
      Provider<UserInfoContract.UserInfoView> repositoryProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public UserInfoPresenter get() {
    // Constructor arguments are resolved first; the member setters below need an existing
    // instance.
    UserInfoPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    // The setters run in the same order as UserInfoPresenterMembersInjector.injectMembers, so both
    // ways of filling a presenter give the same result.
    UserInfoPresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    UserInfoPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    UserInfoPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    UserInfoPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static UserInfoPresenterFactory create(
      Provider<UserInfoContract.UserInfoModel2> modelProvider,
      Provider<UserInfoContract.UserInfoView> repositoryProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Static equivalent of the constructor; no provider is read until get() runs.
    return new UserInfoPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Performs only the constructor step, so the returned presenter has none of the four framework
   * fields set.
   */
  public static UserInfoPresenter newInstance(UserInfoContract.UserInfoModel2 model,
      UserInfoContract.UserInfoView rootView) {
    return new UserInfoPresenter(model, rootView);
  }
}
