package com.cy.bmgjxt.di.course2;

import com.cy.bmgjxt.feature.contract.course.CourseModuleContract;
import com.cy.bmgjxt.adapter.CourseListAdapter;
import com.cy.bmgjxt.mvp.model.course.CourseModuleModel;

import e.a;
import e.h_2;
import e.i_2;

/**
 * Declares one abstract method and one static adapter method, and holds no state.
 */
@h_2
public abstract class CourseModuleModule {

    @a
    abstract CourseModuleContract.Model bindCourseModuleBuilder(CourseModuleModel model);

    @com.jess.arms.c.c.a
    @i_2
    static CourseListAdapter provideCourseModule() {
        return new CourseListAdapter();
    }
}
