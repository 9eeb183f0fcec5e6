package com.cy.bmgjxt.di.course2;

import com.cy.bmgjxt.feature.contract.course.CourseCommonContract;
import com.cy.bmgjxt.adapter.CourseCommonTagAdapter;
import com.cy.bmgjxt.mvp.model.course.CourseCommonModel;

import e.a;
import e.h_2;
import e.i_2;

/**
 * Declares one abstract method and one static method, and holds no state.
 */
@h_2
public abstract class CourseCommonModule {

    @a
    abstract CourseCommonContract.Model bindCourseCommonBuilder(CourseCommonModel model);

    @com.jess.arms.c.c.a
    @i_2
    static CourseCommonTagAdapter provideCourseCommon() {
        return new CourseCommonTagAdapter();
    }
}
