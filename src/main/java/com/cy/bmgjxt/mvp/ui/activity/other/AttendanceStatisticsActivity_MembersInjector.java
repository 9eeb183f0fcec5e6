/*
 * Fills an AttendanceStatisticsActivity's presenter and mAdapter from two providers held since
 * construction, and create is a factory that does the same as the constructor.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.other.AttendanceStatisticsPresenter;
import com.cy.bmgjxt.adapter.AttendanceStatisticsAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AttendanceStatisticsActivity_MembersInjector implements MembersInjector<AttendanceStatisticsActivity> {
  private final Provider<AttendanceStatisticsPresenter> presenterProvider;

  private final Provider<AttendanceStatisticsAdapter> adapterProvider;

  public AttendanceStatisticsActivity_MembersInjector(
      Provider<AttendanceStatisticsPresenter> presenterProvider,
      Provider<AttendanceStatisticsAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AttendanceStatisticsActivity> create(
      Provider<AttendanceStatisticsPresenter> presenterProvider,
      Provider<AttendanceStatisticsAdapter> adapterProvider) {
    return new AttendanceStatisticsActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AttendanceStatisticsActivity instance) {
    // Each injectMembers call asks both providers again through get(), so the provider's own
    // scoping decides whether activities share a presenter or adapter. The presenter goes through
    // BaseActivity_MembersInjector, which owns that field.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Public and static, so a caller can set mAdapter with a chosen adapter without going through
   * any provider.
   */
  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.other.AttendanceStatisticsActivity.mAdapter")
  public static void injectAdapter(AttendanceStatisticsActivity instance, AttendanceStatisticsAdapter adapter) {
    instance.mAdapter = adapter;
  }
}
