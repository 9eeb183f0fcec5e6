/*
 * Assembles the dependency graph for StudyCenterFragment. Providers backed by AppComponent
 * accessors feed the StudyCenterModel factory and then the StudyCenterPresenter factory. The
 * injected fragment receives that presenter in its mPresenter field. Both the view and the
 * AppComponent must be given to the builder before build() succeeds. The model and presenter are
 * cached per component instance, while the AppComponent-backed providers query the AppComponent on
 * each get().
 */
package com.cy.bmgjxt.di.component;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.contract.main.StudyCenterContract;
import com.cy.bmgjxt.mvp.model.main.StudyCenterModel;
import com.cy.bmgjxt.mvp.model.main.StudyCenterModelFactory;
import com.cy.bmgjxt.mvp.presenter.main.StudyCenterPresenter;
import com.cy.bmgjxt.mvp.presenter.main.StudyCenterPresenterFactory;
import com.cy.bmgjxt.mvp.ui.fragment.main.StudyCenterFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Needed for the raw Provider cast used when handing the model provider to the presenter factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStudyCenterComponent implements StudyCenterComponent {
  // Together with gsonProvider and applicationProvider, this provider is passed to
  // StudyCenterModelFactory to build the model.
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<StudyCenterModel> studyCenterModelProvider;

  // Holds exactly the view passed to Builder.view, so the presenter is bound to that instance.
  private Provider<StudyCenterContract.StudyCenterView> studyCenterViewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  // Delivers appComponent.imageLoader(). The following field delivers appComponent.appManager().
  private Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private Provider<StudyCenterPresenter> studyCenterPresenterProvider;

  // This constructor is reached only from Builder.build(), after both inputs have been checked for
  // null.
  private DaggerStudyCenterComponent(com.jess.arms.di.component.AppComponent appComponentParam, StudyCenterContract.StudyCenterView studyCenterViewParam) {

    initialize(appComponentParam, studyCenterViewParam);
  }

  public static StudyCenterComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final StudyCenterContract.StudyCenterView studyCenterViewParam) {
    // These assignments must come before the factory calls. The factories receive the field values
    // as they stand, so a later assignment would leave them holding null.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Thanks to DoubleCheck, StudyCenterModel is constructed once, on first demand, and then
    // returned for every further request on this component.
    this.studyCenterModelProvider = DoubleCheck.provider(
        StudyCenterModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.studyCenterViewProvider = InstanceFactory.create(studyCenterViewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Cached the same way: every fragment injected by this component gets the same
    // StudyCenterPresenter. The model provider is passed through a raw cast, so its generic type
    // is not checked here.
    this.studyCenterPresenterProvider = DoubleCheck.provider(
        StudyCenterPresenterFactory.create(
            (Provider) studyCenterModelProvider,
            studyCenterViewProvider,
            errorHandlerProvider,
            applicationProvider,
            repositoryManagerProvider,
            imageLoaderProvider));
  }

  // The first call builds the model and presenter; later calls only reassign the cached presenter.
  private StudyCenterFragment injectStudyCenterFragment(StudyCenterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, studyCenterPresenterProvider.get());
    return instance;
  }

  // Injects in place and returns nothing. The caller keeps its own fragment reference.
  @Override
  public void inject(StudyCenterFragment instance) {
    injectStudyCenterFragment(instance);
  }

  // The view and the AppComponent can be set in any order. Passing null to either setter fails
  // immediately with a NullPointerException.
  private static final class Builder implements StudyCenterComponent.Builder {
    private StudyCenterContract.StudyCenterView studyCenterView;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public StudyCenterComponent build() {
      // If either input was never set, build() throws an IllegalStateException naming that type.
      // The view is checked before the AppComponent.
      Preconditions.checkBuilderRequirement(studyCenterView, StudyCenterContract.StudyCenterView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerStudyCenterComponent(appComponent, studyCenterView);
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(StudyCenterContract.StudyCenterView view) {
      this.studyCenterView = Preconditions.checkNotNull(view);
      return this;
    }
  }

  // Each provider of this kind calls the matching AppComponent accessor on every get() and caches
  // nothing. A null result throws a NullPointerException carrying the shown message.
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Returns the ImageLoader from the AppComponent.
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Returns the AppManager from the AppComponent.
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
