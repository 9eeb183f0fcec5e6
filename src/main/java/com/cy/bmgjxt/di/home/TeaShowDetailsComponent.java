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

import dagger.internal.f_2;
import dagger.internal.j_2;
import dagger.internal.o;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one TeaShowDetailsActivity with its presenter, the model behind it and a
 * CraftsmanCourseAdapter. Shared objects come from the appComponent passed to the builder. The
 * TeacherDetailContract.View2 is the only per-screen input.
 */
public final class TeaShowDetailsComponent implements TeaShowDetailsComponent2 {
  private Provider<com.jess.arms.e.l> teaShowLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<TeaShowDetailsModel> teaShowModelProvider;

  private Provider<TeacherDetailContract.View2> moduleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.d.e.c_2> appExtraProvider;

  private Provider<com.jess.arms.e.g_2> appServiceProvider;

  private Provider<TeaShowDetailsPresenter> teaShowPresenterProvider;

  private Provider<CraftsmanCourseAdapter> activityHelperProvider;

  /**
   * Private, so instances come only from builder(). The single initialize call here means no
   * provider field is null once construction returns.
   */
  private TeaShowDetailsComponent(com.jess.arms.c.a.a appComponentParam, TeacherDetailContract.View2 moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static TeaShowDetailsComponent2.Builder builder() {
    return new TeaShowComponentBuilder();
  }

  /**
   * Each factory gets the field values current at its call, so every provider a factory takes must
   * already be assigned above it. Reordering these lines would pass null into the model or
   * presenter factory.
   */
  private void initialize(final com.jess.arms.c.a.a appComponentParam, final TeacherDetailContract.View2 moduleParam) {
    this.teaShowLoaderProvider = new TeaShowLoaderProvider(appComponentParam);
    this.gsonProvider = new TeaShowGsonProvider(appComponentParam);
    this.applicationProvider = new TeaShowApplicationProvider(appComponentParam);
    // The same teaShowModelProvider and applicationProvider objects are reused as presenter inputs
    // below, so the model and the presenter share them.
    this.teaShowModelProvider =
        f_2.b(
            TeaShowDetailsModelFactory.create(
                teaShowLoaderProvider, gsonProvider, applicationProvider));
    // The View2 passed to teaShowModule() becomes the view given to the presenter.
    this.moduleProvider = j_2.a(moduleParam);
    this.errorHandlerProvider = new TeaShowErrorHandlerProvider(appComponentParam);
    this.appExtraProvider = new TeaShowExtraProvider(appComponentParam);
    this.appServiceProvider = new TeaShowServiceProvider(appComponentParam);
    // raw cast: the presenter factory expects a provider of the contract's model type
    this.teaShowPresenterProvider =
        f_2.b(
            TeaShowDetailsPresenterFactory.create(
                (Provider) teaShowModelProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                appExtraProvider,
                appServiceProvider));
    // Built with no arguments, so the adapter does not depend on the view or on appComponent.
    this.activityHelperProvider = f_2.b(TeaShowDetailsModule_ProvideFactory.create());
  }

  /**
   * Presenter first, then the course adapter; each is fetched from its provider at injection time.
   * Returns the activity it was given.
   */
  private TeaShowDetailsActivity injectTeaShowDetails(TeaShowDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, teaShowPresenterProvider.get());
    TeaShowDetailsActivityInjector.injectMCourseAdapter(instance, activityHelperProvider.get());
    return instance;
  }

  /**
   * This is the only path in this component that fills the activity's presenter and adapter
   * fields.
   */
  @Override
  public void inject(TeaShowDetailsActivity activity) {
    injectTeaShowDetails(activity);
  }

  /**
   * teaShowModule() and appComponent() must both be called before build(); an unset field is still
   * null when build() runs. A repeated call keeps the last value.
   */
  private static final class TeaShowComponentBuilder implements TeaShowDetailsComponent2.Builder {
    private TeacherDetailContract.View2 moduleInstance;

    private com.jess.arms.c.a.a appComponentInstance;

    @Override
    public TeaShowDetailsComponent2 build() {
      o.a(moduleInstance, TeacherDetailContract.View2.class);
      o.a(appComponentInstance, com.jess.arms.c.a.a.class);
      return new TeaShowDetailsComponent(appComponentInstance, moduleInstance);
    }

    /**
     * Returns the concrete builder type so calls can be chained.
     */
    @Override
    public TeaShowComponentBuilder appComponent(com.jess.arms.c.a.a appComponent) {
      this.appComponentInstance = o.b(appComponent);
      return this;
    }

    @Override
    public TeaShowComponentBuilder teaShowModule(TeacherDetailContract.View2 module) {
      this.moduleInstance = o.b(module);
      return this;
    }
  }

  private static class TeaShowLoaderProvider implements Provider<com.jess.arms.e.l> {
    private final com.jess.arms.c.a.a appComponent;

    TeaShowLoaderProvider(com.jess.arms.c.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.l get() {
      return o.c(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TeaShowGsonProvider implements Provider<Gson> {
    private final com.jess.arms.c.a.a appComponent;

    TeaShowGsonProvider(com.jess.arms.c.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return o.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TeaShowApplicationProvider implements Provider<Application> {
    private final com.jess.arms.c.a.a appComponent;

    TeaShowApplicationProvider(com.jess.arms.c.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return o.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TeaShowErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.c.a.a appComponent;

    TeaShowErrorHandlerProvider(com.jess.arms.c.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return o.c(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TeaShowExtraProvider implements Provider<com.jess.arms.d.e.c_2> {
    private final com.jess.arms.c.a.a appComponent;

    TeaShowExtraProvider(com.jess.arms.c.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.d.e.c_2 get() {
      return o.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TeaShowServiceProvider implements Provider<com.jess.arms.e.g_2> {
    private final com.jess.arms.c.a.a appComponent;

    TeaShowServiceProvider(com.jess.arms.c.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.e.g_2 get() {
      return o.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
