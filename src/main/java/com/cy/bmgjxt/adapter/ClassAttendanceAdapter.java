/*
 * Binds student attendance rows with an avatar, a name, a report button and a selection checkbox,
 * and switches between a reporting view and a multi-select edit view. The host toggles the view
 * with setEditMode. It receives taps on the report button and the checkbox area through the child
 * click ids registered in the constructor.
 */
package com.cy.bmgjxt.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.mvp.ui.entity.ClassAttendanceEntity;

import java.util.List;

public class ClassAttendanceAdapter extends BaseQuickAdapter<ClassAttendanceEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    /**
     * Shared by every row: false shows the report button, and true shows checkboxes for rows that
     * can still be reported.
     */
    private boolean editMode = false;

    public ClassAttendanceAdapter(List<ClassAttendanceEntity> listData) {
        super(R.layout.item_class_attendance, listData);
        // Registering these ids makes the adapter forward their taps to the host's child click
        // listener.
        addChildClickViewIds(R.id.classAttendanceReportRTv, R.id.classAttendanceCBoxLLayout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassAttendanceEntity item) {
        ImageView imageView = holder.getView(R.id.cmrAvatarItemImg);
        if (!TextUtils.isEmpty(item.getPIC())) {
            Glide.with(this.getContext()).load(item.getPIC())
                    .placeholder(R.mipmap.mine_avatar)
                    .error(R.mipmap.mine_avatar).into(imageView);
        } else {
            // Clearing first stops a pending load for a recycled row from replacing the default
            // avatar.
            Glide.with(this.getContext()).clear(imageView);
            imageView.setImageResource(R.mipmap.mine_avatar);
        }
        //姓名为空时显示 --
        if (TextUtils.isEmpty(item.getSNAME())) {
            holder.setText(R.id.cmrNameItemTv, "--");
        } else {
            holder.setText(R.id.cmrNameItemTv, item.getSNAME());
        }
        CheckBox checkBox = holder.getView(R.id.classAttendanceSelectorItemCb);
        //上报状态：0未上报
        if (TextUtils.equals(item.getIF_REPORT(),"0")) {
            // The checkbox mirrors the entity flag, so the host must update isCheck and rebind for
            // a tap to stick.
            if (item.isCheck()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            holder.setEnabled(R.id.classAttendanceReportRTv, true);
        } else {
            holder.setEnabled(R.id.classAttendanceReportRTv, false);
        }
        // In edit mode, rows already reported show neither the checkbox nor the report button.
        // Outside edit mode every row shows the button, disabled once reported.
        if (editMode) {
            if (TextUtils.equals(item.getIF_REPORT(),"0")) {
                holder.setVisible(R.id.classAttendanceCBoxLLayout, true);
            } else {
                holder.setGone(R.id.classAttendanceCBoxLLayout, true);
            }
            holder.setGone(R.id.classAttendanceReportRTv, true);
        } else {
            holder.setGone(R.id.classAttendanceCBoxLLayout, true);
            holder.setVisible(R.id.classAttendanceReportRTv, true);
        }
    }

    public void setEditMode(boolean isEdit) {
        this.editMode = isEdit;
        // Rebinds all rows, since every row's visibility depends on this flag.
        notifyDataSetChanged();
    }
}
