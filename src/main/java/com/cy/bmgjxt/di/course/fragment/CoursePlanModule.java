package com.cy.bmgjxt.di.course.fragment;

import com.cy.bmgjxt.courseplan.contract.CoursePlanContract;
import com.cy.bmgjxt.mvp.model.course.fragment.CoursePlanModel;

import e.a;
import e.h_2;

/**
 * Has only the abstract method below. Its contract comes from the courseplan package.
 */
@h_2
public abstract class CoursePlanModule {

    @a
    abstract CoursePlanContract.Model bindCoursePlanBuilder(CoursePlanModel model);
}
