/*
 * Dagger module that makes CoursePlanModel the object injected wherever a
 * CoursePlanContractAltB.Model is requested.
 */
package com.cy.bmgjxt.di.course.fragment;

import com.cy.bmgjxt.courseplan.contract.CoursePlanContractAltB;
import com.cy.bmgjxt.mvp.model.course.fragment.CoursePlanModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CoursePlanModule {

    @Binds
    abstract CoursePlanContractAltB.Model bindCoursePlanBuilder(CoursePlanModel model);
}
