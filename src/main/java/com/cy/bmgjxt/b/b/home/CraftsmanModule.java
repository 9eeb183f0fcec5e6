/*
 * Supplies an activity-scoped CraftsmanAdapter and maps CraftsmanListContract.Model requests onto
 * a CraftsmanModel instance.
 */
package com.cy.bmgjxt.b.b.home;

import com.cy.bmgjxt.adapter.CraftsmanAdapter;
import com.cy.bmgjxt.courselist.contract.CraftsmanListContract;
import com.cy.bmgjxt.mvp.model.home.CraftsmanModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public  abstract  class CraftsmanModule  {

    /**
     * Within one component of this scope, every injection shares the same adapter.
     */
    @ActivityScope
    @Provides
    static CraftsmanAdapter provideCraftsman(){
        return new CraftsmanAdapter();
    }

    @Binds
    abstract CraftsmanListContract.Model bindCraftsmanBuilder(CraftsmanModel model);
}
