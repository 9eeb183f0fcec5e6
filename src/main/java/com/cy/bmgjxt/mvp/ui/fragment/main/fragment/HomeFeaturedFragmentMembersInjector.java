/*
 * Supplies a HomeFeaturedFragment with its presenter and four list adapters: tags, course types,
 * live notices and news. Each provider is stored at construction and read once per injectMembers
 * call. The presenter goes through the base-fragment injector. Each adapter goes through its own
 * static setter, which assigns exactly one fragment field. Because the setters share no state,
 * each can also be used alone, for instance to hand the fragment a prepared adapter.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main.fragment;

import com.cy.bmgjxt.app.base.BaseFragment_MembersInjector;
import com.cy.bmgjxt.adapter.CourseTypeAdapter;
import com.cy.bmgjxt.adapter.HomeTagAdapter;
import com.cy.bmgjxt.adapter.LiveNoticeAdapter;
import com.cy.bmgjxt.adapter.NewsAdapter;
import com.cy.bmgjxt.mvp.presenter.main.fragment.HomeFeaturedPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeFeaturedFragmentMembersInjector implements MembersInjector<HomeFeaturedFragment> {
  private final Provider<HomeFeaturedPresenter> presenterProvider;

  private final Provider<HomeTagAdapter> tagAdapterProvider;

  private final Provider<CourseTypeAdapter> courseTypeAdapterProvider;

  private final Provider<LiveNoticeAdapter> livesAdapterProvider;

  private final Provider<NewsAdapter> newsAdapterProvider;

  public HomeFeaturedFragmentMembersInjector(
      Provider<HomeFeaturedPresenter> presenterProvider,
      Provider<HomeTagAdapter> tagAdapterProvider,
      Provider<CourseTypeAdapter> courseTypeAdapterProvider,
      Provider<LiveNoticeAdapter> livesAdapterProvider,
      Provider<NewsAdapter> newsAdapterProvider) {
    // The constructor only stores the providers; nothing is requested until injectMembers.
    this.presenterProvider = presenterProvider;
    this.tagAdapterProvider = tagAdapterProvider;
    this.courseTypeAdapterProvider = courseTypeAdapterProvider;
    this.livesAdapterProvider = livesAdapterProvider;
    this.newsAdapterProvider = newsAdapterProvider;
  }

  public static MembersInjector<HomeFeaturedFragment> create(
      Provider<HomeFeaturedPresenter> presenterProvider,
      Provider<HomeTagAdapter> tagAdapterProvider,
      Provider<CourseTypeAdapter> courseTypeAdapterProvider,
      Provider<LiveNoticeAdapter> livesAdapterProvider,
      Provider<NewsAdapter> newsAdapterProvider) {
    return new HomeFeaturedFragmentMembersInjector(presenterProvider, tagAdapterProvider, courseTypeAdapterProvider, livesAdapterProvider, newsAdapterProvider);
  }

  @Override
  public void injectMembers(HomeFeaturedFragment instance) {
    // Injection order is presenter, tag, course type, live notice, news, with one get() per
    // provider for every fragment injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectTagAdapter(instance, tagAdapterProvider.get());
    injectCourseTypeAdapter(instance, courseTypeAdapterProvider.get());
    injectLivesAdapter(instance, livesAdapterProvider.get());
    injectNewsAdapter(instance, newsAdapterProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.main.fragment.HomeFeaturedFragment.mCourseTypeAdapter")
  public static void injectCourseTypeAdapter(HomeFeaturedFragment instance,
      CourseTypeAdapter courseTypeAdapter) {
    // The course-type adapter lands in the field named mCourseAdapter. Code in the fragment that
    // works with the course-type list must read that field.
    instance.mCourseAdapter = courseTypeAdapter;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.main.fragment.HomeFeaturedFragment.mLivesAdapter")
  public static void injectLivesAdapter(HomeFeaturedFragment instance,
      LiveNoticeAdapter livesAdapter) {
    // These setters assign package-visible fields directly. None of the targeted fields can be
    // made private without breaking this class.
    instance.mLivesAdapter = livesAdapter;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.main.fragment.HomeFeaturedFragment.mNewsAdapter")
  public static void injectNewsAdapter(HomeFeaturedFragment instance, NewsAdapter newsAdapter) {
    instance.mNewsAdapter = newsAdapter;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.fragment.main.fragment.HomeFeaturedFragment.mTagAdapter")
  public static void injectTagAdapter(HomeFeaturedFragment instance, HomeTagAdapter tagAdapter) {
    instance.mTagAdapter = tagAdapter;
  }
}
