/*
 * Assembles the dependency graph for one CourseCommonActivity. The Builder gathers the activity's
 * View2 and the shared AppComponent, initialize() turns them into providers, and inject() sets the
 * activity's presenter and tag adapter. Services owned by AppComponent are fetched through thin
 * providers that query it on every get() and reject null. The model, presenter and adapter are
 * wrapped in DoubleCheck, so each is created lazily once and then reused by this component. The
 * expected sequence is builder(), view(), appComponent(), build(), inject().
 */
package com.cy.bmgjxt.di.collection;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.course.CourseCommentContract;
import com.cy.bmgjxt.adapter.CourseCommonTagAdapter;
import com.cy.bmgjxt.di.course2.CourseCommonProvider;
import com.cy.bmgjxt.mvp.model.course.CourseCommonModel;
import com.cy.bmgjxt.mvp.model.course.CourseCommonModelFactory;
import com.cy.bmgjxt.mvp.presenter.course.CourseCommonPresenter;
import com.cy.bmgjxt.mvp.presenter.course.CourseCommonPresenterFactory;
import com.cy.bmgjxt.mvp.ui.activity.course.CourseCommonActivity;
import com.cy.bmgjxt.mvp.ui.activity.course.CourseCommonActivityInjector;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCourseCommonComponent implements CourseCommonComponent {

    /**
     * Tag adapter provider. CourseCommonProvider.create() is called with no arguments, so the
     * adapter needs nothing from the rest of the graph.
     */
    private Provider<CourseCommonTagAdapter> baseView;

    private Provider<RxErrorHandler> errorHandler;

    private Provider<IRepositoryManager> appManager;

    private Provider<Gson> gson;

    private Provider<Application> application;

    /**
     * Holds the view passed to Builder.view, and every get() yields that exact object.
     */
    private Provider<CourseCommentContract.View2> view;

    private Provider<AppManager> cacheProvider;

    private Provider<ImageLoader> imageLoader;

    /**
     * The model is created from the repository manager, Gson and Application providers only.
     */
    private Provider<CourseCommonModel> model;

    /**
     * A single presenter lives per component instance, and further inject() calls reuse it.
     */
    private Provider<CourseCommonPresenter> presenter;

    /**
     * Every call returns a new Builder, so each built component owns its own model, presenter and
     * adapter.
     */
    public static CourseCommonComponent.Builder builder() {
        return new Builder();
    }

    /**
     * use {@link DaggerCourseCommonComponent#builder()} to create object
     */
    private DaggerCourseCommonComponent(Builder builder) {
        // Nothing but provider wrappers is created here. Real objects appear only when inject()
        // calls get().
        initialize(builder);
    }

    // Wires the providers from the app component and the bound view
    private void initialize(final Builder builder) {
        // The factories below take these fields as arguments, so each provider must be assigned
        // before the create call that uses it, or a null field would be handed over.
        this.appManager = new ExecutorProvider(builder.appComponent);

        this.gson = new GsonProvider(builder.appComponent);

        // This one Application provider is shared by the model factory and the presenter factory.
        this.application = new ApplicationProvider(builder.appComponent);

        // The first get() runs the factory, and every later get() returns the stored model.
        this.model = DoubleCheck.provider(CourseCommonModelFactory.create(appManager, gson, application));

        this.view = InstanceFactory.create(builder.module);

        this.errorHandler = new ErrorHandlerProvider(builder.appComponent);

        this.imageLoader = new ImageLoaderProvider(builder.appComponent);

        this.cacheProvider = new AppManagerProvider(builder.appComponent);

        // The model is passed as its DoubleCheck provider, so the presenter factory sees the same
        // single model.
        this.presenter = DoubleCheck.provider(CourseCommonPresenterFactory.create((Provider) model, view, errorHandler, application, imageLoader, cacheProvider));

        // The adapter has no inputs, which is why it can be wired last.
        this.baseView = DoubleCheck.provider(CourseCommonProvider.create());
    }

    /**
     * Injects the presenter into the base-class field, then the adapter through the activity's own
     * injector. First calls create the objects, and later ones reuse them.
     */
    private CourseCommonActivity injectIntoCourseCommonActivity(CourseCommonActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
        CourseCommonActivityInjector.injectAdapter(activity, baseView.get());
        return activity;
    }

    @Override
    public void inject(CourseCommonActivity activity) {
        // The activity is modified in place. A null from AppComponent is caught only when a
        // provider's get() runs, never at build().
        injectIntoCourseCommonActivity(activity);
    }

    /**
     * Private and reachable only via builder(). It stores the two required inputs until build().
     */
    private static final class Builder implements CourseCommonComponent.Builder {

        /**
         * Holds the bound view although it is named module.
         */
        private CourseCommentContract.View2 module;
        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Builder view(CourseCommentContract.View2 view) {
            // Rejects a null view with NullPointerException at once.
            module = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Same immediate null check. A repeated call simply replaces the stored component.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public CourseCommonComponent build() {
            // Throws IllegalStateException naming the type when a setter was skipped, and the view
            // is checked before the app component.
            Preconditions.checkBuilderRequirement(module, CourseCommentContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            // Builder fields are read only during construction, so changing the builder afterwards
            // leaves this component as it is.
            return new DaggerCourseCommonComponent(this);
        }

    }

    /**
     * Calls appComponent.application() on every get(), with no caching. A null result throws
     * NullPointerException with the message below.
     */
    private static class ApplicationProvider implements Provider<Application> {
        /**
         * All six providers made in initialize hold this same AppComponent reference.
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
            // Used by the presenter factory alone; the model factory does not take an AppManager.
            return Preconditions.checkNotNull(appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern over appComponent.rxErrorHandler(). It is re-read on each get().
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
            // Only the model factory consumes this.
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern over appComponent.gson(). A null result fails here.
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
            // Only the presenter factory consumes this.
            return Preconditions.checkNotNull(appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
