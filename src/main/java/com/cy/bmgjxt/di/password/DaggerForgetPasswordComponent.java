/*
 * Builds the object graph for ForgetPasswordActivity. Six adapters read app-wide objects from the
 * parent AppComponent. A memoized model is assembled from the repository manager, Gson and
 * Application. A memoized presenter is assembled from that model, the bound VerificationCodeView
 * and the remaining app objects. A third memoized object, an AppUtilsHelper from
 * ForgetPasswordUtilsFactory, needs no inputs and is handed to the activity alongside the
 * presenter. Callers go through builder(), setting the AppComponent and the view before build(),
 * which runs initialize once; only then can inject fill both activity members.
 */
package com.cy.bmgjxt.di.password;

import android.app.Application;

import com.cy.bmgjxt.app.utils.helper.AppUtilsHelper;
import com.cy.bmgjxt.account.VerificationCodeContract;
import com.cy.bmgjxt.b.b.user.ForgetPasswordUtilsFactory;
import com.cy.bmgjxt.mvp.model.user.ForgetPasswordModel;
import com.cy.bmgjxt.mvp.model.user.ForgetPasswordModelFactory;
import com.cy.bmgjxt.mvp.presenter.user.ForgetPasswordPresenter;
import com.cy.bmgjxt.mvp.presenter.user.ForgetPasswordPresenterFactory;
import com.cy.bmgjxt.mvp.ui.activity.user.ForgetPasswordActivity;
import com.cy.bmgjxt.mvp.ui.activity.user.ForgetPasswordActivityMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerForgetPasswordComponent implements ForgetPasswordComponent {
  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> appExtrasProvider;

  /**
   * DoubleCheck builds the model on the first get() and returns that same instance afterwards,
   * across threads, for this component's lifetime.
   */
  private Provider<ForgetPasswordModel> modelProvider;

  /**
   * Always returns the exact view given to Builder.view.
   */
  private Provider<VerificationCodeContract.VerificationCodeView> moduleInstance;

  private Provider<Gson> gsonProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.integration.AppManager> integrationProvider;

  /**
   * Memoized the same way; the presenter is created lazily on the first get() inside
   * injectActivity, not in initialize.
   */
  private Provider<ForgetPasswordPresenter> presenterProvider;

  /**
   * Memoized with no dependencies, so one AppUtilsHelper is shared by every activity this
   * component injects.
   */
  private Provider<AppUtilsHelper> helperProvider;

  /**
   * Private; Builder.build() is the only caller, after both inputs pass their checks.
   */
  private DaggerForgetPasswordComponent(com.jess.arms.di.component.AppComponent appComponentParam,
      VerificationCodeContract.VerificationCodeView verificationCodeViewParam) {

    initialize(appComponentParam, verificationCodeViewParam);
  }

  /**
   * Returns a new Builder each call; nothing is carried over between builders.
   */
  public static ForgetPasswordComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final VerificationCodeContract.VerificationCodeView verificationCodeViewParam) {

    // Adapters come before the model factory because it receives these field values directly;
    // assigning them later would pass null into it.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider =
        DoubleCheck.provider(
            ForgetPasswordModelFactory.create(
                appManagerProvider,
                gsonProvider,
                applicationProvider));
    // Wrapping the view lets the presenter factory treat it like any provider-backed dependency.
    this.moduleInstance =
        InstanceFactory.create(verificationCodeViewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appExtrasProvider = new AppExtrasProvider(appComponentParam);
    this.integrationProvider = new IntegrationProvider(appComponentParam);
    // Depends on modelProvider and moduleInstance, so it must follow them; the raw (Provider) cast
    // lets Provider<ForgetPasswordModel> match whatever provider type the factory declares.
    this.presenterProvider =
        DoubleCheck.provider(
            ForgetPasswordPresenterFactory.create(
                (Provider) modelProvider,
                moduleInstance,
                rxErrorHandlerProvider,
                applicationProvider,
                appExtrasProvider,
                integrationProvider));
    // Independent of every other provider, so its position here does not matter; it only has to be
    // set before inject runs.
    this.helperProvider = DoubleCheck.provider(ForgetPasswordUtilsFactory.create());
  }

  @Override
  public void inject(ForgetPasswordActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is set through com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter, then the down timer through
   * ForgetPasswordActivityMembersInjector. Both come from memoized providers, so a second inject
   * on this component reuses the same objects.
   */
  private ForgetPasswordActivity injectActivity(ForgetPasswordActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    ForgetPasswordActivityMembersInjector.injectDownTimer(instance, helperProvider.get());
    return instance;
  }

  /**
   * Holds both inputs until build(); calling a setter again overwrites the earlier value.
   */
  private static final class Builder implements ForgetPasswordComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private VerificationCodeContract.VerificationCodeView verificationCodeView;

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Rejects null immediately with NullPointerException, so the error surfaces at this call
      // rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(VerificationCodeContract.VerificationCodeView view) {
      // Same immediate null check, applied to the view.
      this.verificationCodeView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ForgetPasswordComponent build() {
      // The view is checked first, then the AppComponent; either missing throws
      // IllegalStateException naming its type, so no component is built without both.
      Preconditions.checkBuilderRequirement(verificationCodeView, VerificationCodeContract.VerificationCodeView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerForgetPasswordComponent(appComponent, verificationCodeView);
    }
  }

  /**
   * No caching: every get() calls repositoryManager() on the parent component, and a null result throws
   * NullPointerException with this message. The other adapters below repeat this for their own
   * methods.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Feeds the model factory only.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies imageLoader() to the presenter factory only.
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
   * Supplies rxErrorHandler() to the presenter factory only.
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
   * Supplies appManager() to the presenter factory only.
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
   * Supplies application() to both the model and presenter factories.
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
   * Supplies gson() to the model factory only.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Unmemoized, so whether successive calls share a Gson depends entirely on
      // AppComponent.gson().
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
