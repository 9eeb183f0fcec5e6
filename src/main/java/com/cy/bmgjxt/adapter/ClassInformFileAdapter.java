/*
 * Lists a notice's attached files, showing each file name with either an open or a download
 * button. The choice depends on whether a file with the derived name already exists under
 * AppConstants.fileDir. Both buttons are registered as child clicks, so the host handles them
 * through the adapter's child-click listener and tells them apart by view id.
 */
package com.cy.bmgjxt.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.pub.AppConstants;
import com.cy.bmgjxt.app.utils.FileUtils;
import com.cy.bmgjxt.mvp.ui.entity.ClassInformFileEntity;

import java.io.File;
import java.util.List;

public class ClassInformFileAdapter extends BaseQuickAdapter<ClassInformFileEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    public ClassInformFileAdapter(Context context, List<ClassInformFileEntity> data) {
        super(R.layout.item_class_inform_details_file, data);
        addChildClickViewIds(R.id.classInformDetailsFileOpenItemRtv, R.id.classInformDetailsFileDownItemRtv);
    }

    @Override
 protected void convert(BaseViewHolder holder, ClassInformFileEntity item) {
        holder.setText(R.id.classInformDetailsFileNameItemTv, item.getFileName());
        // Both buttons are shown first so that a recycled row starts from a known state, and at
        // most one is hidden below. With an empty address both stay visible, and the toast appears
        // each time the row binds.
        holder.setGone(R.id.classInformDetailsFileOpenItemRtv, false);
        holder.setGone(R.id.classInformDetailsFileDownItemRtv , false);
        if (TextUtils.isEmpty(item.getContAddr())) {
            com.tamsiree.rxkit.view.RxToast.normal( "文件路径为空");
        } else {
            // 本地已存在该文件时隐藏下载按钮，否则隐藏打开按钮
            if (com.tamsiree.rxkit.RxFileTool.isFileExists(AppConstants.fileDir+ File.separator +FileUtils.getFileName(item.getContAddr()))) {
                holder.setGone(R.id.classInformDetailsFileDownItemRtv , true);
            } else {
                holder.setGone(R.id.classInformDetailsFileOpenItemRtv, true);
            }
        }
    }
}
