/*
 * Dagger module for the class teacher info screen. It binds ClassTeacherContract.Model to
 * ClassTeaInfoModel and supplies the screen's adapter.
 */
package com.cy.bmgjxt.di.module.classinfo;

import com.cy.bmgjxt.classroom.ClassTeacherContract;
import com.cy.bmgjxt.adapter.ClassTeaInfoAdapter;
import com.cy.bmgjxt.mvp.model.classinfo.ClassTeaInfoModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ClassTeaInfoModule {

    /**
     * Activity-scoped, so one adapter is shared per component. It is static so that
     * ClassTeaInfoAdapterFactory can call it directly.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static ClassTeaInfoAdapter provideClassTeaInfoAdapter(){
        return new ClassTeaInfoAdapter();
    }

    @Binds
    abstract ClassTeacherContract.Model bindClassTeaInfoModel(ClassTeaInfoModel classTeaInfoModel);

}
