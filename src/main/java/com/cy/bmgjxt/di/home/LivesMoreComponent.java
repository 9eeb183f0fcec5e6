/*
 * Connects LivesMoreActivity to a presenter and a CourseAdapter built for it. A builder gathers
 * the LiveListContract.View2 and the AppComponent, and the private constructor's initialize links
 * the providers in dependency order. App-wide objects (repository manager, Gson, Application,
 * RxErrorHandler, ImageLoader, AppManager) come from AppComponent at each request. The model,
 * presenter and adapter are created lazily, once per component, through DoubleCheck. The usual
 * sequence is builder, livesMoreModule, appComponent, build, then inject.
 */
package com.cy.bmgjxt.di.home;

import android.app.Application;

import com.cy.bmgjxt.adapter.CourseAdapter;
import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.b.b.home.LivesMoreModule_ProvideFactory;
import com.cy.bmgjxt.courselist.contract.LiveListContract;
import com.cy.bmgjxt.mvp.model.home.LivesMoreModel;
import com.cy.bmgjxt.mvp.model.home.LivesMoreModelFactory;
import com.cy.bmgjxt.mvp.presenter.home.LivesMorePresenter;
import com.cy.bmgjxt.mvp.presenter.home.LivesMorePresenterFactory;
import com.cy.bmgjxt.mvp.ui.activity.home.LivesMoreActivity;
import com.cy.bmgjxt.mvp.ui.activity.home.LivesMoreActivityMembersInjector;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LivesMoreComponent implements LivesMoreComponent2 {
  /**
   * Feeds the repository manager from AppComponent to LivesMoreModelFactory, together with the
   * Gson and Application providers.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> livesMoreLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Built lazily and only once: the first get() constructs the model, and later calls return it
   * unchanged.
   */
  private Provider<LivesMoreModel> livesMoreModelProvider;

  /**
   * Returns the builder's view object on every get().
   */
  private Provider<LiveListContract.View2> moduleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Carries AppComponent's ImageLoader into the presenter factory.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> appExtraProvider;

  /**
   * Carries AppComponent's AppManager into the presenter factory.
   */
  private Provider<com.jess.arms.integration.AppManager> appServiceProvider;

  /**
   * Single presenter for this component, so repeated injection reuses it.
   */
  private Provider<LivesMorePresenter> livesMorePresenterProvider;

  /**
   * Single CourseAdapter for this component, injected into the activity's adapter field.
   */
  private Provider<CourseAdapter> activityHelperProvider;

  /**
   * Only the builder calls this, after confirming both arguments are non-null.
   */
  private LivesMoreComponent(com.jess.arms.di.component.AppComponent appComponentParam, LiveListContract.View2 moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  /**
   * Each call starts a fresh builder with neither input set.
   */
  public static LivesMoreComponent2.Builder builder() {
    return new LivesMoreComponentBuilder();
  }

  /**
   * Each provider is assigned before any factory that takes it, because the factories keep the
   * provider references they receive now; reversing the order would hand them null.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final LiveListContract.View2 moduleParam) {
    this.livesMoreLoaderProvider = new LivesMoreLoaderProvider(appComponentParam);
    this.gsonProvider = new LivesMoreGsonProvider(appComponentParam);
    this.applicationProvider = new LivesMoreApplicationProvider(appComponentParam);
    // Model inputs: repository manager, Gson and Application, all assigned just above.
    this.livesMoreModelProvider =
        DoubleCheck.provider(
            LivesMoreModelFactory.create(
                livesMoreLoaderProvider, gsonProvider, applicationProvider));
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new LivesMoreErrorHandlerProvider(appComponentParam);
    this.appExtraProvider = new LivesMoreExtraProvider(appComponentParam);
    // Last of the six providers the presenter factory takes; all of them must be set before that
    // factory is created.
    this.appServiceProvider = new LivesMoreServiceProvider(appComponentParam);
    // raw cast: the presenter factory expects a provider of the contract's model type
    this.livesMorePresenterProvider =
        DoubleCheck.provider(
            LivesMorePresenterFactory.create(
                (Provider) livesMoreModelProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                appExtraProvider,
                appServiceProvider));
    // Created with no inputs, so its place in the sequence does not depend on the other
    // assignments.
    this.activityHelperProvider = DoubleCheck.provider(LivesMoreModule_ProvideFactory.create());
  }

  /**
   * The presenter goes in through the BaseActivity injector shared by activities, and the adapter
   * through the activity's own injector. Both come from cached providers, so a second call on the
   * same component injects the identical objects.
   */
  private LivesMoreActivity injectLivesMore(LivesMoreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, livesMorePresenterProvider.get());
    LivesMoreActivityMembersInjector.injectAdapter(instance, activityHelperProvider.get());
    return instance;
  }

  @Override
  public void inject(LivesMoreActivity activity) {
    // Delegates to the helper and ignores the instance it returns.
    injectLivesMore(activity);
  }

  /**
   * Collects both required inputs; the setters return this, so chained calls may come in either
   * order.
   */
  private static final class LivesMoreComponentBuilder implements LivesMoreComponent2.Builder {
    private LiveListContract.View2 moduleInstance;

    private com.jess.arms.di.component.AppComponent appComponentInstance;

    @Override
    public LivesMoreComponent2 build() {
      // A missing input makes build throw an IllegalStateException that names the absent type.
      Preconditions.checkBuilderRequirement(moduleInstance, LiveListContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponentInstance, com.jess.arms.di.component.AppComponent.class);
      return new LivesMoreComponent(appComponentInstance, moduleInstance);
    }

    @Override
    public LivesMoreComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Null is rejected immediately with NullPointerException; a second call overwrites the first
      // value.
      this.appComponentInstance = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LivesMoreComponentBuilder livesMoreModule(LiveListContract.View2 module) {
      this.moduleInstance = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Asks AppComponent for its repository manager on each get(), with no local caching; a null
   * reply raises NullPointerException carrying the message shown. The Gson, Application, error
   * handler, image loader and app manager providers below follow this pattern.
   */
  private static class LivesMoreLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    LivesMoreLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LivesMoreGsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    LivesMoreGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LivesMoreApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    LivesMoreApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LivesMoreErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    LivesMoreErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LivesMoreExtraProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    LivesMoreExtraProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LivesMoreServiceProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    LivesMoreServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
