/*
 * Supplies a fragment-scoped CourseListAdapter and resolves CourseContract.CourseModel to
 * HomeChildModel.
 */
package com.cy.bmgjxt.b.b.main;

import com.cy.bmgjxt.adapter.CourseListAdapter;
import com.cy.bmgjxt.contract.main.CourseContract;
import com.cy.bmgjxt.mvp.model.main.HomeChildModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public  abstract  class HomeChildModule {
    /**
     * Fragment scope keeps one adapter per scoped component, shared by all its injection points.
     */
    @FragmentScope
    @Provides
    static CourseListAdapter provideHomeChild(){
        return  new CourseListAdapter();
    }

    @Binds
    abstract CourseContract.CourseModel bindHomeChildBuilder(HomeChildModel model);
}
