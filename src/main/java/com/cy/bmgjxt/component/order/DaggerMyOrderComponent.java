/*
 * Wires the order screen: the builder takes an OrderView and the AppComponent, initialize() builds
 * a provider graph from them, and inject() sets the presenter on a MyOrderActivity. App-level
 * objects come from AppComponent through adapter providers that ask for them on every request. The
 * model and presenter sit behind DoubleCheck, so each component builds them once, at the first
 * injection, and then reuses them. build() refuses to run unless both inputs were given.
 */
package com.cy.bmgjxt.component.order;

import android.app.Application;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.order.OrderContract;
import com.cy.bmgjxt.mvp.model.order.MyOrderModel;
import com.cy.bmgjxt.mvp.model.order.MyOrderModelFactory;
import com.cy.bmgjxt.mvp.presenter.order.MyOrderPresenter;
import com.cy.bmgjxt.mvp.presenter.order.MyOrderPresenterFactory;
import com.cy.bmgjxt.mvp.ui.activity.order.MyOrderActivity;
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

public final class DaggerMyOrderComponent implements MyOrderComponent {
    private Provider<IRepositoryManager> cacheProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Scoped: one model per component, created on first use from the cache, Gson and application
     * providers.
     */
    private Provider<MyOrderModel> myOrderModelProvider;

    /**
     * Wraps the builder's view object and returns that same instance every time.
     */
    private Provider<OrderContract.OrderView> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Scoped, so every activity injected by this component gets the same presenter.
     */
    private Provider<MyOrderPresenter> presenterProvider;

    /**
     * Reached only from the builder, after its null and presence checks.
     */
    private DaggerMyOrderComponent(AppComponent appComponentParam, OrderContract.OrderView viewParam) {

        initialize(appComponentParam, viewParam);

    }

    /**
     * Each build() from a fresh builder chain returns a new component with its own model and
     * presenter.
     */
    public static MyOrderComponentBuilder builder() {
        return new DaggerMyOrderBuilder();
    }

    @Override
    public void inject(MyOrderActivity activity) {
        // The activity returned by injectActivity is not used here.
        injectActivity(activity);
    }

    /**
     * Providers are assigned in dependency order because each factory keeps the references it
     * receives at creation. Moving the model or presenter factory above the providers it uses
     * would give it null fields. Objects are only created when get() is first called.
     */
    private void initialize(final AppComponent appComponentParam, final OrderContract.OrderView viewParam) {
        this.cacheProvider = new MyOrderCacheProvider(appComponentParam);
        this.gsonProvider = new MyOrderGsonProvider(appComponentParam);
        this.applicationProvider = new MyOrderApplicationProvider(appComponentParam);
        this.myOrderModelProvider =
                DoubleCheck.provider(
                        MyOrderModelFactory.create(cacheProvider, gsonProvider, applicationProvider));
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new MyOrderRxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new MyOrderImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new MyOrderAppManagerProvider(appComponentParam);
        // The raw Provider cast bypasses generic checking of the model provider passed to
        // MyOrderPresenterFactory.
        this.presenterProvider =
                DoubleCheck.provider(
                        MyOrderPresenterFactory.create(
                                (Provider) myOrderModelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * First call constructs the model and presenter; later calls through this component return the
     * cached presenter.
     */
    private MyOrderActivity injectActivity(MyOrderActivity instance) {

        //注入 Presenter
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Setters reject null with a NullPointerException and overwrite any earlier value; build() may
     * be called more than once, each time creating a new component.
     */
    private static final class DaggerMyOrderBuilder implements MyOrderComponentBuilder {
        private OrderContract.OrderView view;
        private AppComponent appComponent;

        @Override
        public MyOrderComponent build() {
            // Example: builder().appComponent(app).build() with no view throws
            // IllegalStateException naming OrderView here.
            Preconditions.checkBuilderRequirement(view, OrderContract.OrderView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMyOrderComponent(appComponent, view);
        }

        @Override
        public DaggerMyOrderBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public DaggerMyOrderBuilder view(OrderContract.OrderView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Adapter providers like this one call AppComponent on each get() and keep no copy of the
     * result.
     */
    private static class MyOrderAppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        MyOrderAppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null returned by AppComponent is stopped here with a NullPointerException and this
            // message.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class MyOrderImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        MyOrderImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class MyOrderRxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        MyOrderRxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class MyOrderApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        MyOrderApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class MyOrderGsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        MyOrderGsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Serves the field named cacheProvider from repositoryManager(); it is the first argument of
     * the model factory.
     */
    private static class MyOrderCacheProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        MyOrderCacheProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
