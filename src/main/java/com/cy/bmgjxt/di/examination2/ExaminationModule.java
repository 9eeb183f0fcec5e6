package com.cy.bmgjxt.di.examination2;

import com.cy.bmgjxt.feature.contract.examination.ExaminationDoContract;
import com.cy.bmgjxt.mvp.model.examination.ExaminationDoModel;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationSheetEntity;

import e.a;
import e.h_2;
import e.i_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The two static methods below are called by name from the list providers in this package.
 */
@h_2
public abstract class ExaminationModule {

    @a
    abstract ExaminationDoContract.Model bindExaminationDoBuilder(ExaminationDoModel model);

    @com.jess.arms.c.c.a
    @i_2
    static List<String> provideStringList() {
        return new ArrayList<>();
    }

    @com.jess.arms.c.c.a
    @i_2
    static List<ExaminationSheetEntity.SheetParent> provideSheetParentList() {
        return new ArrayList<>();
    }

}
