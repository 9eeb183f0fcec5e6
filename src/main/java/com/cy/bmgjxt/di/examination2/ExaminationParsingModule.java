package com.cy.bmgjxt.di.examination2;

import com.cy.bmgjxt.feature.contract.examination.ExaminationParsingContract;
import com.cy.bmgjxt.mvp.model.examination.ExaminationParsingModel;
import com.cy.bmgjxt.mvp.ui.entity.examination.ExaminationSheetEntity;

import e.a;
import e.h_2;
import e.i_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The methods have the same names and types as in ExaminationModule. The providers choose between
 * them only by class name.
 */
@h_2
public abstract class ExaminationParsingModule {

    @a
    abstract ExaminationParsingContract.Model bindExaminationParsingBuilder(ExaminationParsingModel model);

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
