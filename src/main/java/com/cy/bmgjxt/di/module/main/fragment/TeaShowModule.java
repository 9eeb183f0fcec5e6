/*
 * Dagger module that binds TeaShowModel to TeacherContract.TeacherModel. It also supplies one
 * fragment-scoped TeaShowAdapter, built with its no-argument constructor.
 */
package com.cy.bmgjxt.di.module.main.fragment;

import com.cy.bmgjxt.contract.training.TeacherContract;
import com.cy.bmgjxt.adapter.TeaShowAdapter;
import com.cy.bmgjxt.mvp.model.main.fragment.TeaShowModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class TeaShowModule {

    /**
     * Requests for TeacherContract.TeacherModel receive the injected TeaShowModel.
     */
    @Binds
    abstract TeacherContract.TeacherModel bindTeaShowComponent(TeaShowModel entity);

    @FragmentScope
    @Provides
    static TeaShowAdapter provideTeaShowService() {
        return new TeaShowAdapter();
    }
}
