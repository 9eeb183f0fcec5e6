/*
 * Supplies two activity-scoped adapters, a CraftsmanCourseAdapter and a TrainingBaseScenesAdapter,
 * and binds TrainingDetailContract.Model to TrainingBaseDetailsModel.
 */
package com.cy.bmgjxt.b.b.home;

import com.cy.bmgjxt.adapter.CraftsmanCourseAdapter;
import com.cy.bmgjxt.adapter.TrainingBaseScenesAdapter;
import com.cy.bmgjxt.courselist.contract.TrainingDetailContract;
import com.cy.bmgjxt.mvp.model.home.TrainingBaseDetailsModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public  abstract  class TrainingBaseDetailsModule   {

    /**
     * Each provider is keyed by its return type, so the two adapters do not clash, and each is
     * shared within one scoped component.
     */
    @ActivityScope
    @Provides
    static CraftsmanCourseAdapter provideTrainingBaseDetails(){
        return new CraftsmanCourseAdapter();
    }

    @ActivityScope
    @Provides
    static TrainingBaseScenesAdapter provideTrainingBaseDetailsExtra(){
        return new TrainingBaseScenesAdapter();
    }

    @Binds
    abstract TrainingDetailContract.Model bindTrainingBaseDetailsBuilder(TrainingBaseDetailsModel model);
}
