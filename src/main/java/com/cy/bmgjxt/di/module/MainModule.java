/*
 * Dagger module that binds LearningContract.LearningModel to MainModel, so code injecting the
 * contract type receives a MainModel.
 */
package com.cy.bmgjxt.di.module;

import com.cy.bmgjxt.c.contract.LearningContract;
import com.cy.bmgjxt.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {

    @Binds
    abstract LearningContract.LearningModel bindMainModel(MainModel mainModel);
}
