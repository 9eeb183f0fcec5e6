/*
 * Binds VideoContract.Model to LiveHistoryPlayModel, so injecting the contract type yields that
 * model, and provides no adapters.
 */
package com.cy.bmgjxt.b.b.home;

import com.cy.bmgjxt.courselist.contract.VideoContract;
import com.cy.bmgjxt.mvp.model.home.LiveHistoryPlayModel;

import dagger.Binds;
import dagger.Module;

@Module
public  abstract  class LiveHistoryPlayModule  {

    @Binds
    abstract VideoContract.Model bindLiveHistoryPlayBuilder(LiveHistoryPlayModel model);
}
