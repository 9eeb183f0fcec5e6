/*
 * Receives the home catalog list response for HomePresenter and logs it. It ends the view's
 * refresh on both success and error. On a successful response it passes the data list to the view
 * under result tag 1; the other subscribers in this package use tags 2 to 4.
 */
package com.cy.bmgjxt.mvp.presenter.main;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.HomeCatalogEntity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import timber.log.Timber;

class HomeCatalogSubscriber extends ErrorHandleSubscriber<BaseStatusResponse<List<HomeCatalogEntity>>> {

  final HomePresenter presenter;

  HomeCatalogSubscriber(HomePresenter homePresenter, RxErrorHandler rxErrorHandler) {
    super(rxErrorHandler);
    this.presenter = homePresenter;
  }

  @Override
  public void onNext(BaseStatusResponse<List<HomeCatalogEntity>> entityStatusResponse) {
    Timber.d(entityStatusResponse.toString());
    presenter.getView().finishRefresh();
    // Refresh has already been ended above, so a response that reports failure stops here and the
    // view never receives data for tag 1.
    if (!entityStatusResponse.isSuccess()) return;
    presenter.getView().handleResult(1, entityStatusResponse.getData());
  }

  @Override
  public void onError(Throwable t) {
    // The base class routes the throwable to the RxErrorHandler, but the refresh still has to be
    // ended here.
    super.onError(t);
    presenter.getView().finishRefresh();
  }
}
