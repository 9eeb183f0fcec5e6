/*
 * Builds the object graph for ChatGroupActivity from a FileUploadAltContract.View2 and an
 * AppComponent. Initialization chains the repository manager into the model and the model, view
 * and error handler into the presenter. The view alone feeds the photo preview intent and the
 * layout manager. inject() then sets the presenter, a Gson taken directly from AppComponent, the
 * preview intent and the layout manager. Each DoubleCheck-wrapped object is created once per
 * component on its first get(), so repeated injections through one component share those
 * instances.
 */
package com.cy.bmgjxt.di.component.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.cy.bmgjxt.upload.FileUploadAltContract;
import com.cy.bmgjxt.di.module.chat.ChatGroupLayoutManagerFactory;
import com.cy.bmgjxt.di.module.chat.ChatGroupPhotoPreviewIntentFactory;
import com.cy.bmgjxt.mvp.model.chat.ChatGroupModel;
import com.cy.bmgjxt.mvp.model.chat.ChatGroupModelFactory;
import com.cy.bmgjxt.mvp.presenter.chat.ChatGroupPresenter;
import com.cy.bmgjxt.mvp.presenter.chat.ChatGroupPresenterFactory;
import com.cy.bmgjxt.mvp.ui.activity.chat.ChatGroupActivity;
import com.cy.bmgjxt.mvp.ui.activity.chat.ChatGroupActivityMembersInjector;
import com.cy.bmgjxt.mvp.ui.widget.photopreview.PhotoPreviewIntent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChatGroupComponent implements ChatGroupComponent {
  private Provider<FileUploadAltContract.View2> moduleProvider;

  // Supplies the repository manager that the group chat model is built from.
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<ChatGroupModel> chatGroupModelProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private Provider<ChatGroupPresenter> chatGroupPresenterProvider;

  // Kept so injection can fetch Gson directly each time instead of holding a provider for it.
  private final AppComponent appComponent;

  private Provider<PhotoPreviewIntent> photoPreviewIntentProvider;

  // Holds the RecyclerView layout manager built from the view, cached per component.
  private Provider<RecyclerView.LayoutManager> adapterProvider;

  private DaggerChatGroupComponent(
      AppComponent appComponentParam, FileUploadAltContract.View2 viewParam) {
    this.appComponent = appComponentParam;

    initialize(appComponentParam, viewParam);
  }

  public static ChatGroupComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(
      final AppComponent appComponentParam, final FileUploadAltContract.View2 viewParam) {

    // Assigned before the model factory because that factory stores this reference; reordering
    // would pass null into the chain.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    this.chatGroupModelProvider =
        DoubleCheck.provider(ChatGroupModelFactory.create(appManagerProvider));

    this.moduleProvider = InstanceFactory.create(viewParam);

    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);

    // The raw cast passes the model provider past the generic check, covered by the class-level
    // suppression. Arguments go to the presenter in the order model, view, error handler.
    this.chatGroupPresenterProvider =
        DoubleCheck.provider(
            ChatGroupPresenterFactory.create(
                (Provider) chatGroupModelProvider, moduleProvider, errorHandlerProvider));

    // Built from the view provider rather than from AppComponent, so these objects depend on the
    // View2 bound in the builder.
    this.photoPreviewIntentProvider =
        DoubleCheck.provider(ChatGroupPhotoPreviewIntentFactory.create(moduleProvider));

    this.adapterProvider =
        DoubleCheck.provider(ChatGroupLayoutManagerFactory.create(moduleProvider));
  }

  @Override
  public void inject(ChatGroupActivity activity) {
    injectChatGroupActivity(activity);
  }

  // Sets the presenter first, then Gson, the preview intent and the layout manager. A null Gson
  // from AppComponent throws NullPointerException partway through, leaving only the presenter set.
  private ChatGroupActivity injectChatGroupActivity(ChatGroupActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, chatGroupPresenterProvider.get());
    ChatGroupActivityMembersInjector.injectMGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    ChatGroupActivityMembersInjector.injectMPhotoPreview(instance, photoPreviewIntentProvider.get());
    ChatGroupActivityMembersInjector.injectMLayoutManager(instance, adapterProvider.get());
    return instance;
  }

  // Holds the two required inputs until build(). Null setter arguments fail at once, and an unset
  // input makes build() throw IllegalStateException.
  private static final class Builder implements ChatGroupComponent.Builder {
    private FileUploadAltContract.View2 view;

    private AppComponent appComponent;

    @Override
    public ChatGroupComponent build() {
      Preconditions.checkBuilderRequirement(view, FileUploadAltContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChatGroupComponent(appComponent, view);
    }

    @Override
    public Builder chatGroupModule(FileUploadAltContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Asks AppComponent for the repository manager on every get() without caching, and fails with
  // NullPointerException if it is null.
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same uncached lookup for the RxErrorHandler handed to the presenter.
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
