/*
 * Builds and holds the object graph behind ClassAttendanceComponent. The Builder collects the
 * attendance view and the AppComponent, then initialize wires the providers in dependency order.
 * Thin wrappers read shared objects from AppComponent. The model is made from the repository
 * manager, Gson and Application, and the presenter from the model, the view and the remaining app
 * objects. DoubleCheck memoises the model and the presenter, so one component hands out at most
 * one of each, created lazily on the first inject. inject then stores that presenter in the
 * activity through BaseActivity_MembersInjector.
 */
package com.cy.bmgjxt.classinfo.di;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.classroom.ClassAttendanceContract;
import com.cy.bmgjxt.mvp.model.classinfo.ClassAttendanceModel;
import com.cy.bmgjxt.mvp.model.classinfo.ClassAttendanceModelFactory;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassAttendancePresenter;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassAttendancePresenterFactory;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassAttendanceActivity;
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

public final class DaggerClassAttendanceComponent implements ClassAttendanceComponent {
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Gson> gsonProviderRef;

  /**
   * Always returns the exact view instance that was handed to the Builder.
   */
  private Provider<ClassAttendanceContract.View> moduleProvider;

  private Provider<ClassAttendanceModel> classAttendanceModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoised, so every inject on this component receives the same presenter object.
   */
  private Provider<ClassAttendancePresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * inputs are present.
   */
  private DaggerClassAttendanceComponent(Builder builder) {

    initialize(builder);
  }

  public static ClassAttendanceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before it is passed to a factory, because a factory keeps the
   * reference it receives at create time; moving the model or presenter step above its inputs
   * would hand it null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProviderRef =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // DoubleCheck turns the model into one lazy instance for this component, shared by the
    // presenter however often the presenter provider is asked.
    this.classAttendanceModelProvider =
        DoubleCheck.provider(
            ClassAttendanceModelFactory.create(repositoryManagerProvider, gsonProviderRef, applicationProvider));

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
            ClassAttendancePresenterFactory.create(
                (Provider) classAttendanceModelProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ClassAttendanceActivity activity) {
    injectClassAttendanceActivity(activity);
  }

  /**
   * Asking for the presenter here starts the whole chain on first use (presenter, then model, then
   * AppComponent lookups); later calls reuse the cached presenter and model.
   */
  private ClassAttendanceActivity injectClassAttendanceActivity(ClassAttendanceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs: the setters reject null at once with NullPointerException,
   * and build() throws IllegalStateException if either was never set.
   */
  private static final class Builder implements ClassAttendanceComponent.Builder {
    private ClassAttendanceContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ClassAttendanceContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ClassAttendanceComponent build() {
      // A missing input fails here, at build time, rather than later during inject.
      Preconditions.checkBuilderRequirement(view, ClassAttendanceContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerClassAttendanceComponent(this);
    }
  }

  /**
   * Each wrapper asks AppComponent again on every get() and caches nothing itself; a null from
   * AppComponent throws NullPointerException with the given message.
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
   * Feeds the image loader to the presenter factory only.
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
   * Used by both the model and the presenter factories.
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
   * Feeds Gson to the model factory only.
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
   * Feeds the repository manager to the model factory only.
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
