/*
 * Shows a placeholder screen whose heading can be replaced by an optional title passed with the
 * route. ARouter fills title, the view binder fills mTitle, and setupActivityComponent builds the
 * DI component that injects the presenter. initData then hands off to the private initView, which
 * styles the status bar and sets the heading text.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.home.PlaceholderContract;
import com.cy.bmgjxt.di.DevelopingComponent;
import com.cy.bmgjxt.mvp.presenter.other.DevelopingPresenter;
import com.jess.arms.di.component.AppComponent;

import org.jetbrains.annotations.Nullable;

/**
 * 功能描述：建设中<br/>
 */
@Route(path = "/gongHui/other/DevelopingActivity")
public class DevelopingActivity extends BaseActivity<DevelopingPresenter>
        implements PlaceholderContract.PlaceholderView {

    @BindView(R.id.developingTitle)
    TextView mTitle;

    /**
     * Filled from the "title" intent extra by the autowiring injector; when null or empty, the
     * layout's own heading text stays.
     */
    @Autowired
    String title;

    private void initView() {
        // Status bar styling is applied with developingLayout as the root view.
        initStatusBar(true, findViewById(R.id.developingLayout));

        if (!TextUtils.isEmpty(title)) mTitle.setText(title);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_other_developing;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the DI component with this activity as the view and injects the presenter that
        // the generic base class is typed on.
        DevelopingComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting it through the framework helper.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

}
