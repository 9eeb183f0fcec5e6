package com.cy.bmgjxt.di.collection;

import com.cy.bmgjxt.course.CourseDetailContract;
import com.cy.bmgjxt.di.course2.CourseDetailsModule;
import com.cy.bmgjxt.mvp.ui.activity.course.CourseDetailsActivity;

@com.jess.arms.c.c.a
@e.d_2(dependencies = com.jess.arms.c.a.a.class, modules = CourseDetailsModule.class)
public interface CourseDetailsComponent {
    void inject(CourseDetailsActivity activity);

    /**
     * Both view and appComponent must be set, each non-null, before build(); otherwise the builder
     * throws instead of building.
     */
    @e.d_2.a
    interface Builder {
        @e.b_2
        Builder view(CourseDetailContract.View view);
        Builder appComponent(com.jess.arms.c.a.a appComponent);
        CourseDetailsComponent build();
    }
}
