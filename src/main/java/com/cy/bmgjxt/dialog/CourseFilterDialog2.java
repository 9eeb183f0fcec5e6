/*
 * Shows a filter dialog with up to three levels of category tags taken from a
 * SearchLevelListEntity. Each list is headed by an extra entry with an empty id, so the first tag
 * means no filter at that level. onStart builds the tag groups and records the tapped entry's id
 * for each level. Taps on level one or two are reported at once with flag 1 or 2, so the caller
 * can fetch new child lists and pass them back through updateLevels, which rebuilds the lower
 * groups. Confirm reports flag 3 with all three ids. When the first level is hidden, its id comes
 * from the NavigationEntity.
 */
package com.cy.bmgjxt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.NavigationEntity;
import com.cy.bmgjxt.mvp.ui.entity.SearchLevelListEntity;
import com.jacksen.taggroup.SuperTagGroup;
import com.jacksen.taggroup.ITag;
import com.jacksen.taggroup.ITagBean;
import com.jacksen.taggroup.OnTagClickListener;
import com.jacksen.taggroup.SuperTagUtil;
import com.ruffian.library.widget.RTextView;
import com.tamsiree.rxkit.RxDeviceTool;

/**
 * 文件描述：两级课程筛选弹窗
 *
 */

public class CourseFilterDialog2 extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * Optional; every call site checks it for null before notifying.
     */
    private FilterSelectListener listener;
    /**
     * The groups are assigned in onStart, and updateLevels writes into level2Group and
     * level3Group, so updateLevels may only be called after the dialog has started.
     */
    private SuperTagGroup level1Group;
    private SuperTagGroup level2Group;
    private SuperTagGroup level3Group;
    //列表
    private SearchLevelListEntity levelList;
    //是否展示第一级
    private boolean showFirstLevel;
    //导航栏item选中需要的绑定数据
    private NavigationEntity navigation;
    //选中的各级id
    private String selectedLevel1Id = "";
    /**
     * Each id starts as the empty string, the same id as the leading entry, so confirming without
     * any tap reports "" for every shown level.
     */
    private String selectedLevel2Id = "";
    private String selectedLevel3Id = "";
    //各级列表是否已插入首项
    private boolean leadingEntriesAdded = false;


    /**
     * Stores levelList as given; onStart and updateLevels later insert leading entries into the
     * lists it returns.
     */
    public CourseFilterDialog2(@NonNull Context context, SearchLevelListEntity levelList, NavigationEntity navigation, boolean showFirstLevel) {
        super(context, R.style.WinDialog);
        this.context = context;
        this.levelList = levelList;
        this.navigation = navigation;
        selectedLevel1Id = "";
        selectedLevel2Id = "";
        selectedLevel3Id = "";
        this.showFirstLevel = showFirstLevel;
    }

    /**
     * Appends one tag with 20 dp rounded corners and the app's text and accent colours. isChecked
     * decides whether the tag is created selected; callers use it to highlight the leading entry
     * at index 0.
     */
    private void addTag(SuperTagGroup superTagGroup, String tag, boolean isChecked) {
        superTagGroup.appendTag(
                new ITagBean.Builder().setTag(tag)
                        .setCornerRadius(SuperTagUtil.dp2px(getContext(), 20.0F))
                        .setTextColor(getContext().getResources().getColor(R.color.app_tv_color))
                        .setBorderColor(getContext().getResources().getColor(R.color.app_tv_color))
                        .setCheckedBgColor(getContext().getResources().getColor(R.color.a448EFC))
                        .setCheckedBorderColor(getContext().getResources().getColor(R.color.a448EFC))
                        .setBorderWidth(1.0F)
                        .setSelected(isChecked)
                        .create()
        );
    }

    public static CourseFilterDialog2 create(Context context, SearchLevelListEntity levelList, NavigationEntity navigation, boolean showFirstLevel) {
        return new CourseFilterDialog2(context, levelList, navigation, showFirstLevel);
    }

    /**
     * Replaces the lists with levels, prepends an entry with an empty id to each, and sets
     * leadingEntriesAdded so a later onStart does not prepend again. Flag 1 resets the level-two
     * id and rebuilds level two, then continues into case 2. Flag 2 resets the level-three id and
     * rebuilds level three. Any other flag only swaps the lists, and level one is never rebuilt
     * here.
     */
    public void updateLevels(int flag, SearchLevelListEntity levels) {
        levelList = levels;

        levelList.getLevel1().add(0, new SearchLevelListEntity.Level("\u5168\u90e8", ""));
        levelList.getLevel2().add(0, new SearchLevelListEntity.Level("\u5168\u90e8", ""));
        levelList.getLevel3().add(0, new SearchLevelListEntity.Level("\u5168\u90e8", ""));
        leadingEntriesAdded = true;

        switch (flag) {
            case 1:
                selectedLevel2Id = "";
                //2级分类选择加载
                if (levelList.getLevel2().size() > 0) {
                    level2Group.removeAllViews();
                }
                // levels and levelList are the same object at this point, so the loop sees the new
                // leading entry at index 0 and creates it selected.
                for (int i = 0; i < levels.getLevel2().size(); i++) {
                    if (i == 0) {
                        addTag(level2Group, levels.getLevel2().get(i).getTypeName(), true);
                    } else {
                        addTag(level2Group, levels.getLevel2().get(i).getTypeName(), false);
                    }
                }
            // There is no break above, so flag 1 also reaches here and clears and rebuilds level
            // three along with level two.
            case 2:
                selectedLevel3Id = "";
                //3级分类选择顺序加载
                if (levelList.getLevel3().size() > 0) {
                    level3Group.removeAllViews();
                }
                for (int j = 0; j < levels.getLevel3().size(); j++) {
                    if (j == 0) {
                        addTag(level3Group, levels.getLevel3().get(j).getTypeName(), true);
                    } else {
                        addTag(level3Group, levels.getLevel3().get(j).getTypeName(), false);
                    }
                }
            default:
                break;
        }
    }

    public CourseFilterDialog2 setListener(FilterSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Confirm reports flag 3 with the current ids of all three levels and closes; cancel closes
     * without notifying. Ids persist from earlier taps, so after a level-one tap the old level-two
     * id stays until updateLevels with flag 1 clears it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.courseCommonConfirmRTv:
                if (listener != null) {
                    listener.onFilterSelected(3, selectedLevel1Id, selectedLevel2Id, selectedLevel3Id);
                }
                dismiss();
                break;
            case R.id.courseCommonCancelRTv:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Runs on each show and rebuilds all three tag groups from the current lists. Leading entries
     * are inserted here only while leadingEntriesAdded is false, which keeps tag positions equal
     * to list indices.
     */
    @Override
    protected void onStart() {
        super.onStart();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_course_filter_two_level, null);

        //第一级
        level1Group = view.findViewById(R.id.courseFilter1STGroup);
        TextView courseFilter1Tv = view.findViewById(R.id.courseFilter1Tv);

        // With the first level hidden, its id is fixed to the navigation's type id on every show.
        // Its tags are still built into the hidden group.
        if (!showFirstLevel) {
            //课程选择
            selectedLevel1Id = navigation.getTypeId();
            level1Group.setVisibility(View.GONE);
            courseFilter1Tv.setVisibility(View.GONE);
        }

        // The entry is inserted at index 0 so the first tag maps to an empty id and later tags
        // keep their list indices.
        if (!leadingEntriesAdded) {
            levelList.getLevel1().add(0, new SearchLevelListEntity.Level("\u5168\u90e8", ""));
        }

        for (int i = 0; i < levelList.getLevel1().size(); i++) {
            if (0 == i) {
                addTag(level1Group, levelList.getLevel1().get(i).getTypeName(), true);
            } else {
                addTag(level1Group, levelList.getLevel1().get(i).getTypeName(), false);
            }

        }
        level1Group.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public boolean onTagClick(int position, ITag tagView) {
                // position is the tag's index, which matches the list index because tags were
                // appended in list order; tapping the leading tag at 0 gives an empty id.
                selectedLevel1Id = levelList.getLevel1().get(position).getTypeId();
                // Flag 1 sends only the level-one id, with empty lower ids, so the caller can load
                // fresh level-two and level-three lists and hand them to updateLevels.
                if (listener != null) {
                    listener.onFilterSelected(1, selectedLevel1Id, "", "");
                }
                return false;
            }

            @Override
            public void onSelected(SparseArray<View> sparseArray) {

            }
        });
        //第二级
        TextView courseFilterTwoLevelTv = view.findViewById(R.id.courseFilterTwoLevelTv);
        // The level headings come from the navigation entity's label names, so navigation must be
        // non-null even when the first level is shown.
        courseFilterTwoLevelTv.setText(navigation.getLabelName1());
        level2Group = view.findViewById(R.id.courseFilter2STGroup);
        if (!leadingEntriesAdded) {
            levelList.getLevel2().add(0, new SearchLevelListEntity.Level("\u5168\u90e8", ""));
        }

        for (int i = 0; i < levelList.getLevel2().size(); i++) {
            if (0 == i) {
                addTag(level2Group, levelList.getLevel2().get(i).getTypeName(), true);
            } else {
                addTag(level2Group, levelList.getLevel2().get(i).getTypeName(), false);
            }
        }
        level2Group.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public boolean onTagClick(int position, ITag tagView) {
                selectedLevel2Id = levelList.getLevel2().get(position).getTypeId();
                // Flag 2 carries the current level-one id together with the new level-two id,
                // leaving level three for the caller to reload.
                if (listener != null) {
                    listener.onFilterSelected(2, selectedLevel1Id, selectedLevel2Id, "");
                }
                return false;
            }

            @Override
            public void onSelected(SparseArray<View> sparseArray) {

            }
        });

        //第三级
        TextView courseFilterThreeLevelTv = view.findViewById(R.id.courseFilterThreeLevelTv);
        courseFilterThreeLevelTv.setText(navigation.getLabelName2());
        level3Group = view.findViewById(R.id.courseFilter3STGroup);
        if (!leadingEntriesAdded) {
            levelList.getLevel3().add(0, new SearchLevelListEntity.Level("\u5168\u90e8", ""));
        }
        // Set only once all three lists have their leading entry, so later shows skip the
        // insertion.
        leadingEntriesAdded = true;
        for (int i = 0; i < levelList.getLevel3().size(); i++) {
            if (0 == i) {
                addTag(level3Group, levelList.getLevel3().get(i).getTypeName(), true);
            } else {
                addTag(level3Group, levelList.getLevel3().get(i).getTypeName(), false);
            }
        }
        level3Group.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public boolean onTagClick(int position, ITag tagView) {
                // Level three only records its id; it reaches the listener only when confirm is
                // pressed.
                selectedLevel3Id = levelList.getLevel3().get(position).getTypeId();
                return false;
            }

            @Override
            public void onSelected(SparseArray<View> sparseArray) {

            }
        });
        //底部按钮
        RTextView courseCommonCancelRTv = view.findViewById(R.id.courseCommonCancelRTv);
        // Both buttons route to this dialog's onClick, which tells them apart by view id.
        courseCommonCancelRTv.setOnClickListener(this);
        RTextView courseCommonConfirmRTv = view.findViewById(R.id.courseCommonConfirmRTv);
        courseCommonConfirmRTv.setOnClickListener(this);
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width and height are 0.9 and 0.7 of the values from RxDeviceTool, truncated. For example, 1080 and
        // 2340 give 972 and 1638.
        params.width = (int) (RxDeviceTool.getScreenWidth(context) * 0.9);
        params.height = (int) (RxDeviceTool.getScreenHeight(context) * 0.7);
        getWindow().setAttributes(params);
    }

    /**
     * flag is 1 for a level-one tap, 2 for a level-two tap and 3 for confirm; any id not yet
     * chosen is an empty string.
     */
    public interface FilterSelectListener {
        void onFilterSelected(int flag, String oneId, String twoId, String threeId);
    }

}
