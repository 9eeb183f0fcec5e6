/*
 * Builds the object graph for SignatureActivity from an AppComponent and a
 * SignatureContract.SignatureView, then gives the activity its presenter. The Builder collects and
 * checks both inputs. The constructor wires the providers in dependency order, and small adapters
 * forward the app-wide objects from the AppComponent. The model and the presenter are each created
 * on first request and then reused for the life of this component.
 */
package com.cy.bmgjxt.di;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.home.SignatureContract;
import com.cy.bmgjxt.mvp.model.other.SignatureModel;
import com.cy.bmgjxt.mvp.model.other.SignatureModelFactory;
import com.cy.bmgjxt.mvp.presenter.other.SignaturePresenter;
import com.cy.bmgjxt.mvp.presenter.other.SignaturePresenter_Factory;
import com.cy.bmgjxt.mvp.ui.activity.other.SignatureActivity;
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
public final class DaggerSignatureComponent implements SignatureComponent {
  // Each provider field is set once in initialize. The AppComponent-backed ones call the
  // AppComponent again on every get.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // DoubleCheck makes the first get build the SignatureModel, and later gets return that same
  // object.
  private Provider<SignatureModel> modelProvider;

  private Provider<SignatureContract.SignatureView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized like modelProvider, so there is one SignaturePresenter per component instance.
  private Provider<SignaturePresenter> signaturePresenterProvider;

  // Private, so instances come only from Builder.build, which has already checked both arguments.
  private DaggerSignatureComponent(AppComponent appComponent, SignatureContract.SignatureView view) {
    initialize(appComponent, view);

  }

  public static SignatureComponent.Builder builder() {
    return new Builder();
  }

  // Order matters here because each factory captures the provider fields as they are at call time.
  // For example, the repository, Gson and Application providers must exist before modelProvider,
  // and modelProvider and viewProvider must exist before the presenter provider, or the factories
  // would hold nulls.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final SignatureContract.SignatureView view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider =
        DoubleCheck.provider(SignatureModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Every get returns the exact view passed to the builder. It is the only binding not drawn
    // from the AppComponent.
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The raw Provider cast passes modelProvider to the presenter factory with no generic type
    // check, which the class-level suppressions cover.
    this.signaturePresenterProvider =
        DoubleCheck.provider(SignaturePresenter_Factory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(SignatureActivity activity) {
    injectSignatureActivity(activity);
  }

  // The first call creates the presenter and later calls reuse it. BaseActivity_MembersInjector
  // then stores it on the activity.
  private SignatureActivity injectSignatureActivity(SignatureActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, signaturePresenterProvider.get());
    return instance;
  }

  // Each setter throws NullPointerException at once on null, and calling a setter twice keeps the
  // later value.
  private static final class Builder implements SignatureComponent.Builder {
    private AppComponent appComponent;

    private SignatureContract.SignatureView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(SignatureContract.SignatureView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException if view or appComponent was never set, checking view first.
     * Otherwise each call yields a fresh component with its own model and presenter.
     */
    @Override
    public SignatureComponent build() {
      Preconditions.checkBuilderRequirement(view, SignatureContract.SignatureView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSignatureComponent(appComponent, view);
    }
  }

  // Asks the AppComponent for Gson on every get. A null result throws NullPointerException with
  // the message below instead of reaching the model factory.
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

  // Same forwarding pattern, for the ImageLoader the presenter receives.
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

  // Forwards the AppManager, another presenter input.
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

  // Forwards the repository manager, the first of the model's three inputs.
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

  // Forwards the RxErrorHandler to the presenter, without caching it here.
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

  // Forwards the Application, the one AppComponent object that both the model factory and the
  // presenter factory receive.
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
