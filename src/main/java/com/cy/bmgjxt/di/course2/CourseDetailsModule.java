package com.cy.bmgjxt.di.course2;

import com.cy.bmgjxt.feature.contract.course.CourseDetailsContract;
import com.cy.bmgjxt.mvp.model.course.CourseDetailsModel;

import dagger.Binds;
import dagger.Module;

/**
 * Has only the abstract method below, with no static methods to call.
 */
@Module
public abstract class CourseDetailsModule {

    @Binds
    abstract CourseDetailsContract.Model bindCourseDetailsBuilder(CourseDetailsModel model);
}
