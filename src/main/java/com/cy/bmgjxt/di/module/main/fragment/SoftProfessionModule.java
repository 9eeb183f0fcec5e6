/*
 * Dagger module that binds SoftProfessionModel to CourseLevelContract.CourseLevelModel. It also
 * supplies four different adapter types, each built with a no-argument constructor and marked
 * @FragmentScope. Each provider has a matching factory in this package that null-checks its
 * result.
 */
package com.cy.bmgjxt.di.module.main.fragment;

import com.cy.bmgjxt.contract.training.CourseLevelContract;
import com.cy.bmgjxt.adapter.CourseListAdapter2;
import com.cy.bmgjxt.adapter.ProfessionSortAdapter;
import com.cy.bmgjxt.adapter.SortHorizontalTagAdapter;
import com.cy.bmgjxt.adapter.SortWorkTypeAdapter;
import com.cy.bmgjxt.mvp.model.main.fragment.SoftProfessionModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SoftProfessionModule {

    /**
     * The module is abstract, so Dagger never instantiates it; the static providers are called
     * directly.
     */
    @Binds
    abstract CourseLevelContract.CourseLevelModel bindSoftProfessionComponent(SoftProfessionModel model);

    @FragmentScope
    @Provides
    static ProfessionSortAdapter provideSoftProfessionService() {
        return new ProfessionSortAdapter();
    }

    @FragmentScope
    @Provides
    static CourseListAdapter2 provideSoftProfessionDetail() {
        return new CourseListAdapter2();
    }

    @FragmentScope
    @Provides
    static SortHorizontalTagAdapter provideSoftProfessionList() {
        return new SortHorizontalTagAdapter();
    }

    /**
     * Each provider returns a distinct type, so no qualifiers are needed to tell them apart.
     */
    @FragmentScope
    @Provides
    static SortWorkTypeAdapter provideSoftProfessionExtra() {
        return new SortWorkTypeAdapter();
    }
}
