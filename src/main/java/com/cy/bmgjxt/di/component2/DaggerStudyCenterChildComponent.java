/*
 * Builds the dependency graph for a StudyCenterChildFragment and fills its presenter and adapter
 * fields. A caller gets a builder, gives it the app-wide AppComponent and the fragment's
 * StudyCenterInfoView, and calls build(). The constructor then wires every provider once, in
 * initialize. Six small nested providers forward each get() to the AppComponent. The model,
 * presenter and adapter providers are wrapped in DoubleCheck, so one component instance hands out
 * one of each. After build(), inject(fragment) is the only instance method a caller uses.
 */
package com.cy.bmgjxt.di.component2;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.di.module.main.fragment.StudyCenterChildFactory;
import com.cy.bmgjxt.contract.training.StudyCenterInfoContract;
import com.cy.bmgjxt.adapter.StudyCenterCourseAdapter;
import com.cy.bmgjxt.mvp.model.main.fragment.StudyCenterChildModel;
import com.cy.bmgjxt.mvp.model.main.fragment.StudyCenterChildModel_Factory;
import com.cy.bmgjxt.mvp.presenter.main.fragment.StudyCenterChildPresenter;
import com.cy.bmgjxt.mvp.presenter.main.fragment.StudyCenterChildPresenterFactory;
import com.cy.bmgjxt.mvp.ui.fragment.main.fragment.StudyCenterChildFragment;
import com.cy.bmgjxt.mvp.ui.fragment.main.fragment.StudyCenterChildFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStudyCenterChildComponent implements StudyCenterChildComponent {
  /**
   * Set once in initialize from the builder's view and handed to the presenter factory.
   */
  private Provider<StudyCenterInfoContract.StudyCenterInfoView> moduleProvider;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<StudyCenterChildModel> modelProvider;

  private Provider<AppManager> appUtilsProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<StudyCenterChildPresenter> presenterProvider;

  private Provider<StudyCenterCourseAdapter> injectorProvider;

  private DaggerStudyCenterChildComponent(
      com.jess.arms.di.component.AppComponent appComponentParam, StudyCenterInfoContract.StudyCenterInfoView moduleParam) {

    // Provider fields are assigned only here, so they are all set before inject can run.
    initialize(appComponentParam, moduleParam);
  }

  public static StudyCenterChildComponent.StudyCenterChildComponentBuilder builder() {
    return new StudyCenterChildComponentBuilderImpl();
  }

  /**
   * Assignment order matters because each factory call reads the provider fields at that moment.
   * appManagerProvider, gsonProvider and applicationProvider must be set before the model line.
   * The model, view, error-handler, image-loader and app-manager providers must be set before the
   * presenter line. Moving a line up would pass null into a factory.
   */
  private void initialize(
      final com.jess.arms.di.component.AppComponent appComponentParam, final StudyCenterInfoContract.StudyCenterInfoView moduleParam) {
    this.appManagerProvider = new StudyCenterChildAppManagerProvider(appComponentParam);
    this.gsonProvider = new StudyCenterChildGsonProvider(appComponentParam);
    this.applicationProvider = new StudyCenterChildApplicationProvider(appComponentParam);
    // DoubleCheck memoizes here: the first get() runs the model factory with the three app-level
    // providers, and every later get() on this component returns that same model.
    this.modelProvider =
        DoubleCheck.provider(
            StudyCenterChildModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // get() on this provider always returns the exact view object passed to the builder's module
    // method.
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new StudyCenterChildRxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new StudyCenterChildImageLoaderProvider(appComponentParam);
    this.appUtilsProvider = new StudyCenterChildAppUtilsProvider(appComponentParam);
    // The raw Provider cast drops the generic type, so the compiler does not check modelProvider
    // against the factory's first parameter. The presenter is memoized, so injecting two fragments
    // through one component gives both the same presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            StudyCenterChildPresenterFactory.create(
                (Provider) modelProvider,
                moduleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appUtilsProvider));
    // The adapter factory takes no inputs, and DoubleCheck keeps one adapter per component
    // instance.
    this.injectorProvider =
        DoubleCheck.provider(StudyCenterChildFactory.create());
  }

  /**
   * Sets the presenter through the base-fragment injector, then the adapter through the fragment's
   * own injector. Both values come from memoized providers, so repeat calls reuse them. Returns
   * the same instance it was given.
   */
  private StudyCenterChildFragment injectFragment(StudyCenterChildFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    StudyCenterChildFragment_MembersInjector.injectAdapter(instance, injectorProvider.get());
    return instance;
  }

  @Override
  public void inject(StudyCenterChildFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Both fields start null, and the setters reject null with checkNotNull. build() throws
   * IllegalStateException, naming the missing type, if either was never set. Each build() creates
   * a new component, so presenter, model and adapter are not shared across builds.
   */
  private static final class StudyCenterChildComponentBuilderImpl
      implements StudyCenterChildComponentBuilder {
    private StudyCenterInfoContract.StudyCenterInfoView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public StudyCenterChildComponent build() {
      Preconditions.checkBuilderRequirement(module, StudyCenterInfoContract.StudyCenterInfoView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerStudyCenterChildComponent(appComponent, module);
    }

    @Override
    public StudyCenterChildComponentBuilderImpl appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StudyCenterChildComponentBuilderImpl module(StudyCenterInfoContract.StudyCenterInfoView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Not memoized. Every get() calls appComponent.repositoryManager() again, so any reuse of the result is up to
   * appComponent. The providers below follow the same pattern.
   */
  private static class StudyCenterChildAppManagerProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    StudyCenterChildAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the app component returns null, checkNotNull throws NullPointerException with this
      // message instead of passing null into the graph.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class StudyCenterChildGsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    StudyCenterChildGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class StudyCenterChildApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    StudyCenterChildApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class StudyCenterChildAppUtilsProvider implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    StudyCenterChildAppUtilsProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class StudyCenterChildRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    StudyCenterChildRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class StudyCenterChildImageLoaderProvider implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    StudyCenterChildImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
