/*
 * Fills an ExaminationParsingActivity's dependencies from three providers: its presenter, a list
 * of answer-sheet sections and a list of strings. The constructor and the static create factory
 * only keep the providers. Each injectMembers call then draws one value from every provider and
 * writes it into the activity through the static helpers, which other code can also call directly.
 */
package com.cy.bmgjxt.mvp.ui.activity.examination;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.examination.ExaminationParsingPresenter;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationSheetEntity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ExaminationParsingActivity_MembersInjector implements MembersInjector<ExaminationParsingActivity> {

    private final Provider<ExaminationParsingPresenter> presenterProvider;
    private final Provider<List<ExaminationSheetEntity.SheetParent>> sheetListProvider;
    private final Provider<List<String>> titleListProvider;

    public ExaminationParsingActivity_MembersInjector(
            Provider<ExaminationParsingPresenter> presenterProvider,
            Provider<List<ExaminationSheetEntity.SheetParent>> sheetListProvider,
            Provider<List<String>> titleListProvider) {
        this.presenterProvider = presenterProvider;
        this.sheetListProvider = sheetListProvider;
        this.titleListProvider = titleListProvider;
    }

    public static MembersInjector<ExaminationParsingActivity> create(Provider<ExaminationParsingPresenter> presenterProvider,
                                                                     Provider<List<ExaminationSheetEntity.SheetParent>> sheetListProvider,
                                                                     Provider<List<String>> titleListProvider) {
        return new ExaminationParsingActivity_MembersInjector(presenterProvider, sheetListProvider, titleListProvider);
    }

    @Override
    public void injectMembers(ExaminationParsingActivity instance) {
        // The presenter goes in through the base activity's helper, then the sheet list, then the
        // string list. Each get() call may yield a new value, depending on the provider.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectSheetList(instance, sheetListProvider.get());
        injectTitleList(instance, titleListProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.examination.ExaminationParsingActivity.sheetList")
    public static void injectSheetList(ExaminationParsingActivity instance, List<ExaminationSheetEntity.SheetParent> sheetList) {
        // Stored in the activity's sheetParents field by reference, with no copy.
        instance.sheetParents = sheetList;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.examination.ExaminationParsingActivity.mTitleList")
    public static void injectTitleList(ExaminationParsingActivity instance, List<String> mTitleList) {
        // The string list ends up in itemOrders.
        instance.itemOrders = mTitleList;
    }
}
