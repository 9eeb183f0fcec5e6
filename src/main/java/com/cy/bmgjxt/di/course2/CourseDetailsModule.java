package com.cy.bmgjxt.di.course2;

import com.cy.bmgjxt.feature.contract.course.CourseDetailsContract;
import com.cy.bmgjxt.mvp.model.course.CourseDetailsModel;

import e.a;
import e.h_2;

/**
 * Has only the abstract method below, with no static methods to call.
 */
@h_2
public abstract class CourseDetailsModule {

    @a
    abstract CourseDetailsContract.Model bindCourseDetailsBuilder(CourseDetailsModel model);
}
