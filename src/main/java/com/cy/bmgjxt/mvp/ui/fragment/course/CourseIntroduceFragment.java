/*
 * Shows a course's introduction as rich text in a single TextView. newInstance stores TC_ID and
 * TAB, and initData reads them and asks the presenter to load once. The presenter answers through
 * updateTab, where the course's tcCont text is rendered with RichText. There is no refresh,
 * loading or empty state.
 */
package com.cy.bmgjxt.mvp.ui.fragment.course;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseFragment;
import com.cy.bmgjxt.courseplan.contract.CoursePlanContractAlt;
import com.cy.bmgjxt.di.course.DaggerCourseIntroduceComponent;
import com.cy.bmgjxt.mvp.presenter.course.fragment.CourseIntroducePresenter;
import com.cy.bmgjxt.mvp.ui.entity.CoursePlanEntity;
import com.jess.arms.utils.Preconditions;
import com.zzhoujay.richtext.RichText;

/**
 * Implements CoursePlanContractAlt.View2, a different contract from the comment list fragment,
 * though it is started the same way.
 */
public class CourseIntroduceFragment extends BaseFragment<CourseIntroducePresenter> implements CoursePlanContractAlt.View2 {
  @BindView(R.id.courseIntroduceTv)
  TextView mIntroduceTv;

  private String tcId;
  private String tab;

  public static CourseIntroduceFragment newInstance(String tab, String tcId) {
    CourseIntroduceFragment fragment = new CourseIntroduceFragment();
    Bundle bundle = new Bundle();
    bundle.putString("TC_ID", tcId);
    bundle.putString("TAB", tab);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void updateTab(int tab, Object data) {
    // Only tab 0 is handled. Any other value is ignored.
    if (tab == 0) {
      CoursePlanEntity coursePlanEntity = (CoursePlanEntity) data;
      // TextUtils.isEmpty treats null and "" alike, so either value leaves the TextView showing
      // what it had before.
      if (!TextUtils.isEmpty(coursePlanEntity.getTcCont())) {
        RichText.from(coursePlanEntity.getTcCont()).into(mIntroduceTv);
      }
    }
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // getArguments must not be null, so the fragment has to be created through newInstance with
    // the same "TC_ID" and "TAB" keys.
    tcId = getArguments().getString("TC_ID");
    tab = getArguments().getString("TAB");

    // This is the only load request here. The text is not reloaded until initData runs again.
    mPresenter.loadTabData(tcId, tab);
  }

  @Override
  public void setData(@Nullable Object data) {

  }

  @Override
  public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
    // Sets mPresenter through the generated component, with this fragment as the view.
    DaggerCourseIntroduceComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The layout must contain courseIntroduceTv, which the view binding requires.
    return inflater.inflate(R.layout.fragment_course_introduce, container, false);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    // A null message throws at this check, before the snackbar call.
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
}
