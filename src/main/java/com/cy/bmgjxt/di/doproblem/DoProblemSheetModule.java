/*
 * Dagger module that makes DoProblemSheetModel the object injected wherever an
 * ExamSheetContract.Model is requested.
 */
package com.cy.bmgjxt.di.doproblem;

import com.cy.bmgjxt.examsheet.contract.ExamSheetContract;
import com.cy.bmgjxt.mvp.model.doproblem.DoProblemSheetModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DoProblemSheetModule {

    @Binds
    abstract ExamSheetContract.Model bindDoProblemSheetBuilder(DoProblemSheetModel model);
}
