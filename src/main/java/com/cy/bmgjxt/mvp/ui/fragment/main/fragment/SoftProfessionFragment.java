/*
 * Browses courses through up to three category levels: a horizontal row of first-level tags, a
 * vertical second-level list and a two-column third-level grid, with a paged course list shown
 * instead of the grid while no category is chosen. The TYPE_ID and CLASS_TYPE arguments pick the
 * presenter path: typeId "2" uses loadNavigationLevelList and loadTcList, while typeId "4" or a
 * non-empty classType uses loadLevelList and loadTcInfoList. Results come back through
 * handleResult: types 1 and 5 fill the tags and issue a request with argument 1, types 2 and 6
 * fill the second-level list and, once a first level is set, request with argument 2, and types 3
 * and 7 fill the grid. Clicks and results share firstLevelId, secondLevelId, page and refreshing.
 * An event-bus message can preselect a second-level entry through pendingTypeId.
 */
package com.cy.bmgjxt.mvp.ui.fragment.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.base.BaseFragment;
import com.cy.bmgjxt.app.pub.TaggedValue;
import com.cy.bmgjxt.di.component2.DaggerSoftProfessionComponent;
import com.cy.bmgjxt.contract.training.CourseLevelContract;
import com.cy.bmgjxt.adapter.CourseListAdapter2;
import com.cy.bmgjxt.adapter.ProfessionSortAdapter;
import com.cy.bmgjxt.adapter.SortHorizontalTagAdapter;
import com.cy.bmgjxt.adapter.SortWorkTypeAdapter;
import com.cy.bmgjxt.mvp.presenter.main.fragment.SoftProfessionPresenter;
import com.cy.bmgjxt.mvp.ui.entity.CourseLevelListEntity;
import com.cy.bmgjxt.mvp.ui.entity.CourseListEntity;
import com.cy.bmgjxt.mvp.ui.entity.SearchLevelListEntity;
import com.cy.bmgjxt.mvp.ui.widget.LoadDialog;
import com.jess.arms.utils.Preconditions;
import com.tamsiree.rxkit.RxTool;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class SoftProfessionFragment extends BaseFragment<SoftProfessionPresenter> implements CourseLevelContract.CourseLevelView, com.chad.library.adapter.base.listener.OnItemClickListener {
    @BindView(R.id.sortFieldRView)
    RecyclerView mFieldRView;
    @BindView(R.id.sortProfessionRView)
    RecyclerView mProfessionRView;
    @BindView(R.id.sortWorkTv)
    TextView mWorkTv;
    @BindView(R.id.sortWorkRView)
    RecyclerView mWorkRView;
    @BindView(R.id.sortCourseRView)
    RecyclerView mCourseRView;

    /**
     * The four adapters are filled by the Dagger component built in setupFragmentComponent.
     */
    @Inject
    SortHorizontalTagAdapter fieldAdapter;
    @Inject
    ProfessionSortAdapter professionAdapter;
    @Inject
    SortWorkTypeAdapter workAdapter;
    @Inject
    CourseListAdapter2 courseAdapter;

    /**
     * "2" selects the navigation request path everywhere; "4" sets subTypeId and is the only value
     * onEventBus acts on.
     */
    private String typeId = "";
    /**
     * When non-empty, initData sets type to "3" and uses the loadTcInfoList path.
     */
    private String classType = "";
    /**
     * Set to "3" only for typeId "4"; passed through to loadTcInfoList.
     */
    private String subTypeId = "";
    private String extraTypeId = "";
    /**
     * Set by initData, "4" for typeId "2" and "3" for typeId "4" or a non-empty classType, then
     * parsed into the int TYPE extra for HomeCourseActivity.
     */
    private String type = "";

    /**
     * Selected ids per level. An empty string means the "全部" entry, and empty first and second ids
     * together mean the course list is shown instead of the grid.
     */
    private String firstLevelId = "";
    private String secondLevelId = "";
    private String thirdLevelId = "";
    /**
     * Second-level typeId from the event bus that still waits to be selected;
     * applyPendingSelection clears it only after it finds a matching entry.
     */
    private String pendingTypeId;

    private int page = 1;//页码
    private int pageSize = 10;//每页显示的数
    /**
     * Set false by load-more so handleData appends rather than replaces.
     */
    private boolean refreshing = true;
    private String keyword = "";

    @Override
    public void hideLoading() {
        LoadDialog.dismiss(getContext());
    }

    @Override
    public void showLoading() {
        LoadDialog.show(getContext());
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // One listener serves all four adapters; the clicked item view's id tells which list was
        // tapped.
        switch (view.getId()) {
            case R.id.sortTagLLayout:
                // 检查快速点击
                if (RxTool.isFastClick(500)) return;
                // The double cast through a raw List is needed because getData returns a
                // wildcard-typed list.
                List<SearchLevelListEntity.Level> entities = (List<SearchLevelListEntity.Level>) (List) adapter.getData();
                // Single selection: every tag is unchecked, then only the tapped one is checked.
                for (SearchLevelListEntity.Level level : entities) {
                    level.setCheck(false);
                }
                entities.get(position).setCheck(true);
                fieldAdapter.notifyDataSetChanged();
                firstLevelId = entities.get(position).getTypeId();
                // A new first level drops the second-level choice, so the follow-up request starts
                // from "全部".
                secondLevelId = "";
                if (TextUtils.equals(typeId, "2")) mPresenter.loadNavigationLevelList(firstLevelId, secondLevelId, 1);
                else mPresenter.loadLevelList(firstLevelId, secondLevelId, 1);
                // 若全部
                if (TextUtils.isEmpty(firstLevelId)) setCourseListVisible(true);
                break;
            case R.id.sortProfessionItemLLayout:
                // 检查快速点击
                if (RxTool.isFastClick(500)) return;
                List<SearchLevelListEntity.Level> professions = (List<SearchLevelListEntity.Level>) (List) adapter.getData();
                // Besides checking the tapped row, the rows just above and below are flagged. For
                // example, tapping position 3 sets nearTop on 2 and nearBottom on 4; tapping 0
                // sets only nearBottom on 1.
                for (int i = 0; i < professions.size(); i++) {
                    professions.get(i).setCheck(false);
                    professions.get(i).setNearTop(false);
                    professions.get(i).setNearBottom(false);
                    if (i == position - 1) professions.get(i).setNearTop(true);
                    else if (i == position + 1) professions.get(i).setNearBottom(true);
                    else if (i == position) {
                        // secondLevelId changes only in the branch where i equals the tapped
                        // position.
                        secondLevelId = professions.get(i).getTypeId();
                        mWorkTv.setText(professions.get(i).getTypeName());
                        professions.get(i).setCheck(true);
                    }
                }
                professionAdapter.notifyDataSetChanged();
                // 若全部
                if (TextUtils.isEmpty(secondLevelId) && TextUtils.isEmpty(firstLevelId)) {
                    setCourseListVisible(true);
                    return;
                }
                if (TextUtils.equals(typeId, "2")) mPresenter.loadNavigationLevelList(firstLevelId, secondLevelId, 2);
                else mPresenter.loadLevelList(firstLevelId, secondLevelId, 2);
                break;
            case R.id.sortWorkTypeLLayout:
                // 跳转课程列表页面
                SearchLevelListEntity.Level workItem = (SearchLevelListEntity.Level) adapter.getData().get(position);
                // Opens the course list filtered by the current first and second ids and the
                // tapped grid item; TYPE_GZ is always "3".
                ARouter.getInstance().build("/gongHui/home/HomeCourseActivity")
                        .withString("CLASS_TYPE", classType)
                        .withInt("TYPE", Integer.parseInt(type))
                        .withString("TYPE_GZ", "3")
                        .withString("TYPE_ID_ONE", firstLevelId)
                        .withString("TYPE_ID_TWO", secondLevelId)
                        .withString("TYPE_ID_THREE", workItem.getTypeId())
                        .withString("TITLE", workItem.getTypeName())
                        .navigation();
                break;
            case R.id.sortCourseListLLayout:
                // Course rows open details with the row's own TC_ID and CLASS_TYPE, not the
                // fragment's classType.
                CourseListEntity entity = (CourseListEntity) adapter.getData().get(position);
                ARouter.getInstance().build("/bmgjxt/course/CourseDetailsActivity")
                        .withString("TC_ID", entity.getTcId())
                        .withString("CLASS_TYPE", entity.getClassType())
                        .navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public void handleResult(int type, Object data) {
        // Types 0 to 3 come from the loadLevelList path, 5 to 7 from the navigation path, and 0
        // carries a page of courses.
        switch (type) {
            case 0:
                List list = (List) data;
                // setState is an empty override in this class, so only handleData changes what the
                // course list shows.
                if (list.size() == 0 && refreshing) {
                    setState(2);
                } else {
                    setState(1);
                    handleData(refreshing, list);
                }
                break;
            case 5:
                CourseLevelListEntity level1Entity = (CourseLevelListEntity) data;
                // Navigation entries are converted to SearchLevelListEntity.Level rows, then a
                // checked "全部" row with an empty typeId is put at index 0.
                List<SearchLevelListEntity.Level> level1List = new ArrayList<>();
                for (CourseLevelListEntity.Level entity : level1Entity.getLevel1()) {
                    level1List.add(new SearchLevelListEntity.Level(entity.getCertTypeName(), entity.getCertTypeId()));
                }
                level1List.add(0, new SearchLevelListEntity.Level("", "全部", true, false, false));
                fieldAdapter.setList(level1List);
                // A new first-level list resets every selection to match the checked "全部" row.
                firstLevelId = "";
                secondLevelId = "";
                thirdLevelId = "";
                mPresenter.loadNavigationLevelList("", "", 1);
                break;
            case 6:
                CourseLevelListEntity level2Entity = (CourseLevelListEntity) data;
                List<SearchLevelListEntity.Level> level2Items = new ArrayList<>();
                for (CourseLevelListEntity.Level entity : level2Entity.getLevel2()) {
                    level2Items.add(new SearchLevelListEntity.Level(entity.getCertTypeName(), entity.getCertTypeId()));
                }
                level2Items.add(0, new SearchLevelListEntity.Level("", "全部", true, false, false));
                professionAdapter.setList(level2Items);
                // Only a chosen first level triggers the third-level request; under "全部" the grid
                // keeps its state.
                if (!TextUtils.isEmpty(firstLevelId)) {
                    mWorkTv.setText("全部");
                    mPresenter.loadNavigationLevelList(firstLevelId, secondLevelId, 2);
                }
                break;
            case 7:
                CourseLevelListEntity level3Entity = (CourseLevelListEntity) data;
                List<SearchLevelListEntity.Level> level3Items = new ArrayList<>();
                for (CourseLevelListEntity.Level entity : level3Entity.getLevel3()) {
                    level3Items.add(new SearchLevelListEntity.Level(entity.getCertTypeName(), entity.getCertTypeId()));
                }
                workAdapter.setList(level3Items);
                // Level-three results hide the course list and show the grid with its label.
                setCourseListVisible(false);
                break;
            case 1:
                SearchLevelListEntity level11Entity = (SearchLevelListEntity) data;
                // The "全部" row is added to the response's own list before that list is handed to
                // the adapter.
                level11Entity.getLevel1().add(0, new SearchLevelListEntity.Level("", "全部", true, false, false));
                fieldAdapter.setList(level11Entity.getLevel1());
                firstLevelId = "";
                secondLevelId = "";
                thirdLevelId = "";
                mPresenter.loadLevelList("", "", 1);
                break;
            case 2:
                SearchLevelListEntity level22Entity = (SearchLevelListEntity) data;
                level22Entity.getLevel2().add(0, new SearchLevelListEntity.Level("", "全部", true, false, false));
                // The first real entry sits below the checked "全部" row, so it gets nearBottom, as
                // a click on position 0 would set. For ["全部", A, B], A is flagged.
                if (level22Entity.getLevel2().size() > 1) ((SearchLevelListEntity.Level) level22Entity.getLevel2().get(1)).setNearBottom(true);
                professionAdapter.setList(level22Entity.getLevel2());
                // A waiting event-bus selection takes over: applyPendingSelection picks the entry
                // and sends the third-level request, so the default request is skipped.
                if (!TextUtils.isEmpty(pendingTypeId)) {
                    applyPendingSelection();
                    return;
                }
                if (!TextUtils.isEmpty(firstLevelId)) {
                    mWorkTv.setText("全部");
                    mPresenter.loadLevelList(firstLevelId, secondLevelId, 2);
                }
                break;
            case 3:
                SearchLevelListEntity level33Entity = (SearchLevelListEntity) data;
                workAdapter.setList(level33Entity.getLevel3());
                setCourseListVisible(false);
                break;
            default:
                break;

        }

    }

    /**
     * The course list and the grid with its label are never visible at the same time.
     */
    private void setCourseListVisible(boolean visible) {
        if (visible) {
            mCourseRView.setVisibility(View.VISIBLE);
            mWorkRView.setVisibility(View.GONE);
            mWorkTv.setVisibility(View.GONE);
        } else {
            mCourseRView.setVisibility(View.GONE);
            mWorkRView.setVisibility(View.VISIBLE);
            mWorkTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Arguments are set by newInstance; a missing key reads as an empty string.
        typeId = getArguments().getString("TYPE_ID", "");
        classType = getArguments().getString("CLASS_TYPE", "");
        initRecyclerViews();
        // Each case requests the first course page and the first-level list for its own path;
        // other typeId values send nothing here.
        switch (typeId) {
            case "2":
                type = "4";
                mPresenter.loadTcList(page, pageSize, "", keyword, firstLevelId, secondLevelId, thirdLevelId);
                mPresenter.loadNavigationLevelList(firstLevelId, secondLevelId, 0);
                break;
            case "4":
                subTypeId = "3";
                type = "3";
                mPresenter.loadTcInfoList(page, pageSize, classType, keyword, firstLevelId, secondLevelId, thirdLevelId, subTypeId);
                mPresenter.loadLevelList(firstLevelId, secondLevelId, 0);
                break;
            default:
                break;
        }
        // Runs after the switch, so a non-empty classType sets type to "3" whatever typeId is.
        if (!TextUtils.isEmpty(classType)) {
            type = "3";
            mPresenter.loadTcInfoList(page, pageSize, classType, keyword, firstLevelId, secondLevelId, thirdLevelId, subTypeId);
            mPresenter.loadLevelList(firstLevelId, secondLevelId, 0);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSoftProfessionComponent.builder()
                .appComponent(appComponent)
                .view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_soft_profession, container, false);
    }

    /**
     * All four lists send item clicks to this fragment, and only the course list pages.
     */
    private void initRecyclerViews() {
        LinearLayoutManager fieldLayoutManager = new LinearLayoutManager(getContext());
        fieldLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mFieldRView.setLayoutManager(fieldLayoutManager);
        mFieldRView.setAdapter(fieldAdapter);
        fieldAdapter.setOnItemClickListener(this);

        mProfessionRView.setLayoutManager(new LinearLayoutManager(getContext()));
        mProfessionRView.setAdapter(professionAdapter);
        professionAdapter.setOnItemClickListener(this);

        mWorkRView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mWorkRView.setAdapter(workAdapter);
        workAdapter.setOnItemClickListener(this);

        mCourseRView.setLayoutManager(new LinearLayoutManager(getContext()));
        mCourseRView.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(this);
        // 加载更多
        courseAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the current page on the same path initData used, marking it as an
                // append.
                refreshing = false;
                if (TextUtils.equals(typeId, "2"))
                    mPresenter.loadTcList(page, pageSize, "", keyword, firstLevelId, secondLevelId, thirdLevelId);
                else
                    mPresenter.loadTcInfoList(page, pageSize, classType, keyword, firstLevelId, secondLevelId, thirdLevelId, subTypeId);
            }
        });
        courseAdapter.getLoadMoreModule().setAutoLoadMore(true);
    }

    /**
     * Selects the second-level entry whose typeId equals pendingTypeId, marking it and its
     * neighbors as a click would. The loop does not break, so if several entries match, the last
     * one wins.
     */
    public void applyPendingSelection() {
        List<SearchLevelListEntity.Level> professions = professionAdapter.getData();
        int position = -1;
        for (int i = 0; i < professions.size(); i++) {
            if (TextUtils.equals(professions.get(i).getTypeId(), pendingTypeId)) position = i;
        }
        // With no match pendingTypeId stays set, so the next type 2 result in handleResult tries
        // again.
        if (position == -1) return;
        for (int i = 0; i < professions.size(); i++) {
            professions.get(i).setCheck(false);
            professions.get(i).setNearTop(false);
            professions.get(i).setNearBottom(false);
            if (i == position - 1) professions.get(i).setNearTop(true);
            else if (i == position + 1) professions.get(i).setNearBottom(true);
            else if (i == position) {
                secondLevelId = professions.get(i).getTypeId();
                mWorkTv.setText(professions.get(i).getTypeName());
                professions.get(i).setCheck(true);
            }
        }
        professionAdapter.notifyDataSetChanged();
        // 若全部
        if (TextUtils.isEmpty(secondLevelId) && TextUtils.isEmpty(firstLevelId)) setCourseListVisible(true);
        else if (TextUtils.equals(typeId, "2")) mPresenter.loadNavigationLevelList(firstLevelId, secondLevelId, 2);
        else mPresenter.loadLevelList(firstLevelId, secondLevelId, 2);
        // Cleared only after a match, so the selection is applied once.
        pendingTypeId = "";
    }

    /**
     * Receives the tagged event-bus message whose value is the second-level typeId to select.
     */
    @Subscriber(tag = "ebs_home_more_control_study_center")
    public void onEventBus(TaggedValue taggedValue) {
        // Only typeId "4" reacts; every other instance ignores the message.
        if (!TextUtils.equals(typeId, "4")) return;
        // Under "全部" the shown second-level list is already the one to search, so the selection is
        // applied at once.
        if (TextUtils.isEmpty(firstLevelId)) {
            pendingTypeId = (String) taggedValue.value;
            applyPendingSelection();
            return;
        }
        // Otherwise the id is stored, the tag row is reset to its "全部" entry at index 0, and the
        // levels are reloaded with argument 1; the type 2 result then applies the pending
        // selection.
        pendingTypeId  = (String) taggedValue.value;
        List<SearchLevelListEntity.Level> entities = fieldAdapter.getData();
        for (SearchLevelListEntity.Level entity : entities) {
            entity.setCheck(false);
        }
        entities.get(0).setCheck(true);
        firstLevelId = "";
        fieldAdapter.notifyDataSetChanged();
        mPresenter.loadLevelList(firstLevelId, secondLevelId, 1);
        setCourseListVisible(false);
    }

    private void handleData(boolean isRefresh, List list) {
        // Raised for every delivered page, so the next load-more asks for the following page.
        page++;
        int size = list == null ? 0 : list.size();
        // A refresh replaces the course list even when empty; a load-more only appends when it has
        // items.
        if (isRefresh) {
            courseAdapter.setList(list);
        } else if (size > 0) {
            courseAdapter.addData(list);
        }
        // A page shorter than pageSize, for example 4 of 10, takes the loadMoreEnd(true) branch, while a
        // full page takes loadMoreComplete().
        if (size < pageSize) courseAdapter.getLoadMoreModule().loadMoreEnd(true);
        else courseAdapter.getLoadMoreModule().loadMoreComplete();//完成加载更多
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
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
    public void setState(int state) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * Stores both values under the keys initData reads back.
     */
    public static SoftProfessionFragment newInstance(String typeId, String classType) {
        SoftProfessionFragment fragment = new SoftProfessionFragment();
        Bundle args = new Bundle();
        args.putString("TYPE_ID", typeId);
        args.putString("CLASS_TYPE", classType);
        fragment.setArguments(args);
        return fragment;
    }
}
