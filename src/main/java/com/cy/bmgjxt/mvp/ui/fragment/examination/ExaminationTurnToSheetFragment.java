/*
 * Carries six values from newInstance through the fragment's argument Bundle into fields that
 * initData reads back, and then shows the loading view. Its presenter arrives when
 * setupFragmentComponent builds the component with the app component and this view and injects
 * this instance. showTab maps a number to one of the LoadingLayout's four states.
 */
package com.cy.bmgjxt.mvp.ui.fragment.examination;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseFragment;
import com.cy.bmgjxt.exam.contract.ExamNavContract;
import com.cy.bmgjxt.di.component.examination.fragment.DaggerExaminationTurnToSheetComponent;
import com.cy.bmgjxt.mvp.presenter.examination.fragment.ExaminationTurnToSheetPresenter;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * 考试/练习模块----跳转（答题卡类）
 */
public class ExaminationTurnToSheetFragment extends BaseFragment<ExaminationTurnToSheetPresenter> implements ExamNavContract.View2 {

    @BindView(R.id.loadingLayout)
    LoadingLayout vLoading;

    /**
     * Null until initData copies them out of the arguments. count falls back to 0 when the COUNT
     * key is absent.
     */
    private String paperType;
    private String type;
    private String evaluationId;
    private String itemId;
    private String itemOrder;
    private int count;

    /**
     * These key strings must match those read in initData; a mismatch leaves the field null, or 0
     * for count.
     */
    public static ExaminationTurnToSheetFragment newInstance(String paperType, String type, String evaluationId, String itemId, String itemOrder, int count) {
        ExaminationTurnToSheetFragment fragment = new ExaminationTurnToSheetFragment();
        Bundle args = new Bundle();
        args.putString("PAPER_TYPE", paperType);
        args.putString("TYPE", type);
        args.putString("EVALUATION_ID", evaluationId);
        args.putString("ITEM_ID", itemId);
        args.putString("ITEM_ORDER", itemOrder);
        args.putInt("COUNT", count);
        fragment.setArguments(args);
        return fragment;
    }


    @Override

    public void showTab(int tab) {
        // 0 is loading, 1 content, 2 empty and 3 error. Any other value leaves the layout as it
        // was, and vLoading must already be bound.
        if (tab == 0) vLoading.showLoading();
        else if (tab == 1) vLoading.showContent();
        else if (tab == 2) vLoading.showEmpty();
        else if (tab == 3) {
            vLoading.showError();
            vLoading.setRetryListener(v -> {
            });
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // getArguments() is null when the fragment was built without newInstance or setArguments,
        // and these reads then throw NullPointerException.
        paperType = getArguments().getString("PAPER_TYPE");
        type = getArguments().getString("TYPE");
        evaluationId = getArguments().getString("EVALUATION_ID");
        itemId = getArguments().getString("ITEM_ID");
        itemOrder = getArguments().getString("ITEM_ORDER");
        count = getArguments().getInt("COUNT", 0);

        // Starts in the loading view; only a later showTab call changes it.
        showTab(0);

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerExaminationTurnToSheetComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_examination_turn_to_sheet, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails fast here instead of inside the snackbar helper; launchActivity
        // does the same for a null intent.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);

    }

    @Override
    public void killMyself() {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
