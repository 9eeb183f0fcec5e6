/*
 * Builds the object graph for a HomeCraftsmanshipFragment and injects it. The builder collects the
 * fragment's CraftsmanView and an AppComponent, and the constructor turns them into linked
 * providers. A HomeCraftsmanshipModel is built from the AppComponent's repository manager, Gson
 * and Application. A HomeCraftsmanshipPresenter receives that model plus the view, RxErrorHandler,
 * Application, ImageLoader and AppManager. inject then pulls the presenter and two adapters from
 * these providers and sets them on the fragment. The model, presenter and adapters are cached, so
 * one component yields one of each however often inject runs.
 */
package com.cy.bmgjxt.di.component2;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.adapter.CraftsmanAdapter;
import com.cy.bmgjxt.adapter.CraftsmanCourseAdapter;
import com.cy.bmgjxt.contract.training.CraftsmanContract;
import com.cy.bmgjxt.di.module.main.fragment.CraftsmanshipDetailFactory;
import com.cy.bmgjxt.di.module.main.fragment.CraftsmanshipServiceFactory;
import com.cy.bmgjxt.mvp.model.main.fragment.HomeCraftsmanshipModel;
import com.cy.bmgjxt.mvp.model.main.fragment.HomeCraftsmanshipModel_Factory;
import com.cy.bmgjxt.mvp.presenter.main.fragment.HomeCraftsmanshipPresenter;
import com.cy.bmgjxt.mvp.presenter.main.fragment.HomeCraftsmanshipPresenter_Factory;
import com.cy.bmgjxt.mvp.ui.fragment.main.fragment.HomeCraftsmanshipFragment;
import com.cy.bmgjxt.mvp.ui.fragment.main.fragment.HomeCraftsmanshipFragmentMembersInjector;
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
public final class DaggerHomeCraftsmanshipComponent implements HomeCraftsmanshipComponent {
  // Each AppComponent-backed provider held here asks the AppComponent again on every get() and
  // caches nothing itself. Caching happens only where DoubleCheck wraps a provider.
  private Provider<IRepositoryManager> appConfigProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Wrapped in DoubleCheck, so the first get() builds the model and every later get() returns that
  // same instance for the life of this component.
  private Provider<HomeCraftsmanshipModel> homeCraftsmanshipModelProvider;

  // Holds the exact view object passed to the builder; InstanceFactory returns it unchanged on
  // each get().
  private Provider<CraftsmanContract.CraftsmanView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Supplies the AppComponent's ImageLoader, which is used only as one of the presenter's
  // constructor inputs.
  private Provider<ImageLoader> deviceInfoProvider;

  // Supplies the AppComponent's AppManager, the last of the presenter's six inputs.
  private Provider<AppManager> deviceProvider;

  private Provider<HomeCraftsmanshipPresenter> homeCraftsmanshipPresenterProvider;

  // Cached CraftsmanAdapter. Its factory, like the one for the next field, takes no inputs, so
  // neither adapter depends on the AppComponent or the view.
  private Provider<CraftsmanAdapter> fragmentInjectorProvider;

  private Provider<CraftsmanCourseAdapter> fragmentInjectorProvider2;

  // Private, so instances come only from build(), which has already rejected a missing view or
  // AppComponent.
  private DaggerHomeCraftsmanshipComponent(AppComponent appComponentParam,
      CraftsmanContract.CraftsmanView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  // Callers chain view(...) and appComponent(...) on the returned builder in either order, then
  // call build().
  public static HomeCraftsmanshipComponent.HomeCraftsmanshipComponentBuilder builder() {
    return new DaggerHomeCraftsmanshipComponentBuilder();
  }

  // Assignment order matters: each factory receives providers that must already be set. The three
  // AppComponent providers therefore come before the model, and the model, view and other inputs
  // come before the presenter. Nothing is constructed here; each object is created on its
  // provider's first get().
  private void initialize(final AppComponent appComponentParam,
      final CraftsmanContract.CraftsmanView viewParam) {
    this.appConfigProvider = new AppConfigProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.homeCraftsmanshipModelProvider = DoubleCheck.provider(HomeCraftsmanshipModel_Factory.create(appConfigProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.deviceInfoProvider = new HomeCraftsmanshipDeviceProvider(appComponentParam);
    this.deviceProvider = new HomeCraftsmanshipGsonProvider(appComponentParam);
    // The raw Provider cast on the model provider is what the class-level unchecked and rawtypes
    // suppression covers. The six providers are passed positionally, so their order has to match
    // the presenter factory's parameters.
    this.homeCraftsmanshipPresenterProvider = DoubleCheck.provider(HomeCraftsmanshipPresenter_Factory.create((Provider) homeCraftsmanshipModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, deviceInfoProvider, deviceProvider));
    this.fragmentInjectorProvider = DoubleCheck.provider(CraftsmanshipServiceFactory.create());
    this.fragmentInjectorProvider2 = DoubleCheck.provider(CraftsmanshipDetailFactory.create());
  }

  // Discards the fragment returned by injectFragment. A second call on the same component sets the
  // same presenter and adapters again, because every provider used there is DoubleCheck-cached.
  @Override
  public void inject(HomeCraftsmanshipFragment fragment) {
    injectFragment(fragment);
  }

  // Sets the presenter field declared on the shared base fragment first, then the two
  // fragment-specific adapter fields. The first call on a component is what triggers creation of
  // the presenter and both adapters.
  private HomeCraftsmanshipFragment injectFragment(HomeCraftsmanshipFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homeCraftsmanshipPresenterProvider.get());
    HomeCraftsmanshipFragmentMembersInjector.injectCraftsmanAdapter(instance, fragmentInjectorProvider.get());
    HomeCraftsmanshipFragmentMembersInjector.injectCourseAdapter(instance, fragmentInjectorProvider2.get());
    return instance;
  }

  // Holds the two required inputs until build(). Calling a setter twice simply replaces the
  // earlier value.
  private static final class DaggerHomeCraftsmanshipComponentBuilder
      implements HomeCraftsmanshipComponent.HomeCraftsmanshipComponentBuilder {
    private CraftsmanContract.CraftsmanView view;

    private AppComponent appComponent;

    @Override
    public DaggerHomeCraftsmanshipComponentBuilder view(CraftsmanContract.CraftsmanView view) {
      // Rejects null immediately with a NullPointerException instead of deferring the failure to
      // build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerHomeCraftsmanshipComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HomeCraftsmanshipComponent build() {
      // Each check throws IllegalStateException naming the missing type when its setter was never
      // called, so an incomplete builder fails here rather than later inside a provider.
      Preconditions.checkBuilderRequirement(view, CraftsmanContract.CraftsmanView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeCraftsmanshipComponent(appComponent, view);
    }
  }

  // Holds the AppComponent and forwards get() to repositoryManager(). The nested providers below
  // follow the same pattern: a null from the accessor becomes a NullPointerException carrying the
  // quoted message.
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
      // Calls gson() on every request. Whether the same Gson comes back each time is decided by
      // the AppComponent, not here.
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

  // Forwards to imageLoader(). Only the presenter factory consumes this provider.
  private static class HomeCraftsmanshipDeviceProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    HomeCraftsmanshipDeviceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Forwards get() to appManager(), so it yields the AppManager handed to the presenter.
  private static class HomeCraftsmanshipGsonProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    HomeCraftsmanshipGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
