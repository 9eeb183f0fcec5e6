/*
 * Dagger module that binds HomeTrainingBaseModel to TrainingBannerContract.TrainingBannerModel. It
 * also provides one fragment-scoped HomeTrainingBaseAdapter, which TrainingServiceFactory builds.
 */
package com.cy.bmgjxt.di.module.main.fragment;

import com.cy.bmgjxt.contract.training.TrainingBannerContract;
import com.cy.bmgjxt.adapter.HomeTrainingBaseAdapter;
import com.cy.bmgjxt.mvp.model.main.fragment.HomeTrainingBaseModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class HomeTrainingModule {

    @Binds
    abstract TrainingBannerContract.TrainingBannerModel bindTrainingComponent(HomeTrainingBaseModel model);

    /**
     * The scope annotation lets a fragment component reuse one adapter rather than build one per
     * injection point.
     */
    @FragmentScope
    @Provides
    static HomeTrainingBaseAdapter provideTrainingService() {
        return new HomeTrainingBaseAdapter();
    }
}
