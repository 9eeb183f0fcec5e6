/*
 * Dagger factory for CourseListAdapter. Both get() and the static proxy call
 * SearchModule.provideSearchHelper(), and checkNotNull throws with the given message if that
 * provider returns null.
 */
package com.cy.bmgjxt.b.b.other;

import com.cy.bmgjxt.adapter.CourseListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchHelperFactory implements Factory<CourseListAdapter> {
    @Override
    public CourseListAdapter get() {
        return proxyProvideSearchHelper();
    }

    public static SearchHelperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CourseListAdapter proxyProvideSearchHelper() {
        return Preconditions.checkNotNull(
                SearchModule.provideSearchHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The holder is initialised lazily on the first create() call, which yields one shared factory
     * instance.
     */
    private static final class InstanceHolder {
        private static final SearchHelperFactory INSTANCE = new SearchHelperFactory();
    }
}
