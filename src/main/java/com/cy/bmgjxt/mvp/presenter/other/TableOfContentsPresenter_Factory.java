/*
 * Produces TableOfContentsPresenter instances on request. get() builds one from a
 * TableOfContentsModel2 and a TableOfContentsView, then fills four more fields using the static
 * setters of TableOfContentsPresenter_MembersInjector. All six values come from providers captured
 * when the factory is made. They are asked only inside get(), once per call, so whether two
 * presenters share a model, view or helper depends on how those providers are bound.
 */
package com.cy.bmgjxt.mvp.presenter.other;

import android.app.Application;

import com.cy.bmgjxt.home.TableOfContentsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 当执行 {@link #get()} 方法时, 用 model 和 view 两个参数 new 出一个 {@link TableOfContentsPresenter },
 * 再通过 {@link TableOfContentsPresenter_MembersInjector} 的方法将其中的 Field 注入进去。
 * ================================================
 */
public final class TableOfContentsPresenter_Factory implements Factory<TableOfContentsPresenter> {
    /**
     * Supplies the first constructor argument, the contract's TableOfContentsModel2.
     */
    private final Provider<TableOfContentsContract.TableOfContentsModel2> modelProvider;

    /**
     * Set from the rootViewProvider parameter.
     */
    private final Provider<TableOfContentsContract.TableOfContentsView> viewProvider;

    /**
     * This provider and the next three serve field injection after construction, not the
     * constructor.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public TableOfContentsPresenter_Factory(
            Provider<TableOfContentsContract.TableOfContentsModel2> modelProvider,
            Provider<TableOfContentsContract.TableOfContentsView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public TableOfContentsPresenter get() {
        // Fetches the model and then the view, left to right, and passes them to newInstance(),
        // which runs only the constructor.
        TableOfContentsPresenter presenter = newInstance(modelProvider.get(), viewProvider.get());
        // Each setter gets a value fetched just for this presenter. Until these four lines finish,
        // this code has not assigned the presenter's error handler, Application, ImageLoader or
        // AppManager fields.
        TableOfContentsPresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        TableOfContentsPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
        TableOfContentsPresenter_MembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        TableOfContentsPresenter_MembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * Static counterpart of the constructor, taking the providers in the same positional order.
     */
    public static TableOfContentsPresenter_Factory create(
            Provider<TableOfContentsContract.TableOfContentsModel2> modelProvider,
            Provider<TableOfContentsContract.TableOfContentsView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new TableOfContentsPresenter_Factory(
                modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds the presenter from a ready model and view, with no field injection.
     */
    public static TableOfContentsPresenter newInstance(TableOfContentsContract.TableOfContentsModel2 model, TableOfContentsContract.TableOfContentsView rootView) {
        return new TableOfContentsPresenter(model, rootView);
    }
}
