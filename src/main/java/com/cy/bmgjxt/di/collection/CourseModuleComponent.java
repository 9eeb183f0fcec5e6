package com.cy.bmgjxt.di.collection;

import com.cy.bmgjxt.course.CourseNavigationContract;
import com.cy.bmgjxt.di.course2.CourseModuleModule;
import com.cy.bmgjxt.mvp.ui.activity.course.CourseModuleActivity;

@com.jess.arms.c.c.a
@e.d_2(dependencies = com.jess.arms.c.a.a.class, modules = CourseModuleModule.class)
public interface CourseModuleComponent {
    void inject(CourseModuleActivity activity);

    /**
     * Both view and appComponent must be set, each non-null, before build(); otherwise the builder
     * throws instead of building.
     */
    @e.d_2.a
    interface Builder {
        @e.b_2
        Builder view(CourseNavigationContract.View view);
        Builder appComponent(com.jess.arms.c.a.a appComponent);
        CourseModuleComponent build();
    }
}
