/*
 * Dagger module that makes CourseDetailsModel the object injected wherever a
 * CourseDetailContract.Model is requested.
 */
package com.cy.bmgjxt.di.course2;

import com.cy.bmgjxt.course.CourseDetailContract;
import com.cy.bmgjxt.mvp.model.course.CourseDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CourseDetailsModule {

    @Binds
    abstract CourseDetailContract.Model bindCourseDetailsBuilder(CourseDetailsModel model);
}
