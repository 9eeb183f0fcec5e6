/*
 * Builds the object graph for ChangePasswordActivity. Six adapters read app-wide objects from the
 * parent AppComponent. A memoized model is assembled from the repository manager, Gson and
 * Application. A memoized presenter is assembled from that model, the bound ModifyPasswordView and
 * the remaining app objects. Callers obtain a Builder from builder(), supply both the AppComponent
 * and the view, then call build(), which runs initialize once. inject then gives the activity its
 * presenter through BaseActivity_MembersInjector.injectMPresenter. Provider fields are assigned
 * only in initialize, so one component instance owns one model and one presenter.
 */
package com.cy.bmgjxt.di.password;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.account.ModifyPasswordContract;
import com.cy.bmgjxt.mvp.model.user.ChangePasswordModel;
import com.cy.bmgjxt.mvp.model.user.ChangePasswordModelFactory;
import com.cy.bmgjxt.mvp.presenter.user.ChangePasswordPresenter;
import com.cy.bmgjxt.mvp.presenter.user.ChangePasswordPresenterFactory;
import com.cy.bmgjxt.mvp.ui.activity.user.ChangePasswordActivity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerChangePasswordComponent implements ChangePasswordComponent {
  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> appExtrasProvider;

  /**
   * DoubleCheck makes the first get() build the model, and every later get(), from any thread,
   * returns that instance for as long as this component lives.
   */
  private Provider<ChangePasswordModel> modelProvider;

  /**
   * Returns the very view object given to Builder.module on every get().
   */
  private Provider<ModifyPasswordContract.ModifyPasswordView> moduleInstance;

  private Provider<Gson> gsonProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.integration.AppManager> integrationProvider;

  /**
   * Memoized like modelProvider, so injecting two activities through one component would hand both
   * the same presenter.
   */
  private Provider<ChangePasswordPresenter> presenterProvider;

  /**
   * Private so construction only happens through Builder.build(), after both inputs have been
   * checked.
   */
  private DaggerChangePasswordComponent(com.jess.arms.di.component.AppComponent appComponentParam,
      ModifyPasswordContract.ModifyPasswordView modifyPasswordViewParam) {

    initialize(appComponentParam, modifyPasswordViewParam);
  }

  public static ChangePasswordComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final ModifyPasswordContract.ModifyPasswordView modifyPasswordViewParam) {

    // The three adapters the model factory takes are assigned first because the factory is handed
    // these field values; moving them below would pass null.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider =
        DoubleCheck.provider(
            ChangePasswordModelFactory.create(
                appManagerProvider,
                gsonProvider,
                applicationProvider));
    // Wrapping the view in a provider lets the presenter factory take it like any other
    // dependency.
    this.moduleInstance =
        InstanceFactory.create(modifyPasswordViewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appExtrasProvider = new AppExtrasProvider(appComponentParam);
    this.integrationProvider = new IntegrationProvider(appComponentParam);
    // Assigned last since it takes modelProvider and moduleInstance; the raw (Provider) cast lets
    // the Provider<ChangePasswordModel> be passed whatever provider type the factory declares.
    this.presenterProvider =
        DoubleCheck.provider(
            ChangePasswordPresenterFactory.create(
                (Provider) modelProvider,
                moduleInstance,
                rxErrorHandlerProvider,
                applicationProvider,
                appExtrasProvider,
                integrationProvider));
  }

  @Override
  public void inject(ChangePasswordActivity activity) {
    injectActivity(activity);
  }

  private ChangePasswordActivity injectActivity(ChangePasswordActivity instance) {
    // The first presenterProvider.get() creates the presenter; later inject calls on this
    // component reuse that instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build(); calling a setter again replaces the earlier
   * value.
   */
  private static final class Builder implements ChangePasswordComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private ModifyPasswordContract.ModifyPasswordView modifyPasswordView;

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Null is rejected here with NullPointerException, so the failure points at this call rather
      // than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(ModifyPasswordContract.ModifyPasswordView view) {
      this.modifyPasswordView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ChangePasswordComponent build() {
      // The view is checked before the AppComponent; a missing one throws IllegalStateException
      // naming its type, so a component is never built with a null input.
      Preconditions.checkBuilderRequirement(modifyPasswordView, ModifyPasswordContract.ModifyPasswordView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerChangePasswordComponent(appComponent, modifyPasswordView);
    }
  }

  /**
   * Each get() asks the parent component's repositoryManager() anew and caches nothing; a null result throws
   * NullPointerException with this message. The remaining adapters behave the same way for imageLoader(),
   * rxErrorHandler(), appManager(), application() and gson().
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds imageLoader() to the presenter factory only.
   */
  private static class AppExtrasProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppExtrasProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds rxErrorHandler() to the presenter factory only.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds appManager() to the presenter factory only.
   */
  private static class IntegrationProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    IntegrationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds application() to both the model and presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds gson() to the model factory only.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Since this adapter is not memoized, whether calls share one Gson instance depends on what
      // AppComponent.gson() returns.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
