/*
 * Dagger module that supplies the injected SignatureModel wherever
 * SignatureContract.SignatureModel2 is requested, so dependents see only the contract.
 */
package com.cy.bmgjxt.b.b.other;

import com.cy.bmgjxt.home.SignatureContract;
import com.cy.bmgjxt.mvp.model.other.SignatureModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SignatureModule {
    @Binds
    abstract SignatureContract.SignatureModel2 bindSignatureModel(SignatureModel model);
}
