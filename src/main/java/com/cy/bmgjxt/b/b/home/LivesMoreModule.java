/*
 * Supplies an activity-scoped CourseAdapter and resolves LiveListContract.Model to a
 * LivesMoreModel instance.
 */
package com.cy.bmgjxt.b.b.home;

import com.cy.bmgjxt.adapter.CourseAdapter;
import com.cy.bmgjxt.courselist.contract.LiveListContract;
import com.cy.bmgjxt.mvp.model.home.LivesMoreModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public  abstract  class LivesMoreModule {

    /**
     * One adapter per component of this scope, shared across its injections.
     */
    @ActivityScope
    @Provides
    static CourseAdapter provideLivesMore(){
        return new CourseAdapter();
    }

    @Binds
    abstract LiveListContract.Model bindLivesMoreBuilder(LivesMoreModel model);
}
