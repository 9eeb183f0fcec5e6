/*
 * Builds and holds the object graph for one ClassTeaInfoActivity. A Builder takes the activity's
 * View2 and the app-wide AppComponent, the constructor wires providers, and inject() hands the
 * activity its presenter and adapter. App-level services (repository manager, Gson, Application,
 * error handler, image loader, AppManager) come from AppComponent through small providers that ask
 * it again on each get(). Model, presenter and adapter sit behind DoubleCheck, so each is built on
 * first use and then reused for the life of this component. Call order is builder(), both setters,
 * build(), then inject().
 */
package com.cy.bmgjxt.classinfo.di;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.classroom.ClassTeacherContract;
import com.cy.bmgjxt.adapter.ClassTeaInfoAdapter;
import com.cy.bmgjxt.di.module.classinfo.ClassTeaInfoAdapterFactory;
import com.cy.bmgjxt.mvp.model.classinfo.ClassTeaInfoModel;
import com.cy.bmgjxt.mvp.model.classinfo.ClassTeaInfoModelFactory;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassTeaInfoPresenter;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassTeaInfoPresenterFactory;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassTeaInfoActivity;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassTeaInfoActivityMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerClassTeaInfoComponent implements ClassTeaInfoComponent {

    /**
     * Adapter provider. ClassTeaInfoAdapterFactory.create() takes no inputs, so the adapter
     * depends on nothing else in the graph.
     */
    private Provider<ClassTeaInfoAdapter> baseView;

    private Provider<RxErrorHandler> errorHandler;

    private Provider<IRepositoryManager> appManager;

    private Provider<Gson> gson;

    private Provider<Application> application;

    /**
     * Wraps the View2 given to Builder.module, and each get() returns that same object.
     */
    private Provider<ClassTeacherContract.View2> view;

    private Provider<AppManager> cacheProvider;

    private Provider<ImageLoader> imageLoader;

    private Provider<ClassTeaInfoModel> model;

    /**
     * There is one presenter per component, so repeated inject() calls on the same component hand
     * out the same instance.
     */
    private Provider<ClassTeaInfoPresenter> presenter;

    /**
     * Each call starts a fresh Builder, and each build() from it yields a separate graph with its
     * own model, presenter and adapter.
     */
    public static ClassTeaInfoComponent.Builder builder() {
        return new Builder();
    }

    /**
     * use {@link DaggerClassTeaInfoComponent#builder()} to create object
     */
    private DaggerClassTeaInfoComponent(Builder builder) {
        // Only provider objects are made here. No model, presenter or adapter exists until
        // inject() calls get().
        initialize(builder);
    }

    // Wires the providers from the app component and the bound view
    private void initialize(final Builder builder) {
        // Order matters here: the model and presenter factories receive these provider fields as
        // arguments, so each must be assigned before the create call that reads it, or null would
        // be passed in.
        this.appManager = new ExecutorProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        // The same Application provider feeds both the model factory and the presenter factory.
        this.application = new ApplicationProvider(builder.appComponent);
        // DoubleCheck builds the model on the first get() and returns that instance afterwards.
        this.model = DoubleCheck.provider(ClassTeaInfoModelFactory.create(appManager, gson, application));
        this.view = InstanceFactory.create(builder.module);
        this.errorHandler = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoader = new ImageLoaderProvider(builder.appComponent);
        this.cacheProvider = new AppManagerProvider(builder.appComponent);
        // The presenter factory gets the model as a provider rather than an instance, so any model
        // it obtains is the single cached one.
        this.presenter = DoubleCheck.provider(ClassTeaInfoPresenterFactory.create((Provider) model, view, errorHandler, application, imageLoader, cacheProvider));
        this.baseView = DoubleCheck.provider(ClassTeaInfoAdapterFactory.create());
    }

    /**
     * The presenter goes into the base-class field first, then the adapter. On the first call each
     * get() builds its object, and later calls reuse it.
     */
    private ClassTeaInfoActivity injectClassTeaInfoActivity(ClassTeaInfoActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
        ClassTeaInfoActivityMembersInjector.injectAdapter(activity, baseView.get());
        return activity;
    }

    @Override
    public void inject(ClassTeaInfoActivity activity) {
        // Fields are set in place on the given activity. A null from any appComponent accessor
        // shows up as a NullPointerException only once a provider's get() runs, not at build().
        injectClassTeaInfoActivity(activity);
    }

    /**
     * Private, so it is reached only through builder(). It collects the two inputs that build()
     * requires.
     */
    private static final class Builder implements ClassTeaInfoComponent.Builder {

        /**
         * Holds the bound view despite its name. The constructor copies it into the view provider.
         */
        private ClassTeacherContract.View2 module;
        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Builder module(ClassTeacherContract.View2 view) {
            // A null view throws NullPointerException here, before build() is reached.
            module = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Same null check for the app component. Calling a setter twice keeps the last value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ClassTeaInfoComponent build() {
            // If either setter was never called, build() throws IllegalStateException naming the
            // missing type, and the view is checked first.
            Preconditions.checkBuilderRequirement(module, ClassTeacherContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            // The constructor reads the builder's fields once, so later setter calls on this
            // builder do not change the built component.
            return new DaggerClassTeaInfoComponent(this);
        }
    }

    /**
     * Reads appComponent.application() on every get() without caching it. A null result throws
     * NullPointerException with the message below instead of being passed on.
     */
    private static class ApplicationProvider implements Provider<Application> {
        /**
         * The same AppComponent object is shared by all six providers created in initialize.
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
     * Same pattern as ApplicationProvider over appComponent.appManager(). It feeds the cacheProvider field.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // Its result reaches the presenter factory only; the model factory does not take it.
            return Preconditions.checkNotNull(appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern over appComponent.rxErrorHandler(). It is not cached here, so each get() asks appComponent
     * again.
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
     * Same pattern over appComponent.repositoryManager(). It feeds the appManager field.
     */
    private static class ExecutorProvider implements Provider<IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ExecutorProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Read by the model factory only.
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern over appComponent.gson(). A null result fails fast here.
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
     * Same pattern over appComponent.imageLoader(). It feeds the imageLoader field.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            // Goes to the presenter factory only.
            return Preconditions.checkNotNull(appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
