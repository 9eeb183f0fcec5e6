/*
 * Builds the object graph for a HomeFeaturedFragment and injects it. A builder takes the
 * fragment's LiveView and an AppComponent, and initialize links them into providers. The
 * AppComponent's repository manager, Gson and Application feed a HomeFeaturedModel. That model,
 * together with the view, RxErrorHandler, Application, ImageLoader and AppManager, feeds a
 * HomeFeaturedPresenter. Four list adapters come from factories that take no inputs. inject sets
 * the presenter and all four adapters on the fragment. Every DoubleCheck-wrapped provider builds
 * its object once per component and reuses it afterwards.
 */
package com.cy.bmgjxt.di.component2;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.adapter.CourseTypeAdapter;
import com.cy.bmgjxt.adapter.HomeTagAdapter;
import com.cy.bmgjxt.adapter.LiveNoticeAdapter;
import com.cy.bmgjxt.adapter.NewsAdapter;
import com.cy.bmgjxt.contract.training.LiveContract;
import com.cy.bmgjxt.di.module.main.fragment.FeaturedDetailFactory;
import com.cy.bmgjxt.di.module.main.fragment.FeaturedExtraFactory;
import com.cy.bmgjxt.di.module.main.fragment.FeaturedListFactory;
import com.cy.bmgjxt.di.module.main.fragment.FeaturedServiceFactory;
import com.cy.bmgjxt.mvp.model.main.fragment.HomeFeaturedModel;
import com.cy.bmgjxt.mvp.model.main.fragment.HomeFeaturedModel_Factory;
import com.cy.bmgjxt.mvp.presenter.main.fragment.HomeFeaturedPresenter;
import com.cy.bmgjxt.mvp.presenter.main.fragment.HomeFeaturedPresenter_Factory;
import com.cy.bmgjxt.mvp.ui.fragment.main.fragment.HomeFeaturedFragment;
import com.cy.bmgjxt.mvp.ui.fragment.main.fragment.HomeFeaturedFragmentMembersInjector;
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
public final class DaggerHomeFeaturedComponent implements HomeFeaturedComponent {
  // The AppComponent-backed providers (this one, Gson, Application, RxErrorHandler, ImageLoader,
  // AppManager) fetch from the AppComponent on each get() and hold no cached value of their own.
  private Provider<IRepositoryManager> appConfigProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // DoubleCheck-wrapped: the model is created on the first get(), and every later get() returns
  // that same instance while this component lives.
  private Provider<HomeFeaturedModel> homeFeaturedModelProvider;

  // Wraps the builder's view object; each get() returns that same reference.
  private Provider<LiveContract.LiveView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Provides the AppComponent's ImageLoader; it is passed to the presenter and nowhere else in
  // this class.
  private Provider<ImageLoader> deviceInfoProvider;

  // Provides the AppComponent's AppManager for the presenter.
  private Provider<AppManager> deviceProvider;

  private Provider<HomeFeaturedPresenter> homeFeaturedPresenterProvider;

  // The four adapter providers below share one lifetime rule: each adapter is built on first use
  // and then reused for every inject call on this component.
  private Provider<HomeTagAdapter> tagAdapterProvider;

  private Provider<CourseTypeAdapter> courseTypeAdapterProvider;

  private Provider<LiveNoticeAdapter> livesAdapterProvider;

  private Provider<NewsAdapter> newsAdapterProvider;

