/*
 * Declares the activity-scoped graph that injects ChangePasswordActivity, drawing app-wide objects
 * from AppComponent and binding the caller's ModifyPasswordView.
 */
package com.cy.bmgjxt.di.password;

import com.cy.bmgjxt.account.ModifyPasswordContract;
import com.cy.bmgjxt.b.b.user.ChangePasswordModule;
import com.cy.bmgjxt.mvp.ui.activity.user.ChangePasswordActivity;

import dagger.Component;

/**
 * @description: 通过Dagger2将Module,Presenter,Component三者聚合在一起
 */

@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class,modules = ChangePasswordModule.class)
public interface ChangePasswordComponent {
	void inject(ChangePasswordActivity activity);

	@Component.Builder
	interface Builder {
		/**
		 * The view passed here becomes a graph binding; build() throws IllegalStateException if it
		 * or appComponent was never set.
		 */
		@dagger.BindsInstance
		Builder module(ModifyPasswordContract.ModifyPasswordView view);

		Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
		ChangePasswordComponent build();
	}
}
