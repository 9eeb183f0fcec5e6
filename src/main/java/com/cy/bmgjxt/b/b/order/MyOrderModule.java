/*
 * Dagger module that supplies the injected MyOrderModel wherever OrderContract.OrderModel is
 * requested.
 */
package com.cy.bmgjxt.b.b.order;

import com.cy.bmgjxt.order.OrderContract;
import com.cy.bmgjxt.mvp.model.order.MyOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyOrderModule{
    @Binds
    abstract OrderContract.OrderModel bindMyOrderModel(MyOrderModel model);
}
