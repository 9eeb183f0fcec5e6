/*
 * Dagger factory for CourseListAdapter. Both get() and the static proxy call
 * SearchNewModule.provideSearchNewHelper(), and checkNotNull throws with the given message if that
 * provider returns null.
 */
package com.cy.bmgjxt.b.b.other;

import com.cy.bmgjxt.adapter.CourseListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchNewHelperFactory implements Factory<CourseListAdapter> {
    @Override
    public CourseListAdapter get() {
        return proxyProvideSearchNewHelper();
    }

    public static SearchNewHelperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CourseListAdapter proxyProvideSearchNewHelper() {
        return Preconditions.checkNotNull(
                SearchNewModule.provideSearchNewHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The holder is initialised lazily on the first create() call, which yields one shared factory
     * instance.
     */
    private static final class InstanceHolder {
        private static final SearchNewHelperFactory INSTANCE = new SearchNewHelperFactory();
    }
}
