/*
 * Builds the object graph for the class member list screen and hands it to the activity. A caller
 * chains builder(), appComponent(...), module(view) and build(), then calls inject on the
 * activity. initialize wraps the AppComponent services in small providers, feeds them and the view
 * into the model and presenter factories, and feeds the view provider into the layout manager
 * factory. The presenter, layout manager and member list all sit behind DoubleCheck providers, so
 * repeated injects through one component share them.
 */
package com.cy.bmgjxt.classinfo.di;

import android.app.Application;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.classroom.ClassStudentContract;
import com.cy.bmgjxt.di.module.classinfo.ClassMemberLayoutManagerFactory;
import com.cy.bmgjxt.di.module.classinfo.ClassMemberListFactory;
import com.cy.bmgjxt.mvp.model.classinfo.ClassMemberModel;
import com.cy.bmgjxt.mvp.model.classinfo.ClassMemberModelFactory;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassMemberPresenter;
import com.cy.bmgjxt.mvp.presenter.classinfo.ClassMemberPresenterFactory;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassMemberActivity;
import com.cy.bmgjxt.mvp.ui.activity.classinfo.ClassMemberActivityMembersInjector;
import com.cy.bmgjxt.mvp.ui.entity.ClassMemberMultiItem;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements ClassMemberComponent for the class member list: the presenter, the layout manager
 * and the member list are each kept once per component instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassMemberComponentImpl implements ClassMemberComponent {
  // Each provider field is set once, in initialize during construction; none is reassigned later.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ClassMemberModel> modelProvider;

  private Provider<ClassStudentContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // DoubleCheck wrapper: the presenter is built on the first get() and reused after that.
  private Provider<ClassMemberPresenter> classMemberPresenterProvider;

  // Depends on the view provider, so it is assigned only after viewProvider is set.
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  // Its factory takes no inputs; DoubleCheck makes every get() on this component return the same
  // list object.
  private Provider<List<ClassMemberMultiItem>> classMemberListProvider;

  // Private, so a component exists only through Builder.build, after both inputs were checked.
  private ClassMemberComponentImpl(AppComponent appComponent, ClassStudentContract.View2 view) {
    initialize(appComponent, view);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponent, final ClassStudentContract.View2 view) {
    // The model factory takes the current values of these three providers, so they are assigned
    // first.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    // Gson is used only by the model factory.
    this.gsonProvider = new GsonProvider(appComponent);
    // Given to both the model factory and the presenter factory.
    this.applicationProvider = new ApplicationProvider(appComponent);
    // One model per component, built on the first request.
    this.modelProvider =
        DoubleCheck.provider(ClassMemberModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Every request for the view returns the instance passed to the builder.
    this.viewProvider = InstanceFactory.create(view);
    // These three feed only the presenter factory and must be assigned before it; placed after it,
    // they would reach the factory as null fields.
    this.rxErrorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Kept like the model, so repeated inject calls on one component hand out the same presenter.
    // The raw cast hands the model provider over as the contract's model type.
    this.classMemberPresenterProvider =
        DoubleCheck.provider(ClassMemberPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // The layout manager (made from the view's activity) and the member list are each
    // kept once per component.
    this.layoutManagerProvider = DoubleCheck.provider(ClassMemberLayoutManagerFactory.create(viewProvider));
    // The list factory needs nothing from AppComponent or the view, so it could sit anywhere in
    // initialize.
    this.classMemberListProvider = DoubleCheck.provider(ClassMemberListFactory.create());
  }

  @Override
  public void inject(ClassMemberActivity activity) {
    injectClassMemberActivity(activity);
  }

  // Sets the presenter, then the layout manager, then the member list. The first call creates all
  // three, and later calls through the same component reuse them. For example, two activities
  // injected through one component would share a single list object, so an item one adds is
  // visible to the other.
  private ClassMemberActivity injectClassMemberActivity(ClassMemberActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, classMemberPresenterProvider.get());
    ClassMemberActivityMembersInjector.injectMLayoutManager(instance, layoutManagerProvider.get());
    ClassMemberActivityMembersInjector.injectMClassMemberItem(instance, classMemberListProvider.get());
    return instance;
  }

  public static final class Builder implements ClassMemberComponent.Builder {
    /**
     * Both start null and are set only by the setters below; build checks them as they stand.
     */
    private AppComponent appComponent;

    private ClassStudentContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here instead of surfacing later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(ClassStudentContract.View2 view) {
      // Same null check; the last view passed to module is the one kept.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ClassMemberComponent build() {
      // An input that was never set throws IllegalStateException naming its type. The view is
      // checked first, so with both missing the message names View2.
      Preconditions.checkBuilderRequirement(view, ClassStudentContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build gives a separate component with its own cached presenter, layout manager and
      // list; nothing is shared between two builds.
      return new ClassMemberComponentImpl(appComponent, view);
    }
  }

  // Each of these asks AppComponent again at every get(), with no caching; a null result throws
  // with the given message.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The fixed message does not name the AppComponent method that returned null; the stack
      // trace identifies it.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Like the other five providers, this returns whatever appManager() gives on each call and
      // throws instead of passing on a null.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
