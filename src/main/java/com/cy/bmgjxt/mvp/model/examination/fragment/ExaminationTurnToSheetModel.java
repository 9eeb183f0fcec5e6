/*
 * Model for the answer-sheet navigation fragment. It makes no network calls and adds nothing
 * beyond what ExamNavContract.Model requires. It holds field-injected Gson and Application, which
 * onDestroy sets to null after calling super.onDestroy.
 */
package com.cy.bmgjxt.mvp.model.examination.fragment;

import android.app.Application;

import com.cy.bmgjxt.exam.contract.ExamNavContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * @Description: 导航到答题卡页面
 */
@com.jess.arms.di.scope.FragmentScope
public class ExaminationTurnToSheetModel extends BaseModel implements ExamNavContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ExaminationTurnToSheetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
