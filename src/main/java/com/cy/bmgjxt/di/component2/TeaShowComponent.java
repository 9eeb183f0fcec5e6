/*
 * Declares the fragment-scoped component that DaggerTeaShowComponent implements, depending on
 * AppComponent and TeaShowModule and injecting a TeaShowFragment.
 */
package com.cy.bmgjxt.di.component2;

import com.cy.bmgjxt.di.module.main.fragment.TeaShowModule;
import com.cy.bmgjxt.contract.training.TeacherContract;
import com.cy.bmgjxt.mvp.ui.fragment.main.fragment.TeaShowFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(
      dependencies = com.jess.arms.di.component.AppComponent.class,
      modules = TeaShowModule.class)
public interface TeaShowComponent {
  void inject(TeaShowFragment fragment);

  @Component.Builder
  interface TeaShowComponentBuilder {
    @BindsInstance
    TeaShowComponentBuilder module(TeacherContract.TeacherView view);

    TeaShowComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    TeaShowComponent build();
  }
}
