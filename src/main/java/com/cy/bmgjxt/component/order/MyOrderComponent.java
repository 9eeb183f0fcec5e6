/*
 * Declares the activity-scoped component for the order screen: it uses AppComponent objects plus
 * MyOrderModule bindings, and DaggerMyOrderComponent implements it.
 */
package com.cy.bmgjxt.component.order;

import com.cy.bmgjxt.b.b.order.MyOrderModule;
import com.cy.bmgjxt.order.OrderContract;
import com.cy.bmgjxt.mvp.ui.activity.order.MyOrderActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 我的订单 Component
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = MyOrderModule.class, dependencies = AppComponent.class)
public interface MyOrderComponent {

    void inject(MyOrderActivity activity);


    @Component.Builder
    interface MyOrderComponentBuilder {

        @BindsInstance
        MyOrderComponentBuilder view(OrderContract.OrderView view);

        MyOrderComponentBuilder appComponent(AppComponent appComponent);

        /**
         * Requires view and appComponent to be set first.
         */
        MyOrderComponent build();
    }

}
