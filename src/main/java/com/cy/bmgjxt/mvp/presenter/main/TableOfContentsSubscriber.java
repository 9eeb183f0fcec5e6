/*
 * Receives the table of contents list response for HomePresenter and logs it. When the response
 * reports success, it passes the data list to the view under result tag 4. Errors reach the
 * RxErrorHandler through the base class.
 */
package com.cy.bmgjxt.mvp.presenter.main;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.TableOfContentsEntity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import timber.log.Timber;

class TableOfContentsSubscriber extends ErrorHandleSubscriber<BaseStatusResponse<List<TableOfContentsEntity>>> {

  final HomePresenter presenter;

  TableOfContentsSubscriber(HomePresenter homePresenter, RxErrorHandler rxErrorHandler) {
    super(rxErrorHandler);
    this.presenter = homePresenter;
  }

  @Override
  public void onNext(BaseStatusResponse<List<TableOfContentsEntity>> entityStatusResponse) {
    Timber.d(entityStatusResponse.toString());
    // A response that reports failure ends handling here, and the view is not called.
    if (!entityStatusResponse.isSuccess()) return;
    presenter.getView().handleResult(4, entityStatusResponse.getData());
  }

}
