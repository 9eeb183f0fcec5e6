/*
 * Tells the injector to supply a CraftsmanNewsDetailsModel wherever NewsListContractAlt.Model is
 * requested, and provides no adapter.
 */
package com.cy.bmgjxt.b.b.home;

import com.cy.bmgjxt.courselist.contract.NewsListContractAlt;
import com.cy.bmgjxt.mvp.model.home.CraftsmanNewsDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public  abstract  class CraftsmanNewsDetailsModule {

    @Binds
    abstract NewsListContractAlt.Model bindCraftsmanNewsDetailsBuilder(CraftsmanNewsDetailsModel model);

}
