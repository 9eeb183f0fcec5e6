package com.luck.picture.lib.style;

/**
 * Stand-in for PictureSelector 2.x (not served): colours of the picker's screens.
 */
public class PictureParameterStyle {
    public boolean isChangeStatusBarFontColor;
    public int pictureStatusBarColor;
    public int pictureTitleBarBackgroundColor;
}
