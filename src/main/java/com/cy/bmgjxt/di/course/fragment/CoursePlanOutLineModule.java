/*
 * Dagger module that makes CoursePlanOutLineModel the object injected wherever a
 * CoursePlanContractAltC.Model is requested.
 */
package com.cy.bmgjxt.di.course.fragment;

import com.cy.bmgjxt.courseplan.contract.CoursePlanContractAltC;
import com.cy.bmgjxt.mvp.model.course.fragment.CoursePlanOutLineModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CoursePlanOutLineModule {

    @Binds
    abstract CoursePlanContractAltC.Model bindCoursePlanOutLineBuilder(CoursePlanOutLineModel model);
}
