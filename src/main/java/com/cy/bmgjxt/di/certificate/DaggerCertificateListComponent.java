/*
 * Wires the object graph for CertificateListActivity. The builder collects a View2 and an
 * AppComponent, the constructor builds a chain of providers from them, and inject() pulls the
 * presenter and adapter out of that chain into the activity. Shared objects (repository manager,
 * Gson, Application, error handler, image loader, app manager) are read from AppComponent through
 * small adapter providers. The model, presenter and adapter are each wrapped in DoubleCheck, so
 * one instance of each exists per component. Injecting a second activity with the same component
 * hands it the same presenter and adapter.
 */
package com.cy.bmgjxt.di.certificate;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.certificate.CertificateContract;
import com.cy.bmgjxt.adapter.CertificateAdapter;
import com.cy.bmgjxt.di.module.certificate.CertificateAdapterFactory;
import com.cy.bmgjxt.mvp.model.certificate.CertificateListModel;
import com.cy.bmgjxt.mvp.model.certificate.CertificateListModelFactory;
import com.cy.bmgjxt.mvp.presenter.certificate.CertificateListPresenter;
import com.cy.bmgjxt.mvp.presenter.certificate.CertificateListPresenterFactory;
import com.cy.bmgjxt.mvp.ui.activity.certificate.CertificateListActivity;
import com.cy.bmgjxt.mvp.ui.activity.certificate.CertificateListActivityMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCertificateListComponent implements CertificateListComponent {
  // Wraps the View2 passed to the builder; the presenter receives this exact object.
  private Provider<CertificateContract.View2> moduleProvider;

  private Provider<CertificateListModel> certificateListModelProvider;

  // Unlike the DoubleCheck fields, these adapter providers cache nothing: every get() asks
  // AppComponent again.
  private ApplicationProvider applicationProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private CacheProvider cacheProvider;

  private GsonProvider gsonProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<CertificateListPresenter> certificateListPresenterProvider;

  private Provider<CertificateAdapter> adapterProvider;

  private DaggerCertificateListComponent(
      AppComponent appComponentParam, CertificateContract.View2 viewParam) {

    // Providers are all built here, but no model, presenter or adapter exists until inject() calls
    // get().
    initialize(appComponentParam, viewParam);
  }

  public static CertificateListComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(
      final AppComponent appComponentParam, final CertificateContract.View2 viewParam) {

    // Order matters because each factory stores the provider references it is given. A provider
    // field must be assigned before any factory that uses it. Creating the model factory before
    // cacheProvider, gsonProvider and applicationProvider would capture null.
    this.cacheProvider = new CacheProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // DoubleCheck makes the model a lazy singleton for this component: the factory runs on the
    // first get(), and the presenter reuses that result.
    this.certificateListModelProvider =
        DoubleCheck.provider(
            CertificateListModelFactory.create(
                cacheProvider, gsonProvider, applicationProvider));

    // The view already exists, so it is wrapped rather than built; every get() returns that same
    // object.
    this.moduleProvider = InstanceFactory.create(viewParam);

    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    // The raw Provider cast passes the model provider without a generic check, which the
    // class-level unchecked and rawtypes suppression covers. The presenter takes the model, the
    // view and four AppComponent objects in this argument order.
    this.certificateListPresenterProvider =
        DoubleCheck.provider(
            CertificateListPresenterFactory.create(
                (Provider) certificateListModelProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The adapter factory takes no dependencies; DoubleCheck still keeps a single adapter per
    // component.
    this.adapterProvider =
        DoubleCheck.provider(CertificateAdapterFactory.create());
  }

  @Override
  public void inject(CertificateListActivity activity) {
    injectCertificateListActivity(activity);
  }

  // Sets the presenter through the base activity injector first, then the adapter. Each get()
  // either creates the cached instance or returns the one already made. Returns the same activity
  // it was given.
  private CertificateListActivity injectCertificateListActivity(
      CertificateListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, certificateListPresenterProvider.get());
    CertificateListActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  // Holds the two required inputs until build(). Both setters reject null at once with
  // NullPointerException.
  private static final class Builder implements CertificateListComponent.Builder {
    private CertificateContract.View2 view;

    private AppComponent appComponent;

    @Override
    public CertificateListComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type, so a
      // component cannot be built with either input unset.
      Preconditions.checkBuilderRequirement(view, CertificateContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCertificateListComponent(appComponent, view);
    }

    @Override
    public Builder certificateListModule(CertificateContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Supplies IRepositoryManager from AppComponent to the model factory. A null result fails here
  // with NullPointerException and this message instead of reaching the model.
  private static class CacheProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Follows the same pattern as the other adapter providers: one AppComponent call per get(), with
  // a null check.
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
