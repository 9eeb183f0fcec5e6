/*
 * Binds each student's sign-in record for a teacher's list: the name, plus either a report button
 * or a cancel-report button chosen by the sign-in flag. A multi-select checkbox appears only on
 * unsigned rows while the shared editable flag is on.
 */
package com.cy.bmgjxt.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.ClassSignInEntity;

import java.util.List;

/**
 * 老师管理学生签到列表
 */
public class ClassSignInAdapter extends BaseQuickAdapter<ClassSignInEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    /**
     * Read only inside convert, so a change shows only on rows bound after it.
     */
    private boolean editable = false;  //是否可编辑

    public ClassSignInAdapter(List<ClassSignInEntity> list) {
        super(R.layout.item_class_sign_in, list);

        // Clicks on these two buttons reach the adapter's child-click listener, which the screen
        // handles.
        addChildClickViewIds(R.id.teaManageStudentReportRtv, R.id.teaManageStudentCancelReportRtv);

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, ClassSignInEntity item) {
        helper.setText(R.id.teaManageStudentItemTv, item.getSname());

        CheckBox checkBox = helper.getView(R.id.teaManageStudentSelectorItemCb);

        // Every view is set explicitly in both branches because rows are recycled and would
        // otherwise keep the last item's state.
        if (TextUtils.equals(item.getIfSign(), "0")) { //未签到
            helper.setVisible(R.id.teaManageStudentReportRtv, true);
            helper.setGone(R.id.teaManageStudentCancelReportRtv, true);

            if (editable) {
                helper.setVisible(R.id.teaManageStudentSelectorItemCb, true);
            } else {
                helper.setGone(R.id.teaManageStudentSelectorItemCb, true);
            }
            // Any IS_CHECKED value other than 0 counts as checked; for example, 1 ticks the box.
            if (item.getIS_CHECKED() == 0) {

                checkBox.setChecked(false);
            } else {
                checkBox.setChecked(true);
            }

        } else {
            helper.setGone(R.id.teaManageStudentReportRtv, true);
            helper.setVisible(R.id.teaManageStudentCancelReportRtv, true);
            helper.setGone(R.id.teaManageStudentSelectorItemCb, true);
        }
    }

    /**
     * Does not redraw by itself; rows already on screen change only when rebound.
     */
    public void setEditable(Boolean isEditable) {
        this.editable = isEditable;
    }
}
