/*
 * Holds one image path and is Serializable, so PhotoPreviewIntent can put lists of it in extras.
 */
package com.cy.bmgjxt.mvp.ui.widget.photopreview;

import java.io.Serializable;

/**
 * 预览的一张图片：网络地址或本地文件路径。
 */
public class PrePhotoInfo implements Serializable {

    private String path;

    public PrePhotoInfo(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
