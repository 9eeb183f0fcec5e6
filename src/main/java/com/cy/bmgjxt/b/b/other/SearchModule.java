/*
 * Dagger module for course search. It binds SearchModel as the contract's CourseSearchModel and
 * provides a fresh CourseListAdapter under ActivityScope, and SearchHelperFactory invokes that
 * provider.
 */
package com.cy.bmgjxt.b.b.other;

import com.cy.bmgjxt.home.CourseSearchContract;
import com.cy.bmgjxt.mvp.model.other.SearchModel;
import com.cy.bmgjxt.adapter.CourseListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SearchModule {
    @Binds
    abstract CourseSearchContract.CourseSearchModel bindSearchModel(SearchModel model);

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static CourseListAdapter provideSearchHelper() {
        return new CourseListAdapter();
    }
}
