/*
 * Holds one banner's id, title, image path and URL path as Strings, with plain accessors.
 */
package com.cy.bmgjxt.mvp.ui.entity;

public class HomeBannerEntity {
    private String bannerId;

    private String bannerTitle;

    /**
     * imgPath and urlPath are independent and each is null until set. A banner can therefore carry
     * an image without a URL, and callers must handle that case.
     */
    private String imgPath;

    private String urlPath;

    public String getBannerId() {
        return bannerId;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }
}
