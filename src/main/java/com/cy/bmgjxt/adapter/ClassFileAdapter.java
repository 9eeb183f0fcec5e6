/*
 * Lists class files with name, upload date and releaser, and picks an icon from the file
 * extension. Each row offers open or download depending on whether the file already exists in the
 * app's file directory. The host handles taps on the open and download views through the
 * registered child click ids.
 */
package com.cy.bmgjxt.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cy.bmgjxt.R;
import com.cy.bmgjxt.app.pub.AppConstants;
import com.cy.bmgjxt.app.utils.FileUtils;
import com.cy.bmgjxt.mvp.ui.entity.ClassFileEntity;

import java.io.File;
import java.util.List;

public class ClassFileAdapter extends BaseQuickAdapter<ClassFileEntity, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public ClassFileAdapter(List<ClassFileEntity> listData) {
        super(R.layout.item_class_file, listData);
        addChildClickViewIds(R.id.classFileOpenItemRtv,R.id.classFileDownItemImg);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassFileEntity item) {
        // The displayed name is rebuilt from the name and extension fields, while the icon and the
        // local path use the name taken from the file address.
        helper.setText(R.id.classFileNameItemTv,item.getFILE_NAME()+"."+item.getFILE_EXT());
        helper.setText(R.id.classFileTimeItemTv,item.getCREATE_DATE());
        helper.setText(R.id.classFileTeaItemTv,getContext().getResources().getString(R.string.class_info_tv_10)+item.getRELEASE_NAME());
        // Both actions are first made visible so a recycled row starts clean; if the address is
        // empty, both stay shown.
        helper.setGone(R.id.classFileOpenItemRtv,false);
        helper.setGone(R.id.classFileDownItemImg,false);
        String name= FileUtils.getFileName(item.getFILE_ADDR());
        // The icon type is taken from the text after the last dot of the stored file
        // name. For example, "a.pdf" and "a.b.pdf" both give "pdf".
        String[] type= name.split("\\.");
        ImageView imageView= helper.getView(R.id.classFileImg);
        // A name without a dot gives a one-element array and keeps whatever background the view
        // already had. Matching is case-sensitive, so "PDF" falls to the default branch.
        if (type.length>=2){
            switch (type[type.length-1]) {
                case "txt":
                    imageView.setBackground(getContext().getResources().getDrawable(R.mipmap.ic_txt));
                    break;
                case "doc":
                case "docx":
                    imageView.setBackground(getContext().getResources().getDrawable(R.mipmap.ic_word));
                    break;
                case "xls":
                case "xlsx":
                    //Excl
                    imageView.setBackground(getContext().getResources().getDrawable(R.mipmap.ic_excl));
                    break;
                case "ppt":
                case "pptx":
                    //PPT
                    imageView.setBackground(getContext().getResources().getDrawable(R.mipmap.ic_ppt));
                    break;
                case "pdf":
                    //PDF
                    imageView.setBackground(getContext().getResources().getDrawable(R.mipmap.ic_pdf));
                    break;
                default:
                    break;
            }
        }
        if (!TextUtils.isEmpty(item.getFILE_ADDR())){
            // The local copy is found by joining AppConstants.fileDir with the name getFileName
            // returns. Two addresses that yield the same name therefore point to one local file.
            String path= AppConstants.fileDir+File.separator+FileUtils.getFileName(item.getFILE_ADDR());
            if (com.tamsiree.rxkit.RxFileTool.isFileExists(path)){
                // A file already on disk shows the open action and hides download; otherwise the
                // reverse.
                helper.setVisible(R.id.classFileOpenItemRtv,true);
                helper.setGone(R.id.classFileDownItemImg,true);
            }else {
                helper.setVisible(R.id.classFileDownItemImg,true);
                helper.setGone(R.id.classFileOpenItemRtv,true);
            }
        }
    }
}
