/*
 * Dagger module that binds ClassFilesContract.Model to ClassFileModel, so requests for the
 * contract type receive that model.
 */
package com.cy.bmgjxt.di.module.classinfo;

import com.cy.bmgjxt.classroom.ClassFilesContract;
import com.cy.bmgjxt.mvp.model.classinfo.ClassFileModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ClassFileModule {

    @Binds
    abstract ClassFilesContract.Model bindClassFileModel(ClassFileModel classFileModel);

}
