/*
 * Declares the fragment-scoped component for SortFragment. DaggerSortComponent implements it,
 * using AppComponent and SortModule.
 */
package com.cy.bmgjxt.di.component;

import com.cy.bmgjxt.contract.main.PlaceholderContract;
import com.cy.bmgjxt.mvp.ui.fragment.main.SortFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = com.cy.bmgjxt.b.b.main.SortModule.class)
public interface SortComponent{

    void inject(SortFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The PlaceholderView becomes the view the presenter receives; build() fails if it or
         * appComponent is missing.
         */
        @BindsInstance
        Builder view(PlaceholderContract.PlaceholderView view);
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        SortComponent build();
    }
}
