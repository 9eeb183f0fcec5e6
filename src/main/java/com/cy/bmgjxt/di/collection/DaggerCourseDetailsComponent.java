/*
 * Assembles the dependency graph for one CourseDetailsActivity. A Builder receives the activity's
 * View2 and the shared AppComponent, initialize() wires them into providers, and inject() sets
 * only the activity's presenter, since this graph has no adapter. App-owned services are fetched
 * through small providers that call AppComponent on each get() and refuse null. The model and
 * presenter are wrapped in DoubleCheck, so each is created lazily once and reused within this
 * component. Use it as builder(), view(), appComponent(), build(), then inject().
 */
package com.cy.bmgjxt.di.collection;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.course.CourseDetailContract;
import com.cy.bmgjxt.mvp.model.course.CourseDetailsModel;
import com.cy.bmgjxt.mvp.model.course.CourseDetailsModelFactory;
import com.cy.bmgjxt.mvp.presenter.course.CourseDetailsPresenter;
import com.cy.bmgjxt.mvp.presenter.course.CourseDetailsPresenterFactory;
import com.cy.bmgjxt.mvp.ui.activity.course.CourseDetailsActivity;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCourseDetailsComponent implements CourseDetailsComponent {

    private Provider<RxErrorHandler> errorHandler;

    private Provider<IRepositoryManager> appManager;

    private Provider<Gson> gson;

    private Provider<Application> application;

    /**
     * Wraps the view handed to Builder.view, and each get() returns that same object.
     */
    private Provider<CourseDetailContract.View2> view;

    private Provider<AppManager> cacheProvider;

    private Provider<ImageLoader> imageLoader;

    /**
     * Built from the repository manager, Gson and Application providers.
     */
    private Provider<CourseDetailsModel> model;

    /**
     * One presenter per component, so later inject() calls on it get the same instance.
     */
    private Provider<CourseDetailsPresenter> presenter;

    /**
     * Each call yields a fresh Builder, and each component built from one has its own model and
     * presenter.
     */
    public static CourseDetailsComponent.Builder builder() {
        return new Builder();
    }

    /**
     * use {@link DaggerCourseDetailsComponent#builder()} to create object
     */
    private DaggerCourseDetailsComponent(Builder builder) {
        // Only providers are created at construction. The model and presenter wait for the first
        // get().
        initialize(builder);
    }

    // Wires the providers from the app component and the bound view
    private void initialize(final Builder builder) {
        // These fields are arguments to the factory calls below and must be set before them, or
        // those factories would receive null.
        this.appManager = new ExecutorProvider(builder.appComponent);

        this.gson = new GsonProvider(builder.appComponent);

        // Shared by the model factory and the presenter factory.
        this.application = new ApplicationProvider(builder.appComponent);

        // The model is created on the first get() and stored for every later one.
        this.model = DoubleCheck.provider(CourseDetailsModelFactory.create(appManager, gson, application));

        this.view = InstanceFactory.create(builder.module);

        this.errorHandler = new ErrorHandlerProvider(builder.appComponent);

        this.imageLoader = new ImageLoaderProvider(builder.appComponent);

        this.cacheProvider = new AppManagerProvider(builder.appComponent);

        // The presenter factory gets the cached model provider, not a model object, so it sees the
        // one shared model.
        this.presenter = DoubleCheck.provider(CourseDetailsPresenterFactory.create((Provider) model, view, errorHandler, application, imageLoader, cacheProvider));
    }

    /**
     * Sets only the presenter field inherited from the base activity. The first call builds it,
     * and later calls reuse it.
     */
    private CourseDetailsActivity injectIntoCourseDetailsActivity(CourseDetailsActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
        return activity;
    }

    @Override
    public void inject(CourseDetailsActivity activity) {
        // The activity is filled in place. Null results from AppComponent appear when a provider's
        // get() runs, not at build().
        injectIntoCourseDetailsActivity(activity);
    }

    /**
     * Private, so builder() is the only way in. It keeps the two inputs that build() demands.
     */
    private static final class Builder implements CourseDetailsComponent.Builder {

        /**
         * Stores the bound view despite the name module.
         */
        private CourseDetailContract.View2 module;
        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Builder view(CourseDetailContract.View2 view) {
            // A null view fails here immediately with NullPointerException.
            module = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Likewise for the app component. Setting it again overwrites the earlier value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public CourseDetailsComponent build() {
            // A setter that was never called makes build() throw IllegalStateException naming that
            // type, and the view is checked first.
            Preconditions.checkBuilderRequirement(module, CourseDetailContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            // The builder's fields are read once here, so later changes to the builder do not
            // affect this component.
            return new DaggerCourseDetailsComponent(this);
        }

    }

    /**
     * Asks appComponent.application() on every get(), without caching. A null result throws
     * NullPointerException carrying the message below.
     */
    private static class ApplicationProvider implements Provider<Application> {
        /**
         * Every one of the six providers in initialize wraps this same AppComponent.
         */
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern over appComponent.appManager(). It feeds cacheProvider.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // Only the presenter factory receives this; the model factory does not.
            return Preconditions.checkNotNull(appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern over appComponent.rxErrorHandler(). Each get() queries again.
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern over appComponent.repositoryManager(). It feeds appManager.
     */
    private static class ExecutorProvider implements Provider<IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ExecutorProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Consumed by the model factory alone.
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern over appComponent.gson(). A null result fails fast.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern over appComponent.imageLoader(). It feeds imageLoader.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            // Consumed by the presenter factory alone.
            return Preconditions.checkNotNull(appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
