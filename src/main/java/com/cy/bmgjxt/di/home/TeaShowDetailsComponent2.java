package com.cy.bmgjxt.di.home;

import com.cy.bmgjxt.b.b.home.TeaShowDetailsModule;
import com.cy.bmgjxt.courselist.contract.TeacherDetailContract;
import com.cy.bmgjxt.mvp.ui.activity.home.TeaShowDetailsActivity;

import e.b_2;
import e.d_2;

/**
 * Contract for TeaShowDetailsComponent: injects TeaShowDetailsActivity. Its builder takes the
 * screen's TeacherDetailContract.View2 and the component named in dependencies.
 */
@com.jess.arms.c.c.a
@d_2(
    modules = TeaShowDetailsModule.class,
    dependencies = com.jess.arms.c.a.a.class
)
public interface TeaShowDetailsComponent2 {
    void inject(TeaShowDetailsActivity activity);

    @d_2.a
    interface Builder {
        @b_2
        TeaShowDetailsComponent2.Builder teaShowModule(TeacherDetailContract.View2 view);

        TeaShowDetailsComponent2.Builder appComponent(com.jess.arms.c.a.a appComponent);

        TeaShowDetailsComponent2 build();
    }
}
