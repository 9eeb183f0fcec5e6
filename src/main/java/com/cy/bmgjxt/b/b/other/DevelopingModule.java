/*
 * Dagger module that supplies the injected DevelopingModel wherever
 * PlaceholderContract.PlaceholderModel is requested, so dependents see only the contract type.
 */
package com.cy.bmgjxt.b.b.other;

import com.cy.bmgjxt.home.PlaceholderContract;
import com.cy.bmgjxt.mvp.model.other.DevelopingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DevelopingModule{
    @Binds
    abstract PlaceholderContract.PlaceholderModel bindDevelopingModel(DevelopingModel model);
}
