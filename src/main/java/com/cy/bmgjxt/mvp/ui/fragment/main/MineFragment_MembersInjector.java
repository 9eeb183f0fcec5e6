package com.cy.bmgjxt.mvp.ui.fragment.main;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.main.MinePresenter;
import com.jess.arms.d.e.c_2;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects the presenter and then mImageLoader. Both providers are read on every a(...) call.
 */
public final class MineFragment_MembersInjector implements e.g_2<MineFragment> {
  private final Provider<MinePresenter> presenterProvider;

  private final Provider<c_2> imageLoaderProvider;

  public MineFragment_MembersInjector(Provider<MinePresenter> presenterProvider,
      Provider<c_2> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static e.g_2<MineFragment> create(Provider<MinePresenter> presenterProvider,
      Provider<c_2> imageLoaderProvider) {
    return new MineFragment_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void a(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so MineFragment.mImageLoader must stay visible to this package and
   * keep the name given in the signature string.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.main.MineFragment.mImageLoader")
  public static void injectImageLoader(MineFragment instance, c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
