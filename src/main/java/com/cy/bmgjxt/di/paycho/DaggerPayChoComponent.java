/*
 * Assembles the objects PayChoActivity needs. Six adapters read app-wide objects from the parent
 * AppComponent. A memoized PayChoModel is built from the repository manager, Gson and Application.
 * A memoized PayChoPresenter is built from that model, the bound PaymentView and the rest of the
 * app objects. Construction has a fixed order: builder(), then both setters, then build(), whose
 * constructor calls initialize once to wire every provider field. inject is the only consumer,
 * passing the presenter to BaseActivity_MembersInjector.injectMPresenter; since the fields are
 * never reassigned, one component yields one model and one presenter.
 */
package com.cy.bmgjxt.di.paycho;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.payment.PaymentContract;
import com.cy.bmgjxt.mvp.model.pay.PayChoModel;
import com.cy.bmgjxt.mvp.model.pay.PayChoModelFactory;
import com.cy.bmgjxt.mvp.presenter.pay.PayChoPresenter;
import com.cy.bmgjxt.mvp.presenter.pay.PayChoPresenterFactory;
import com.cy.bmgjxt.mvp.ui.activity.pay.PayChoActivity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerPayChoComponent implements PayChoComponent {
  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> appExtrasProvider;

  /**
   * Through DoubleCheck the first get() creates the model and all later calls, on any thread,
   * receive that same object while this component exists.
   */
  private Provider<PayChoModel> modelProvider;

  /**
   * Returns the exact view passed to Builder.module on every get().
   */
  private Provider<PaymentContract.PaymentView> moduleInstance;

  private Provider<Gson> gsonProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.integration.AppManager> integrationProvider;

  /**
   * Memoized like the model; two activities injected through one component would share this
   * presenter.
   */
  private Provider<PayChoPresenter> presenterProvider;

  /**
   * Private, so the only path here is Builder.build() after both inputs are checked.
   */
  private DaggerPayChoComponent(com.jess.arms.di.component.AppComponent appComponentParam,
      PaymentContract.PaymentView paymentViewParam) {

    initialize(appComponentParam, paymentViewParam);
  }

  /**
   * Hands out a fresh Builder each call; builders keep no shared state.
   */
  public static PayChoComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final PaymentContract.PaymentView paymentViewParam) {

    // These adapters must exist before the model factory is created, because it stores the field
    // values it is given; a later assignment would leave it holding null.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider =
        DoubleCheck.provider(
            PayChoModelFactory.create(
                appManagerProvider,
                gsonProvider,
                applicationProvider));
    // Turning the view into a provider lets the presenter factory receive it like its other
    // inputs.
    this.moduleInstance =
        InstanceFactory.create(paymentViewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appExtrasProvider = new AppExtrasProvider(appComponentParam);
    this.integrationProvider = new IntegrationProvider(appComponentParam);
    // Must come after modelProvider and moduleInstance, which it consumes; the raw (Provider) cast
    // lets Provider<PayChoModel> fit whatever provider type the factory declares.
    this.presenterProvider =
        DoubleCheck.provider(
            PayChoPresenterFactory.create(
                (Provider) modelProvider,
                moduleInstance,
                rxErrorHandlerProvider,
                applicationProvider,
                appExtrasProvider,
                integrationProvider));
  }

  @Override
  public void inject(PayChoActivity activity) {
    injectActivity(activity);
  }

  private PayChoActivity injectActivity(PayChoActivity instance) {
    // The first get() here creates and caches the presenter, which is then handed to
    // injectMPresenter; later injects reuse it.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Keeps the two inputs until build(); a repeated setter call replaces the earlier value.
   */
  private static final class Builder implements PayChoComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private PaymentContract.PaymentView paymentView;

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Null fails here at once with NullPointerException, pointing at the caller instead of at
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(PaymentContract.PaymentView view) {
      this.paymentView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PayChoComponent build() {
      // Checks the view, then the AppComponent; an unset one throws IllegalStateException naming
      // its type, so build() never returns a component missing either.
      Preconditions.checkBuilderRequirement(paymentView, PaymentContract.PaymentView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerPayChoComponent(appComponent, paymentView);
    }
  }

  /**
   * Fetches repositoryManager() from the parent component on every get() without caching, and a null result throws
   * NullPointerException. The other adapters follow the same pattern for their own methods.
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
   * Used by the presenter factory only, for imageLoader().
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
   * Used by the presenter factory only, for rxErrorHandler().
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
   * Used by the presenter factory only, for appManager().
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
   * Used by both the model and the presenter factories, for application().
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
   * Used by the model factory only, for gson().
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // No memoization here, so the same Gson across calls is only as guaranteed as
      // AppComponent.gson() makes it.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
