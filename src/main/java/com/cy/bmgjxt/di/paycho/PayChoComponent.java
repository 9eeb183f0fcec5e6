package com.cy.bmgjxt.di.paycho;

import com.cy.bmgjxt.payment.PaymentContract;
import com.cy.bmgjxt.b.b.pay.PayChoModule;
import com.cy.bmgjxt.mvp.ui.activity.pay.PayChoActivity;

import e.d_2;

@com.jess.arms.c.c.a
@d_2(dependencies = com.jess.arms.c.a.a.class, modules = PayChoModule.class)
public interface PayChoComponent {
    /**
     * Requires both builder values to be set before build().
     */
    void inject(PayChoActivity activity);

    @d_2.a
    interface Builder {
        /**
         * Receives the payment view itself; it is bound as the presenter's view.
         */
        @e.b_2
        Builder module(PaymentContract.PaymentView view);

        Builder appComponent(com.jess.arms.c.a.a appComponent);
        PayChoComponent build();
    }
}
