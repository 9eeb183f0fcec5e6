/*
 * Declares the activity-scoped graph that injects PayChoActivity, drawing shared objects from
 * AppComponent and binding the caller's PaymentView.
 */
package com.cy.bmgjxt.di.paycho;

import com.cy.bmgjxt.payment.PaymentContract;
import com.cy.bmgjxt.b.b.pay.PayChoModule;
import com.cy.bmgjxt.mvp.ui.activity.pay.PayChoActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = PayChoModule.class)
public interface PayChoComponent {
    void inject(PayChoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here joins the graph; build() refuses to run until both it and
         * appComponent are set.
         */
        @dagger.BindsInstance
        Builder module(PaymentContract.PaymentView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        PayChoComponent build();
    }
}
