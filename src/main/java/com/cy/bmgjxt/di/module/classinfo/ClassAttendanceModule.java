/*
 * Dagger module for class attendance that binds ClassAttendanceContract.Model to
 * ClassAttendanceModel, so requests for the contract receive that model.
 */
package com.cy.bmgjxt.di.module.classinfo;

import com.cy.bmgjxt.classroom.ClassAttendanceContract;
import com.cy.bmgjxt.mvp.model.classinfo.ClassAttendanceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ClassAttendanceModule {

    @Binds
    abstract ClassAttendanceContract.Model bindClassAttendanceModel(ClassAttendanceModel classAttendanceModel);



}
