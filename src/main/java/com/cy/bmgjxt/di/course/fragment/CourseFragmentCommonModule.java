/*
 * Dagger module that makes CourseCommonModel the object injected wherever a
 * CoursePlanContract.Model is requested.
 */
package com.cy.bmgjxt.di.course.fragment;

import com.cy.bmgjxt.courseplan.contract.CoursePlanContract;
import com.cy.bmgjxt.mvp.model.course.fragment.CourseCommonModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CourseFragmentCommonModule {

    @Binds
    abstract CoursePlanContract.Model bindCourseFragmentCommonBuilder(CourseCommonModel model);
}
