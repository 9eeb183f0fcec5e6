package com.cy.bmgjxt.di.sharerecord;

import com.cy.bmgjxt.home.share.ShareContract;
import com.cy.bmgjxt.b.b.other.fragment.MyShareRecordFragmentModule;
import com.cy.bmgjxt.mvp.ui.fragment.other.MyShareRecordFragment;

import e.d_2;

@com.jess.arms.c.c.b_2
@d_2(dependencies = com.jess.arms.c.a.a.class, modules = MyShareRecordFragmentModule.class)
public interface ShareRecordComponent {
    /**
     * build() throws unless both module(view) and appComponent were given, each non-null.
     */
    void inject(MyShareRecordFragment fragment);

    @d_2.a
    interface Builder {
        /**
         * Takes the view object itself, not a module; the presenter receives it as its view.
         */
        @e.b_2
        Builder module(ShareContract.ShareView view);

        Builder appComponent(com.jess.arms.c.a.a appComponent);

        ShareRecordComponent build();
    }
}
