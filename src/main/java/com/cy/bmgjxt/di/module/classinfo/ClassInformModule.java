/*
 * Dagger module for the class notice list. It binds ClassMessageContract.Model to ClassInformModel
 * and supplies the list adapter.
 */
package com.cy.bmgjxt.di.module.classinfo;

import com.cy.bmgjxt.classroom.ClassMessageContract;
import com.cy.bmgjxt.adapter.ClassInformAdapter;
import com.cy.bmgjxt.mvp.model.classinfo.ClassInformModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ClassInformModule {

    @Binds
    abstract ClassMessageContract.Model bindClassInformModel(ClassInformModel novelModel);

    /**
     * Activity-scoped and static, so ClassInformAdapterFactory can call it with no module
     * instance.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static ClassInformAdapter provideClassInformAdapter(){
        return new ClassInformAdapter();
    }

}
