/*
 * Receives the navigation list response for HomePresenter and logs it. When the response reports
 * success, it passes the data list to the view under result tag 3. Errors reach the RxErrorHandler
 * through the base class.
 */
package com.cy.bmgjxt.mvp.presenter.main;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.NavigationEntity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import timber.log.Timber;

class NavigationSubscriber extends ErrorHandleSubscriber<BaseStatusResponse<List<NavigationEntity>>> {

  final HomePresenter presenter;

  NavigationSubscriber(HomePresenter homePresenter, RxErrorHandler rxErrorHandler) {
    super(rxErrorHandler);
    this.presenter = homePresenter;
  }

  @Override
  public void onNext(BaseStatusResponse<List<NavigationEntity>> entityStatusResponse) {
    Timber.d(entityStatusResponse.toString());
    // A response that reports failure is dropped here without any call to the view.
    if (!entityStatusResponse.isSuccess()) return;
    presenter.getView().handleResult(3, entityStatusResponse.getData());
  }

}
