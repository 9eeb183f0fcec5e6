/*
 * Dagger module that binds SimpleContract.SimpleModel to SplashModel, so code injecting the
 * contract type receives a SplashModel.
 */
package com.cy.bmgjxt.di.module;

import com.cy.bmgjxt.c.contract.SimpleContract;
import com.cy.bmgjxt.mvp.model.SplashModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SplashModule {

    @Binds
    abstract SimpleContract.SimpleModel bindSplashModel(SplashModel splashModel);

}
