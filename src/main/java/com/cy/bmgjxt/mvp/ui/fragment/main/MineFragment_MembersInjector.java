/*
 * Fills a MineFragment's injected members: first the presenter through the shared base fragment
 * injector, then the image loader through the static injectImageLoader, which writes the
 * imageLoader field. The constructor and create(...) only hold the two providers. Each
 * injectMembers(...) call asks both providers for a value, presenter first.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.main.MinePresenter;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements dagger.MembersInjector<MineFragment> {
  private final Provider<MinePresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public MineFragment_MembersInjector(Provider<MinePresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static dagger.MembersInjector<MineFragment> create(Provider<MinePresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new MineFragment_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Static, so component code can set the field on its own; the passed loader, null included, is
   * stored as given.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.main.MineFragment.mImageLoader")
  public static void injectImageLoader(MineFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
