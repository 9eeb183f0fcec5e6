/*
 * Dagger module that binds ClassDetailsContract.Model to ClassDetailsModel, so injecting the
 * contract type yields a ClassDetailsModel.
 */
package com.cy.bmgjxt.di.module.classinfo;

import com.cy.bmgjxt.classroom.ClassDetailsContract;
import com.cy.bmgjxt.mvp.model.classinfo.ClassDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ClassDetailsModule {

    @Binds
    abstract ClassDetailsContract.Model bindClassDetailsModel(ClassDetailsModel classDetailsModel);

}
