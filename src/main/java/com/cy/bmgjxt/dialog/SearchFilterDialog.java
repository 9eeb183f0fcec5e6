/*
 * Shows a three-level search filter drawn from SearchLevelListEntity, in the same layout and with
 * the same flow as the course filter. onStart inserts a "全部" entry with an empty id at index 0 of
 * each level list, then draws each list as a tag row with the first tag selected. A tap on a
 * level-1 or level-2 tag stores that id, clears the lower ids and reports the change, and the
 * caller can send back new lower lists through updateLevels. Confirm reports level 3 with the
 * three stored ids; cancel only dismisses.
 */
package com.cy.bmgjxt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.SearchLevelListEntity;
import com.jacksen.taggroup.SuperTagGroup;
import com.jacksen.taggroup.ITag;
import com.jacksen.taggroup.ITagBean;
import com.jacksen.taggroup.OnTagClickListener;
import com.jacksen.taggroup.SuperTagUtil;
import com.ruffian.library.widget.RTextView;
import com.tamsiree.rxkit.RxDeviceTool;

/**
 * Handles the cancel and confirm clicks itself through onClick.
 */
public class SearchFilterDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private SearchFilterListener listener;
    /**
     * The dialog inserts head entries into this entity's lists, so the caller's object is changed.
     */
    private SearchLevelListEntity entity;
    private SuperTagGroup levelOneGroup, levelTwoGroup, levelThreeGroup;

    /**
     * "" stands for "全部", the id carried by the head entry at index 0 of each list.
     */
    private String selectedLevelOneId = "";
    private String selectedLevelTwoId = "";
    private String selectedLevelThreeId = "";

    public SearchFilterDialog(@NonNull Context context, SearchLevelListEntity entity) {
        super(context, R.style.WinDialog);
        this.context = context;
        this.entity = entity;
        selectedLevelOneId = "";
        selectedLevelTwoId = "";
        selectedLevelThreeId = "";
    }

    /**
     * Builds one rounded tag, checked or not by isSelect. Tags are appended in list order, so tag
     * index and list index match for the click handlers.
     */
    private void addTag(SuperTagGroup superTagGroup, String name, boolean isSelect){
        superTagGroup.appendTag(new ITagBean.Builder()
                .setTag(name)
                .setCornerRadius(SuperTagUtil.dp2px(getContext(), 20f))
                .setTextColor(getContext().getResources().getColor(R.color.app_tv_color))
                .setBorderColor(getContext().getResources().getColor(R.color.app_tv_color))
                .setCheckedBgColor(getContext().getResources().getColor(R.color.a448EFC))
                .setCheckedBorderColor(getContext().getResources().getColor(R.color.a448EFC))
                .setBorderWidth(1.0f)
                .setSelected(isSelect)
                .create());
    }

    public static SearchFilterDialog create(Context context, SearchLevelListEntity entity) {
        return new SearchFilterDialog(context, entity);
    }

    /**
     * Level 1 redraws rows 2 and 3, since case 1 falls into case 2. Level 2 redraws row 3 only,
     * and any other value redraws nothing. The group fields are set in onStart, which must run
     * first.
     */
    public void updateLevels(int level, SearchLevelListEntity entity) {
        this.entity = entity;
        // Each new list gets a "全部" head entry, so index 0 maps to an empty id like the rows drawn
        // in onStart.
        entity.getLevel1().add(0, new SearchLevelListEntity.Level("全部", ""));
        this.entity.getLevel2().add(0, new SearchLevelListEntity.Level("全部", ""));
        this.entity.getLevel3().add(0, new SearchLevelListEntity.Level("全部", ""));
        switch (level) {
            case 1:
                // The list holds at least the new head entry here, so the old tags are always
                // removed before redrawing.
                if (this.entity.getLevel2().size() > 0) {
                    levelTwoGroup.removeAllViews();
                }
                for (int i = 0; i < entity.getLevel2().size(); i++) {
                    if (i == 0) {
                        addTag(levelTwoGroup, entity.getLevel2().get(i).getTypeName(), true);
                    } else {
                        addTag(levelTwoGroup, entity.getLevel2().get(i).getTypeName(), false);
                    }
                }
                // 1级变化时也刷新3级
            case 2:
                // Row 3 is rebuilt with its first tag selected again.
                if (this.entity.getLevel3().size() > 0) {
                    levelThreeGroup.removeAllViews();
                }
                for (int i = 0; i < entity.getLevel3().size(); i++) {
                    if (i == 0) {
                        addTag(levelThreeGroup, entity.getLevel3().get(i).getTypeName(), true);
                    } else {
                        addTag(levelThreeGroup, entity.getLevel3().get(i).getTypeName(), false);
                    }
                }
                break;

        }
    }

    public SearchFilterDialog setOnFilterListener(SearchFilterListener onFilterListener) {
        listener = onFilterListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Tells the two buttons apart by the view id.
        switch (v.getId()) {
            case R.id.courseCommonCancelRTv:   //取消
                dismiss();
                break;
            case R.id.courseCommonConfirmRTv:  //确定
                if(listener != null){
                    // Level 3 marks the final confirm; ids still at "全部" or cleared by a higher
                    // tap go out as "".
                    listener.onFilterChanged(3, selectedLevelOneId, selectedLevelTwoId, selectedLevelThreeId);
                }
                dismiss();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Reuses the course filter layout and its view ids; the view is inflated again on each
        // start and the group fields are reassigned to it.
        View view = li.inflate(R.layout.dialog_course_filter, null);
        //1级
        levelOneGroup = view.findViewById(R.id.courseFilter1STGroup);
        // Inserts the "全部" entry with an empty id at index 0 before drawing, so tag 0 is that
        // entry.
        entity.getLevel1().add(0,new SearchLevelListEntity.Level("全部", ""));
        for (int i = 0; i < entity.getLevel1().size(); i++) {
            if (i == 0) {
                addTag(levelOneGroup, entity.getLevel1().get(i).getTypeName(), true);
            } else {
                addTag(levelOneGroup, entity.getLevel1().get(i).getTypeName(), false);
            }
        }
        levelOneGroup.setOnTagClickListener(new OnTagClickListener() {

            @Override
            public void onSelected(SparseArray<View> sparseArray) {
            }

            //点击tag回调  i为选中tag索引  从0开始
            @Override
            public boolean onTagClick(int i, ITag tag) {
                // Index i is also the list index, so tag 0 gives the empty id of "全部".
                selectedLevelOneId = entity.getLevel1().get(i).getTypeId();
                selectedLevelTwoId = "";
                selectedLevelThreeId = "";
                //选择后通知刷新数据
                if(listener != null){
                    // The lower ids are cleared here, since those rows are redrawn with "全部"
                    // selected.
                    listener.onFilterChanged(1, selectedLevelOneId, "", "");
                }
                return false;
            }
        });
        //2级
        levelTwoGroup = view.findViewById(R.id.courseFilter2STGroup);
        entity.getLevel2().add(0, new SearchLevelListEntity.Level("全部", ""));
        for (int i = 0; i < entity.getLevel2().size(); i++) {
            if (i == 0) {
                addTag(levelTwoGroup, entity.getLevel2().get(i).getTypeName(), true);
            } else {
                addTag(levelTwoGroup, entity.getLevel2().get(i).getTypeName(), false);
            }
        }
        levelTwoGroup.setOnTagClickListener(new OnTagClickListener() {

            @Override
            public void onSelected(SparseArray<View> sparseArray) {
            }

            //点击tag回调  i为选中tag索引  从0开始
            @Override
            public boolean onTagClick(int i, ITag tag) {
                // Keeps the level-1 id and clears only the level-3 id.
                selectedLevelTwoId = entity.getLevel2().get(i).getTypeId();
                selectedLevelThreeId = "";
                //选择后通知刷新数据
                if(listener != null){
                    // Sends the stored level-1 id with the new level-2 id and an empty level-3 id.
                    listener.onFilterChanged(2, selectedLevelOneId, selectedLevelTwoId, "");
                }
                return false;
            }
        });
        //3级
        levelThreeGroup = view.findViewById(R.id.courseFilter3STGroup);
        entity.getLevel3().add(0, new SearchLevelListEntity.Level("全部", ""));
        for (int i = 0; i < entity.getLevel3().size(); i++) {
            if (i == 0) {
                addTag(levelThreeGroup, entity.getLevel3().get(i).getTypeName(), true);
            } else {
                addTag(levelThreeGroup, entity.getLevel3().get(i).getTypeName(), false);
            }
        }
        levelThreeGroup.setOnTagClickListener(new OnTagClickListener() {

            @Override
            public void onSelected(SparseArray<View> sparseArray) {
            }

            //点击tag回调  i为选中tag索引  从0开始
            @Override
            public boolean onTagClick(int i, ITag tag) {
                // Only stores the level-3 id; confirm is what reports it.
                selectedLevelThreeId = entity.getLevel3().get(i).getTypeId();
                return false;
            }
        });
        // Both buttons route to this dialog's onClick.
        RTextView cancelBtn = view.findViewById(R.id.courseCommonCancelRTv);
        cancelBtn.setOnClickListener(this);
        RTextView confirmBtn = view.findViewById(R.id.courseCommonConfirmRTv);
        confirmBtn.setOnClickListener(this);

        setContentView(view);
        //按屏幕尺寸设置Dialog的宽度高度
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The cast truncates, so 1080 and 2340 from getScreenWidth and getScreenHeight give a 972 x 1638 window.
        attributes.width = (int) ((RxDeviceTool.getScreenWidth(context)) * 0.9);
        // The filter window uses 0.7 of the screen height but 0.9 of the width.
        attributes.height = (int) ((RxDeviceTool.getScreenHeight(context)) * 0.7);
        getWindow().setAttributes(attributes);
    }

    /**
     * Level 1 or 2 reports a changed row with the lower ids cleared; level 3 reports confirm with
     * all three ids.
     */
    public interface SearchFilterListener{
        void onFilterChanged(int level, String firstLevelId, String secondLevelId, String thirdLevelId);
    }

}
