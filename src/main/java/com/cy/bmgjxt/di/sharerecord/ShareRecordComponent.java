/*
 * Declares the fragment-scoped graph that injects MyShareRecordFragment, pulling shared objects
 * from AppComponent and binding the caller's ShareView.
 */
package com.cy.bmgjxt.di.sharerecord;

import com.cy.bmgjxt.home.share.ShareContract;
import com.cy.bmgjxt.b.b.other.fragment.MyShareRecordFragmentModule;
import com.cy.bmgjxt.mvp.ui.fragment.other.MyShareRecordFragment;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = MyShareRecordFragmentModule.class)
public interface ShareRecordComponent {
    void inject(MyShareRecordFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The bound ShareView joins the graph; build() throws IllegalStateException if it or
         * appComponent is missing.
         */
        @dagger.BindsInstance
        Builder module(ShareContract.ShareView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        ShareRecordComponent build();
    }
}
