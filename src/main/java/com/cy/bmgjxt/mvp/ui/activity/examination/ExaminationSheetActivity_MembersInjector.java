/*
 * Injects only the presenter into ExaminationSheetActivity. The provider is held from
 * construction, and each injectMembers call takes a value from it and passes it to the base
 * activity's injector helper.
 */
package com.cy.bmgjxt.mvp.ui.activity.examination;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.examination.ExaminationSheetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
"unchecked",
"rawtypes"
})
public final class ExaminationSheetActivity_MembersInjector implements MembersInjector<ExaminationSheetActivity> {

    private final Provider<ExaminationSheetPresenter> presenterProvider;

    public ExaminationSheetActivity_MembersInjector(
            Provider<ExaminationSheetPresenter> presenterProvider
    ){
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ExaminationSheetActivity> create(
            Provider<ExaminationSheetPresenter> presenterProvider
    ){
        return new ExaminationSheetActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ExaminationSheetActivity instance){
        // A fresh get() runs on every injection, so the presenter's lifetime depends on the
        // provider's scope. This is the only member set here, since the activity's own view and
        // routing fields are filled elsewhere.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    }
}
