package com.cy.bmgjxt.di.password;

import com.cy.bmgjxt.account.ModifyPasswordContract;
import com.cy.bmgjxt.b.b.user.ChangePasswordModule;
import com.cy.bmgjxt.mvp.ui.activity.user.ChangePasswordActivity;

import e.d_2;

/**
 * @description: 通过Dagger2将Module,Presenter,Component三者聚合在一起
 */

@com.jess.arms.c.c.a
@d_2(dependencies = com.jess.arms.c.a.a.class,modules = ChangePasswordModule.class)
public interface ChangePasswordComponent {
	/**
	 * Sets the activity's presenter; the builder must first receive a non-null view and
	 * appComponent.
	 */
	void inject(ChangePasswordActivity activity);

	@d_2.a
	interface Builder {
		/**
		 * The argument is the view object, not a module instance; it is passed to the presenter.
		 */
		@e.b_2
		Builder module(ModifyPasswordContract.ModifyPasswordView view);

		Builder appComponent(com.jess.arms.c.a.a appComponent);
		ChangePasswordComponent build();
	}
}
