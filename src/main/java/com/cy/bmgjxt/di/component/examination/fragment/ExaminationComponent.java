package com.cy.bmgjxt.di.component.examination.fragment;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.di.examination.fragment.ExaminationMultipleChoiceListProvider;
import com.cy.bmgjxt.di.examination.fragment.ExaminationMultipleChoiceProvider;
import com.cy.bmgjxt.di.examination.fragment.ExaminationParsingMultipleChoiceListProvider;
import com.cy.bmgjxt.di.examination.fragment.ExaminationParsingMultipleChoiceProvider;
import com.cy.bmgjxt.exam.contract.ExamEntityContract;
import com.cy.bmgjxt.exam.contract.ExamParsingContract;
import com.cy.bmgjxt.mvp.model.examination.fragment.ExaminationMultipleChoiceModel;
import com.cy.bmgjxt.mvp.model.examination.fragment.ExaminationMultipleChoiceModel_Factory;
import com.cy.bmgjxt.mvp.model.examination.fragment.ExaminationParsingMultipleChoiceModel;
import com.cy.bmgjxt.mvp.model.examination.fragment.ExaminationParsingMultipleChoiceModel_Factory;
import com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationMultipleChoicePresenter;
import com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationMultipleChoicePresenterFactory;
import com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationParsingMultipleChoicePresenter;
import com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationParsingMultipleChoicePresenterFactory;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationAnsParsingEntity;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationEntity;
import com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationMultipleChoiceFragment;
import com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationMultipleChoiceFragment_MembersInjector;
import com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationParsingMultipleChoiceFragment;
import com.cy.bmgjxt.mvp.ui.fragment.examination.ExaminationParsingMultipleChoiceFragment_MembersInjector;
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
 * The single-choice question page's component (ExaminationMultipleChoiceModule) and the single-choice
 * answer parsing page's component (ExaminationParsingMultipleChoiceModule) under one name: each page
 * passes its own view, and the graph of that page (presenter, question entity, question list) is
 * built from it and kept once per component instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExaminationComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ExaminationMultipleChoiceModel> multipleChoiceModelProvider;

  private Provider<ExamEntityContract.View> multipleChoiceViewProvider;

  private Provider<ExaminationMultipleChoicePresenter> examinationMultipleChoicePresenterProvider;

  private Provider<ExaminationEntity> examinationEntityProvider;

  private Provider<List<ExaminationEntity>> multipleChoiceListProvider;

  private Provider<ExaminationParsingMultipleChoiceModel> parsingModelProvider;

  private Provider<ExamParsingContract.View> parsingViewProvider;

  private Provider<ExaminationParsingMultipleChoicePresenter> examinationParsingMultipleChoicePresenterProvider;

  private Provider<ExaminationAnsParsingEntity> ansParsingEntityProvider;

  private Provider<List<ExaminationEntity>> parsingListProvider;

  // Reached only through Builder.build(), which has already rejected a missing AppComponent or
  // view; exactly one of the two views is set.
  private ExaminationComponent(AppComponent appComponent, ExamEntityContract.View multipleChoiceView,
      ExamParsingContract.View parsingView) {
    initialize(appComponent, multipleChoiceView, parsingView);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponent, final ExamEntityContract.View multipleChoiceView,
      final ExamParsingContract.View parsingView) {
    // The model factories take the current values of these three providers, so they are assigned
    // first.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.rxErrorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    if (multipleChoiceView != null) {
      // One model and one presenter per component, built on the first request; the raw cast hands
      // the model provider over as the contract's model type.
      this.multipleChoiceModelProvider =
          DoubleCheck.provider(ExaminationMultipleChoiceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.multipleChoiceViewProvider = InstanceFactory.create(multipleChoiceView);
      this.examinationMultipleChoicePresenterProvider =
          DoubleCheck.provider(ExaminationMultipleChoicePresenterFactory.create((Provider) multipleChoiceModelProvider, multipleChoiceViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
      // The question entity and the question list are each kept once per component.
      this.examinationEntityProvider = DoubleCheck.provider(ExaminationMultipleChoiceProvider.create());
      this.multipleChoiceListProvider = DoubleCheck.provider(ExaminationMultipleChoiceListProvider.create());
    }
    if (parsingView != null) {
      this.parsingModelProvider =
          DoubleCheck.provider(ExaminationParsingMultipleChoiceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.parsingViewProvider = InstanceFactory.create(parsingView);
      this.examinationParsingMultipleChoicePresenterProvider =
          DoubleCheck.provider(ExaminationParsingMultipleChoicePresenterFactory.create((Provider) parsingModelProvider, parsingViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
      // The parsing entity and the question list are each kept once per component.
      this.ansParsingEntityProvider = DoubleCheck.provider(ExaminationParsingMultipleChoiceProvider.create());
      this.parsingListProvider = DoubleCheck.provider(ExaminationParsingMultipleChoiceListProvider.create());
    }
  }

  /**
   * For a component built with the single-choice page's view.
   */
  public void inject(ExaminationMultipleChoiceFragment fragment) {
    injectExaminationMultipleChoiceFragment(fragment);
  }

  /**
   * For a component built with the answer parsing page's view.
   */
  public void inject(ExaminationParsingMultipleChoiceFragment fragment) {
    injectExaminationParsingMultipleChoiceFragment(fragment);
  }

  // The first get() here is where the presenter, and with it the model, is actually built.
  private ExaminationMultipleChoiceFragment injectExaminationMultipleChoiceFragment(ExaminationMultipleChoiceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, examinationMultipleChoicePresenterProvider.get());
    ExaminationMultipleChoiceFragment_MembersInjector.injectExaminationEntity(instance, examinationEntityProvider.get());
    ExaminationMultipleChoiceFragment_MembersInjector.injectExaminationList(instance, multipleChoiceListProvider.get());
    return instance;
  }

  private ExaminationParsingMultipleChoiceFragment injectExaminationParsingMultipleChoiceFragment(ExaminationParsingMultipleChoiceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, examinationParsingMultipleChoicePresenterProvider.get());
    ExaminationParsingMultipleChoiceFragment_MembersInjector.injectExaminationEntity(instance, ansParsingEntityProvider.get());
    ExaminationParsingMultipleChoiceFragment_MembersInjector.injectExaminationList(instance, parsingListProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ExamEntityContract.View multipleChoiceView;

    private ExamParsingContract.View parsingView;

    /**
     * Null is rejected at once, so build() never receives an explicitly passed null.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The single-choice page's view; the component is then built for that page.
     */
    public Builder view(ExamEntityContract.View view) {
      this.multipleChoiceView = Preconditions.checkNotNull(view);
      this.parsingView = null;
      return this;
    }

    /**
     * The answer parsing page's view; the component is then built for that page.
     */
    public Builder view(ExamParsingContract.View view) {
      this.parsingView = Preconditions.checkNotNull(view);
      this.multipleChoiceView = null;
      return this;
    }

    /**
     * A view and the AppComponent are required, and the view is checked first; a missing one
     * throws here rather than during injection. Each call returns a new component with its own
     * presenter.
     */
    public ExaminationComponent build() {
      if (parsingView == null) {
        Preconditions.checkBuilderRequirement(multipleChoiceView, ExamEntityContract.View.class);
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ExaminationComponent(appComponent, multipleChoiceView, parsingView);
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
