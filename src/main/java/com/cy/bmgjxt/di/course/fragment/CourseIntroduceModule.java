/*
 * Dagger module that makes CourseIntroduceModel the object injected wherever a
 * CoursePlanContractAlt.Model is requested.
 */
package com.cy.bmgjxt.di.course.fragment;

import com.cy.bmgjxt.courseplan.contract.CoursePlanContractAlt;
import com.cy.bmgjxt.mvp.model.course.fragment.CourseIntroduceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CourseIntroduceModule {

    @Binds
    abstract CoursePlanContractAlt.Model bindCourseIntroduceBuilder(CourseIntroduceModel model);
}
