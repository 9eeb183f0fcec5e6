/*
 * Assembles the dependencies of CoursePlanFragment and injects its presenter. The builder requires
 * a CoursePlanContractAltB.View2 and an AppComponent, and initialize links AppComponent-backed
 * wrappers into a memoized model, then a memoized presenter. Application-wide objects are fetched
 * anew on each request, whereas one model and one presenter are shared across all injections done
 * by a given component instance. inject is the only public way to use the graph after build.
 */
package com.cy.bmgjxt.di.course;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.courseplan.contract.CoursePlanContractAltB;
import com.cy.bmgjxt.mvp.model.course.fragment.CoursePlanModel;
import com.cy.bmgjxt.mvp.model.course.fragment.CoursePlanModelFactory;
import com.cy.bmgjxt.mvp.presenter.course.fragment.CoursePlanPresenter;
import com.cy.bmgjxt.mvp.presenter.course.fragment.CoursePlanPresenterFactory;
import com.cy.bmgjxt.mvp.ui.fragment.course.CoursePlanFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCoursePlanComponent implements CoursePlanComponent {
    /**
     * First of the three providers the model factory is created from.
     */
    private Provider<IRepositoryManager> serviceManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Created lazily on first get, then cached for this component.
     */
    private Provider<CoursePlanModel> modelProvider;

    /**
     * Returns the builder-supplied view unchanged on every get.
     */
    private Provider<CoursePlanContractAltB.View2> viewProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * Provides appComponent.imageLoader() values as the presenter factory's fifth argument.
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

    /**
     * Provides appComponent.appManager() values as the presenter factory's sixth argument.
     */
    private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

    /**
     * Cached presenter handed to each fragment this component injects.
     */
    private Provider<CoursePlanPresenter> coursePlanPresenterProvider;

    public static CoursePlanComponent.Builder builder() {
        return new DaggerCoursePlanBuilder();
    }

    /**
     * Each factory captures the provider fields at the moment it is created, so all providers a
     * factory needs are assigned above it; otherwise it would keep a null reference.
     */
    private void initialize(final AppComponent appComponent, final CoursePlanContractAltB.View2 viewParam) {
        this.serviceManagerProvider = new ServiceManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck ensures at most one model per component, even under concurrent first access.
        this.modelProvider =
                DoubleCheck.provider(
                        CoursePlanModelFactory.create(
                                serviceManagerProvider, gsonProvider, applicationProvider));
        this.viewProvider = InstanceFactory.create(viewParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        // The raw cast skips the generic type check on the model provider only; argument order
        // must match the factory's parameters.
        this.coursePlanPresenterProvider =
                DoubleCheck.provider(
                        CoursePlanPresenterFactory.create(
                                (Provider) modelProvider,
                                viewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                appManagerProvider,
                                imageLoaderProvider));
    }

    /**
     * The presenter arrives through the base fragment's members injector; since it comes from a
     * memoized provider, two fragments injected by one component share it.
     */
    private CoursePlanFragment injectFragment(CoursePlanFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, coursePlanPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(CoursePlanFragment commentComponent) {
        // Works on the fragment in place and returns nothing.
        injectFragment(commentComponent);
    }

    /**
     * Reached only from build, after both inputs were checked as set and non-null.
     */
    private DaggerCoursePlanComponent(AppComponent appComponent, CoursePlanContractAltB.View2 viewParam) {

        initialize(appComponent, viewParam);
    }

    /**
     * Keeps the inputs until build; calling a setter again replaces the earlier value.
     */
    private static final class DaggerCoursePlanBuilder implements CoursePlanComponent.Builder {
        private CoursePlanContractAltB.View2 view;

        private AppComponent appComponent;

        @Override
        public DaggerCoursePlanBuilder view(CoursePlanContractAltB.View2 view) {
            // Fails fast with NullPointerException on a null view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public DaggerCoursePlanBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public CoursePlanComponent build() {
            // Each unset input gives IllegalStateException, and view is checked before
            // appComponent.
            Preconditions.checkBuilderRequirement(view, CoursePlanContractAltB.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCoursePlanComponent(appComponent, view);
        }
    }

    /**
     * Not cached: each get calls appComponent.repositoryManager() again, and a null result throws
     * NullPointerException with the message below. The other wrappers work the same way.
     */
    private static class ServiceManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ServiceManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds only the model factory.
     */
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

    /**
     * Feeds both the model and the presenter factories.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds only the presenter factory.
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Fifth argument of the presenter factory.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Last argument of the presenter factory.
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