  // Private constructor; only build() calls it, after confirming that both inputs are present.
  private DaggerHomeFeaturedComponent(AppComponent appComponentParam,
      LiveContract.LiveView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  // Returns a fresh builder. Set view and appComponent in any order before calling build().
  public static HomeFeaturedComponent.HomeFeaturedComponentBuilder builder() {
    return new DaggerHomeFeaturedComponentBuilder();
  }

  // Providers are assigned in dependency order. The model factory needs the repository, Gson and
  // Application providers. The presenter factory needs the model, view, error handler,
  // Application, ImageLoader and AppManager providers. Moving an assignment above one of its
  // inputs would hand a null provider to a factory. No object is created in this method.
  private void initialize(final AppComponent appComponentParam,
      final LiveContract.LiveView viewParam) {
    this.appConfigProvider = new AppConfigProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.homeFeaturedModelProvider = DoubleCheck.provider(HomeFeaturedModel_Factory.create(appConfigProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.deviceInfoProvider = new HomeFeaturedDeviceInfoProvider(appComponentParam);
    this.deviceProvider = new HomeFeaturedDeviceProvider(appComponentParam);
    // The raw cast on the model provider is covered by the class-level unchecked and rawtypes
    // suppression. Arguments are positional and must follow the presenter factory's parameter
    // order.
    this.homeFeaturedPresenterProvider = DoubleCheck.provider(HomeFeaturedPresenter_Factory.create((Provider) homeFeaturedModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, deviceInfoProvider, deviceProvider));
    // Factory-to-adapter pairing: FeaturedDetailFactory supplies HomeTagAdapter,
    // FeaturedServiceFactory supplies CourseTypeAdapter, FeaturedListFactory supplies
    // LiveNoticeAdapter and FeaturedExtraFactory supplies NewsAdapter.
    this.tagAdapterProvider = DoubleCheck.provider(FeaturedDetailFactory.create());
    this.courseTypeAdapterProvider = DoubleCheck.provider(FeaturedServiceFactory.create());
    this.livesAdapterProvider = DoubleCheck.provider(FeaturedListFactory.create());
    this.newsAdapterProvider = DoubleCheck.provider(FeaturedExtraFactory.create());
  }

  // The fragment returned by injectFragment is ignored. Injecting the same fragment twice through
  // one component assigns identical objects both times.
  @Override
  public void inject(HomeFeaturedFragment fragment) {
    injectFragment(fragment);
  }

  // The presenter goes into the base fragment's field, then the tag, course-type, live-notice and
  // news adapters go into the fragment's own fields. The first call is what makes the cached
  // providers create these objects.
  private HomeFeaturedFragment injectFragment(HomeFeaturedFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homeFeaturedPresenterProvider.get());
    HomeFeaturedFragmentMembersInjector.injectTagAdapter(instance, tagAdapterProvider.get());
    HomeFeaturedFragmentMembersInjector.injectCourseTypeAdapter(instance, courseTypeAdapterProvider.get());
    HomeFeaturedFragmentMembersInjector.injectLivesAdapter(instance, livesAdapterProvider.get());
    HomeFeaturedFragmentMembersInjector.injectNewsAdapter(instance, newsAdapterProvider.get());
    return instance;
  }

  // Stores the view and AppComponent until build(). A repeated setter call overwrites the stored
  // value.
  private static final class DaggerHomeFeaturedComponentBuilder implements HomeFeaturedComponent.HomeFeaturedComponentBuilder {
    private LiveContract.LiveView view;

    private AppComponent appComponent;

    @Override
    public DaggerHomeFeaturedComponentBuilder view(LiveContract.LiveView view) {
      // A null view fails here at once with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerHomeFeaturedComponentBuilder appComponent(AppComponent appComponent) {
      // A null AppComponent fails here at once as well.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HomeFeaturedComponent build() {
      // Both checks throw IllegalStateException when a setter was skipped. With only the view set,
      // for example, the second check throws on the missing AppComponent.
      Preconditions.checkBuilderRequirement(view, LiveContract.LiveView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeFeaturedComponent(appComponent, view);
    }
  }

  // Forwards get() to repositoryManager() on the AppComponent. A null result becomes a
  // NullPointerException with the quoted message, as in each provider below.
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

  // Supplies the Application to both the model factory and the presenter factory. Each call goes
  // back to the AppComponent.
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

  // Delegates to imageLoader(); only the presenter factory reads from it.
  private static class HomeFeaturedDeviceInfoProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    HomeFeaturedDeviceInfoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Delegates to appManager(), giving the presenter its AppManager.
  private static class HomeFeaturedDeviceProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    HomeFeaturedDeviceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
