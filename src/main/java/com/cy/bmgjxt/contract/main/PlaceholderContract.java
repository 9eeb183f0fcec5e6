package com.cy.bmgjxt.contract.main;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Empty view and model interfaces that add nothing beyond what IView and IModel declare.
 */
public interface PlaceholderContract {
    interface PlaceholderView extends IView {
    }

    interface PlaceholderModel extends IModel {
    }
}
