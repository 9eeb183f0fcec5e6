/*
 * Dagger module that supplies the injected PhotoCollectionModel wherever PhotoContract.PhotoModel
 * is requested, so dependents see only the contract.
 */
package com.cy.bmgjxt.b.b.other;

import com.cy.bmgjxt.home.PhotoContract;
import com.cy.bmgjxt.mvp.model.other.PhotoCollectionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PhotoCollectionModule {
    @Binds
    abstract PhotoContract.PhotoModel bindPhotoCollectionModel(PhotoCollectionModel model);
}
