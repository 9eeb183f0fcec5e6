/*
 * Dagger module that supplies the injected VerifiedModel wherever
 * FaceVerifyContract.FaceVerifyModel is requested, so dependents see only the contract.
 */
package com.cy.bmgjxt.b.b.other;

import com.cy.bmgjxt.home.FaceVerifyContract;
import com.cy.bmgjxt.mvp.model.other.VerifiedModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VerifiedModule {
    @Binds
    abstract FaceVerifyContract.FaceVerifyModel bindVerifiedModel(VerifiedModel model);
}
