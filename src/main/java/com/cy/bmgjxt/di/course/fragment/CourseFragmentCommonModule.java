package com.cy.bmgjxt.di.course.fragment;

import com.cy.bmgjxt.feature.contract.course.fragment.CourseFragmentCommonContract;
import com.cy.bmgjxt.mvp.model.course.fragment.CourseCommonModel;

import e.a;
import e.h_2;

/**
 * Has only the abstract method below. Its parameter type comes from the fragment model package,
 * not course2.
 */
@h_2
public abstract class CourseFragmentCommonModule {

    @a
    abstract CourseFragmentCommonContract.Model bindCourseFragmentCommonBuilder(CourseCommonModel model);
}
