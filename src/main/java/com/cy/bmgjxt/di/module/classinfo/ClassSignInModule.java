/*
 * Dagger module that binds ClassSignInContract.Model to ClassSignInModel, so requests for the
 * contract type receive that model.
 */
package com.cy.bmgjxt.di.module.classinfo;

import com.cy.bmgjxt.classroom.ClassSignInContract;
import com.cy.bmgjxt.mvp.model.classinfo.ClassSignInModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ClassSignInModule {

    @Binds
    abstract ClassSignInContract.Model bindClassSignInModel(ClassSignInModel classSignInModel);

}
