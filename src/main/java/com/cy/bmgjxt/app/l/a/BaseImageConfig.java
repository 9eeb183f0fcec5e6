/*
 * Extends the framework image config with an Android resource ID and a local Uri, so a request can
 * name a source other than a URL.
 */
package com.cy.bmgjxt.app.l.a;

import android.net.Uri;

/**
 * 图片配置基类，增加资源ID和Uri
 */

public class BaseImageConfig extends com.jess.arms.http.imageloader.ImageConfig {
    protected int resourceId;//资源ID
    protected Uri uri;//本地文件

    public int getResourceId() {
        return resourceId;
    }

    public Uri getUri() {
        return uri;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
