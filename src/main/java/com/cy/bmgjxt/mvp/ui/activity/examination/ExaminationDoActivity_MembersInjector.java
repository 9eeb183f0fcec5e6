/*
 * Fills an ExaminationDoActivity's dependencies from three providers: the presenter, a list of
 * answer-sheet sections and a list of strings. The providers are stored at construction. Each
 * injectMembers call takes a value from every provider and writes it into the activity through the
 * static helpers, which can also be called on their own.
 */
package com.cy.bmgjxt.mvp.ui.activity.examination;

import com.cy.bmgjxt.app.base.BaseActivity_MembersInjector;
import com.cy.bmgjxt.mvp.presenter.examination.ExaminationDoPresenter;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationSheetEntity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ExaminationDoActivity_MembersInjector implements MembersInjector<ExaminationDoActivity> {

    private final Provider<ExaminationDoPresenter> presenterProvider;
    private final Provider<List<ExaminationSheetEntity.SheetParent>> sheetListProvider;
    private final Provider<List<String>> titleListProvider;

    public ExaminationDoActivity_MembersInjector(
            Provider<ExaminationDoPresenter> presenterProvider,
            Provider<List<ExaminationSheetEntity.SheetParent>> sheetListProvider,
            Provider<List<String>> titleListProvider) {
        this.presenterProvider = presenterProvider;
        this.sheetListProvider = sheetListProvider;
        this.titleListProvider = titleListProvider;
    }

    public static MembersInjector<ExaminationDoActivity> create(Provider<ExaminationDoPresenter> presenterProvider,
                                                                Provider<List<ExaminationSheetEntity.SheetParent>> sheetListProvider,
                                                                Provider<List<String>> titleListProvider) {
        return new ExaminationDoActivity_MembersInjector(presenterProvider, sheetListProvider, titleListProvider);
    }

    @Override
    public void injectMembers(ExaminationDoActivity instance) {
        // The presenter is set through the base activity's injector helper first. The two lists
        // are then written by this class's own helpers.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectSheetList(instance, sheetListProvider.get());
        injectTitleList(instance, titleListProvider.get());
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.examination.ExaminationDoActivity.sheetList")
    public static void injectSheetList(ExaminationDoActivity instance, List<ExaminationSheetEntity.SheetParent> sheetList) {
        // The value goes into the activity's sheetParents field by plain assignment, so the
        // activity holds the very list the provider returned.
        instance.sheetParents = sheetList;
    }

    @InjectedFieldSignature("com.cy.bmgjxt.mvp.ui.activity.examination.ExaminationDoActivity.mTitleList")
    public static void injectTitleList(ExaminationDoActivity instance, List<String> mTitleList) {
        // The string list is stored in the activity's itemOrders field, again by reference.
        instance.itemOrders = mTitleList;
    }
}
