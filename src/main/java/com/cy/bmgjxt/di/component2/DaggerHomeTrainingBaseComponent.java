/*
 * Builds the object graph for a HomeTrainingBaseFragment and injects it. A builder gathers the
 * fragment's TrainingBannerView and an AppComponent, and initialize wires them into providers. A
 * HomeTrainingBaseModel is built from the repository manager, Gson and Application. A
 * HomeTrainingBasePresenter gets that model plus the view, RxErrorHandler, Application,
 * ImageLoader and AppManager. A single HomeTrainingBaseAdapter comes from a factory with no
 * inputs. inject sets the presenter and the adapter on the fragment, and each is created once per
 * component.
 */
package com.cy.bmgjxt.di.component2;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.adapter.HomeTrainingBaseAdapter;
import com.cy.bmgjxt.contract.training.TrainingBannerContract;
import com.cy.bmgjxt.di.module.main.fragment.TrainingServiceFactory;
import com.cy.bmgjxt.mvp.model.main.fragment.HomeTrainingBaseModel;
import com.cy.bmgjxt.mvp.model.main.fragment.HomeTrainingBaseModel_Factory;
import com.cy.bmgjxt.mvp.presenter.main.fragment.HomeTrainingBasePresenter;
import com.cy.bmgjxt.mvp.presenter.main.fragment.HomeTrainingBasePresenterFactory;
import com.cy.bmgjxt.mvp.ui.fragment.main.fragment.HomeTrainingBaseFragment;
import com.cy.bmgjxt.mvp.ui.fragment.main.fragment.HomeTrainingBaseFragmentMembersInjector;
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

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerHomeTrainingBaseComponent implements HomeTrainingBaseComponent {
  // AppComponent-backed provider: every get() asks the AppComponent again. Only the
  // DoubleCheck-wrapped fields below keep a built object.
  private Provider<IRepositoryManager> appConfigProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Cached through DoubleCheck, so all requests after the first receive the same model.
  private Provider<HomeTrainingBaseModel> homeTrainingBaseModelProvider;

  // Returns the exact view given to the builder.
  private Provider<TrainingBannerContract.TrainingBannerView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Yields the AppComponent's ImageLoader, used only as a presenter input.
  private Provider<ImageLoader> deviceInfoProvider;

  // Yields the AppComponent's AppManager, used only as a presenter input.
  private Provider<AppManager> deviceProvider;

  private Provider<HomeTrainingBasePresenter> homeTrainingBasePresenterProvider;

  // Holds the fragment's only adapter, built by TrainingServiceFactory without any inputs and
  // cached after the first get().
  private Provider<HomeTrainingBaseAdapter> adapterProvider;

  // Reached only through build(), so both parameters are known to be non-null.
  private DaggerHomeTrainingBaseComponent(AppComponent appComponentParam,
      TrainingBannerContract.TrainingBannerView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  // Returns a new builder on which view(...) and appComponent(...) must both be called before
  // build().
  public static HomeTrainingBaseComponent.HomeTrainingBaseComponentBuilder builder() {
    return new DaggerHomeTrainingBaseComponentBuilder();
  }

  // Each line depends only on providers assigned above it. The model needs the repository, Gson
  // and Application providers, and the presenter then needs the model and the remaining five.
  // Reordering could pass an unset provider into a factory. Object creation waits until a get() is
  // made.
  private void initialize(final AppComponent appComponentParam,
      final TrainingBannerContract.TrainingBannerView viewParam) {
    this.appConfigProvider = new AppConfigProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.homeTrainingBaseModelProvider = DoubleCheck.provider(HomeTrainingBaseModel_Factory.create(appConfigProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.deviceInfoProvider = new HomeTrainingBaseDeviceInfoProvider(appComponentParam);
    this.deviceProvider = new HomeTrainingBaseDeviceProvider(appComponentParam);
    // The raw Provider cast on the model provider is why unchecked and rawtypes warnings are
    // suppressed for the class. The six providers must keep the order the presenter factory
    // declares.
    this.homeTrainingBasePresenterProvider = DoubleCheck.provider(HomeTrainingBasePresenterFactory.create((Provider) homeTrainingBaseModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, deviceInfoProvider, deviceProvider));
    this.adapterProvider = DoubleCheck.provider(TrainingServiceFactory.create());
  }

  // The value returned by injectFragment is dropped. Repeat calls on one component set the same
  // presenter and adapter again.
  @Override
  public void inject(HomeTrainingBaseFragment fragment) {
    injectFragment(fragment);
  }

  // Presenter first, into the field declared on the shared base fragment, then the adapter into
  // the fragment's own field. The first call creates both objects.
  private HomeTrainingBaseFragment injectFragment(HomeTrainingBaseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homeTrainingBasePresenterProvider.get());
    HomeTrainingBaseFragmentMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  // Keeps the two required inputs until build(). Setters can be called in any order, and a second
  // call replaces the first value.
  private static final class DaggerHomeTrainingBaseComponentBuilder implements HomeTrainingBaseComponent.HomeTrainingBaseComponentBuilder {
    private TrainingBannerContract.TrainingBannerView view;

    private AppComponent appComponent;

    @Override
    public DaggerHomeTrainingBaseComponentBuilder view(TrainingBannerContract.TrainingBannerView view) {
      // Throws NullPointerException at once when given a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerHomeTrainingBaseComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HomeTrainingBaseComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(view, TrainingBannerContract.TrainingBannerView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeTrainingBaseComponent(appComponent, view);
    }
  }

  // Forwards get() to repositoryManager() and turns a null result into a NullPointerException with
  // the quoted message. The other nested providers follow the same pattern.
  private static class AppConfigProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppConfigProvider(AppComponent appComponent) {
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

  // Feeds both the model factory and the presenter factory, fetching the Application from the
  // AppComponent on each call.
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

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Forwards to imageLoader(); only the presenter factory uses it.
  private static class HomeTrainingBaseDeviceInfoProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    HomeTrainingBaseDeviceInfoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Forwards to appManager(), supplying the presenter's final argument.
  private static class HomeTrainingBaseDeviceProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    HomeTrainingBaseDeviceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
