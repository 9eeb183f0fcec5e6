/*
 * Wires the objects a TeaShowFragment needs and sets its presenter and adapter. The static
 * builder() returns a builder that must receive both an AppComponent and a TeacherView before
 * build() constructs the component. Construction immediately runs initialize to create every
 * provider. App-level services come from six forwarding providers that ask the AppComponent on
 * each get(), while the model, presenter and adapter are cached per component with DoubleCheck.
 * Calling inject(fragment) then pulls the presenter and adapter and stores them on the fragment.
 */
package com.cy.bmgjxt.di.component2;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.di.module.main.fragment.TeaShowFactory;
import com.cy.bmgjxt.contract.training.TeacherContract;
import com.cy.bmgjxt.adapter.TeaShowAdapter;
import com.cy.bmgjxt.mvp.model.main.fragment.TeaShowModel;
import com.cy.bmgjxt.mvp.model.main.fragment.TeaShowModelFactory;
import com.cy.bmgjxt.mvp.presenter.main.fragment.TeaShowPresenter;
import com.cy.bmgjxt.mvp.presenter.main.fragment.TeaShowPresenterFactory;
import com.cy.bmgjxt.mvp.ui.fragment.main.fragment.TeaShowFragment;
import com.cy.bmgjxt.mvp.ui.fragment.main.fragment.TeaShowFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTeaShowComponent implements TeaShowComponent {
  /**
   * Assigned from the builder's view and passed to the presenter factory.
   */
  private Provider<TeacherContract.TeacherView> moduleProvider;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<TeaShowModel> modelProvider;

  private Provider<AppManager> appUtilsProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<TeaShowPresenter> presenterProvider;

  private Provider<TeaShowAdapter> injectorProvider;

  private DaggerTeaShowComponent(
      com.jess.arms.di.component.AppComponent appComponentParam, TeacherContract.TeacherView moduleParam) {

    // initialize runs once per component, so all provider fields are non-null by the time inject
    // can be called.
    initialize(appComponentParam, moduleParam);
  }

  public static TeaShowComponent.TeaShowComponentBuilder builder() {
    return new TeaShowComponentBuilderImpl();
  }

  /**
   * Fields are read when each factory is called, so the order below is required. The three
   * providers for the model come first, then the model, view and remaining app providers, and only
   * then the presenter. Reordering would pass null providers in.
   */
  private void initialize(
      final com.jess.arms.di.component.AppComponent appComponentParam, final TeacherContract.TeacherView moduleParam) {
    this.appManagerProvider = new TeaShowAppManagerProvider(appComponentParam);
    this.gsonProvider = new TeaShowGsonProvider(appComponentParam);
    this.applicationProvider = new TeaShowApplicationProvider(appComponentParam);
    // Cached: the first get() builds a TeaShowModel from the repository manager, Gson and
    // Application providers, and later calls return that object.
    this.modelProvider =
        DoubleCheck.provider(
            TeaShowModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Wraps the TeacherView from the builder so every get() yields that same view.
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new TeaShowRxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new TeaShowImageLoaderProvider(appComponentParam);
    this.appUtilsProvider = new TeaShowAppUtilsProvider(appComponentParam);
    // The cast to raw Provider removes generic checking on the model argument. Caching here means
    // repeated inject calls on one component share a presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            TeaShowPresenterFactory.create(
                (Provider) modelProvider,
                moduleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appUtilsProvider));
    // No dependencies go into the adapter factory, and the result is cached like the presenter.
    this.injectorProvider = DoubleCheck.provider(TeaShowFactory.create());
  }

  /**
   * The presenter goes into the field declared on the base fragment and the adapter into the
   * TeaShowFragment field. Each get() comes from a cached provider, so a second call injects the
   * same objects.
   */
  private TeaShowFragment injectFragment(TeaShowFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    TeaShowFragment_MembersInjector.injectAdapter(instance, injectorProvider.get());
    return instance;
  }

  @Override
  public void inject(TeaShowFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * build() checks the view first, then the app component, and throws IllegalStateException for
   * the first one missing. The setters throw NullPointerException on null and return this for
   * chaining. Each build() produces a fresh component with fresh cached objects.
   */
  private static final class TeaShowComponentBuilderImpl implements TeaShowComponentBuilder {
    private TeacherContract.TeacherView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public TeaShowComponent build() {
      Preconditions.checkBuilderRequirement(module, TeacherContract.TeacherView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerTeaShowComponent(appComponent, module);
    }

    @Override
    public TeaShowComponentBuilderImpl appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TeaShowComponentBuilderImpl module(TeacherContract.TeacherView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Each get() goes back to appComponent.repositoryManager() with no caching. The other app-component providers
   * below work the same way.
   */
  private static class TeaShowAppManagerProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    TeaShowAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the app component ends here with a NullPointerException carrying the message
      // below.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TeaShowGsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    TeaShowGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TeaShowApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    TeaShowApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TeaShowAppUtilsProvider implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    TeaShowAppUtilsProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TeaShowRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    TeaShowRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TeaShowImageLoaderProvider implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    TeaShowImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
