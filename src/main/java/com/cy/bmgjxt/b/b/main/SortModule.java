/*
 * Binds PlaceholderContract.PlaceholderModel to SortModel, so requests for the contract type
 * receive a SortModel instance.
 */
package com.cy.bmgjxt.b.b.main;

import com.cy.bmgjxt.contract.main.PlaceholderContract;
import com.cy.bmgjxt.mvp.model.main.SortModel;

import dagger.Binds;
import dagger.Module;

@Module
public  abstract  class SortModule {
    @Binds
    abstract PlaceholderContract.PlaceholderModel bindSortBuilder(SortModel model);
}
