package com.cy.bmgjxt.di.doproblem;

import com.cy.bmgjxt.feature.contract.doproblem.DoProblemSheetContract;
import com.cy.bmgjxt.mvp.model.doproblem.DoProblemSheetModel;

import e.a;
import e.h_2;

/**
 * Has only the abstract method below, with no static methods to call.
 */
@h_2
public abstract class DoProblemSheetModule {

    @a
    abstract DoProblemSheetContract.Model bindDoProblemSheetBuilder(DoProblemSheetModel model);
}
