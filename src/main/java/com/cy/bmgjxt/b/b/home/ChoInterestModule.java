/*
 * Declares how an activity-scoped component obtains an InterestTagAdapter and which class stands
 * behind CourseListContract.Model.
 */
package com.cy.bmgjxt.b.b.home;

import com.cy.bmgjxt.adapter.InterestTagAdapter;
import com.cy.bmgjxt.courselist.contract.CourseListContract;
import com.cy.bmgjxt.mvp.model.home.ChoInterestModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public  abstract  class ChoInterestModule {

    /**
     * One adapter per component instance of this scope, reused across its injections.
     */
    @ActivityScope
    @Provides
    static InterestTagAdapter provideChoInterest(){
        return new InterestTagAdapter();
    }

    @Binds
    abstract CourseListContract.Model bindChoInterestBuilder(ChoInterestModel choInterestModel);
}
