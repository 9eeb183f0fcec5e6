/*
 * Turns an AppComponent and a splash view into an injector for SplashActivity. The Builder checks
 * both inputs, initialize wires cached model and presenter providers, and inject hands the
 * presenter to the activity. The presenter and model are built at the first inject call and reused
 * afterwards.
 */
package com.cy.bmgjxt.di.component;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.c.contract.SimpleContract;
import com.cy.bmgjxt.mvp.model.SplashModel;
import com.cy.bmgjxt.mvp.model.SplashModelFactory;
import com.cy.bmgjxt.mvp.presenter.SplashPresenter;
import com.cy.bmgjxt.mvp.presenter.SplashPresenterFactory;
import com.cy.bmgjxt.mvp.ui.activity.SplashActivity;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * The splash screen's component (SplashModule binds SplashModel): builds the model and presenter once
 * per component from what AppComponent hands out.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityComponentBuilder {
  private Provider<SplashPresenter> splashPresenterProvider;

  private ActivityComponentBuilder(AppComponent appComponent, SimpleContract.SimpleView view) {
    initialize(appComponent, view);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponent, final SimpleContract.SimpleView view) {
    // The method references ask AppComponent again at every get(), with no null check; DoubleCheck
    // keeps a single model per component.
    Provider<SplashModel> modelProvider = DoubleCheck.provider(SplashModelFactory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The raw cast hands the model provider over as the presenter factory's model type, and every
    // view request returns the builder's instance.
    this.splashPresenterProvider = DoubleCheck.provider(SplashPresenterFactory.create(
        (Provider) modelProvider, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public void inject(SplashActivity activity) {
    // The first get() builds the presenter, and with it the model; later calls return that same
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, splashPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private SimpleContract.SimpleView view;

    /**
     * checkNotNull throws at once on null, so build() never receives an explicitly passed null.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(SimpleContract.SimpleView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public ActivityComponentBuilder build() {
      // The view is checked first, so if both are missing, the view's error is the one thrown.
      Preconditions.checkBuilderRequirement(view, SimpleContract.SimpleView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ActivityComponentBuilder(appComponent, view);
    }
  }
}
