package com.youth.banner.listener;

/**
 * Stand-in for Banner 1.4 (com.youth.banner:banner, not served): told which image was tapped.
 */
public interface OnBannerListener {

    /** position: index in the list given to Banner.setImages. */
    void OnBannerClick(int position);
}
