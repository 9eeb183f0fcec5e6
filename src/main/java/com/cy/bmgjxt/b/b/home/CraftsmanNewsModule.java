/*
 * Supplies an activity-scoped CraftsmanNewsAdapter2 and binds NewsListContract.Model to
 * CraftsmanNewsModel.
 */
package com.cy.bmgjxt.b.b.home;

import com.cy.bmgjxt.adapter.CraftsmanNewsAdapter2;
import com.cy.bmgjxt.courselist.contract.NewsListContract;
import com.cy.bmgjxt.mvp.model.home.CraftsmanNewsModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public  abstract  class CraftsmanNewsModule {

    /**
     * Because this is scoped, one adapter serves every injection within a component of this scope.
     */
    @ActivityScope
    @Provides
    static CraftsmanNewsAdapter2 provideCraftsmanNews(){
    return new CraftsmanNewsAdapter2();
    }

    /**
     * Requires CraftsmanNewsModel to be injectable.
     */
    @Binds
    abstract NewsListContract.Model bindCraftsmanNewsBuilder(CraftsmanNewsModel model);
}
