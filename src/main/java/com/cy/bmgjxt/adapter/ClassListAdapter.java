/*
 * Binds class list rows in one of two arrangements, chosen by the "user_tag" value in Hawk, which
 * defaults to "1" when unset. With "1" the row shows the teacher name and a single date range.
 * Otherwise it shows the teacher item entry, the student block and separate start and end dates.
 * Three inner layouts are registered as child clicks for the host, and a badge shows the sum of
 * the message and file counts.
 */
package com.cy.bmgjxt.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.ClassInfoEntity;

public class ClassListAdapter extends BaseQuickAdapter<ClassInfoEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private Context context;

    public ClassListAdapter() {
        super(R.layout.item_class_list);
        addChildClickViewIds(R.id.classListDetailsItemLayout, R.id.classListTeaItemLayout, R.id.classListCourseItemLayout);
    }

    @Override
 protected void convert(BaseViewHolder holder, ClassInfoEntity item) {
        holder.setText(R.id.classListContentImg, item.getCLASS_NAME());

        // Both blocks are hidden first and the branch below shows exactly one, so a recycled row
        // never keeps the other arrangement's block.
        holder.setGone(R.id.classListTeaLLayout, true);
        holder.setGone(R.id.classListStuLLayout, true);
        if (TextUtils.equals(com.orhanobut.hawk.Hawk.get("user_tag", "1"), "1")) {
            holder.setGone(R.id.classListTeaItemLayout, true);
            holder.setText(R.id.classListManagementTv, getContext().getResources().getString(R.string.class_list_05));

            holder.setVisible(R.id.classListTeaLLayout, true);
            holder.setText(R.id.classListAttendTeaTv, item.getTEA_NAME());
            // The dates are joined with a hyphen, so EFF_DATE A and EXP_DATE B show as "A-B".
            holder.setText(R.id.classListAttendTimeTv, (item.getEFF_DATE() + "-" + item.getEXP_DATE()));

        } else {
            holder.setVisible(R.id.classListTeaItemLayout, true);
            holder.setVisible(R.id.classListStuLLayout, true);
            holder.setText(R.id.classListManagementTv, getContext().getResources().getString(R.string.class_list_04));

            holder.setText(R.id.classListAttendTeaTv, item.getTEA_NAME());
            holder.setText(R.id.classListEffDateImg, item.getEFF_DATE());
            holder.setText(R.id.classListExpDateImg, item.getEXP_DATE());
        }
        // Both counts arrive as strings and are parsed here, so a null or non-numeric count throws
        // NumberFormatException. For example, "2" and "3" show a badge of 5, while "0" and "0"
        // hide the badge.
        int logNum = Integer.parseInt(item.getMESSAGE_COUNT()) + Integer.parseInt(item.getFILE_COUNT());
        if (logNum == 0) {
            holder.setGone(R.id.classListNumTv, true);
        } else {
            holder.setVisible(R.id.classListNumTv, true);
            holder.setText(R.id.classListNumTv, (logNum + ""));
        }
    }
}
