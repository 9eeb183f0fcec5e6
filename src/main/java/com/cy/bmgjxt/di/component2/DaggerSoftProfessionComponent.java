/*
 * Builds the object graph for a SoftProfessionFragment and injects it. A builder collects the
 * fragment's CourseLevelView and an AppComponent, and initialize wires them into providers. A
 * SoftProfessionModel is created from the repository manager, Gson and Application. A
 * SoftProfessionPresenter takes that model plus the view, RxErrorHandler, Application, ImageLoader
 * and AppManager. Four adapters come from factories that take no inputs. inject fills the
 * fragment's presenter and adapter fields. Every DoubleCheck-wrapped provider creates its object
 * on first use and reuses it for the life of the component.
 */
package com.cy.bmgjxt.di.component2;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.adapter.CourseListAdapter2;
import com.cy.bmgjxt.adapter.ProfessionSortAdapter;
import com.cy.bmgjxt.adapter.SortHorizontalTagAdapter;
import com.cy.bmgjxt.adapter.SortWorkTypeAdapter;
import com.cy.bmgjxt.contract.training.CourseLevelContract;
import com.cy.bmgjxt.di.module.main.fragment.SoftProfessionDetailFactory;
import com.cy.bmgjxt.di.module.main.fragment.SoftProfessionExtraFactory;
import com.cy.bmgjxt.di.module.main.fragment.SoftProfessionListFactory;
import com.cy.bmgjxt.di.module.main.fragment.SoftProfessionServiceFactory;
import com.cy.bmgjxt.mvp.model.main.fragment.SoftProfessionModel;
import com.cy.bmgjxt.mvp.model.main.fragment.SoftProfessionModel_Factory;
import com.cy.bmgjxt.mvp.presenter.main.fragment.SoftProfessionPresenter;
import com.cy.bmgjxt.mvp.presenter.main.fragment.SoftProfessionPresenterFactory;
import com.cy.bmgjxt.mvp.ui.fragment.main.fragment.SoftProfessionFragment;
import com.cy.bmgjxt.mvp.ui.fragment.main.fragment.SoftProfessionFragment_MembersInjector;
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
public final class DaggerSoftProfessionComponent implements SoftProfessionComponent {
  // Backed by the AppComponent: a fresh call to it happens on every get(), with no caching at this
  // level.
  private Provider<IRepositoryManager> appConfigProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // DoubleCheck-wrapped, so exactly one model exists per component once it has been requested.
  private Provider<SoftProfessionModel> softProfessionModelProvider;

  // Hands back the view object supplied to the builder, unchanged, each time.
  private Provider<CourseLevelContract.CourseLevelView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Delivers the AppComponent's ImageLoader, consumed only by the presenter factory.
  private Provider<ImageLoader> deviceInfoProvider;

  // Delivers the AppComponent's AppManager, consumed only by the presenter factory.
  private Provider<AppManager> deviceProvider;

  private Provider<SoftProfessionPresenter> softProfessionPresenterProvider;

  // The four adapter providers that follow are independent of the AppComponent and the view. Each
  // one builds its adapter once and then reuses it.
  private Provider<SortHorizontalTagAdapter> sortHorizontalTagAdapterProvider;

  private Provider<ProfessionSortAdapter> professionSortAdapterProvider;

  private Provider<SortWorkTypeAdapter> sortWorkTypeAdapterProvider;

  private Provider<CourseListAdapter2> courseListAdapterProvider;

