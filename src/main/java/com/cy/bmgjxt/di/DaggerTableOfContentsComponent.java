/*
 * Assembles the object graph behind TableOfContentsActivity. Builder takes an AppComponent and a
 * TableOfContentsContract.TableOfContentsView. The constructor then creates providers so that each
 * exists before anything that consumes it. Adapter classes pull shared objects out of the
 * AppComponent on demand, while the model and the presenter are memoized once per component
 * instance. Calling inject stores that single presenter on the activity.
 */
package com.cy.bmgjxt.di;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.home.TableOfContentsContract;
import com.cy.bmgjxt.mvp.model.other.TableOfContentsModel;
import com.cy.bmgjxt.mvp.model.other.TableOfContentsModelFactory;
import com.cy.bmgjxt.mvp.presenter.other.TableOfContentsPresenter;
import com.cy.bmgjxt.mvp.presenter.other.TableOfContentsPresenter_Factory;
import com.cy.bmgjxt.mvp.ui.activity.other.TableOfContentsActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTableOfContentsComponent implements TableOfContentsComponent {
  // Assigned once in initialize and then left unchanged. It delegates to the AppComponent on each
  // get.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Wrapped by DoubleCheck, so TableOfContentsModel is built lazily on the first get and then
  // shared.
  private Provider<TableOfContentsModel> modelProvider;

  // Holds the view given to the builder, and always hands back that same instance.
  private Provider<TableOfContentsContract.TableOfContentsView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized, so two activities injected through one component would receive the same presenter.
  private Provider<TableOfContentsPresenter> tableOfContentsPresenterProvider;

  // Reachable only from Builder.build, after both arguments have passed their null and presence
  // checks.
  private DaggerTableOfContentsComponent(AppComponent appComponent, TableOfContentsContract.TableOfContentsView view) {
    initialize(appComponent, view);

  }

  public static TableOfContentsComponent.Builder builder() {
    return new Builder();
  }

  // Factories keep references to the provider fields they receive, so statements must stay in this
  // order. The repository, Gson and Application providers come before the model provider, and all
  // six presenter inputs come before the presenter provider. Swapping them would pass null
  // providers.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final TableOfContentsContract.TableOfContentsView view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider =
        DoubleCheck.provider(TableOfContentsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The only binding supplied by the caller rather than by the AppComponent.
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The raw Provider cast hands modelProvider over without a generic check, which the
    // class-level suppressions cover.
    this.tableOfContentsPresenterProvider =
        DoubleCheck.provider(TableOfContentsPresenter_Factory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TableOfContentsActivity activity) {
    injectTableOfContentsActivity(activity);
  }

  // The first call runs the presenter factory, and later calls reuse the memoized result. The
  // presenter is stored on the activity through BaseActivity_MembersInjector, and the same
  // activity is returned.
  private TableOfContentsActivity injectTableOfContentsActivity(TableOfContentsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, tableOfContentsPresenterProvider.get());
    return instance;
  }

  // Both setters reject null immediately with NullPointerException, and a repeated call simply
  // replaces the earlier value.
  private static final class Builder implements TableOfContentsComponent.Builder {
    private AppComponent appComponent;

    private TableOfContentsContract.TableOfContentsView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(TableOfContentsContract.TableOfContentsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException if either input was never supplied, checking view before
     * appComponent. Each successful call creates an independent component.
     */
    @Override
    public TableOfContentsComponent build() {
      Preconditions.checkBuilderRequirement(view, TableOfContentsContract.TableOfContentsView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTableOfContentsComponent(appComponent, view);
    }
  }

  // Calls appComponent.gson() on every get. A null result throws NullPointerException with the
  // message below.
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Forwards the ImageLoader that the presenter needs, with the same null check.
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Forwards the AppManager for the presenter.
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Forwards the repository manager into the model factory.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Forwards the RxErrorHandler without storing it.
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Forwards the Application, which both the model and the presenter factories take.
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
