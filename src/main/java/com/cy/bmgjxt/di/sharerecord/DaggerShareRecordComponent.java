/*
 * Wires the objects MyShareRecordFragment needs. Six adapters read app-wide objects from the
 * parent AppComponent. A memoized MyShareRecordModel is made from the repository manager, Gson and
 * Application. A memoized MyShareRecordPresenter is made from that model, the bound ShareView and
 * the remaining app objects. Callers must take a Builder from builder(), set the AppComponent and
 * the view, then call build(); the constructor runs initialize once to fill every provider field.
 * inject passes the presenter to BaseFragment_MembersInjector.injectMPresenter, and because the
 * fields are never reassigned, one component keeps one model and one presenter.
 */
package com.cy.bmgjxt.di.sharerecord;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.home.share.ShareContract;
import com.cy.bmgjxt.mvp.model.other.fragment.MyShareRecordModel;
import com.cy.bmgjxt.mvp.model.other.fragment.MyShareRecordModelFactory;
import com.cy.bmgjxt.mvp.presenter.other.fragment.MyShareRecordPresenter;
import com.cy.bmgjxt.mvp.presenter.other.fragment.MyShareRecordPresenterFactory;
import com.cy.bmgjxt.mvp.ui.fragment.other.MyShareRecordFragment;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerShareRecordComponent implements ShareRecordComponent {
  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> appExtrasProvider;

  /**
   * Wrapped by DoubleCheck: the first get() makes the model and every later call, from any thread,
   * returns it for this component's lifetime.
   */
  private Provider<MyShareRecordModel> modelProvider;

  /**
   * Yields the same view object given to Builder.module each time.
   */
  private Provider<ShareContract.ShareView> moduleInstance;

  private Provider<Gson> gsonProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.integration.AppManager> integrationProvider;

  /**
   * Memoized like the model, so two fragments injected through one component would receive the
   * same presenter.
   */
  private Provider<MyShareRecordPresenter> presenterProvider;

  /**
   * Private; only Builder.build() reaches it, after both inputs are validated.
   */
  private DaggerShareRecordComponent(com.jess.arms.di.component.AppComponent appComponentParam,
      ShareContract.ShareView shareViewParam) {

    initialize(appComponentParam, shareViewParam);
  }

  /**
   * Each call creates an independent Builder.
   */
  public static ShareRecordComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final ShareContract.ShareView shareViewParam) {

    // The model factory is handed these three field values, so they are set first; if they came
    // later it would receive null.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider =
        DoubleCheck.provider(
            MyShareRecordModelFactory.create(
                appManagerProvider,
                gsonProvider,
                applicationProvider));
    // Turning the view into a provider lets the presenter factory accept it like its other
    // dependencies.
    this.moduleInstance =
        InstanceFactory.create(shareViewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appExtrasProvider = new AppExtrasProvider(appComponentParam);
    this.integrationProvider = new IntegrationProvider(appComponentParam);
    // Placed after modelProvider and moduleInstance because it uses both; the raw (Provider) cast
    // lets Provider<MyShareRecordModel> be passed whatever provider type the factory declares.
    this.presenterProvider =
        DoubleCheck.provider(
            MyShareRecordPresenterFactory.create(
                (Provider) modelProvider,
                moduleInstance,
                rxErrorHandlerProvider,
                applicationProvider,
                appExtrasProvider,
                integrationProvider));
  }

  @Override
  public void inject(MyShareRecordFragment fragment) {
    injectFragment(fragment);
  }

  private MyShareRecordFragment injectFragment(MyShareRecordFragment instance) {
    // This get() builds the presenter the first time and returns the cached one on later injects
    // into other fragments.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Retains both inputs until build(); setting one again overwrites the earlier value.
   */
  private static final class Builder implements ShareRecordComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private ShareContract.ShareView shareView;

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // NullPointerException is thrown here at once, so a null input is traced to this call, not
      // to build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(ShareContract.ShareView view) {
      this.shareView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ShareRecordComponent build() {
      // The view is validated before the AppComponent; an unset value throws IllegalStateException
      // naming its type, so no component is made with a missing input.
      Preconditions.checkBuilderRequirement(shareView, ShareContract.ShareView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerShareRecordComponent(appComponent, shareView);
    }
  }

  /**
   * Not cached: each get() calls repositoryManager() on the parent component again and throws NullPointerException
   * with the given message on null. The adapters below do the same for imageLoader(), rxErrorHandler(), appManager(), application() and gson().
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presenter factory only: imageLoader().
   */
  private static class AppExtrasProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppExtrasProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presenter factory only: rxErrorHandler().
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presenter factory only: appManager().
   */
  private static class IntegrationProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    IntegrationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both model and presenter factories: application().
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Model factory only: gson().
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // With no memoization here, repeated calls share one Gson only if AppComponent.gson()
      // returns the same object.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
