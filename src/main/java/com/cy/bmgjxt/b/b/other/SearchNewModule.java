/*
 * Dagger module that binds SearchNewModel as SearchContract.SearchModel2. It also provides a new
 * CourseListAdapter under ActivityScope, and SearchNewHelperFactory invokes that provider.
 */
package com.cy.bmgjxt.b.b.other;

import com.cy.bmgjxt.home.SearchContract;
import com.cy.bmgjxt.mvp.model.other.SearchNewModel;
import com.cy.bmgjxt.adapter.CourseListAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SearchNewModule {
    @Binds
    abstract SearchContract.SearchModel2 bindSearchNewModel(SearchNewModel model);

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static CourseListAdapter provideSearchNewHelper() {
        return new CourseListAdapter();
    }
}
