package com.cy.bmgjxt.di.course2;

import com.cy.bmgjxt.feature.contract.course.MyCourseCollectionContract;
import com.cy.bmgjxt.adapter.CourseCollectionAdapter;
import com.cy.bmgjxt.mvp.model.course.MyCourseCollectionModel;

import e.a;
import e.h_2;
import e.i_2;

/**
 * Declares one abstract method and one static adapter method, and holds no state.
 */
@h_2
public abstract class MyCourseCollectionModule {

    @a
    abstract MyCourseCollectionContract.Model bindMyCourseCollectionBuilder(MyCourseCollectionModel model);


    @com.jess.arms.c.c.a
    @i_2
    static CourseCollectionAdapter provideMyCourseCollection() {
        return new CourseCollectionAdapter();
    }
}
