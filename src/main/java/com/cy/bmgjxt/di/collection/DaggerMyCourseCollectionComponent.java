/*
 * Wires the course-collection activity. The builder collects an AppComponent and a View2, the
 * private constructor runs initialize once to build a provider graph, and inject takes a presenter
 * and an adapter from that graph and puts them into the activity. Application-wide objects are
 * fetched from the AppComponent each time they are requested, through small wrapper providers. The
 * model, the presenter and the adapter are each created on first use and then reused for the life
 * of this component instance.
 */
package com.cy.bmgjxt.di.collection;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.di.course2.MyCourseCollectionProvider;
import com.cy.bmgjxt.course.CourseCollectionContract;
import com.cy.bmgjxt.adapter.CourseCollectionAdapter;
import com.cy.bmgjxt.mvp.model.course.MyCourseCollectionModel;
import com.cy.bmgjxt.mvp.model.course.MyCourseCollectionModelFactory;
import com.cy.bmgjxt.mvp.presenter.course.MyCourseCollectionPresenter;
import com.cy.bmgjxt.mvp.presenter.course.MyCourseCollectionPresenterFactory;
import com.cy.bmgjxt.mvp.ui.activity.course.MyCourseCollectionActivity;
import com.cy.bmgjxt.mvp.ui.activity.course.MyCourseCollectionActivityInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 收藏课程
 *
 */
public final class DaggerMyCourseCollectionComponent implements MyCourseCollectionComponent {
    private Provider<IRepositoryManager> serviceManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Memoized by DoubleCheck, so one model exists per component; it is built from the repository
     * manager, Gson and Application providers on its first get.
     */
    private Provider<MyCourseCollectionModel> modelProvider;

    /**
     * Always yields the View2 handed to the builder, so one component serves exactly one view.
     */
    private Provider<CourseCollectionContract.View2> viewProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * Yields appComponent.imageLoader() results and goes to the presenter factory as its fifth
     * argument.
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

    /**
     * Yields appComponent.appManager() results and goes to the presenter factory as its last
     * argument.
     */
    private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

    private Provider<MyCourseCollectionPresenter> presenterProvider;

    /**
     * Provider of the CourseCollectionAdapter, memoized so each component makes one adapter.
     */
    private Provider<CourseCollectionAdapter> dialogProvider;

    /**
     * The only way to get an instance; build on the returned builder fails unless both
     * appComponent and view were set.
     */
    public static MyCourseCollectionComponent.Builder builder() {
        return new MyCourseCollectionBuilder();
    }

    /**
     * Order matters: each factory keeps the provider references it receives. The AppComponent
     * wrappers and the view provider must therefore be assigned before the model and presenter
     * factories that take them, or those factories would hold null.
     */
    private void initialize(final AppComponent appComponent, final CourseCollectionContract.View2 viewParam) {
        this.serviceManagerProvider = new ServiceManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.modelProvider =
                DoubleCheck.provider(
                        MyCourseCollectionModelFactory.create(
                                serviceManagerProvider, gsonProvider, applicationProvider));
        this.viewProvider = InstanceFactory.create(viewParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        // The raw cast switches off generic checking for the model argument only; the remaining
        // providers must stay in the order of the factory's create parameters.
        this.presenterProvider =
                DoubleCheck.provider(
                        MyCourseCollectionPresenterFactory.create(
                                (Provider) modelProvider,
                                viewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                appManagerProvider,
                                imageLoaderProvider));
        // The adapter needs nothing from this graph; DoubleCheck makes its provider hand out a
        // single instance per component.
        this.dialogProvider = DoubleCheck.provider(MyCourseCollectionProvider.create());
    }

    /**
     * The presenter goes in through the base activity's members injector and the adapter through
     * the activity's own injector. Both providers are memoized, so injecting a second activity
     * with this component hands it the same presenter and adapter.
     */
    private MyCourseCollectionActivity injectActivity(MyCourseCollectionActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        MyCourseCollectionActivityInjector.injectAdapter(instance, dialogProvider.get());
        return instance;
    }

    @Override
    public void inject(MyCourseCollectionActivity activity) {
        injectActivity(activity);
    }

    /**
     * Private so that instances come only from the builder, which has already rejected null and
     * unset inputs.
     */
    private DaggerMyCourseCollectionComponent(AppComponent appComponent, CourseCollectionContract.View2 viewParam) {

        initialize(appComponent, viewParam);
    }

    /**
     * Setters may be called in any order and repeated; the last value replaces the earlier one.
     */
    private static final class MyCourseCollectionBuilder implements MyCourseCollectionComponent.Builder {
        private AppComponent appComponent;

        private CourseCollectionContract.View2 view;

        @Override
        public MyCourseCollectionBuilder appComponent(AppComponent appComponent) {
            // A null argument throws NullPointerException here, at the call, not later in build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MyCourseCollectionBuilder view(CourseCollectionContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MyCourseCollectionComponent build() {
            // Each unset input throws IllegalStateException; view is checked first, so with both
            // missing the message names View2.
            Preconditions.checkBuilderRequirement(view, CourseCollectionContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMyCourseCollectionComponent(appComponent, view);
        }
    }

    /**
     * Not cached: each get calls appComponent.repositoryManager() again, and a null result throws
     * NullPointerException with the message below. The other wrappers behave the same way.
     */
    private static class ServiceManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ServiceManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed only by the model factory.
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
     * Shared by the model and presenter factories.
     */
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

    /**
     * Consumed only by the presenter factory.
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

    private static class AppManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
