/*
 * Declares empty view and model types with no methods beyond IView and IModel.
 */
package com.cy.bmgjxt.home;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BlankContract {
    interface BlankView extends IView {

    }

    interface BlankModel extends IModel {

    }
}
