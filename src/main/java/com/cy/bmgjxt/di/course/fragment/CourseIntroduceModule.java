package com.cy.bmgjxt.di.course.fragment;

import com.cy.bmgjxt.feature.contract.course.fragment.CourseIntroduceContract;
import com.cy.bmgjxt.mvp.model.course.fragment.CourseIntroduceModel;

import e.a;
import e.h_2;

/**
 * Has only the abstract method below, with no static methods to call.
 */
@h_2
public abstract class CourseIntroduceModule {

    @a
    abstract CourseIntroduceContract.Model bindCourseIntroduceBuilder(CourseIntroduceModel model);
}
