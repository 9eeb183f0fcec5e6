/*
 * Binds StudyCenterContract.StudyCenterModel2 to StudyCenterModel, which must itself be injectable
 * for the binding to resolve.
 */
package com.cy.bmgjxt.b.b.main;

import com.cy.bmgjxt.contract.main.StudyCenterContract;
import com.cy.bmgjxt.mvp.model.main.StudyCenterModel;

import dagger.Binds;
import dagger.Module;

@Module
public  abstract  class StudyCenterModule {
    @Binds
    abstract StudyCenterContract.StudyCenterModel2 bindStudyCenterBuilder(StudyCenterModel studyCenterModel);
}
