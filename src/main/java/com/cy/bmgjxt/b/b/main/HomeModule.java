/*
 * Supplies the home fragment's three fragment-scoped adapters, each keyed by its own type, and
 * binds HomeContract.HomeModel2 to HomeModel.
 */
package com.cy.bmgjxt.b.b.main;

import com.cy.bmgjxt.adapter.CourseTypeAdapter;
import com.cy.bmgjxt.adapter.HomeTagAdapter;
import com.cy.bmgjxt.adapter.NewsAdapter;
import com.cy.bmgjxt.contract.main.HomeContract;
import com.cy.bmgjxt.mvp.model.main.HomeModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public  abstract  class HomeModule {

    /**
     * HomeModel must be injectable for this binding to resolve.
     */
    @Binds
    abstract HomeContract.HomeModel2 bindHomeBuilder(HomeModel homeModel2);


    @FragmentScope
    @Provides
    static CourseTypeAdapter provideHomeData(){
        return new CourseTypeAdapter();
    }

    @FragmentScope
    @Provides
    static NewsAdapter provideHomeTools(){
        return new NewsAdapter();
    }

    /**
     * HomeModule_ProvideHorizontalTagAdapterFactory calls this method, although that factory's
     * method name drops both "Home" and the "s" in "provides".
     */
    @FragmentScope
    @Provides
    static HomeTagAdapter providesHomeHorizontalTagAdapter(){
        return new HomeTagAdapter();
    }

}
