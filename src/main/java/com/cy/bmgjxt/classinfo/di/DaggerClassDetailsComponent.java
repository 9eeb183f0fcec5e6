/*
 * Builds and holds the object graph behind ClassDetailsComponent. The Builder takes the details
 * view (stored in a field named module) and the AppComponent. initialize chains providers:
 * AppComponent wrappers feed a DoubleCheck-memoised model built from the repository manager, Gson
 * and Application. That model, the view and the other app objects feed a memoised presenter.
 * inject hands the single presenter of this component to ClassDetailsActivity through
 * BaseActivity_MembersInjector, building model and presenter lazily on the first call.
 */
package com.cy.bmgjxt.classinfo.di;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.classroom.ClassDetailsContract;
import com.cy.bmgjxt.mvp.model.classinfo.ClassDetailsModel;
import com.cy.bmgjxt.mvp.model.classinfo.ClassDetailsModelFactory;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassDetailsPresenter;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassDetailsPresenterFactory;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassDetailsActivity;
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

public final class DaggerClassDetailsComponent implements ClassDetailsComponent {
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Gson> gsonProviderRef;

  /**
   * Always returns the view instance held in Builder.module.
   */
  private Provider<ClassDetailsContract.View> moduleProvider;

  private Provider<ClassDetailsModel> classDetailsModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoised, so repeated inject calls on one component share one presenter.
   */
  private Provider<ClassDetailsPresenter> presenterProvider;

  /**
   * Reached only through Builder.build(), after both inputs were verified.
   */
  private DaggerClassDetailsComponent(Builder builder) {

    initialize(builder);
  }

  public static ClassDetailsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each factory captures the provider references it is given, so every
   * input must be assigned before the factory that uses it; otherwise the factory would keep null
   * and fail on first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProviderRef =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // One lazily created model per component, reused for every presenter request.
    this.classDetailsModelProvider =
        DoubleCheck.provider(
            ClassDetailsModelFactory.create(repositoryManagerProvider, gsonProviderRef, applicationProvider));

    // Reads Builder.module, which is where the module(...) setter stores the view.
    this.moduleProvider = InstanceFactory.create(builder.module);

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // the presenter factory takes the model as the contract's model type
    this.presenterProvider =
        DoubleCheck.provider(
            ClassDetailsPresenterFactory.create(
                (Provider) classDetailsModelProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ClassDetailsActivity activity) {
    injectClassDetailsActivity(activity);
  }

  /**
   * The first presenterProvider.get() creates the model and presenter and pulls the shared objects
   * from AppComponent; afterwards the cached presenter is returned.
   */
  private ClassDetailsActivity injectClassDetailsActivity(ClassDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build(); null passed to either setter throws
   * NullPointerException immediately.
   */
  private static final class Builder implements ClassDetailsComponent.Builder {
    private ClassDetailsContract.View module;

    private AppComponent appComponent;

    @Override
    public Builder module(ClassDetailsContract.View view) {
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ClassDetailsComponent build() {
      // Throws IllegalStateException naming the missing type when a setter was skipped, so an
      // incomplete graph is never constructed.
      Preconditions.checkBuilderRequirement(module, ClassDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerClassDetailsComponent(this);
    }
  }

  /**
   * Wrappers below delegate to AppComponent on every get() without caching and turn a null result
   * into a NullPointerException with the given message.
   */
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

  /**
   * Supplies the image loader to the presenter factory.
   */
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

  /**
   * Supplies the RxErrorHandler to the presenter factory.
   */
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

  /**
   * Shared by the model and presenter factories.
   */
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

  /**
   * Gson goes to the model factory only.
   */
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

  /**
   * The repository manager goes to the model factory only.
   */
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
}
