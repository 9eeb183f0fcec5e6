/*
 * Builds the object graph for ChatActivity from a FileUploadContract.View2 and an AppComponent.
 * The constructor assembles providers, and inject() fills the activity with a presenter, a Gson, a
 * photo preview intent and a RecyclerView layout manager. DoubleCheck caches the model, presenter,
 * preview intent and layout manager per component, and the last three all draw on the same view
 * instance. Gson is read straight from AppComponent on each injection, which is why the component
 * keeps that reference.
 */
package com.cy.bmgjxt.di.component.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.cy.bmgjxt.upload.FileUploadContract;
import com.cy.bmgjxt.di.module.chat.ChatLayoutManagerFactory;
import com.cy.bmgjxt.di.module.chat.ChatPhotoPreviewIntentFactory;
import com.cy.bmgjxt.mvp.model.chat.ChatModel;
import com.cy.bmgjxt.mvp.model.chat.ChatModelFactory;
import com.cy.bmgjxt.mvp.presenter.chat.ChatPresenter;
import com.cy.bmgjxt.mvp.presenter.chat.ChatPresenterFactory;
import com.cy.bmgjxt.mvp.ui.activity.chat.ChatActivity;
import com.cy.bmgjxt.mvp.ui.activity.chat.ChatActivityMembersInjector;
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
public final class DaggerChatComponent implements ChatComponent {
  private Provider<FileUploadContract.View2> moduleProvider;

  // Supplies the repository manager that the chat model is built from.
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<ChatModel> chatModelProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private Provider<ChatPresenter> chatPresenterProvider;

  // Used only at injection time, where Gson is fetched directly rather than through a provider.
  private final AppComponent appComponent;

  private Provider<PhotoPreviewIntent> photoPreviewIntentProvider;

  // Holds the RecyclerView layout manager built from the view. Because it is cached, every
  // injection through this component gets the same manager.
  private Provider<RecyclerView.LayoutManager> adapterProvider;

  private DaggerChatComponent(AppComponent appComponentParam, FileUploadContract.View2 viewParam) {
    this.appComponent = appComponentParam;

    initialize(appComponentParam, viewParam);
  }

  public static ChatComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(
      final AppComponent appComponentParam, final FileUploadContract.View2 viewParam) {

    // Must be assigned before the model factory below captures it; the same ordering holds for
    // moduleProvider and errorHandlerProvider before the presenter factory.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    this.chatModelProvider =
        DoubleCheck.provider(ChatModelFactory.create(appManagerProvider));

    this.moduleProvider = InstanceFactory.create(viewParam);

    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);

    // The raw cast hands over the model provider without a generic check, covered by the
    // class-level suppression. The presenter takes the model, the view and the error handler in
    // this order.
    this.chatPresenterProvider =
        DoubleCheck.provider(
            ChatPresenterFactory.create(
                (Provider) chatModelProvider, moduleProvider, errorHandlerProvider));

    // Both the preview intent and the layout manager are built from the view provider, so they
    // depend on the View2 given to the builder.
    this.photoPreviewIntentProvider =
        DoubleCheck.provider(ChatPhotoPreviewIntentFactory.create(moduleProvider));

    this.adapterProvider =
        DoubleCheck.provider(ChatLayoutManagerFactory.create(moduleProvider));
  }

  @Override
  public void inject(ChatActivity activity) {
    injectChatActivity(activity);
  }

  // Injection order is presenter, Gson, preview intent, then layout manager. If AppComponent
  // returns a null Gson, NullPointerException is thrown here after the presenter has already been
  // set on the activity.
  private ChatActivity injectChatActivity(ChatActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, chatPresenterProvider.get());
    ChatActivityMembersInjector.injectMGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    ChatActivityMembersInjector.injectMPhotoPreview(instance, photoPreviewIntentProvider.get());
    ChatActivityMembersInjector.injectMLayoutManager(instance, adapterProvider.get());
    return instance;
  }

  // Holds the view and AppComponent until build(). Each setter rejects null immediately, and
  // build() throws IllegalStateException if either was never set.
  private static final class Builder implements ChatComponent.Builder {
    private FileUploadContract.View2 view;

    private AppComponent appComponent;

    @Override
    public ChatComponent build() {
      Preconditions.checkBuilderRequirement(view, FileUploadContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChatComponent(appComponent, view);
    }

    @Override
    public Builder chatModule(FileUploadContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Reads the repository manager from AppComponent on every get(), caching nothing, and throws
  // NullPointerException with this message if it is null.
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

  // Same uncached pattern for the RxErrorHandler passed to the presenter.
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
