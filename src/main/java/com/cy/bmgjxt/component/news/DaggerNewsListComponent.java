/*
 * Wires the news list screen: the builder collects a NewsPageView and the AppComponent,
 * initialize() turns them into providers, and inject() sets both a presenter and a NewsAdapter2 on
 * a NewsListActivity. App-level objects are read from AppComponent by adapter providers on each
 * request. The model, presenter and adapter are wrapped in DoubleCheck, so one component creates
 * each of them at most once. build() requires both inputs, and injection sets the presenter before
 * the adapter.
 */
package com.cy.bmgjxt.component.news;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.di.module.news.NewsListServiceFactory;
import com.cy.bmgjxt.contract.news.NewsPageContract;
import com.cy.bmgjxt.adapter.NewsAdapter2;
import com.cy.bmgjxt.mvp.model.news.NewsListModel;
import com.cy.bmgjxt.mvp.model.news.NewsListModelFactory;
import com.cy.bmgjxt.mvp.presenter.news.NewsListPresenter;
import com.cy.bmgjxt.mvp.presenter.news.NewsListPresenter_Factory;
import com.cy.bmgjxt.mvp.ui.activity.news.NewsListActivity;
import com.cy.bmgjxt.mvp.ui.activity.news.NewsListActivityInjector;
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

public final class DaggerNewsListComponent implements NewsListComponent {
    private Provider<IRepositoryManager> cacheProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Scoped: built once from the cache, Gson and application providers on the first presenter
     * request, then shared.
     */
    private Provider<NewsListModel> newsListModelProvider;

    /**
     * Returns the very view object passed to the builder on each get().
     */
    private Provider<NewsPageContract.NewsPageView> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Scoped, so all injections through this component share one presenter and therefore one
     * model.
     */
    private Provider<NewsListPresenter> presenterProvider;

    /**
     * Scoped adapter from NewsListServiceFactory, which takes no inputs, so it depends on neither
     * AppComponent nor the view.
     */
    private Provider<NewsAdapter2> adapterProvider;

    /**
     * Only reachable through the builder, which guarantees both arguments are non-null.
     */
    private DaggerNewsListComponent(AppComponent appComponentParam, NewsPageContract.NewsPageView viewParam) {

        initialize(appComponentParam, viewParam) ;

    }

    /**
     * Each builder().appComponent(...).view(...).build() chain produces an independent component
     * whose presenter and adapter are not shared with other components.
     */
    public static NewsListComponentBuilder builder() {
        return new DaggerNewsListBuilder();
    }

    @Override
    public void inject(NewsListActivity activity) {
        injectActivity(activity);
    }

    private void initialize(final AppComponent appComponentParam, final NewsPageContract.NewsPageView viewParam) {
        this.cacheProvider = new NewsListCacheProvider(appComponentParam);
        this.gsonProvider = new NewsListGsonProvider(appComponentParam);
        // These three must be assigned before the model factory line, because the factory keeps
        // the provider references it is given; assigning them later would hand it nulls.
        this.applicationProvider = new NewsListApplicationProvider(appComponentParam);
        this.newsListModelProvider =
                DoubleCheck.provider(
                        NewsListModelFactory.create(cacheProvider, gsonProvider, applicationProvider));
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new NewsListRxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new NewsListImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new NewsListAppManagerProvider(appComponentParam);
        // The raw Provider cast drops generic type checking on the model argument; the other
        // arguments keep their declared types.
        this.presenterProvider =
                DoubleCheck.provider(
                        NewsListPresenter_Factory.create(
                                (Provider) newsListModelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
        // Assigned last because nothing else here depends on it; DoubleCheck makes it one adapter
        // per component.
        this.adapterProvider = DoubleCheck.provider(NewsListServiceFactory.create());
    }

    /**
     * Presenter first, adapter second. The first call is the one that builds the model, presenter
     * and adapter; repeated injections through this component reuse those same objects.
     */
    private NewsListActivity injectActivity(NewsListActivity instance) {

        //注入 Presenter
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        //注入 Adapter
        NewsListActivityInjector.injectMAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * The setters reject null immediately with a NullPointerException; build() checks afterwards
     * that both were set at all.
     */
    private static final class DaggerNewsListBuilder implements NewsListComponentBuilder {
        private NewsPageContract.NewsPageView view;
        private AppComponent appComponent;

        @Override
        public NewsListComponent build() {
            // Example: builder().view(page).build() without appComponent passes this line and then
            // throws IllegalStateException naming AppComponent on the next.
            Preconditions.checkBuilderRequirement(view, NewsPageContract.NewsPageView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerNewsListComponent(appComponent,view);
        }

        @Override
        public DaggerNewsListBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public DaggerNewsListBuilder view(NewsPageContract.NewsPageView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Each adapter provider calls the matching AppComponent method on every get() and caches
     * nothing, so any reuse comes from AppComponent itself.
     */
    private static class NewsListAppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        NewsListAppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // Turns a null from AppComponent into a NullPointerException with this message at
            // lookup time.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class NewsListImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        NewsListImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class NewsListRxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        NewsListRxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class NewsListApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        NewsListApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class NewsListGsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        NewsListGsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the field named cacheProvider from repositoryManager(); it is the first argument to
     * the model factory.
     */
    private static class NewsListCacheProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        NewsListCacheProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
