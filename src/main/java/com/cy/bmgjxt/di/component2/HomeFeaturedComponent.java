/*
 * Declares a fragment-scoped Dagger component that depends on AppComponent, uses
 * HomeFeaturedModule, and injects a HomeFeaturedFragment.
 */
package com.cy.bmgjxt.di.component2;

import com.cy.bmgjxt.di.module.main.fragment.HomeFeaturedModule;
import com.cy.bmgjxt.contract.training.LiveContract;
import com.cy.bmgjxt.mvp.ui.fragment.main.fragment.HomeFeaturedFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(
      dependencies = com.jess.arms.di.component.AppComponent.class,
      modules = HomeFeaturedModule.class)
public interface HomeFeaturedComponent {
  void inject(HomeFeaturedFragment fragment);

  @Component.Builder
  interface HomeFeaturedComponentBuilder {
    /**
     * The LiveView given here is bound as itself into the graph, and build() requires both it and
     * the app component to be set.
     */
    @BindsInstance
    HomeFeaturedComponentBuilder view(LiveContract.LiveView view);

    HomeFeaturedComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    HomeFeaturedComponent build();
  }
}
