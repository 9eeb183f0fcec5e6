/*
 * Dagger module that binds HomeFeaturedModel to LiveContract.LiveModel. It also supplies four
 * adapters, each built with its no-argument constructor and marked @FragmentScope, and each
 * reached through a matching factory in this package.
 */
package com.cy.bmgjxt.di.module.main.fragment;

import com.cy.bmgjxt.contract.training.LiveContract;
import com.cy.bmgjxt.adapter.CourseTypeAdapter;
import com.cy.bmgjxt.adapter.HomeTagAdapter;
import com.cy.bmgjxt.adapter.LiveNoticeAdapter;
import com.cy.bmgjxt.adapter.NewsAdapter;
import com.cy.bmgjxt.mvp.model.main.fragment.HomeFeaturedModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class HomeFeaturedModule {

    @Binds
    abstract LiveContract.LiveModel bindFeaturedComponent(HomeFeaturedModel transferModel);

    @FragmentScope
    @Provides
    static CourseTypeAdapter provideFeaturedService() {
        return new CourseTypeAdapter();
    }

    @FragmentScope
    @Provides
    static HomeTagAdapter provideFeaturedDetail() {
        return new HomeTagAdapter();
    }

    @FragmentScope
    @Provides
    static LiveNoticeAdapter provideFeaturedList() {
        return new LiveNoticeAdapter();
    }


    /**
     * Each provider returns a distinct type, so Dagger can tell the four apart without qualifiers.
     */
    @FragmentScope
    @Provides
    static NewsAdapter provideFeaturedExtra() {
        return new NewsAdapter();
    }
}
