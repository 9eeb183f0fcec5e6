/*
 * Builds a new RegisterUnitPresenter on every get(). It constructs the presenter from a MemberInfo
 * model and view, then sets its four framework fields through the static setters of
 * RegisterUnitPresenterMembersInjector. All six dependencies are kept as providers and read at
 * get() time, so the factory itself keeps no presenter between calls. newInstance is the
 * constructor step alone, for callers that already hold a model and view and will set the fields
 * some other way.
 */
package com.cy.bmgjxt.mvp.presenter.user;

import android.app.Application;

import javax.inject.Provider;

import com.cy.bmgjxt.account.MemberInfoContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterUnitPresenterFactory implements dagger.internal.Factory<RegisterUnitPresenter> {
  /**
   * Supplies the model that becomes the presenter's first constructor argument.
   */
  private final Provider<MemberInfoContract.MemberInfoModel> modelProvider;

  /**
   * Supplies the MemberInfoView that get() passes as the presenter's second constructor argument,
   * named rootView in newInstance.
   */
  private final Provider<MemberInfoContract.MemberInfoView> repositoryProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public RegisterUnitPresenterFactory(
      Provider<MemberInfoContract.MemberInfoModel> modelProvider,
      Provider<MemberInfoContract.MemberInfoView> repositoryProvider,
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
  public RegisterUnitPresenter get() {
    // Model and view are fetched first because the constructor needs them; the four setters can
    // only run once the instance exists.
    RegisterUnitPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    // The setters run in the same order as RegisterUnitPresenterMembersInjector.injectMembers, so
    // both paths leave the presenter in the same state.
    RegisterUnitPresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    RegisterUnitPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    RegisterUnitPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    RegisterUnitPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static RegisterUnitPresenterFactory create(
      Provider<MemberInfoContract.MemberInfoModel> modelProvider,
      Provider<MemberInfoContract.MemberInfoView> repositoryProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Static equivalent of the constructor; the providers passed here are read again on each
    // get().
    return new RegisterUnitPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only runs the constructor, so the presenter it returns has none of the four framework fields
   * set.
   */
  public static RegisterUnitPresenter newInstance(MemberInfoContract.MemberInfoModel model,
      MemberInfoContract.MemberInfoView rootView) {
    return new RegisterUnitPresenter(model, rootView);
  }
}
