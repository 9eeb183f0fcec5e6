/*
 * Dagger module that binds HomeCraftsmanshipModel as the CraftsmanContract.CraftsmanModel2
 * implementation. It also supplies two fragment-scoped list adapters, each built with its
 * no-argument constructor.
 */
package com.cy.bmgjxt.di.module.main.fragment;

import com.cy.bmgjxt.contract.training.CraftsmanContract;
import com.cy.bmgjxt.adapter.CraftsmanAdapter;
import com.cy.bmgjxt.adapter.CraftsmanCourseAdapter;
import com.cy.bmgjxt.mvp.model.main.fragment.HomeCraftsmanshipModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class HomeCraftsmanshipModule {

    @Binds
    abstract CraftsmanContract.CraftsmanModel2 bindCraftsmanshipComponent(HomeCraftsmanshipModel entity);

    @FragmentScope
    @Provides
    static CraftsmanAdapter provideCraftsmanshipService() {
        return new CraftsmanAdapter();
    }

    @FragmentScope
    @Provides
    static CraftsmanCourseAdapter provideCraftsmanshipDetail() {
        return new CraftsmanCourseAdapter();
    }
}
