/*
 * Wires VerifiedActivity to a VerifiedPresenter. Builder collects an AppComponent and a
 * FaceVerifyContract.FaceVerifyView. Providers are created in dependency order, with adapters
 * reading the shared objects from the AppComponent. The VerifiedModel and the presenter are each
 * built once, on first use, per component instance.
 */
package com.cy.bmgjxt.di;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.home.FaceVerifyContract;
import com.cy.bmgjxt.mvp.model.other.VerifiedModel;
import com.cy.bmgjxt.mvp.model.other.VerifiedModelFactory;
import com.cy.bmgjxt.mvp.presenter.other.VerifiedPresenter;
import com.cy.bmgjxt.mvp.presenter.other.VerifiedPresenter_Factory;
import com.cy.bmgjxt.mvp.ui.activity.other.VerifiedActivity;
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
public final class DaggerVerifiedComponent implements VerifiedComponent {
  // Set once in initialize. Every get asks the AppComponent again.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // DoubleCheck makes the first get create the model, and later gets return it unchanged.
  private Provider<VerifiedModel> modelProvider;

  // Returns the builder's view on every get, so the component never creates a view itself.
  private Provider<FaceVerifyContract.FaceVerifyView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized, so there is one VerifiedPresenter per component instance.
  private Provider<VerifiedPresenter> verifiedPresenterProvider;

  // Private, so construction goes only through Builder.build and its checks.
  private DaggerVerifiedComponent(AppComponent appComponent, FaceVerifyContract.FaceVerifyView view) {
    initialize(appComponent, view);

  }

  public static VerifiedComponent.Builder builder() {
    return new Builder();
  }

  // Each factory holds the provider fields it is given, so consumers must come after what they
  // consume. The three model inputs precede modelProvider, and modelProvider plus the other
  // presenter inputs precede the presenter provider.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final FaceVerifyContract.FaceVerifyView view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider =
        DoubleCheck.provider(VerifiedModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The raw Provider cast skips the generic check on modelProvider, which the class-level
    // suppressions cover.
    this.verifiedPresenterProvider =
        DoubleCheck.provider(VerifiedPresenter_Factory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(VerifiedActivity activity) {
    injectVerifiedActivity(activity);
  }

  // Gets the memoized presenter, creating it on the first call. It is then placed on the activity
  // through BaseActivity_MembersInjector.
  private VerifiedActivity injectVerifiedActivity(VerifiedActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, verifiedPresenterProvider.get());
    return instance;
  }

  // Each setter throws NullPointerException on null at once, and a second call replaces the first
  // value.
  private static final class Builder implements VerifiedComponent.Builder {
    private AppComponent appComponent;

    private FaceVerifyContract.FaceVerifyView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(FaceVerifyContract.FaceVerifyView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException when view or appComponent is missing, with view checked first.
     * Otherwise returns a new component with its own model and presenter.
     */
    @Override
    public VerifiedComponent build() {
      Preconditions.checkBuilderRequirement(view, FaceVerifyContract.FaceVerifyView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVerifiedComponent(appComponent, view);
    }
  }

  // Fetches Gson from the AppComponent per get. A null result throws NullPointerException with the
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

  // Forwards the ImageLoader for the presenter.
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

  // Forwards the AppManager, a presenter input.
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

  // Forwards the repository manager to the model factory.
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

  // Forwards the RxErrorHandler, uncached.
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

  // Forwards the Application, shared by the model and the presenter factories.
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
