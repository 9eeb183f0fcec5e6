/*
 * Wires the objects a TrainingBaseDetailsActivity needs and injects them: a presenter, a course
 * adapter and a scenes adapter. The nested builder collects the activity's
 * TrainingDetailContract.View2 and the app-wide AppComponent, and the private constructor then
 * runs initialize once to link all providers. Repository manager, Gson, Application,
 * RxErrorHandler, ImageLoader and AppManager are read from AppComponent on every request. The
 * model, presenter and both adapters are wrapped in DoubleCheck, so one component instance hands
 * out a single copy of each. Call builder, set both inputs, build, then inject.
 */
package com.cy.bmgjxt.di.home;

import android.app.Application;

import com.cy.bmgjxt.adapter.TrainingBaseScenesAdapter;
import com.cy.bmgjxt.adapter.CraftsmanCourseAdapter;
import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.b.b.home.TrainingBaseDetailsModule_ProvideExtraFactory;
import com.cy.bmgjxt.b.b.home.TrainingBaseDetailsModule_ProvideFactory;
import com.cy.bmgjxt.courselist.contract.TrainingDetailContract;
import com.cy.bmgjxt.mvp.model.home.TrainingBaseDetailsModel;
import com.cy.bmgjxt.mvp.model.home.TrainingBaseDetailsModelFactory;
import com.cy.bmgjxt.mvp.presenter.home.TrainingBaseDetailsPresenter;
import com.cy.bmgjxt.mvp.presenter.home.TrainingBaseDetailsPresenterFactory;
import com.cy.bmgjxt.mvp.ui.activity.home.TrainingBaseDetailsActivity;
import com.cy.bmgjxt.mvp.ui.activity.home.TrainingBaseDetailsActivityInjector;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeActivityComponent implements TrainingBaseDetailsComponent {
  /**
   * Supplies the repository manager from AppComponent; together with the Gson and Application
   * providers below, it feeds the model factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> trainingLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached model: the first get() builds it from the three providers above, and each later get()
   * on this component returns that same object.
   */
  private Provider<TrainingBaseDetailsModel> trainingModelProvider;

  /**
   * Wraps the view handed to the builder, so every get() returns that one object.
   */
  private Provider<TrainingDetailContract.View2> moduleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies AppComponent's ImageLoader to the presenter factory.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> appExtraProvider;

  /**
   * Supplies AppComponent's AppManager to the presenter factory.
   */
  private Provider<com.jess.arms.integration.AppManager> appServiceProvider;

  private Provider<TrainingBaseDetailsPresenter> trainingPresenterProvider;

  /**
   * One CraftsmanCourseAdapter per component, injected as the activity's course adapter;
   * activityHelperProvider2 does the same for the scenes adapter.
   */
  private Provider<CraftsmanCourseAdapter> activityHelperProvider;

  private Provider<TrainingBaseScenesAdapter> activityHelperProvider2;

  /**
   * Private, so instances come only through the builder, whose build has already rejected a
   * missing view or AppComponent.
   */
  private HomeActivityComponent(com.jess.arms.di.component.AppComponent appComponentParam,
      TrainingDetailContract.View2 moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  /**
   * Returns a new, empty builder on each call; both trainingModule and appComponent must be set
   * before build.
   */
  public static TrainingBaseDetailsComponent.Builder builder() {
    return new TrainingComponentBuilder();
  }

  /**
   * Order matters: each factory captures the provider fields passed to it at this point. Every
   * input provider is therefore assigned before the factory that uses it; otherwise that factory
   * would capture null instead of a provider.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final TrainingDetailContract.View2 moduleParam) {
    this.trainingLoaderProvider = new TrainingLoaderProvider(appComponentParam);
    this.gsonProvider = new TrainingGsonProvider(appComponentParam);
    this.applicationProvider = new TrainingApplicationProvider(appComponentParam);
    this.trainingModelProvider =
        DoubleCheck.provider(TrainingBaseDetailsModelFactory.create(
            trainingLoaderProvider, gsonProvider, applicationProvider));
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new TrainingErrorHandlerProvider(appComponentParam);
    this.appExtraProvider = new TrainingExtraProvider(appComponentParam);
    // Assigned before the presenter provider, which receives this provider and the five above it.
    this.appServiceProvider = new TrainingServiceProvider(appComponentParam);
    // raw cast: the presenter factory expects a provider of the contract's model type
    this.trainingPresenterProvider =
        DoubleCheck.provider(TrainingBaseDetailsPresenterFactory.create(
            (Provider) trainingModelProvider,
            moduleProvider,
            errorHandlerProvider,
            applicationProvider,
            appExtraProvider,
            appServiceProvider));
    // The adapter factories take no inputs, so their place in initialize does not depend on the
    // earlier assignments. DoubleCheck makes the first get() create each adapter and later calls
    // reuse it.
    this.activityHelperProvider = DoubleCheck.provider(TrainingBaseDetailsModule_ProvideFactory.create());
    this.activityHelperProvider2 = DoubleCheck.provider(TrainingBaseDetailsModule_ProvideExtraFactory.create());
  }

  /**
   * Sets the presenter through the shared BaseActivity injector, then the two adapters through the
   * activity's own injector, and returns the same instance. Because all three providers are
   * cached, injecting two activities with one component gives both the same presenter and
   * adapters.
   */
  private TrainingBaseDetailsActivity injectTrainingBaseDetails(TrainingBaseDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, trainingPresenterProvider.get());
    TrainingBaseDetailsActivityInjector.injectMCourseAdapter(instance, activityHelperProvider.get());
    TrainingBaseDetailsActivityInjector.injectMScenesAdapter(instance, activityHelperProvider2.get());
    return instance;
  }

  @Override
  public void inject(TrainingBaseDetailsActivity activity) {
    injectTrainingBaseDetails(activity);
  }

  /**
   * Holds the two inputs until build; each setter returns this, so calls can be chained in any
   * order.
   */
  private static final class TrainingComponentBuilder implements TrainingBaseDetailsComponent.Builder {
    private TrainingDetailContract.View2 moduleInstance;

    private com.jess.arms.di.component.AppComponent appComponentInstance;

    @Override
    public TrainingBaseDetailsComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(moduleInstance, TrainingDetailContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponentInstance, com.jess.arms.di.component.AppComponent.class);
      return new HomeActivityComponent(appComponentInstance, moduleInstance);
    }

    @Override
    public TrainingComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null argument fails here with NullPointerException rather than at build; calling the
      // setter again replaces the earlier value.
      this.appComponentInstance = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TrainingComponentBuilder trainingModule(TrainingDetailContract.View2 module) {
      this.moduleInstance = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Reads repositoryManager() from AppComponent on every get() without caching it here; a null
   * result throws NullPointerException with the message below. The five providers that follow work
   * the same way for their own AppComponent method.
   */
  private static class TrainingLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    TrainingLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TrainingGsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    TrainingGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TrainingApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    TrainingApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TrainingErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    TrainingErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TrainingExtraProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    TrainingExtraProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TrainingServiceProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    TrainingServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
