/*
 * Fills the injectable fields of a ChatGroupActivity from four Dagger providers. A component gets
 * this injector through create or the constructor, then calls injectMembers for each activity.
 * That call takes one value from each provider and sends the presenter through
 * BaseActivity_MembersInjector and the other three values through the static setters below. The
 * setters can also be used alone to set one field without the others.
 */
package com.cy.bmgjxt.mvp.ui.activity.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.cy.bmgjxt.mvp.presenter.chat.ChatGroupPresenter;
import com.cy.bmgjxt.mvp.ui.widget.photopreview.PhotoPreviewIntent;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatGroupActivityMembersInjector implements MembersInjector<ChatGroupActivity> {
  /**
   * The presenter provider is typed for ChatGroupPresenter; the other three providers have the
   * same types as the one-to-one chat injector.
   */
  private final Provider<ChatGroupPresenter> presenterProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<PhotoPreviewIntent> photoPreviewIntentProvider;
  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public ChatGroupActivityMembersInjector(
      Provider<ChatGroupPresenter> presenterProvider,
      Provider<Gson> gsonProvider,
      Provider<PhotoPreviewIntent> photoPreviewIntentProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.gsonProvider = gsonProvider;
    this.photoPreviewIntentProvider = photoPreviewIntentProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<ChatGroupActivity> create(
      Provider<ChatGroupPresenter> presenterProvider,
      Provider<Gson> gsonProvider,
      Provider<PhotoPreviewIntent> photoPreviewIntentProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    return new ChatGroupActivityMembersInjector(
      presenterProvider, gsonProvider, photoPreviewIntentProvider, layoutManagerProvider);
  }

  /**
   * Fields are set in the order of the calls below. If a provider throws, the fields after it are
   * left unset on the instance.
   */
  @Override
  public void injectMembers(ChatGroupActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectMGson(instance, gsonProvider.get());
    injectMPhotoPreview(instance, photoPreviewIntentProvider.get());
    injectMLayoutManager(instance, layoutManagerProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.chat.ChatGroupActivity.mGson")
  public static void injectMGson(ChatGroupActivity instance, Gson mGson) {
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.chat.ChatGroupActivity.mPhotoPreview")
  public static void injectMPhotoPreview(ChatGroupActivity instance,
      PhotoPreviewIntent mPhotoPreview) {
    instance.photoPreviewIntent = mPhotoPreview;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.chat.ChatGroupActivity.mLayoutManager")
  public static void injectMLayoutManager(ChatGroupActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.layoutManager = mLayoutManager;
  }
}
