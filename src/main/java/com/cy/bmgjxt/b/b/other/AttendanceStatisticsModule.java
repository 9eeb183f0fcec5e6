/*
 * Dagger module for attendance statistics. It binds AttendanceStatisticsModel to the contract's
 * AttendanceStatisticsModel2 type. It also provides an AttendanceStatisticsAdapter under
 * ActivityScope, and AttendancePresenterFactory calls that provider directly.
 */
package com.cy.bmgjxt.b.b.other;

import com.cy.bmgjxt.home.AttendanceStatisticsContract;
import com.cy.bmgjxt.mvp.model.other.AttendanceStatisticsModel;
import com.cy.bmgjxt.adapter.AttendanceStatisticsAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class AttendanceStatisticsModule {
    @Binds
    abstract AttendanceStatisticsContract.AttendanceStatisticsModel2 bindAttendanceStatisticsModel(AttendanceStatisticsModel model);

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static AttendanceStatisticsAdapter provideAttendancePresenter() {
        return new AttendanceStatisticsAdapter();
    }


}
