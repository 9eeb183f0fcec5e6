package com.cy.bmgjxt.di.home;

import com.cy.bmgjxt.b.b.home.HomeCourseModule;
import com.cy.bmgjxt.courselist.contract.CourseTcListContract;
import com.cy.bmgjxt.mvp.ui.activity.home.HomeCourseActivity;

import e.b_2;
import e.d_2;

/**
 * Injection contract for HomeCourseActivity. Its builder takes the screen's
 * CourseTcListContract.View2 and the component named in dependencies before build().
 */
@com.jess.arms.c.c.a
@d_2(
    modules = {HomeCourseModule.class},
    dependencies = com.jess.arms.c.a.a.class
)
public interface HomeCourseComponent {
    void inject(HomeCourseActivity activity);

    @d_2.a
    interface HomeCourseComponentBuilder {
        @b_2
        HomeCourseComponentBuilder homeCourseModule(CourseTcListContract.View2 view);

        HomeCourseComponentBuilder appComponent(com.jess.arms.c.a.a appComponent);

        HomeCourseComponent build();
    }
}
