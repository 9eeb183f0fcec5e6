/*
 * Fills the injectable fields of a ChatActivity from four Dagger providers. A component gets this
 * injector through create or the constructor, then calls injectMembers for each activity instance.
 * That call pulls one value from each provider and passes it to the presenter setter in
 * BaseActivity_MembersInjector and to the three static setters below. The static setters can also
 * be called on their own to set a single field.
 */
package com.cy.bmgjxt.mvp.ui.activity.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.cy.bmgjxt.mvp.presenter.chat.ChatPresenter;
import com.cy.bmgjxt.mvp.ui.widget.photopreview.PhotoPreviewIntent;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivityMembersInjector implements MembersInjector<ChatActivity> {
  /**
   * Each provider is asked for a value on every injectMembers call; whether that value is shared
   * or new is up to the provider's own scoping.
   */
  private final Provider<ChatPresenter> presenterProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<PhotoPreviewIntent> photoPreviewIntentProvider;
  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public ChatActivityMembersInjector(
      Provider<ChatPresenter> presenterProvider,
      Provider<Gson> gsonProvider,
      Provider<PhotoPreviewIntent> photoPreviewIntentProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.gsonProvider = gsonProvider;
    this.photoPreviewIntentProvider = photoPreviewIntentProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<ChatActivity> create(
      Provider<ChatPresenter> presenterProvider,
      Provider<Gson> gsonProvider,
      Provider<PhotoPreviewIntent> photoPreviewIntentProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    return new ChatActivityMembersInjector(
      presenterProvider, gsonProvider, photoPreviewIntentProvider, layoutManagerProvider);
  }

  /**
   * Fields are set in the order of the calls below: presenter, then Gson, photo preview and layout
   * manager. A provider that throws stops the sequence, so the fields after it stay unset.
   */
  @Override
  public void injectMembers(ChatActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectMGson(instance, gsonProvider.get());
    injectMPhotoPreview(instance, photoPreviewIntentProvider.get());
    injectMLayoutManager(instance, layoutManagerProvider.get());
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.chat.ChatActivity.mGson")
  public static void injectMGson(ChatActivity instance, Gson mGson) {
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.chat.ChatActivity.mPhotoPreview")
  public static void injectMPhotoPreview(ChatActivity instance,
      PhotoPreviewIntent mPhotoPreview) {
    instance.photoPreviewIntent = mPhotoPreview;
  }

  @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.chat.ChatActivity.mLayoutManager")
  public static void injectMLayoutManager(ChatActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.layoutManager = mLayoutManager;
  }
}
