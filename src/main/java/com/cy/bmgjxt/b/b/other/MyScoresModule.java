/*
 * Dagger module that supplies the injected MyScoresModel wherever ScoresContract.ScoresModel is
 * requested, through a binding only.
 */
package com.cy.bmgjxt.b.b.other;

import com.cy.bmgjxt.home.ScoresContract;
import com.cy.bmgjxt.mvp.model.other.MyScoresModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyScoresModule {
    @Binds
    abstract ScoresContract.ScoresModel bindMyScoresModel(MyScoresModel model);
}
