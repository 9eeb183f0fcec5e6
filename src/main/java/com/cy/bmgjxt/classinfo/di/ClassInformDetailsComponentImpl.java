/*
 * Builds the object graph for the class notice details screen and hands it to the activity. A
 * caller chains builder(), appComponent(...), module(view) and build(), then calls inject on the
 * activity. initialize wraps the AppComponent services in small providers, feeds them and the view
 * into the model and presenter factories, and also feeds the view provider into the photo preview
 * factory. The model, presenter and preview intent sit behind DoubleCheck providers, so repeated
 * injects through one component share them.
 */
package com.cy.bmgjxt.classinfo.di;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.classroom.MessageDetailContract;
import com.cy.bmgjxt.di.module.classinfo.ClassInformDetailsPhotoPreviewIntentFactory;
import com.cy.bmgjxt.mvp.model.classinfo.ClassInformDetailsModel;
import com.cy.bmgjxt.mvp.model.classinfo.ClassInformDetailsModelFactory;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassInformDetailsPresenter;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassInformDetailsPresenterFactory;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassInformDetailsActivity;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassInformDetailsActivityMembersInjector;
import com.cy.bmgjxt.mvp.ui.widget.photopreview.PhotoPreviewIntent;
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

/**
 * Implements ClassInformDetailsComponent for a class notice's details: the presenter and the
 * photo preview intent are each kept once per component instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassInformDetailsComponentImpl implements ClassInformDetailsComponent {
  // All provider fields are filled once by initialize while the constructor runs, and nothing
  // reassigns them later.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ClassInformDetailsModel> modelProvider;

  private Provider<MessageDetailContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // DoubleCheck wrapper: the first get() builds the presenter and every later get() returns that
  // same object.
  private Provider<ClassInformDetailsPresenter> classInformDetailsPresenterProvider;

  // Also behind DoubleCheck; its factory depends on the view provider, so it can only be created
  // after viewProvider is assigned.
  private Provider<PhotoPreviewIntent> photoPreviewIntentProvider;

  // Private, so components come only from Builder.build, which has already rejected a missing
  // AppComponent or view.
  private ClassInformDetailsComponentImpl(AppComponent appComponent, MessageDetailContract.View2 view) {
    initialize(appComponent, view);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponent, final MessageDetailContract.View2 view) {
    // The model factory takes the current values of these three providers, so they are assigned
    // first.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    // Gson goes only to the model factory.
    this.gsonProvider = new GsonProvider(appComponent);
    // Passed to both the model factory and the presenter factory.
    this.applicationProvider = new ApplicationProvider(appComponent);
    // One model per component, built on the first request.
    this.modelProvider =
        DoubleCheck.provider(ClassInformDetailsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Every request for the view returns the instance passed to the builder.
    this.viewProvider = InstanceFactory.create(view);
    // Only the presenter factory takes these three, so they must be assigned before it; below it,
    // the factory would get null fields.
    this.rxErrorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Kept like the model, so repeated inject calls on one component hand out the same presenter.
    // The raw cast hands the model provider over as the contract's model type.
    this.classInformDetailsPresenterProvider =
        DoubleCheck.provider(ClassInformDetailsPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // The preview intent is made from the view's activity, once per component.
    this.photoPreviewIntentProvider = DoubleCheck.provider(ClassInformDetailsPhotoPreviewIntentFactory.create(viewProvider));
  }

  @Override
  public void inject(ClassInformDetailsActivity activity) {
    injectClassInformDetailsActivity(activity);
  }

  // The presenter is set first, then the preview intent. The first call here creates both, and
  // later calls on this component reuse them. For example, a second inject through the same
  // component gets the same PhotoPreviewIntent, still tied to the view given to module.
  private ClassInformDetailsActivity injectClassInformDetailsActivity(ClassInformDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, classInformDetailsPresenterProvider.get());
    ClassInformDetailsActivityMembersInjector.injectMPhotoPreview(instance, photoPreviewIntentProvider.get());
    return instance;
  }

  public static final class Builder implements ClassInformDetailsComponent.Builder {
    /**
     * Null until the setters run; build checks both before using them.
     */
    private AppComponent appComponent;

    private MessageDetailContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException, so the error points at the setter call,
      // not at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(MessageDetailContract.View2 view) {
      // Same null check; a second module call replaces the first view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ClassInformDetailsComponent build() {
      // A never-set input throws IllegalStateException naming the missing type. View2 is checked
      // before AppComponent, so when both are missing, the message names View2.
      Preconditions.checkBuilderRequirement(view, MessageDetailContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build returns a fresh component with its own cached model, presenter and preview
      // intent.
      return new ClassInformDetailsComponentImpl(appComponent, view);
    }
  }

  // Each of these asks AppComponent again at every get(), with no caching; a null result throws
  // with the given message.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The fixed message does not say which AppComponent method returned null; the stack trace
      // does.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
}
