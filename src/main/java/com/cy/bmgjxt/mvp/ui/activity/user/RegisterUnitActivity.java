/*
 * Lets the user search for a unit by text, shows the matches as a single-choice list, and passes
 * the chosen unit to RegisterActivity. Searches go to the presenter's loadMemberInfoList; results
 * come back through handleResults with type 0, and loading status arrives through setLoadState.
 * Selection is a check flag on each entity, set by onItemClick. The next button reads that flag
 * from units and navigates, asking for confirmation first when several units exist and none is
 * checked. setupRecyclerView runs in initData and must precede any use of adapter.
 */
package com.cy.bmgjxt.mvp.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseActivity;
import com.cy.bmgjxt.di.password.RegisterUnitComponentImpl;
import com.cy.bmgjxt.account.MemberInfoContract;
import com.cy.bmgjxt.adapter.RegisterUnitAdapter;
import com.cy.bmgjxt.dialog.CommonDialog;
import com.cy.bmgjxt.mvp.presenter.user.RegisterUnitPresenter;
import com.cy.bmgjxt.mvp.ui.entity.RegisterUnitEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.cy.bmgjxt.mvp.ui.widget.LoadingLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tamsiree.rxkit.RxTool;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/bmgjxt/user/RegisterUnitActivity")
public class RegisterUnitActivity extends BaseActivity<RegisterUnitPresenter> implements MemberInfoContract.MemberInfoView, OnItemClickListener {
    @BindView(R.id.registerUnitSearchEt)
    EditText mSearchEt;
    @BindView(R.id.registerUnitLoading)
    LoadingLayout vLoading;
    @BindView(R.id.registerUnitRView)
    RecyclerView mRecyclerView;

    private RegisterUnitAdapter adapter;
    /**
     * Last search result, read by the next button; it starts empty, so pressing next before any
     * search sends a null unit.
     */
    private List<RegisterUnitEntity> units = new ArrayList<>();

    /**
     * 配置RecyclerView
     */
    private void setupRecyclerView() {
        adapter = new RegisterUnitAdapter();
        adapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 更新数据，是下拉刷新还是上拉加载
     *
     * @param isRefresh       true 替换全部数据，false 追加数据
     * @param to_bes_entities 新数据
     */
    private void updateData(boolean isRefresh, List to_bes_entities) {
        // backLength only guards appending an empty or null page; a refresh passes the list
        // through even when it is empty.
        int backLength = to_bes_entities == null ? 0 : to_bes_entities.size();
        if (isRefresh) {
            adapter.setList(to_bes_entities);
        } else if (backLength > 0) {
            adapter.addData(to_bes_entities);
        }
        // Load-more is ended after every update, whether refreshing or appending.
        adapter.getLoadMoreModule().loadMoreEnd(true);
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        LoadDialog.show(this);
    }

    @Override
    public void hideLoading() {
        LoadDialog.dismiss(this);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Single choice: every item is unchecked and only the one at position is checked, so
        // tapping position 2 of 4 leaves just that item checked. this.adapter is refreshed because
        // the parameter shadows the field.
        List<RegisterUnitEntity> data = (List<RegisterUnitEntity>) adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setCheck(false);
            if (i == position) {
                data.get(i).setCheck(true);
            }
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void setLoadState(int state) {
        // 0 shows loading, 1 content, 2 empty and 3 error; any other value changes nothing.
        if (state == 0) {
            vLoading.showLoading();
        } else if (state == 1) {
            vLoading.showContent();
        } else if (state == 2) {
            vLoading.showEmpty();
        } else if (state == 3) {
            vLoading.showError();
            // Retry shows loading and repeats the search with the search box's current text, not
            // the text of the failed search.
            vLoading.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setLoadState(0);
                    mPresenter.loadMemberInfoList(mSearchEt.getText().toString().trim());
                }
            });
        }
    }

    @Override
    public void handleResults(int type, Object... args) {
        if (type == 0) {
            // args[0] must be a list of RegisterUnitEntity; an empty list shows the empty view
            // without touching the adapter.
            units = (List<RegisterUnitEntity>) args[0];
            if (units.size() == 0) {
                vLoading.showEmpty();
            } else {
                // A lone match is pre-checked so next can pass it without a tap.
                if (units.size() == 1) {
                    units.get(0).setCheck(true);
                }
                updateData(true, units);
                vLoading.showContent();
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar(true, findViewById(R.id.registerUnitLLayout));
        setupRecyclerView();
        vLoading.showContent();
    }


    @OnClick({R.id.registerFindUnitRTv, R.id.registerNextRTv})
    public void onViewClick(View v) {
        // Both buttons ignore a click when RxTool.isFastClick reports one within 1000 ms.
        if (RxTool.isFastClick(1000)) {
            return;
        }
        switch (v.getId()) {
            case R.id.registerFindUnitRTv:
                // An empty search clears units and the shown list, so pressing next afterwards
                // sends no unit.
                if (TextUtils.isEmpty(mSearchEt.getText().toString().trim())) {
                    showMessage(getResources().getString(R.string.register_unit_01));
                    units.clear();
                    adapter.setList(units);
                    break;
                }
                mPresenter.loadMemberInfoList(mSearchEt.getText().toString().trim());
                break;
            case R.id.registerNextRTv:
                RegisterUnitEntity backData = null;
                // Keeps the last checked unit; onItemClick leaves at most one checked.
                for (int i = 0; i < units.size(); i++) {
                    if (units.get(i).isCheck()) {
                        backData = units.get(i);
                    }
                }

                // With 3 units and none checked, a dialog appears. With 0 units, backData is null
                // and navigation goes ahead directly with null. With 1 unit, it was pre-checked in
                // handleResults and is passed.
                if (units.size() > 1 && backData == null) {
                    CommonDialog.create(this, "", getResources().getString(R.string.register_unit_08))
                            .setOnActionListener(new CommonDialog.OnActionListener() {
                                @Override
                                public void onAction(View onView, String onTag) {
                                    // The listener ignores onTag and navigates with a null unit on
                                    // any action, so RegisterActivity opens with editable fields
                                    // and an empty orgId.
                                    ARouter.getInstance().build("/bmgjxt/user/RegisterActivity")
                                            .withParcelable("mRegisterUnitEntity", null).navigation();
                                }
                            })
                            .show();
                } else {
                    ARouter.getInstance().build("/bmgjxt/user/RegisterActivity")
                            .withParcelable("mRegisterUnitEntity", backData).navigation();
                }

                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.tamsiree.rxkit.view.RxToast.showToast(message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        RegisterUnitComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_register_unit;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
