/*
 * Supplies a fragment-scoped ClassListAdapter and binds ClassListContract.ClassListModel to
 * ClassModel for fragment-level injection.
 */
package com.cy.bmgjxt.b.b.main;

import com.cy.bmgjxt.adapter.ClassListAdapter;
import com.cy.bmgjxt.contract.main.ClassListContract;
import com.cy.bmgjxt.mvp.model.main.ClassModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public  abstract  class ClassModule {

    /**
     * Fragment scope gives one adapter per scoped fragment component, reused across its
     * injections.
     */
    @FragmentScope
    @Provides
    static ClassListAdapter provideClass(){
        return new ClassListAdapter();
    }

    @Binds
    abstract ClassListContract.ClassListModel bindClassBuilder(ClassModel classModel);
}
