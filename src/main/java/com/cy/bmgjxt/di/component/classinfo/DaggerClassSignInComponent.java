/*
 * Wires the class sign-in activity's presenter from an AppComponent and a
 * ClassSignInContract.View2, both supplied through the public Builder. build() checks that both
 * inputs are present and then runs initialize once. initialize chains AppComponent-backed
 * providers into a model provider, then a presenter provider, with the view fed in alongside.
 * inject writes only the presenter into the activity, so the page's other app-wide objects reach
 * it only through that presenter.
 */
package com.cy.bmgjxt.di.component.classinfo;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.classinfo.di.ClassSignInComponent;
import com.cy.bmgjxt.classroom.ClassSignInContract;
import com.cy.bmgjxt.mvp.model.classinfo.ClassSignInModel;
import com.cy.bmgjxt.mvp.model.classinfo.ClassSignInModelFactory;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassSignInPresenter;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassSignInPresenterFactory;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassSignInActivity;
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
 * Implements ClassSignInComponent for the class sign-in page: the model and presenter are kept
 * once per component instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerClassSignInComponent implements ClassSignInComponent {
  // Consumed only by the model factory.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  // Passed to both the model and the presenter factory.
  private Provider<Application> applicationProvider;

  private Provider<ClassSignInModel> modelProvider;

  // Read only by the presenter factory.
  private Provider<ClassSignInContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Unlike the mine component, this one reads the loader only through the presenter factory;
  // inject never touches it.
  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Set once and never replaced, so one component hands out exactly one presenter.
  private Provider<ClassSignInPresenter> classSignInPresenterProvider;

  // Only Builder.build calls this, after both arguments were checked non-null.
  private DaggerClassSignInComponent(AppComponent appComponent, ClassSignInContract.View2 view) {
    initialize(appComponent, view);
  }

  // Returns the concrete public Builder rather than the interface type, so callers may use either.
  public static Builder builder() {
    return new Builder();
  }

  // Called once from the constructor. Afterwards every provider field is non-null, and inject
  // relies on that.
  private void initialize(final AppComponent appComponent, final ClassSignInContract.View2 view) {
    // The model factory takes the current values of these three providers, so they are assigned
    // first.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // One model per component, built on the first request.
    this.modelProvider =
        DoubleCheck.provider(ClassSignInModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Every request for the view returns the instance passed to the builder.
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Kept like the model, so repeated inject calls on one component hand out the same presenter.
    // The raw cast hands the model provider over as the contract's model type.
    this.classSignInPresenterProvider =
        DoubleCheck.provider(ClassSignInPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ClassSignInActivity activity) {
    // The returned activity is not needed here and is dropped.
    injectClassSignInActivity(activity);
  }

  private ClassSignInActivity injectClassSignInActivity(ClassSignInActivity instance) {
    // The first inject triggers creation of the model, then the presenter. For example, two inject
    // calls on the same component give both activities the same presenter, which is bound to the
    // single view given to the builder.
    BaseActivity_MembersInjector.injectMPresenter(instance, classSignInPresenterProvider.get());
    return instance;
  }

  // Public, so it can be instantiated directly as well as through builder().
  public static final class Builder implements ClassSignInComponent.Builder {
    private AppComponent appComponent;

    private ClassSignInContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with NullPointerException rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(ClassSignInContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ClassSignInComponent build() {
      // An unset input throws IllegalStateException naming the missing type. The view is checked
      // first, so with nothing set the message names ClassSignInContract.View2.
      Preconditions.checkBuilderRequirement(view, ClassSignInContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerClassSignInComponent(appComponent, view);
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
      // Because this asks AppComponent on every call, a null result throws here on first use, not
      // when the component is built.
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
      // Read by the presenter factory only; a null here therefore shows up when the presenter is
      // first built.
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
