package com.cy.bmgjxt.b.b.main;

import com.cy.bmgjxt.presentation.contract.main.SortContract;
import com.cy.bmgjxt.mvp.model.main.SortModel;

import dagger.Binds;
import dagger.Module;

@Module
public  abstract  class SortModule {
    /**
     * SortModel must be injectable; this binding only maps the contract type.
     */
    @Binds
    abstract SortContract.SortModel bindSortBuilder(SortModel model);
}
