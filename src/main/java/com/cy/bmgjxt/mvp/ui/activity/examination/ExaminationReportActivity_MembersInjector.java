/*
 * Injects only the presenter into ExaminationReportActivity. The provider is kept from
 * construction, and each injection hands its value to the base activity's helper.
 */
package com.cy.bmgjxt.mvp.ui.activity.examination;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.examination.ExaminationReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ExaminationReportActivity_MembersInjector  implements MembersInjector<ExaminationReportActivity> {

    private final Provider<ExaminationReportPresenter> presenterProvider;

    public ExaminationReportActivity_MembersInjector(
            Provider<ExaminationReportPresenter> presenterProvider
    ){
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ExaminationReportActivity> create(Provider<ExaminationReportPresenter> presenterProvider){
        return new ExaminationReportActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ExaminationReportActivity instance) {
        // A value is taken from the provider on every injection, so whether two activities share a
        // presenter depends on how the provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
