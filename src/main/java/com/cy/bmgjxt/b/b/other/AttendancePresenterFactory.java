/*
 * Dagger factory for AttendanceStatisticsAdapter. Both get() and the static proxy call
 * AttendanceStatisticsModule.provideAttendancePresenter(), which builds a new adapter on every
 * call. Preconditions.checkNotNull throws with the given message if that provider returns null.
 */
package com.cy.bmgjxt.b.b.other;

import com.cy.bmgjxt.adapter.AttendanceStatisticsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttendancePresenterFactory implements Factory<AttendanceStatisticsAdapter> {
    @Override
    public AttendanceStatisticsAdapter get() {
        return proxyProvideAttendancePresenter();
    }

    public static AttendancePresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AttendanceStatisticsAdapter proxyProvideAttendancePresenter() {
        return Preconditions.checkNotNull(
                AttendanceStatisticsModule.provideAttendancePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The holder class is initialised only when create() first reads INSTANCE, so the single
     * stateless factory is built once.
     */
    private static final class InstanceHolder {
        private static final AttendancePresenterFactory INSTANCE = new AttendancePresenterFactory();
    }
}
