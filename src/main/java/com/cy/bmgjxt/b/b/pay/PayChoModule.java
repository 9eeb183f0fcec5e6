/*
 * Dagger module that supplies the injected PayChoModel wherever PaymentContract.PaymentModel is
 * requested, through a binding only.
 */
package com.cy.bmgjxt.b.b.pay;

import com.cy.bmgjxt.payment.PaymentContract;
import com.cy.bmgjxt.mvp.model.pay.PayChoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PayChoModule{
    @Binds
    abstract PaymentContract.PaymentModel bindPayChoModel(PayChoModel model);
}
