/*
 * Declares empty view and model types that add no methods to IView or IModel.
 */
package com.cy.bmgjxt.home;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PlaceholderContract {
    interface PlaceholderView extends IView {

    }

    interface PlaceholderModel extends IModel {

    }
}
