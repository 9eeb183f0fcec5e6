/*
 * Builds a MyShareRecordModel for Dagger in two steps. The constructor receives an
 * IRepositoryManager, and then the Gson and Application fields are set through
 * MyShareRecordModelInjector's static setters. The three providers are stored unread until get()
 * runs, and each get() returns a new model.
 */
package com.cy.bmgjxt.mvp.model.other;

import android.app.Application;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyShareRecordModelFactory implements Factory<MyShareRecordModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyShareRecordModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyShareRecordModel get() {
    // The fields are written only after the constructor returns, so the model's constructor cannot
    // rely on gson or application being set yet.
    MyShareRecordModel instance = newInstance(repositoryManagerProvider.get());
    MyShareRecordModelInjector.setGson(instance, gsonProvider.get());
    MyShareRecordModelInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MyShareRecordModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyShareRecordModelFactory(repositoryManagerProvider, gsonProvider,
        applicationProvider);
  }

  /**
   * Builds the model from its constructor argument alone. A caller using this directly must set
   * gson and application itself.
   */
  public static MyShareRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new MyShareRecordModel(repositoryManager);
  }
}
