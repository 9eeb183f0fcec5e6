package com.cy.bmgjxt.di.collection;

import com.cy.bmgjxt.course.CourseCommentContract;
import com.cy.bmgjxt.di.course2.CourseCommonModule;
import com.cy.bmgjxt.mvp.ui.activity.course.CourseCommonActivity;

@com.jess.arms.c.c.a
@e.d_2(dependencies = com.jess.arms.c.a.a.class, modules = CourseCommonModule.class)
public interface CourseCommonComponent {
    void inject(CourseCommonActivity activity);

    /**
     * Both view and appComponent must be set, each non-null, before build(); otherwise the builder
     * throws instead of building.
     */
    @e.d_2.a
    interface Builder {
        @e.b_2
        Builder view(CourseCommentContract.View view);
        Builder appComponent(com.jess.arms.c.a.a appComponent);
        CourseCommonComponent build();
    }
}
