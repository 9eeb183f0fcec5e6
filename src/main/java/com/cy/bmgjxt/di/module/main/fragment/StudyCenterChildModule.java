/*
 * Dagger module that binds StudyCenterChildModel to StudyCenterInfoContract.StudyCenterInfoModel.
 * It also provides one fragment-scoped StudyCenterCourseAdapter built with its no-argument
 * constructor.
 */
package com.cy.bmgjxt.di.module.main.fragment;

import com.cy.bmgjxt.contract.training.StudyCenterInfoContract;
import com.cy.bmgjxt.adapter.StudyCenterCourseAdapter;
import com.cy.bmgjxt.mvp.model.main.fragment.StudyCenterChildModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class StudyCenterChildModule {

    @Binds
    abstract StudyCenterInfoContract.StudyCenterInfoModel bindStudyCenterChildComponent(StudyCenterChildModel entity);

    /**
     * Reached through StudyCenterChildFactory, whose proxy rejects a null return.
     */
    @FragmentScope
    @Provides
    static StudyCenterCourseAdapter provideStudyCenterChildService() {
        return new StudyCenterCourseAdapter();
    }
}
