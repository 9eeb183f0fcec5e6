/*
 * Fills a ScanCodeActivity with a presenter and a Gson instance from two providers. The presenter
 * goes through BaseActivity_MembersInjector, and the Gson goes through the local static
 * injectGson.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.other.ScanCodePresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ScanCodeActivity_MembersInjector implements MembersInjector<ScanCodeActivity> {
  private final Provider<ScanCodePresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public ScanCodeActivity_MembersInjector(Provider<ScanCodePresenter> presenterProvider,
      Provider<Gson> gsonProvider) {
    this.presenterProvider = presenterProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ScanCodeActivity> create(
      Provider<ScanCodePresenter> presenterProvider, Provider<Gson> gsonProvider) {
    return new ScanCodeActivity_MembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ScanCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Both providers are asked on every call, so the activity gets a shared Gson only if its
    // provider returns the same object each time.
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Writes the activity's gson field directly, so that field must be reachable from this package.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.other.ScanCodeActivity.mGson")
  public static void injectGson(ScanCodeActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
