package com.cy.bmgjxt.di.password;

import com.cy.bmgjxt.account.VerificationCodeContract;
import com.cy.bmgjxt.b.b.user.ForgetPasswordModule;
import com.cy.bmgjxt.mvp.ui.activity.user.ForgetPasswordActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @description: 通过Dagger2将Module,Presenter,Component三者聚合在一起
 */

@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = ForgetPasswordModule.class)
public interface ForgetPasswordComponent {
	/**
	 * Sets the activity's presenter and its code count-down helper; the builder must first receive
	 * a non-null view and appComponent.
	 */
	void inject(ForgetPasswordActivity activity);

	@Component.Builder
	interface Builder {
		/**
		 * The verification-code view; it is passed to the presenter.
		 */
		@BindsInstance
		Builder view(VerificationCodeContract.VerificationCodeView view);

		Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
		ForgetPasswordComponent build();
	}
}
