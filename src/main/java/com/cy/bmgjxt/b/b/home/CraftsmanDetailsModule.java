/*
 * Declares how an activity-scoped component obtains a CraftsmanNewsAdapter and satisfies
 * CraftsmanDetailContract.Model with a CraftsmanDetailsModel.
 */
package com.cy.bmgjxt.b.b.home;

import com.cy.bmgjxt.adapter.CraftsmanNewsAdapter;
import com.cy.bmgjxt.courselist.contract.CraftsmanDetailContract;
import com.cy.bmgjxt.mvp.model.home.CraftsmanDetailsModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public  abstract  class CraftsmanDetailsModule {


    @ActivityScope
    @Provides
    static CraftsmanNewsAdapter provideCraftsmanDetails(){
        return new CraftsmanNewsAdapter();
    }

    /**
     * CraftsmanDetailsModel must itself be injectable, or this binding cannot resolve.
     */
    @Binds
    abstract CraftsmanDetailContract.Model bindCraftsmanDetailsBuilder(CraftsmanDetailsModel craftsmanDetailsModel);
}
