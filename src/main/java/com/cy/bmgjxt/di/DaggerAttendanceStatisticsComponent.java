/*
 * Wires the attendance statistics page. A builder collects the app-wide AppComponent and the
 * page's view, and the constructor turns them into a chain of providers. Three AppComponent
 * lookups feed a cached model; that model, the view and four more lookups feed a cached presenter;
 * a cached adapter stands apart with no inputs. inject then pulls the presenter and the adapter
 * and sets them on an AttendanceStatisticsActivity. The cached objects are created lazily, on the
 * first get(), and every provider field is assigned once during construction.
 */
package com.cy.bmgjxt.di;

import android.app.Application;

import com.cy.bmgjxt.adapter.AttendanceStatisticsAdapter;
import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.b.b.other.AttendancePresenterFactory;
import com.cy.bmgjxt.home.AttendanceStatisticsContract;
import com.cy.bmgjxt.mvp.model.other.AttendanceStatisticsModel;
import com.cy.bmgjxt.mvp.model.other.AttendanceStatisticsModelFactory;
import com.cy.bmgjxt.mvp.presenter.other.AttendanceStatisticsPresenter;
import com.cy.bmgjxt.mvp.presenter.other.AttendanceStatisticsPresenterFactory;
import com.cy.bmgjxt.mvp.ui.activity.other.AttendanceStatisticsActivity;
import com.cy.bmgjxt.mvp.ui.activity.other.AttendanceStatisticsActivity_MembersInjector;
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
 * The attendance statistics page's component (AttendanceStatisticsModule): the presenter and
 * the module's list adapter are each kept once per component instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAttendanceStatisticsComponent {
  // Reads AppComponent.repositoryManager() again at each get(); it is one of the three inputs
  // given to the model factory.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Gson from AppComponent, another model factory input.
  private Provider<Gson> gsonProvider;

  // The Application goes to both the model factory and the presenter factory.
  private Provider<Application> applicationProvider;

  // Holds at most one model per component; the presenter factory receives it through a raw
  // Provider cast.
  private Provider<AttendanceStatisticsModel> modelProvider;

  // Always yields the view given to the builder; it is read only by the presenter factory.
  private Provider<AttendanceStatisticsContract.AttendanceStatisticsView> viewProvider;

  // This field and the next two are read only by the presenter factory, each calling AppComponent
  // anew on every get().
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Read only by injectAttendanceStatisticsActivity; the first get() creates the presenter, and
  // that creation in turn requests the model.
  private Provider<AttendanceStatisticsPresenter> attendanceStatisticsPresenterProvider;

  // Comes from AttendancePresenterFactory.create(), which takes no providers, so the adapter
  // depends on neither AppComponent nor the view.
  private Provider<AttendanceStatisticsAdapter> attendanceStatisticsAdapterProvider;

  // Private, so an instance only comes from Builder.build, which has already rejected a missing
  // appComponent or view.
  private DaggerAttendanceStatisticsComponent(AppComponent appComponent, AttendanceStatisticsContract.AttendanceStatisticsView view) {
    initialize(appComponent, view);
  }

  // Returns a fresh builder with nothing set; build() fails until both setters have been called.
  public static Builder builder() {
    return new Builder();
  }

  // Each factory's create call receives the provider fields as they are at that moment, so a field
  // read before it is assigned would be passed on as null; the order below keeps every input ahead
  // of its consumer.
  private void initialize(final AppComponent appComponent, final AttendanceStatisticsContract.AttendanceStatisticsView view) {
    // The model factory takes the current values of these three providers, so they are assigned
    // first.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // One model per component, built on the first request.
    this.modelProvider =
        DoubleCheck.provider(AttendanceStatisticsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Every request for the view returns the instance passed to the builder.
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Kept like the model, so repeated inject calls on one component hand out the same presenter.
    // The raw cast hands the model provider over as the contract's model type.
    this.attendanceStatisticsPresenterProvider =
        DoubleCheck.provider(AttendanceStatisticsPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Scoped like the module's @Provides: one instance per component.
    this.attendanceStatisticsAdapterProvider = DoubleCheck.provider(AttendancePresenterFactory.create());
  }

  // Entry point for the activity; a second call on the same component sets the same adapter
  // instance as the first.
  public void inject(AttendanceStatisticsActivity activity) {
    injectAttendanceStatisticsActivity(activity);
  }

  // Sets the base class's mPresenter first, then the activity's adapter; the returned instance is
  // ignored by inject.
  private AttendanceStatisticsActivity injectAttendanceStatisticsActivity(AttendanceStatisticsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, attendanceStatisticsPresenterProvider.get());
    AttendanceStatisticsActivity_MembersInjector.injectAdapter(instance, attendanceStatisticsAdapterProvider.get());
    return instance;
  }

  // Each setter throws NullPointerException on a null argument right away, so a field left null
  // can only mean its setter was never called; calling a setter twice keeps the last value.
  public static final class Builder {
    private AppComponent appComponent;

    private AttendanceStatisticsContract.AttendanceStatisticsView view;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(AttendanceStatisticsContract.AttendanceStatisticsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Checks view before appComponent, so when both are missing the IllegalStateException names
     * the view type; each call returns a new component with its own model, presenter and adapter.
     */
    public DaggerAttendanceStatisticsComponent build() {
      Preconditions.checkBuilderRequirement(view, AttendanceStatisticsContract.AttendanceStatisticsView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAttendanceStatisticsComponent(appComponent, view);
    }
  }

  // Each of these asks AppComponent again at every get(), with no caching; a null result throws
  // with the given message.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    /**
     * Fixed at construction; every get() below reads through it.
     */
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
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
