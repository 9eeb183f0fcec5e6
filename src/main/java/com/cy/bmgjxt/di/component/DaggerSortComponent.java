/*
 * Builds the object graph for SortFragment. It wraps AppComponent accessors as providers, feeds
 * them into the SortModel and SortPresenter factories, and writes the resulting presenter into the
 * fragment's mPresenter field. A component can only be made through builder(), and build() needs
 * both the view and the AppComponent. The model and presenter are each created once per component
 * and reused by every later inject call. The other providers ask the AppComponent again on each
 * get().
 */
package com.cy.bmgjxt.di.component;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.contract.main.PlaceholderContract;
import com.cy.bmgjxt.mvp.model.main.SortModel;
import com.cy.bmgjxt.mvp.model.main.SortModelFactory;
import com.cy.bmgjxt.mvp.presenter.main.SortPresenter;
import com.cy.bmgjxt.mvp.presenter.main.SortPresenterFactory;
import com.cy.bmgjxt.mvp.ui.fragment.main.SortFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * These suppressions cover the raw Provider cast that passes the model provider to the presenter
 * factory in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSortComponent implements SortComponent {
  // Supplies the IRepositoryManager from the AppComponent. This field, gsonProvider and
  // applicationProvider are the three inputs of SortModelFactory.
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SortModel> sortModelProvider;

  // Wraps the view given to the builder, so the presenter always receives that same instance.
  private Provider<PlaceholderContract.PlaceholderView> sortViewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  // Yields the AppComponent's ImageLoader through RepositoryManagerProvider. The next field yields
  // the AppManager through ImageLoaderProvider.
  private Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private Provider<SortPresenter> sortPresenterProvider;

  // The constructor is private, so the only route in is Builder.build(), which has already checked
  // both arguments.
  private DaggerSortComponent(com.jess.arms.di.component.AppComponent appComponentParam, PlaceholderContract.PlaceholderView sortViewParam) {

    initialize(appComponentParam, sortViewParam);
  }

  public static SortComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final PlaceholderContract.PlaceholderView sortViewParam) {
    // Every leaf provider is assigned before the factory calls below read it. The create calls
    // take the field values at that moment, so moving them earlier would pass null providers.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck memoizes: the first get() builds the SortModel, and every later get() on this
    // component returns that same object.
    this.sortModelProvider = DoubleCheck.provider(
        SortModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.sortViewProvider = InstanceFactory.create(sortViewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Also memoized, so one SortPresenter is shared by every fragment injected through this
    // component. The raw cast on the model provider removes the generic check on that argument.
    this.sortPresenterProvider = DoubleCheck.provider(
        SortPresenterFactory.create(
            (Provider) sortModelProvider,
            sortViewProvider,
            errorHandlerProvider,
            applicationProvider,
            repositoryManagerProvider,
            imageLoaderProvider));
  }

  // Sets mPresenter through the BaseFragment members injector. The first call here is what
  // triggers building the model and presenter.
  private SortFragment injectSortFragment(SortFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, sortPresenterProvider.get());
    return instance;
  }

  // Fills the given fragment in place. Calling it twice reuses the same presenter.
  @Override
  public void inject(SortFragment instance) {
    injectSortFragment(instance);
  }

  // Collects the two inputs, which may be set in either order. Each setter rejects null at once
  // with a NullPointerException and returns this for chaining.
  private static final class Builder implements SortComponent.Builder {
    private PlaceholderContract.PlaceholderView sortView;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public SortComponent build() {
      // A missing view or AppComponent makes build() throw an IllegalStateException naming the
      // missing type. The view is checked first.
      Preconditions.checkBuilderRequirement(sortView, PlaceholderContract.PlaceholderView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerSortComponent(appComponent, sortView);
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(PlaceholderContract.PlaceholderView view) {
      this.sortView = Preconditions.checkNotNull(view);
      return this;
    }
  }

  // Each nested provider keeps the AppComponent and delegates to it on every get(), with no
  // caching. If the accessor returns null, get() throws a NullPointerException with the message
  // shown.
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

  // Returns the AppComponent's ImageLoader, not a repository manager.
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

  // Returns the AppComponent's AppManager, not an image loader.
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
