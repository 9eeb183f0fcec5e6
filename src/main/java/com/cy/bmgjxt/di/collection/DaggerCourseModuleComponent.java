/*
 * Wires the dependency graph for one CourseModuleActivity. A Builder collects the activity's View2
 * and the app-wide AppComponent, initialize() builds providers from them, and inject() gives the
 * activity its presenter and course list adapter. AppComponent services come through tiny
 * providers that call it on every get() and throw on null. The model, presenter and adapter are
 * wrapped in DoubleCheck, so each is made once on first use and then kept by this component. The
 * calls must go builder(), view(), appComponent(), build(), inject().
 */
package com.cy.bmgjxt.di.collection;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.course.CourseNavigationContract;
import com.cy.bmgjxt.adapter.CourseListAdapter;
import com.cy.bmgjxt.di.course2.CourseModuleProvider;
import com.cy.bmgjxt.mvp.model.course.CourseModuleModel;
import com.cy.bmgjxt.mvp.model.course.CourseModuleModelFactory;
import com.cy.bmgjxt.mvp.presenter.course.CourseModulePresenter;
import com.cy.bmgjxt.mvp.presenter.course.CourseModulePresenterFactory;
import com.cy.bmgjxt.mvp.ui.activity.course.CourseModuleActivity;
import com.cy.bmgjxt.mvp.ui.activity.course.CourseModuleActivityInjector;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCourseModuleComponent implements CourseModuleComponent {

    /**
     * CourseListAdapter provider. CourseModuleProvider.create() takes no arguments, so the adapter
     * relies on nothing else in this graph.
     */
    private Provider<CourseListAdapter> baseView;

    private Provider<RxErrorHandler> errorHandler;

    private Provider<IRepositoryManager> appManager;

    private Provider<Gson> gson;

    private Provider<Application> application;

    /**
     * Holds the view given to Builder.view, and get() always returns that object.
     */
    private Provider<CourseNavigationContract.View2> view;

    private Provider<AppManager> cacheProvider;

    private Provider<ImageLoader> imageLoader;

    /**
     * The model's inputs are the repository manager, Gson and Application providers.
     */
    private Provider<CourseModuleModel> model;

    /**
     * One presenter per component, so a second inject() on the same component gets the same
     * presenter.
     */
    private Provider<CourseModulePresenter> presenter;

    /**
     * A new Builder is returned each time, so separately built components share no model,
     * presenter or adapter.
     */
    public static CourseModuleComponent.Builder builder() {
        return new Builder();
    }

    /**
     * use {@link DaggerCourseModuleComponent#builder()} to create object
     */
    private DaggerCourseModuleComponent(Builder builder) {
        // Construction only creates providers. Objects come into being when inject() first calls
        // get().
        initialize(builder);
    }

    // Wires the providers from the app component and the bound view
    private void initialize(final Builder builder) {
        // Each field here is passed into a later factory create call, so it must be assigned
        // first; otherwise that factory would be given null.
        this.appManager = new ExecutorProvider(builder.appComponent);

        this.gson = new GsonProvider(builder.appComponent);

        // Both the model factory and the presenter factory take this provider.
        this.application = new ApplicationProvider(builder.appComponent);

        // The first get() builds the model, and later get() calls return the stored one.
        this.model = DoubleCheck.provider(CourseModuleModelFactory.create(appManager, gson, application));

        this.view = InstanceFactory.create(builder.module);

        this.errorHandler = new ErrorHandlerProvider(builder.appComponent);

        this.imageLoader = new ImageLoaderProvider(builder.appComponent);

        this.cacheProvider = new AppManagerProvider(builder.appComponent);

        // The model goes in as its cached provider, so the presenter works with the same single
        // model.
        this.presenter = DoubleCheck.provider(CourseModulePresenterFactory.create((Provider) model, view, errorHandler, application, imageLoader, cacheProvider));

        // The adapter takes no inputs, so its position at the end is free.
        this.baseView = DoubleCheck.provider(CourseModuleProvider.create());
    }

    /**
     * Sets the base-class presenter field, then the adapter through the activity's injector.
     * Objects are built on the first call and reused afterwards.
     */
    private CourseModuleActivity injectIntoCourseModuleActivity(CourseModuleActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
        CourseModuleActivityInjector.injectAdapter(activity, baseView.get());
        return activity;
    }

    @Override
    public void inject(CourseModuleActivity activity) {
        // The activity's fields change in place. A null from AppComponent surfaces when a
        // provider's get() runs, not at build().
        injectIntoCourseModuleActivity(activity);
    }

    /**
     * Private, so builder() is the sole entry point. It holds the two inputs build() needs.
     */
    private static final class Builder implements CourseModuleComponent.Builder {

        /**
         * Holds the bound view though it is named module.
         */
        private CourseNavigationContract.View2 module;
        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Builder view(CourseNavigationContract.View2 view) {
            // Passing null throws NullPointerException right away.
            module = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // The same immediate check applies. A second call replaces the first value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public CourseModuleComponent build() {
            // build() throws IllegalStateException naming the missing type if a setter was
            // skipped, checking the view first.
            Preconditions.checkBuilderRequirement(module, CourseNavigationContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            // The builder's fields are consumed once in the constructor, so editing the builder
            // later has no effect here.
            return new DaggerCourseModuleComponent(this);
        }

    }

    /**
     * Reads appComponent.application() on each get() without storing it. A null result throws
     * NullPointerException with the message below.
     */
    private static class ApplicationProvider implements Provider<Application> {
        /**
         * This AppComponent reference is the same one held by all six providers set up in
         * initialize.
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
            // Feeds the presenter factory only; the model factory does not take an AppManager.
            return Preconditions.checkNotNull(appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern over appComponent.rxErrorHandler(). It is looked up on every get().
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
            // The model factory is its only consumer.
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
            // The presenter factory is its only consumer.
            return Preconditions.checkNotNull(appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
