/*
 * Assembles what TeaShowDetailsActivity is injected with: a presenter and a
 * CraftsmanCourseAdapter. TeaShowComponentBuilder takes the TeacherDetailContract.View2 and the
 * AppComponent, and build then calls the private constructor, whose initialize links every
 * provider before any object exists. Objects exported by AppComponent are looked up again on each
 * request. The model, presenter and adapter are DoubleCheck-wrapped, so they are made on first use
 * and then shared for this component's lifetime. inject is reached only through a component
 * returned by build.
 */
package com.cy.bmgjxt.di.home;

import android.app.Application;

import com.cy.bmgjxt.adapter.CraftsmanCourseAdapter;
import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.b.b.home.TeaShowDetailsModule_ProvideFactory;
import com.cy.bmgjxt.courselist.contract.TeacherDetailContract;
import com.cy.bmgjxt.mvp.model.home.TeaShowDetailsModel;
import com.cy.bmgjxt.mvp.model.home.TeaShowDetailsModelFactory;
import com.cy.bmgjxt.mvp.presenter.home.TeaShowDetailsPresenter;
import com.cy.bmgjxt.mvp.presenter.home.TeaShowDetailsPresenterFactory;
import com.cy.bmgjxt.mvp.ui.activity.home.TeaShowDetailsActivity;
import com.cy.bmgjxt.mvp.ui.activity.home.TeaShowDetailsActivityInjector;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeaShowDetailsComponent implements TeaShowDetailsComponent2 {
  /**
   * Repository manager from AppComponent, one of three inputs to TeaShowDetailsModelFactory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> teaShowLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The first get() creates the model; later get() calls on this component return the same
   * instance.
   */
  private Provider<TeaShowDetailsModel> teaShowModelProvider;

  /**
   * Fixed provider that returns the view passed to teaShowModule.
   */
  private Provider<TeacherDetailContract.View2> moduleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * ImageLoader from AppComponent, passed to the presenter factory.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> appExtraProvider;

  /**
   * AppManager from AppComponent, passed to the presenter factory.
   */
  private Provider<com.jess.arms.integration.AppManager> appServiceProvider;

  /**
   * Shared presenter: made once, then handed to every inject call on this component.
   */
  private Provider<TeaShowDetailsPresenter> teaShowPresenterProvider;

  /**
   * Shared CraftsmanCourseAdapter, injected as the activity's course adapter.
   */
  private Provider<CraftsmanCourseAdapter> activityHelperProvider;

  /**
   * Reached only from TeaShowComponentBuilder.build, which has null-checked both arguments.
   */
  private TeaShowDetailsComponent(com.jess.arms.di.component.AppComponent appComponentParam, TeacherDetailContract.View2 moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  /**
   * Gives a new builder each time; teaShowModule and appComponent must both be set before build.
   */
  public static TeaShowDetailsComponent2.Builder builder() {
    return new TeaShowComponentBuilder();
  }

  /**
   * The sequence follows dependencies: factories store the provider fields passed in at creation,
   * so a field that was still unassigned would be stored as null.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final TeacherDetailContract.View2 moduleParam) {
    this.teaShowLoaderProvider = new TeaShowLoaderProvider(appComponentParam);
    this.gsonProvider = new TeaShowGsonProvider(appComponentParam);
    this.applicationProvider = new TeaShowApplicationProvider(appComponentParam);
    // Built from the loader, Gson and Application providers assigned on the three lines above.
    this.teaShowModelProvider =
        DoubleCheck.provider(
            TeaShowDetailsModelFactory.create(
                teaShowLoaderProvider, gsonProvider, applicationProvider));
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new TeaShowErrorHandlerProvider(appComponentParam);
    this.appExtraProvider = new TeaShowExtraProvider(appComponentParam);
    // Completes the six providers the presenter factory needs, so it must precede that call.
    this.appServiceProvider = new TeaShowServiceProvider(appComponentParam);
    // raw cast: the presenter factory expects a provider of the contract's model type
    this.teaShowPresenterProvider =
        DoubleCheck.provider(
            TeaShowDetailsPresenterFactory.create(
                (Provider) teaShowModelProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                appExtraProvider,
                appServiceProvider));
    // Takes no inputs, so it does not depend on the earlier assignments.
    this.activityHelperProvider = DoubleCheck.provider(TeaShowDetailsModule_ProvideFactory.create());
  }

  /**
   * Injects the presenter via the shared BaseActivity injector, then the course adapter via the
   * activity's injector. Both providers cache, so injecting twice with one component passes the
   * same presenter both times.
   */
  private TeaShowDetailsActivity injectTeaShowDetails(TeaShowDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, teaShowPresenterProvider.get());
    TeaShowDetailsActivityInjector.injectMCourseAdapter(instance, activityHelperProvider.get());
    return instance;
  }

  @Override
  public void inject(TeaShowDetailsActivity activity) {
    // Forwards to the helper; the returned reference is the argument itself and is discarded.
    injectTeaShowDetails(activity);
  }

  /**
   * Stores the two inputs until build; each setter returns this for chaining.
   */
  private static final class TeaShowComponentBuilder implements TeaShowDetailsComponent2.Builder {
    private TeacherDetailContract.View2 moduleInstance;

    private com.jess.arms.di.component.AppComponent appComponentInstance;

    @Override
    public TeaShowDetailsComponent2 build() {
      // An unset input stops build with an IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(moduleInstance, TeacherDetailContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponentInstance, com.jess.arms.di.component.AppComponent.class);
      return new TeaShowDetailsComponent(appComponentInstance, moduleInstance);
    }

    @Override
    public TeaShowComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null argument is refused at once with NullPointerException; calling again replaces the
      // stored value.
      this.appComponentInstance = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TeaShowComponentBuilder teaShowModule(TeacherDetailContract.View2 module) {
      this.moduleInstance = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Each get() asks AppComponent for the repository manager afresh; a null answer throws
   * NullPointerException with the message given. The other five AppComponent-backed providers in
   * this class behave alike.
   */
  private static class TeaShowLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    TeaShowLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TeaShowGsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    TeaShowGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TeaShowApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    TeaShowApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TeaShowErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    TeaShowErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TeaShowExtraProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    TeaShowExtraProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TeaShowServiceProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    TeaShowServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
