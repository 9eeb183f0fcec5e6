/*
 * Supplies the answer parsing activity with a presenter and two lists, built from an AppComponent
 * and an ExamReportContractAlt.View2. No component interface is implemented: callers use the
 * concrete builder(), build() and inject directly. initialize wires app-wide objects into a cached
 * model and a cached presenter. It then adds two list providers that need nothing from
 * AppComponent or the view. Each inject writes the presenter, the sheet list and the title list in
 * that order, all reused across calls on the same component.
 */
package com.cy.bmgjxt.di.component.examination;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.di.examination2.ExaminationParsingSheetParentListProvider;
import com.cy.bmgjxt.di.examination2.ExaminationParsingStringListProvider;
import com.cy.bmgjxt.examreport.contract.ExamReportContractAlt;
import com.cy.bmgjxt.mvp.model.examination.ExaminationParsingModel;
import com.cy.bmgjxt.mvp.model.examination.ExaminationParsingModelFactory;
import com.cy.bmgjxt.mvp.presenter.examination.ExaminationParsingPresenter;
import com.cy.bmgjxt.mvp.presenter.examination.ExaminationParsingPresenterFactory;
import com.cy.bmgjxt.mvp.ui.activity.examination.ExaminationParsingActivity;
import com.cy.bmgjxt.mvp.ui.activity.examination.ExaminationParsingActivity_MembersInjector;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationSheetEntity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The answer parsing page's component (ExaminationParsingModule): the presenter and the two
 * lists the module provides are each kept once per component instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerExaminationParsingComponent {
  // Read only by the model factory.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  // Passed to both the model and the presenter factory.
  private Provider<Application> applicationProvider;

  private Provider<ExaminationParsingModel> modelProvider;

  // Read only by the presenter factory; the activity never receives the view from here.
  private Provider<ExamReportContractAlt.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Set once in initialize, so its cached presenter lasts as long as this component.
  private Provider<ExaminationParsingPresenter> examinationParsingPresenterProvider;

  // Filled from a factory that takes no inputs, so creating it cannot fail on a missing
  // AppComponent value.
  private Provider<List<ExaminationSheetEntity.SheetParent>> sheetParentListProvider;

  // Also input-free. Once created, the same list object is handed out on every get().
  private Provider<List<String>> stringListProvider;

  // Only Builder.build calls this, after checking both arguments.
  private DaggerExaminationParsingComponent(AppComponent appComponent, ExamReportContractAlt.View2 view) {
    initialize(appComponent, view);
  }

  // Each builder yields an independent component with its own presenter and its own pair of lists.
  public static Builder builder() {
    return new Builder();
  }

  // Runs once from the constructor and assigns all nine provider fields. Nothing is reassigned
  // afterwards.
  private void initialize(final AppComponent appComponent, final ExamReportContractAlt.View2 view) {
    // The model factory takes the current values of these three providers, so they are assigned
    // first.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // One model per component, built on the first request.
    this.modelProvider =
        DoubleCheck.provider(ExaminationParsingModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Every request for the view returns the instance passed to the builder.
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Kept like the model, so repeated inject calls on one component hand out the same presenter.
    // The raw cast hands the model provider over as the contract's model type.
    this.examinationParsingPresenterProvider =
        DoubleCheck.provider(ExaminationParsingPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // The answer-sheet groups and the item order list are each kept once per component.
    this.sheetParentListProvider = DoubleCheck.provider(ExaminationParsingSheetParentListProvider.create());
    this.stringListProvider = DoubleCheck.provider(ExaminationParsingStringListProvider.create());
  }

  // Public but not an override, since this class implements no component interface; the helper's
  // return value is dropped.
  public void inject(ExaminationParsingActivity activity) {
    injectExaminationParsingActivity(activity);
  }

  private ExaminationParsingActivity injectExaminationParsingActivity(ExaminationParsingActivity instance) {
    // The presenter is injected before the lists. Its first get() builds the model, which reaches
    // AppComponent through the repository manager, Gson and Application providers.
    BaseActivity_MembersInjector.injectMPresenter(instance, examinationParsingPresenterProvider.get());
    // Because the list is cached, a second inject on this component passes the same list object.
    // Changes made through one activity are visible to the other.
    ExaminationParsingActivity_MembersInjector.injectSheetList(instance, sheetParentListProvider.get());
    // Same sharing as the sheet list: one title list object per component.
    ExaminationParsingActivity_MembersInjector.injectTitleList(instance, stringListProvider.get());
    return instance;
  }

  // A plain class with no interface; build() returns the concrete component type.
  public static final class Builder {
    private AppComponent appComponent;

    private ExamReportContractAlt.View2 view;

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Despite its name, this setter takes the view.
     */
    public Builder module(ExamReportContractAlt.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerExaminationParsingComponent build() {
      // A never-set input throws IllegalStateException naming its type. The view is checked before
      // appComponent.
      Preconditions.checkBuilderRequirement(view, ExamReportContractAlt.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExaminationParsingComponent(appComponent, view);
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
      // A null from AppComponent surfaces only when get() runs, which is on first use, not during
      // build().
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
      // Here the loader is read only by the presenter factory; inject does not write it into the
      // activity.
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