  // Private; build() is the only caller and has already checked both arguments.
  private DaggerSoftProfessionComponent(AppComponent appComponentParam,
      CourseLevelContract.CourseLevelView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  // Start here: set view and appComponent on the returned builder, then call build().
  public static SoftProfessionComponent.SoftProfessionComponentBuilder builder() {
    return new DaggerSoftProfessionComponentBuilder();
  }

  // Assignments follow the dependency chain. The repository, Gson and Application providers come
  // before the model, and the model, view, error-handler, ImageLoader and AppManager providers
  // come before the presenter. Placing a factory call above one of its inputs would pass it an
  // unset provider. Nothing is built in this method.
  private void initialize(final AppComponent appComponentParam,
      final CourseLevelContract.CourseLevelView viewParam) {
    this.appConfigProvider = new AppConfigProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.softProfessionModelProvider = DoubleCheck.provider(SoftProfessionModel_Factory.create(appConfigProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.deviceInfoProvider = new SoftProfessionDeviceInfoProvider(appComponentParam);
    this.deviceProvider = new SoftProfessionDeviceProvider(appComponentParam);
    // The raw cast on the model provider is covered by the class-level unchecked and rawtypes
    // suppression. The arguments are positional, so their order must match the presenter factory's
    // parameters.
    this.softProfessionPresenterProvider = DoubleCheck.provider(SoftProfessionPresenterFactory.create((Provider) softProfessionModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, deviceInfoProvider, deviceProvider));
    // Factory-to-adapter pairing: SoftProfessionListFactory builds SortHorizontalTagAdapter,
    // SoftProfessionServiceFactory builds ProfessionSortAdapter, SoftProfessionExtraFactory builds
    // SortWorkTypeAdapter and SoftProfessionDetailFactory builds CourseListAdapter2.
    this.sortHorizontalTagAdapterProvider = DoubleCheck.provider(SoftProfessionListFactory.create());
    this.professionSortAdapterProvider = DoubleCheck.provider(SoftProfessionServiceFactory.create());
    this.sortWorkTypeAdapterProvider = DoubleCheck.provider(SoftProfessionExtraFactory.create());
    this.courseListAdapterProvider = DoubleCheck.provider(SoftProfessionDetailFactory.create());
  }

  // Ignores the fragment returned by injectFragment. Calling inject again through the same
  // component reassigns the very same presenter and adapters.
  @Override
  public void inject(SoftProfessionFragment fragment) {
    injectFragment(fragment);
  }

  // Sets the presenter on the base fragment's field, then the four adapters through the fragment's
  // own injector methods. ProfessionSortAdapter goes into the field set by
  // injectSoftProfessionAdapter, SortWorkTypeAdapter into injectWorkTypeAdapter's field, and
  // CourseListAdapter2 into injectSortCourseListAdapter's field. The first call triggers creation
  // of all five objects.
  private SoftProfessionFragment injectFragment(SoftProfessionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, softProfessionPresenterProvider.get());
    SoftProfessionFragment_MembersInjector.injectSortHorizontalTagAdapter(instance, sortHorizontalTagAdapterProvider.get());
    SoftProfessionFragment_MembersInjector.injectSoftProfessionAdapter(instance, professionSortAdapterProvider.get());
    SoftProfessionFragment_MembersInjector.injectWorkTypeAdapter(instance, sortWorkTypeAdapterProvider.get());
    SoftProfessionFragment_MembersInjector.injectSortCourseListAdapter(instance, courseListAdapterProvider.get());
    return instance;
  }

  // Holds the view and AppComponent until build(). Later setter calls overwrite earlier ones.
  private static final class DaggerSoftProfessionComponentBuilder implements SoftProfessionComponent.SoftProfessionComponentBuilder {
    private CourseLevelContract.CourseLevelView view;

    private AppComponent appComponent;

    @Override
    public DaggerSoftProfessionComponentBuilder view(CourseLevelContract.CourseLevelView view) {
      // A null view is rejected right away with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerSoftProfessionComponentBuilder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected right away in the same way.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SoftProfessionComponent build() {
      // A skipped setter leaves its field null, and the matching check then throws
      // IllegalStateException naming that type. For example, omitting view(...) fails on
      // CourseLevelView before the AppComponent is checked.
      Preconditions.checkBuilderRequirement(view, CourseLevelContract.CourseLevelView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSoftProfessionComponent(appComponent, view);
    }
  }

  // Calls repositoryManager() on each get() and converts a null result into a NullPointerException
  // with the quoted message. The five providers below use the same scheme.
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

  // Shared by the model factory and the presenter factory; every request goes back to the
  // AppComponent.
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

  // Returns imageLoader() from the AppComponent, for the presenter only.
  private static class SoftProfessionDeviceInfoProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    SoftProfessionDeviceInfoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Returns appManager() from the AppComponent, completing the presenter's inputs.
  private static class SoftProfessionDeviceProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    SoftProfessionDeviceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
