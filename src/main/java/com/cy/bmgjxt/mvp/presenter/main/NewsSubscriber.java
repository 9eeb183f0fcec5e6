/*
 * Receives the news response for HomePresenter and logs it; its data is a paged list wrapper. On
 * success it passes only the wrapper's inner list to the view under result tag 2. Errors reach the
 * RxErrorHandler through the base class.
 */
package com.cy.bmgjxt.mvp.presenter.main;

import com.cy.bmgjxt.app.pub.response.BaseStatusResponse;
import com.cy.bmgjxt.app.pub.response.ListStatusResponse;
import com.cy.bmgjxt.mvp.ui.entity.NewsEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import timber.log.Timber;

class NewsSubscriber extends ErrorHandleSubscriber<BaseStatusResponse<ListStatusResponse<NewsEntity>>> {

  final HomePresenter presenter;

  NewsSubscriber(HomePresenter homePresenter, RxErrorHandler rxErrorHandler) {
    super(rxErrorHandler);
    this.presenter = homePresenter;
  }

  @Override
  public void onNext(BaseStatusResponse<ListStatusResponse<NewsEntity>> entityStatusResponse) {
    Timber.d(entityStatusResponse.toString());
    if (!entityStatusResponse.isSuccess()) return;
    // getData() returns the ListStatusResponse wrapper, and getList() unwraps it so the view gets
    // a plain list, as with the other tags.
    presenter.getView().handleResult(2, entityStatusResponse.getData().getList());
  }

}
