/*
 * Wires the news details screen: the builder collects a view and the AppComponent, the constructor
 * turns them into providers, and inject() sets the resulting presenter on a NewsDetailsActivity.
 * App-wide objects (repository manager, Gson, Application, error handler, image loader, app
 * manager) are fetched from AppComponent by small adapter providers whenever they are asked for.
 * The model and presenter are wrapped in DoubleCheck, so each component instance builds them at
 * most once and then reuses them. Both builder inputs must be set before build(), and nothing is
 * created until the first inject().
 */
package com.cy.bmgjxt.component.news;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.contract.news.NewsListContract;
import com.cy.bmgjxt.mvp.model.news.NewsDetailsModel;
import com.cy.bmgjxt.mvp.model.news.NewsDetailsModelFactory;
import com.cy.bmgjxt.mvp.presenter.news.NewsDetailsPresenter;
import com.cy.bmgjxt.mvp.presenter.news.NewsDetailsPresenter_Factory;
import com.cy.bmgjxt.mvp.ui.activity.news.NewsDetailsActivity;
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

public final class DaggerNewsDetailsComponent implements NewsDetailsComponent {
    private Provider<IRepositoryManager> cacheProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Scoped: the first get() builds the model from the cache, Gson and application providers and
     * caches it, so one component holds a single model.
     */
    private Provider<NewsDetailsModel> newsDetailsModelProvider;

    /**
     * Holds the exact view given to the builder; InstanceFactory returns that same object on every
     * get().
     */
    private Provider<NewsListContract.NewsListView> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Scoped like the model, so every inject() on this component receives the same presenter
     * instance.
     */
    private Provider<NewsDetailsPresenter> presenterProvider;

    /**
     * Private so instances come only from the builder, which has already checked that neither
     * argument is null.
     */
    private DaggerNewsDetailsComponent(AppComponent appComponentParam, NewsListContract.NewsListView viewParam) {

        initialize(appComponentParam, viewParam) ;

    }

    /**
     * Callers chain appComponent(...) and view(...) on the returned builder, then build(); each
     * build() yields a separate component with its own cached model and presenter.
     */
    public static NewsDetailsComponentBuilder builder() {
        return new DaggerNewsDetailsBuilder();
    }

    @Override
    public void inject(NewsDetailsActivity activity) {
        // injectActivity returns the activity, but the result is dropped because inject() is void.
        injectActivity(activity);
    }

    /**
     * Order matters: each factory captures the provider references passed to it when it is
     * created. The cache, Gson and application providers must be assigned before the model
     * factory, and the model, view and app-level providers before the presenter factory, or those
     * factories would receive unassigned null fields. No model or presenter is built here; that
     * happens on the first get().
     */
    private void initialize(final AppComponent appComponentParam, final NewsListContract.NewsListView viewParam) {
        this.cacheProvider = new NewsDetailsCacheProvider(appComponentParam);
        this.gsonProvider = new NewsDetailsGsonProvider(appComponentParam);
        this.applicationProvider = new NewsDetailsApplicationProvider(appComponentParam);
        this.newsDetailsModelProvider =
                DoubleCheck.provider(
                        NewsDetailsModelFactory.create(cacheProvider, gsonProvider, applicationProvider));
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new NewsDetailsRxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new NewsDetailsImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new NewsDetailsAppManagerProvider(appComponentParam);
        // The raw Provider cast turns off compile-time generic checking for the model argument of
        // the presenter factory.
        this.presenterProvider =
                DoubleCheck.provider(
                        NewsDetailsPresenter_Factory.create(
                                (Provider) newsDetailsModelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * The first presenterProvider.get() builds the model and presenter and stores them. Later
     * calls, including injections into another activity through this same component, get that
     * stored presenter.
     */
    private NewsDetailsActivity injectActivity(NewsDetailsActivity instance) {

        //注入 Presenter
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Both setters reject null at once with a NullPointerException. Calling a setter again
     * replaces the earlier value, and every build() creates a new component.
     */
    private static final class DaggerNewsDetailsBuilder implements NewsDetailsComponentBuilder {
        private NewsListContract.NewsListView view;
        private AppComponent appComponent;

        @Override
        public NewsDetailsComponent build() {
            // Missing inputs fail here rather than later: builder().appComponent(app).build() with
            // no view throws IllegalStateException naming NewsListView before any provider exists.
            Preconditions.checkBuilderRequirement(view, NewsListContract.NewsListView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerNewsDetailsComponent(appComponent,view);
        }

        @Override
        public DaggerNewsDetailsBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public DaggerNewsDetailsBuilder view(NewsListContract.NewsListView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Each adapter provider keeps the AppComponent and calls its matching method on every get()
     * without caching, so the object keeps whatever lifetime AppComponent gives it.
     */
    private static class NewsDetailsAppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        NewsDetailsAppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null from AppComponent fails here with a NullPointerException carrying this
            // message, instead of reaching the presenter as null.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class NewsDetailsImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        NewsDetailsImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class NewsDetailsRxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        NewsDetailsRxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class NewsDetailsApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        NewsDetailsApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class NewsDetailsGsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        NewsDetailsGsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Backs the field named cacheProvider but supplies the IRepositoryManager from
     * repositoryManager(); it is the model factory's first argument.
     */
    private static class NewsDetailsCacheProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        NewsDetailsCacheProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
