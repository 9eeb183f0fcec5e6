/*
 * Builds and holds the object graph behind ClassFileComponent. The Builder's module(...) setter
 * stores the files view in a field named view, and the AppComponent is the other required input.
 * initialize wires AppComponent wrappers into a memoised model built from the repository manager,
 * Gson and Application. It then wires the model, the view and the other app objects into a
 * memoised presenter. inject gives ClassFileActivity this component's single presenter via
 * BaseActivity_MembersInjector, creating it on the first call.
 */
package com.cy.bmgjxt.classinfo.di;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.classroom.ClassFilesContract;
import com.cy.bmgjxt.mvp.model.classinfo.ClassFileModel;
import com.cy.bmgjxt.mvp.model.classinfo.ClassFileModelFactory;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassFilePresenter;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassFilePresenterFactory;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassFileActivity;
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

public final class DaggerClassFileComponent implements ClassFileComponent {
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Gson> gsonProviderRef;

  /**
   * Always yields the same view instance that the Builder received.
   */
  private Provider<ClassFilesContract.View> moduleProvider;

  private Provider<ClassFileModel> classFileModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoised, so one presenter per component instance.
   */
  private Provider<ClassFilePresenter> presenterProvider;

  /**
   * Only Builder.build() calls this, after checking that the view and appComponent are non-null.
   */
  private DaggerClassFileComponent(Builder builder) {

    initialize(builder);
  }

  public static ClassFileComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Inputs must be assigned before the factories that consume them, since each factory keeps the
   * provider references passed at create time; out of order, a factory would hold null and fail
   * when first asked.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProviderRef =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // DoubleCheck makes this model one lazy instance shared by the presenter.
    this.classFileModelProvider =
        DoubleCheck.provider(
            ClassFileModelFactory.create(repositoryManagerProvider, gsonProviderRef, applicationProvider));

    // Reads Builder.view, filled by the module(...) setter.
    this.moduleProvider = InstanceFactory.create(builder.view);

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // the presenter factory takes the model as the contract's model type
    this.presenterProvider =
        DoubleCheck.provider(
            ClassFilePresenterFactory.create(
                (Provider) classFileModelProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ClassFileActivity activity) {
    injectClassFileActivity(activity);
  }

  /**
   * The first get() builds the presenter and model and reads AppComponent; every later injection
   * with this component reuses that presenter.
   */
  private ClassFileActivity injectClassFileActivity(ClassFileActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs; a null passed to either setter throws NullPointerException
   * right away.
   */
  private static final class Builder implements ClassFileComponent.Builder {
    private ClassFilesContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder module(ClassFilesContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ClassFileComponent build() {
      // Throws IllegalStateException if a setter was never called, so build() never returns a
      // graph with a missing input.
      Preconditions.checkBuilderRequirement(view, ClassFilesContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerClassFileComponent(this);
    }
  }

  /**
   * Wrappers below look the object up in AppComponent on each get() with no caching of their own;
   * a null answer becomes a NullPointerException with the given message.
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
   * Feeds the image loader to the presenter factory.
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
   * Feeds the RxErrorHandler to the presenter factory.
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
   * Needed by both the model and presenter factories.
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
   * Gson is consumed by the model factory only.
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
   * Used only by the model factory.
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
